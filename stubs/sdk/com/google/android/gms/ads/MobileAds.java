/* Stand-in for the Google Mobile Ads SDK, which no registry serves: loads answer on the main thread
 * with a loaded ad (or fail after MobileAds.setLoadsFailForTesting(true)), a shown ad reports shown,
 * then dismissed. Only the members that the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {
    private static volatile boolean loadsFail;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** Only a test's own call sets this: every load after it fails. */
    public static void setLoadsFailForTesting(boolean fail) {
        loadsFail = fail;
    }

    /** Answers a load on the main thread: onLoaded, or onFailed with a no-fill error. */
    public static void answerLoad(Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadsFail) onFailed.accept(new LoadAdError("No fill"));
            else onLoaded.run();
        });
    }

    /** A full-screen ad: reports shown now, dismissed on the main thread after. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
