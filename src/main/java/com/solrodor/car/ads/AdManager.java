package com.solrodor.car.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ump.UserMessagingPlatform;
import com.solrodor.car.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single source of truth for AdMob in the app: SDK init, interstitial cache,
 * app-open cache, native cache, the global full-screen frequency cap and the
 * consent gate.
 *
 * <p>Interstitials and App-Open ads share one cooldown of
 * {@link #MIN_FULLSCREEN_GAP_MS} after a full-screen ad is dismissed.
 */
public final class AdManager {

    private static final String TAG = "AdManager";

    /** How long the loading notice is shown before an interstitial appears. */
    private static final long PRE_AD_NOTICE_MS = 700;
    /**
     * Cached ads older than these ages are dropped and reloaded rather than shown; ages are
     * measured with elapsedRealtime, so they keep counting during deep sleep.
     */
    private static final long INTERSTITIAL_TTL_MS = TimeUnit.MINUTES.toMillis(55);
    private static final long APP_OPEN_TTL_MS = TimeUnit.HOURS.toMillis(4);
    private static final long NATIVE_TTL_MS = TimeUnit.MINUTES.toMillis(55);

    /** Global frequency cap between full-screen ads (interstitial AND App-Open share it). */
    private static final long MIN_FULLSCREEN_GAP_MS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Created lazily under the class lock in getInstance; it holds only the application context.
     */
    private static AdManager instance;

    public interface NativeAdCallback {
        void onNativeAd(NativeAd nativeAd);
    }

    private final Context context;
    /**
     * Callbacks handed to callers (onReady, the pre-ad delay, timeouts) run on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean sdkInitCalled = new AtomicBoolean(false);

    /**
     * The cache and flag fields below are plain, unsynchronized state and must only be touched
     * from the main thread.
     */
    private final Map<AdPlacement, InterstitialAd> interstitials = new EnumMap<>(AdPlacement.class);
    private final Map<AdPlacement, Long> interstitialLoadTimes = new EnumMap<>(AdPlacement.class);
    private final Set<AdPlacement> loadingInterstitials = EnumSet.noneOf(AdPlacement.class);
    private AppOpenAd appOpenAd;
    private long appOpenLoadTime;
    private boolean appOpenLoading;
    private final List<Runnable> appOpenWaiters = new ArrayList<>();

    private NativeAd cachedNative;
    private long nativeLoadTime;
    private boolean nativeLoading;
    private final List<NativeAdCallback> nativeWaiters = new ArrayList<>();

    /**
     * Also true during the pre-ad notice, before the ad itself appears, so a second full-screen ad
     * cannot start in that window.
     */
    private boolean fullscreenShowing;
    private boolean noticePending;
    private boolean suppressNextAppOpen;
    /**
     * Zero means no full-screen ad has been dismissed yet, so no cooldown applies.
     */
    private long lastFullscreenClosedAt;

    private AdManager(Context context) {
        // Keeping only the application context stops the singleton from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) instance = new AdManager(context);
        return instance;
    }

    /**
     * Initializes the Mobile Ads SDK on a background thread, once, and only if consent
     * allows requesting ads. {@code onReady} is posted to the main thread afterwards,
     * or right away when initialization is skipped.
     */
    public void initialize(Runnable onReady) {
        // The flag is only set once consent allows ads, so a call made before consent does not
        // block a later initialization. onReady still runs when init is skipped, so callers never
        // wait forever.
        if (!canRequestAdsByConsent() || sdkInitCalled.getAndSet(true)) {
            if (onReady != null) main.post(onReady);
            return;
        }
        new Thread(() -> MobileAds.initialize(context, initializationStatus -> {
            if (onReady != null) main.post(onReady);
        })).start();
    }

    private boolean canRequestAdsByConsent() {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    public boolean canRequestAds() {
        // True as soon as initialization has been started, not when it has finished.
        return sdkInitCalled.get() && canRequestAdsByConsent();
    }

    public boolean isFullscreenShowing() {
        return fullscreenShowing;
    }

    /**
     * Suppresses the next App-Open on resume, e.g. when an ad click sends the user
     * to a browser or another app and the app is resumed afterwards.
     */
    public void suppressNextAppOpen() {
        this.suppressNextAppOpen = true;
    }

    /**
     * Called when one of the app's screens resumes. Clears a stale full-screen flag
     * unless the pre-ad loading notice is still pending.
     */
    public void onAppScreenResumed() {
        // While the notice is pending, the flag stands in for the ad about to show; clearing it
        // here would let another full-screen ad start before the delayed show runs.
        if (fullscreenShowing && !noticePending) fullscreenShowing = false;
    }

    /** Drops a pending App-Open suppression. */
    public void clearAppOpenSuppression() {
        suppressNextAppOpen = false;
    }

    private boolean inCooldown() {
        long elapsed = android.os.SystemClock.elapsedRealtime();
        // Example: closed at 100000 ms and checked at 130000 ms, 30000 is under the 60000 ms gap,
        // so the ad is still cooling down.
        return lastFullscreenClosedAt != 0 && elapsed - lastFullscreenClosedAt < MIN_FULLSCREEN_GAP_MS;
    }

    // ====================================================================
    // Interstitial: prepare (cache) → showInterstitial (with loading UX)
    // ====================================================================

    public void prepare(AdPlacement placement) {
        // This stops duplicate loads per placement. isValid also purges an expired entry, so a
        // stale ad gets reloaded here.
        if (!canRequestAds() || loadingInterstitials.contains(placement) || isValid(placement)) return;
        loadingInterstitials.add(placement);
        InterstitialAd.load(context, context.getString(placement.unitRes), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loadingInterstitials.remove(placement);
                        interstitials.put(placement, ad);
                        interstitialLoadTimes.put(placement, android.os.SystemClock.elapsedRealtime());
                        Log.i(TAG, placement + " loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loadingInterstitials.remove(placement);
                        Log.w(TAG, placement + " failed: " + error.getMessage());
                    }
                });
    }

    /**
     * Side effect: an expired or half-filled entry is removed from both maps.
     */
    private boolean isValid(AdPlacement placement) {
        Long loadedAt = interstitialLoadTimes.get(placement);
        boolean valid = interstitials.get(placement) != null
                && loadedAt != null
                && android.os.SystemClock.elapsedRealtime() - loadedAt < INTERSTITIAL_TTL_MS;
        if (!valid) {
            interstitials.remove(placement);
            interstitialLoadTimes.remove(placement);
        }
        return valid;
    }

    /**
     * Falls back to the first valid placement in enum order. The ad is removed from the cache, so
     * each instance is shown at most once.
     */
    private InterstitialAd take(AdPlacement placement) {
        AdPlacement found = isValid(placement) ? placement : null;
        if (found == null) {
            for (AdPlacement candidate : AdPlacement.values()) {
                if (isValid(candidate)) {
                    found = candidate;
                    break;
                }
            }
        }
        if (found == null) return null;
        interstitialLoadTimes.remove(found);
        return interstitials.remove(found);
    }

    /**
     * Shows a cached interstitial for the placement, falling back to any other valid
     * cached one. A loading dialog is shown for {@link #PRE_AD_NOTICE_MS} before the ad.
     * <p><b>No cache:</b> runs onDone immediately and starts preloading the placement.
     *
     * <p>Always calls {@code onDone} (once) so navigation cannot stall. Skips the ad
     * entirely if an Activity is finishing, another full-screen ad is on screen, or
     * the frequency cap ({@link #MIN_FULLSCREEN_GAP_MS}) is still cooling down.
     */
    public void showInterstitial(Activity activity, AdPlacement placement, Runnable onDone) {
        // Every skip path still runs onDone so the caller's navigation proceeds.
        if (activity.isFinishing() || fullscreenShowing || inCooldown() || !canRequestAds()) {
            Log.i(TAG, "skip " + placement
                    + " finishing=" + activity.isFinishing() + " showing=" + fullscreenShowing
                    + " cooldown=" + inCooldown());
            onDone.run();
            return;
        }

        InterstitialAd ad = take(placement);
        Log.i(TAG, "show " + placement + " ready=" + (ad != null));
        if (ad == null) {
            // No prepared ad — run onDone immediately and load one for next time.
            onDone.run();
            // The load starts after onDone, so this call never delays navigation.
            prepare(placement);
            return;
        }

        // onDone can be reached from dismissal, show failure or the finishing-activity path; the
        // flag keeps it to a single run.
        AtomicBoolean done = new AtomicBoolean(false);
        Runnable finish = () -> {
            if (!done.getAndSet(true)) onDone.run();
        };
        // The callback is attached before show so no show event is missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                fullscreenShowing = true;
            }

            @Override
            public void onAdClicked() {
                // The click leaves the app; don't show an App-Open when it comes back.
                suppressNextAppOpen = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenShowing = false;
                lastFullscreenClosedAt = android.os.SystemClock.elapsedRealtime();
                finish.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                fullscreenShowing = false;
                finish.run();
            }
        });

        // The dialog is null if it could not be shown; dismissQuietly accepts null.
        Dialog dialog = showLoadingNotice(activity);
        fullscreenShowing = true;
        noticePending = true;
        main.postDelayed(() -> {
            noticePending = false;
            dismissQuietly(dialog);
            // The ad was already taken from the cache, so it is discarded here rather than shown
            // on a dead Activity.
            if (activity.isFinishing() || activity.isDestroyed()) {
                fullscreenShowing = false;
                finish.run();
                return;
            }
            ad.show(activity);
        }, PRE_AD_NOTICE_MS);
    }

    /** Non-cancelable loading dialog on a transparent background; null if it can't be shown. */
    private Dialog showLoadingNotice(Activity activity) {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_ad_loading);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    private static void dismissQuietly(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    // ====================================================================
    // App-Open
    // ====================================================================

    public void loadAppOpen() {
        // Only one App-Open load runs at a time, and none runs while a fresh ad is cached.
        if (!canRequestAds() || appOpenLoading || isAppOpenValid()) return;
        appOpenLoading = true;
        AppOpenAd.load(context, context.getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenLoading = false;
                        appOpenAd = ad;
                        appOpenLoadTime = android.os.SystemClock.elapsedRealtime();
                        // Waiters run on failure as well as success. Each one checks validity
                        // itself and finishes when no ad is cached.
                        for (Runnable waiter : new ArrayList<>(appOpenWaiters)) waiter.run();
                        appOpenWaiters.clear();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        appOpenLoading = false;
                        Log.w(TAG, "App open failed: " + error.getMessage());
                        // Notify waiters so a cold-start wait doesn't last until its timeout.
                        for (Runnable waiter : new ArrayList<>(appOpenWaiters)) waiter.run();
                        appOpenWaiters.clear();
                    }
                });
    }

    public boolean isAppOpenValid() {
        if (appOpenAd == null) return false;
        // An expired ad is cleared so that the next load call fetches a new one.
        if (android.os.SystemClock.elapsedRealtime() - appOpenLoadTime >= APP_OPEN_TTL_MS) {
            appOpenAd = null;
            return false;
        }
        return true;
    }

    /**
     * Shows an App-Open ad on cold start. Waits for the ad for at most {@code timeoutMs}
     * and always runs {@code onDone} once, whether the ad is shown, fails or times out.
     * Without consent onDone runs immediately.
     */
    public void showAppOpenOnColdStart(Activity activity, long timeoutMs, Runnable onDone) {
        AtomicBoolean done = new AtomicBoolean(false);
        Runnable finish = () -> {
            if (!done.getAndSet(true)) onDone.run();
        };
        if (!canRequestAds()) {
            finish.run();
            return;
        }
        AtomicBoolean shown = new AtomicBoolean(false);
        // The array lets the timeout remove the exact waiter that was queued, since a lambda
        // cannot refer to itself.
        Runnable[] holder = new Runnable[1];
        holder[0] = () -> {
            // After a timeout or a show, a late load callback turns this into a no-op.
            if (done.get() || shown.get()) return;
            // Cold start checks neither fullscreenShowing nor the cooldown.
            if (isAppOpenValid() && !activity.isFinishing()) {
                shown.set(true);
                showAppOpen(activity, finish); // finish runs on dismissal or show failure
            } else {
                finish.run();
            }
        };
        if (isAppOpenValid()) {
            holder[0].run();
            return;
        }
        appOpenWaiters.add(holder[0]);
        loadAppOpen();
        // Timeout: stop waiting and continue unless the ad is already showing.
        main.postDelayed(() -> {
            appOpenWaiters.remove(holder[0]);
            // Once the ad is shown, onDone comes from the ad callbacks, so the timeout never cuts
            // a showing ad short.
            if (!shown.get()) finish.run();
        }, timeoutMs);
    }

    /**
     * Called when an app screen resumes. Skipped once after {@link #suppressNextAppOpen},
     * and whenever a full-screen ad is showing or the cooldown is active. Loads an ad
     * instead when none is cached.
     */
    public void showAppOpenOnResume(Activity activity) {
        // The suppression is used up even if the ad would have been skipped anyway.
        if (suppressNextAppOpen) {
            suppressNextAppOpen = false;
            return;
        }
        if (fullscreenShowing || inCooldown() || !canRequestAds()) return;
        if (!isAppOpenValid()) {
            loadAppOpen();
            return;
        }
        showAppOpen(activity, () -> {
        });
    }

    /**
     * Shows the cached App-Open ad and runs {@code onDone} on dismissal or show failure.
     * After dismissal the cooldown starts and the next ad is loaded.
     */
    private void showAppOpen(Activity activity, Runnable onDone) {
        // Precondition: appOpenAd is non-null, which callers check through isAppOpenValid.
        // Clearing the field means the ad is shown only once.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                fullscreenShowing = true;
            }

            @Override
            public void onAdClicked() {
                // The click leaves the app; don't show another App-Open when it comes back.
                suppressNextAppOpen = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenShowing = false;
                lastFullscreenClosedAt = android.os.SystemClock.elapsedRealtime();
                onDone.run();
                // The next ad is loaded only after a dismissal, not after a failed show.
                loadAppOpen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                fullscreenShowing = false;
                onDone.run();
            }
        });
        ad.show(activity);
    }

    // ====================================================================
    // Native
    // ====================================================================

    public void getNativeAd(NativeAdCallback callback) {
        // A null ad means none is available. In this case the callback runs synchronously, before
        // this method returns.
        if (!canRequestAds()) {
            callback.onNativeAd(null);
            return;
        }
        if (cachedNative != null
                && android.os.SystemClock.elapsedRealtime() - nativeLoadTime < NATIVE_TTL_MS) {
            // After handing the ad off, the manager keeps no reference to it and never destroys
            // it.
            NativeAd ready = cachedNative;
            cachedNative = null;
            callback.onNativeAd(ready);
            return;
        }
        if (cachedNative != null) {
            // An expired cached ad is destroyed before a new one is requested.
            cachedNative.destroy();
            cachedNative = null;
        }
        // Waiters are served first-in, first-out, one ad per load.
        nativeWaiters.add(callback);
        loadNative();
    }

    public void preloadNative() {
        // This does not check the cache's age; an expired ad is only replaced when getNativeAd is
        // called.
        if (cachedNative == null) loadNative();
    }

    private void loadNative() {
        if (!canRequestAds() || nativeLoading) return;
        nativeLoading = true;
        AdLoader loader = new AdLoader.Builder(context, context.getString(R.string.admob_native))
                .forNativeAd(nativeAd -> {
                    nativeLoading = false;
                    if (!nativeWaiters.isEmpty()) {
                        nativeWaiters.remove(0).onNativeAd(nativeAd);
                        // Each load yields one ad, so another load is chained while callbacks are
                        // still waiting.
                        if (!nativeWaiters.isEmpty()) loadNative();
                    } else {
                        // With nobody waiting, the ad goes to the cache, and any older cached ad
                        // is destroyed.
                        if (cachedNative != null) cachedNative.destroy();
                        cachedNative = nativeAd;
                        nativeLoadTime = android.os.SystemClock.elapsedRealtime();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        nativeLoading = false;
                        Log.w(TAG, "Native failed: " + error.getMessage());
                        // A failure answers every waiter with null instead of retrying.
                        for (NativeAdCallback waiter : new ArrayList<>(nativeWaiters)) {
                            waiter.onNativeAd(null);
                        }
                        nativeWaiters.clear();
                    }

                    @Override
                    public void onAdClicked() {
                        // The click leaves the app; don't show an App-Open when it comes back.
                        suppressNextAppOpen = true;
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // AdChoices icon in the top-right corner
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        // Prefer landscape media
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                        .build())
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** Removes a callback still waiting for a native ad. */
    public void cancelNative(NativeAdCallback callback) {
        // If the ad arrives after this, it goes to the next waiter or to the cache.
        nativeWaiters.remove(callback);
    }
}
