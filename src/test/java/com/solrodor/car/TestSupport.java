package com.solrodor.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.solrodor.car.ads.AdManager;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the tests: a fresh AdManager, the main looper, and following the app from screen to screen. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * AdManager is a process-wide singleton; each test starts with a new one, initialized as the
     * launcher does, and with loads that succeed.
     */
    public static void resetAds() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MobileAds.setLoadsFailForTesting(false);
        AdManager.getInstance(ApplicationProvider.getApplicationContext()).initialize(null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            Thread.sleep(20);
            idle();
        }
    }

    /** The screen that the activity started last, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app from its launcher and returns the screen that it routes to. */
    public static Activity launch() throws Exception {
        Activity splash = Robolectric.buildActivity(com.solrodor.car.activities.SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash);
    }
}
