package com.solrodor.car.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrodor.car.MainActivity;
import com.solrodor.car.R;
import com.solrodor.car.activities.DashboardActivity;
import com.solrodor.car.activities.SelectBrandActivity;

/** The bottom bar (view_app_nav): marks the screen's item and opens the others. */
public final class AppNav {

    /** Gets the navigation of a tap and decides when it runs, e.g. after an interstitial. */
    public interface Interceptor {
        void intercept(Runnable navigation);
    }

    private AppNav() {
    }

    public static void attach(Activity activity, int currentItemId, Interceptor interceptor) {
        BottomNavigationView nav = activity.findViewById(R.id.bottomNav);
        nav.setSelectedItemId(currentItemId);
        nav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == currentItemId) return false;
            Class<?> target = id == R.id.nav_home ? MainActivity.class
                    : id == R.id.nav_garage ? SelectBrandActivity.class
                    : DashboardActivity.class;
            Runnable navigation = () -> activity.startActivity(new Intent(activity, target)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            if (interceptor != null) interceptor.intercept(navigation);
            else navigation.run();
            // The current screen's item stays marked; the next screen marks its own.
            return false;
        });
    }
}
