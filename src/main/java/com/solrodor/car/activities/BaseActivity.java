package com.solrodor.car.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.solrodor.car.LocaleHelper;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.ads.NoAppOpenAd;

/** Every screen: shown in the saved language, and the app-open ad on resume unless marked NoAppOpenAd. */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager ads = AdManager.getInstance(this);
        ads.onAppScreenResumed();
        if (!(this instanceof NoAppOpenAd)) ads.showAppOpenOnResume(this);
    }
}
