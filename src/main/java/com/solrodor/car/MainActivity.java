/*
 * Sets up the home screen: shows the main layout, then hooks up the bottom bar with the home item
 * marked and no interceptor, so a tap on another item navigates at once.
 */
package com.solrodor.car;

import android.os.Bundle;

import com.solrodor.car.activities.BaseActivity;
import com.solrodor.car.utils.AppNav;

/** Home: the greeting and the bottom bar. */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppNav.attach(this, R.id.nav_home, null);
    }
}
