/*
 * Robolectric tests that drive the AdManager singleton through the same calls the screens make:
 * preparing and showing interstitials, the cold-start and resume app-open ads, and native ad
 * delivery and binding. Each test starts from reset ad state with a home screen already up. It
 * counts onDone runs in a shared counter and advances the looper clock to step through the notice,
 * the ad display, the cooldown and expiry.
 */
package com.solrodor.car;

import static com.solrodor.car.TestSupport.idle;
import static com.solrodor.car.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solrodor.car.activities.LanguageActivity;
import com.solrodor.car.activities.SelectBrandActivity;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.ads.AdPlacement;
import com.solrodor.car.ads.NativeAdBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The rules of AdManager as the screens use it, on the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private AdManager ads;
    private Activity screen;
    /**
     * Counts onDone runs, so each test can check that a show finishes exactly once.
     */
    private final AtomicInteger done = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Clears ad state so the singleton carries nothing from one test into the next.
        TestSupport.resetAds();
        ads = AdManager.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(); // the app-open that the home screen's resume asked for loads
    }

    private void show(AdPlacement placement) {
        ads.showInterstitial(screen, placement, done::incrementAndGet);
    }

    @Test
    public void preparedInterstitialShowsAfterTheNoticeAndFinishesOnceOnDismissal() {
        ads.prepare(AdPlacement.GARAGE_ACTION);
        idle();
        show(AdPlacement.GARAGE_ACTION);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The notice's content holds one layout, and the second child of that layout is the
        // loading text.
        ViewGroup loading = (ViewGroup) ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.ad_loading), ((TextView) loading.getChildAt(1)).getText().toString());
        // While the notice is up, the manager already reports a full-screen ad and onDone has not
        // run yet.
        assertTrue(ads.isFullscreenShowing());
        assertEquals(0, done.get());

        // 700 ms is enough here for the notice and the ad to pass and be dismissed; onDone has
        // then run once, and five more seconds bring no second run.
        idleFor(700);
        assertFalse(notice.isShowing());
        assertFalse(ads.isFullscreenShowing());
        assertEquals(1, done.get());
        idleFor(5000);
        assertEquals(1, done.get());
    }

    @Test
    public void withoutAPreparedAdOnDoneRunsAtOnceAndTheNextIsLoaded() {
        show(AdPlacement.DASHBOARD_EXIT);
        // With nothing loaded, onDone runs before show returns, and a load starts that the
        // following idle completes.
        assertEquals(1, done.get());
        idle();
        show(AdPlacement.DASHBOARD_EXIT);
        assertEquals(1, done.get()); // the ad loaded meanwhile shows first
        idleFor(700);
        assertEquals(2, done.get());
    }

    @Test
    public void interstitialWithinAMinuteOfADismissalIsSkipped() {
        ads.prepare(AdPlacement.GARAGE_ACTION);
        idle();
        show(AdPlacement.GARAGE_ACTION);
        idleFor(700);
        ads.prepare(AdPlacement.GARAGE_ACTION);
        idle();
        show(AdPlacement.GARAGE_ACTION);
        // This show comes right after the first ad was dismissed, so it is skipped: onDone runs at
        // once and nothing goes full screen.
        assertEquals(2, done.get());
        assertFalse(ads.isFullscreenShowing());

        // Once a full minute has passed, the cooldown is over and the ad prepared earlier is
        // displayed.
        idleFor(60_000);
        show(AdPlacement.GARAGE_ACTION);
        assertEquals(2, done.get());
        idleFor(700);
        assertEquals(3, done.get());
    }

    @Test
    public void expiredAdIsNotShownAndAnotherPlacementsAdStandsIn() {
        ads.prepare(AdPlacement.GARAGE_ACTION);
        idle();
        // Waiting 55 minutes ages the loaded ad past the point at which it is still shown.
        idleFor(55 * 60_000);
        show(AdPlacement.GARAGE_ACTION);
        assertEquals(1, done.get()); // expired: no ad, and a fresh one loads

        ads.prepare(AdPlacement.ONBOARDING_DONE);
        idle();
        show(AdPlacement.DASHBOARD_EXIT); // has none, ONBOARDING_DONE's is used
        assertEquals(1, done.get());
        idleFor(700);
        assertEquals(2, done.get());
    }

    @Test
    public void coldStartAppOpenFinishesOnceAfterTheAdOrAFailedLoad() {
        // The app-open loaded during setUp is put on screen at once, and the following idle lets
        // it finish.
        ads.showAppOpenOnColdStart(screen, 4000, done::incrementAndGet);
        assertTrue(ads.isFullscreenShowing()); // the cached ad is on screen
        assertEquals(0, done.get());
        idle();
        assertEquals(1, done.get());
        idleFor(5000);
        assertEquals(1, done.get());

        // With loads failing, the next cold start gets no ad, yet onDone still runs exactly once
        // after the looper idles.
        MobileAds.setLoadsFailForTesting(true);
        ads.showAppOpenOnColdStart(screen, 4000, done::incrementAndGet);
        idle();
        assertEquals(2, done.get());
        idleFor(5000);
        assertEquals(2, done.get());
    }

    /** Whether a full-screen ad was just dismissed: the next interstitial is then skipped (cooldown). */
    private boolean fullscreenAdJustClosed() {
        ads.prepare(AdPlacement.DASHBOARD_EXIT);
        idle();
        int before = done.get();
        show(AdPlacement.DASHBOARD_EXIT);
        // A skipped show runs onDone before show returns, while a displayed ad has not run it yet.
        boolean skipped = done.get() > before;
        idleFor(61_000); // past the notice, the ad and the cooldown
        return skipped;
    }

    @Test
    public void resumeAppOpenIsSkippedOnceAfterSuppressionAndOnMarkedScreens() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Building a second home screen resumes it, which shows the cached app-open, so the next
        // interstitial falls inside the cooldown.
        assertTrue(fullscreenAdJustClosed()); // the app-open showed on resume

        ads.suppressNextAppOpen();
        // The resume right after suppressNextAppOpen shows nothing, so no cooldown follows.
        home.pause().resume();
        assertFalse(fullscreenAdJustClosed());

        // Resuming LanguageActivity does not show an app-open either.
        Robolectric.buildActivity(LanguageActivity.class).setup();
        assertFalse(fullscreenAdJustClosed());

        // The suppression lasts for one resume only: the next resume of the home screen shows the
        // app-open again.
        home.pause().resume();
        assertTrue(fullscreenAdJustClosed());
    }

    @Test
    public void cancelledNativeWaiterGetsNothingAndTheAdIsKept() {
        List<NativeAd> got = new ArrayList<>();
        AdManager.NativeAdCallback cancelled = got::add;
        ads.getNativeAd(cancelled);
        // The callback is cancelled before the load completes, so the loaded ad reaches no one and
        // stays cached; the next request receives it synchronously.
        ads.cancelNative(cancelled);
        idle();
        assertTrue(got.isEmpty());
        ads.getNativeAd(got::add);
        assertEquals(1, got.size());
        assertNotNull(got.get(0));
    }

    @Test
    public void failedNativeLoadLeavesTheBrandGridWithoutAnAdRow() {
        MobileAds.setLoadsFailForTesting(true);
        Activity brands = Robolectric.buildActivity(SelectBrandActivity.class).setup().get();
        idle();
        RecyclerView grid = brands.findViewById(R.id.rvBrands);
        // With the native load failed, the grid holds only its 20 brands, and position 0 is a
        // brand row of type 0 rather than the ad row.
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getAdapter().getItemViewType(0));
    }

    @Test
    public void binderHidesTheViewsOfMissingAssets() {
        NativeAdView view = (NativeAdView) LayoutInflater.from(screen).inflate(R.layout.layout_native_ad_brand, null);
        // Assets passed as null or empty hide their views, while the headline and the call to
        // action stay visible.
        NativeAdBinder.bind(new NativeAd("Headline", null, "", "Install", null, null), view);
        assertEquals("Headline", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_advertiser).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_media).getVisibility());
    }
}
