/*
 * Acts as the launch screen: once the ad manager has initialized, it asks for the cold-start
 * app-open ad with a four-second limit and passes route as what runs afterwards. route reads
 * onboarding_seen from the same app_settings preferences the locale helper uses. It starts home if
 * the flag is set and the language screen otherwise, then finishes so that back does not return
 * here.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.os.Bundle;

import com.solrodor.car.MainActivity;
import com.solrodor.car.R;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.ads.NoAppOpenAd;

/** The launcher: starts the ads, shows the cold-start app-open ad, then onboarding or home. */
public class SplashActivity extends BaseActivity implements NoAppOpenAd {

    private static final long APP_OPEN_TIMEOUT_MS = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdManager ads = AdManager.getInstance(this);
        ads.initialize(() -> ads.showAppOpenOnColdStart(this, APP_OPEN_TIMEOUT_MS, this::route));
    }

    private void route() {
        boolean seen = getSharedPreferences("app_settings", MODE_PRIVATE).getBoolean("onboarding_seen", false);
        startActivity(new Intent(this, seen ? MainActivity.class : LanguageActivity.class));
        finish();
    }
}
