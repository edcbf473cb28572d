/*
 * Opens from the dashboard as a settings screen: it hooks the style picker to its list and dots
 * with a null third argument. It also opens the language screen with a from_settings extra set to
 * true, and its back button closes it.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.os.Bundle;

import com.solrodor.car.R;
import com.solrodor.car.ads.NoAppOpenAd;
import com.solrodor.car.dashboard.DashPickerController;

/** Dashboard settings: the style picker and the language screen. */
public class DashSettingsActivity extends BaseActivity implements NoAppOpenAd {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_settings);
        DashPickerController.attach(findViewById(R.id.rvStyles), findViewById(R.id.styleDots), null);
        findViewById(R.id.btnLanguage).setOnClickListener(v ->
                startActivity(new Intent(this, LanguageActivity.class).putExtra("from_settings", true)));
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
