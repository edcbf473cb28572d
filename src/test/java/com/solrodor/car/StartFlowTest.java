/*
 * Drives the app's first screens under Robolectric and follows each screen to the next through the
 * intent it starts. setUp gives every test a freshly initialized AdManager whose ad loads succeed.
 * Ad loads and ad dismissals arrive as work posted to the main looper, so tests run the looper
 * with idle or idleFor before they expect the next screen. Screens come from launch(), which
 * routes from the splash screen, or are built directly; next() turns the last started intent into
 * a created, resumed activity.
 */
package com.solrodor.car;

import static com.solrodor.car.TestSupport.idle;
import static com.solrodor.car.TestSupport.idleFor;
import static com.solrodor.car.TestSupport.launch;
import static com.solrodor.car.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrodor.car.activities.LanguageActivity;
import com.solrodor.car.activities.MaintenanceActivity;
import com.solrodor.car.activities.OnboardingActivity;
import com.solrodor.car.activities.SelectBrandActivity;
import com.solrodor.car.dashboard.DashStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launcher, language, onboarding, style picker, home and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Shares the "app_settings" preferences that the app writes, so tests can set flags and check
     * them.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Clears the process-wide AdManager singleton, so a loaded or shown ad from an earlier
        // test cannot change when a screen moves on.
        TestSupport.resetAds();
    }

    @Test
    public void firstStartOpensLanguageAndLaterStartsOpenHome() throws Exception {
        // With no onboarding_seen flag, the launcher routes to the language screen.
        assertTrue(launch() instanceof LanguageActivity);
        // commit() writes synchronously, so the next launch already reads the flag.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("onboarding_seen", true).commit();
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void pickingALanguageSavesItAndOpensOnboardingInIt() throws Exception {
        Activity language = launch();
        RecyclerView rows = language.findViewById(R.id.recyclerLanguages);
        assertEquals(View.GONE, language.findViewById(R.id.btnBack).getVisibility());
        // With no saved language, the first row starts selected and the back button is hidden.
        assertTrue(rows.getChildAt(0).isSelected());

        rows.getChildAt(2).performClick(); // العربية
        assertEquals("ar", LocaleHelper.getSavedLanguage(app));
        // peek leaves the intent queued, so next() below can still take it.
        Intent intent = shadowOf(language).peekNextStartedActivity();
        // FLAG_ACTIVITY_CLEAR_TASK keeps the language screen from staying under onboarding.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity onboarding = next(language);
        assertTrue(onboarding instanceof OnboardingActivity);
        // A right-to-left layout direction shows the saved locale reached the new activity's
        // resources.
        assertEquals(View.LAYOUT_DIRECTION_RTL, onboarding.getResources().getConfiguration().getLayoutDirection());
        assertEquals("التالي", ((TextView) onboarding.findViewById(R.id.btnNext)).getText().toString()); // Next
        assertTrue(language.isFinishing());
    }

    @Test
    public void onboardingWalksThroughReviewAndAdToHome() throws Exception {
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        TextView btnNext = onboarding.findViewById(R.id.btnNext);
        ViewGroup dots = onboarding.findViewById(R.id.dotsIndicator);
        // One dot per page, for pages 0 to 4.
        assertEquals(5, dots.getChildCount());
        assertTrue(dots.getChildAt(0).getWidth() > 0); // page 1 shows its dots
        // Each Next click moves one page; idleFor(500) lets the page change settle before the
        // current item is checked.
        for (int page = 1; page <= 3; page++) {
            btnNext.performClick();
            idleFor(500);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals("Continue", btnNext.getText().toString());
        btnNext.performClick(); // the review fails here (no Play Store), and onboarding goes on
        idleFor(500);
        assertEquals(4, pager.getCurrentItem());
        assertEquals("Get Started", btnNext.getText().toString());

        btnNext.performClick();
        // The ad's dismissal is posted to the main looper, so no screen starts until the looper
        // runs.
        assertNull(shadowOf(onboarding).peekNextStartedActivity()); // the ad comes first
        idleFor(1000);
        assertTrue(next(onboarding) instanceof MainActivity);
        // Finishing onboarding sets the flag that sends later launches straight to home.
        assertTrue(app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("onboarding_seen", false));
    }

    @Test
    public void skipLandsOnThePickerWherePickingAStyleSavesIt() throws Exception {
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        onboarding.findViewById(R.id.btnSkip).performClick();
        idleFor(1000);
        // Skip jumps to page index 3, the style picker.
        assertEquals(3, pager.getCurrentItem());

        RecyclerView styles = pager.findViewById(R.id.rvStyles);
        assertCentred(styles, DashStyle.GLASS); // the saved style, here the default
        RecyclerView.ViewHolder holder = styles.findViewHolderForAdapterPosition(DashStyle.NAVIGATOR.ordinal());
        // Clicks go to the card view inside the item, not to the item root.
        holder.itemView.findViewById(R.id.card).performClick();
        idleFor(1000);
        assertEquals(DashStyle.NAVIGATOR, DashStyle.getSelected(app));
        // The picked card shows its check mark.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ivCheck).getVisibility());

        // A card three places away: the scroll lands on it, and it stays picked.
        styles.findViewHolderForAdapterPosition(DashStyle.AURORA.ordinal()).itemView.findViewById(R.id.card).performClick();
        idleFor(1000);
        assertEquals(DashStyle.AURORA, DashStyle.getSelected(app));
        assertCentred(styles, DashStyle.AURORA);
    }

    /**
     * Fails unless the style's card sits vertically centred in the list, within 1 px.
     */
    private static void assertCentred(RecyclerView list, DashStyle style) {
        View card = list.findViewHolderForAdapterPosition(style.ordinal()).itemView.findViewById(R.id.card);
        int[] cardAt = new int[2];
        int[] listAt = new int[2];
        card.getLocationInWindow(cardAt);
        list.getLocationInWindow(listAt);
        // The card's drawn height is its height times scaleY; with list top 100 and height 800 the
        // centre is 500, and a card at 420 with height 200 and scaleY 0.8 gives 420 + 80 = 500, an
        // offset of 0.
        float offset = cardAt[1] + card.getHeight() * card.getScaleY() / 2 - (listAt[1] + list.getHeight() / 2f);
        assertTrue(style + " is " + offset + " px off the centre", Math.abs(offset) <= 1);
    }

    @Test
    public void barOpensTheGarageFromHome() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = home.findViewById(R.id.bottomNav);
        assertEquals(R.id.nav_home, bar.getSelectedItemId());
        // Tapping the item that is already selected starts no activity.
        bar.findViewById(R.id.nav_home).performClick();
        assertNull(shadowOf(home).peekNextStartedActivity());
        bar.findViewById(R.id.nav_garage).performClick();
        // The garage opens at once, without running the looper for an ad.
        assertTrue(next(home) instanceof SelectBrandActivity);
    }

    @Test
    public void barLeavesTheMaintenanceScreenOnlyAfterTheGarageAd() throws Exception {
        // Brand, model and year come as extras, as the maintenance screen is opened in the app.
        Activity maintenance = Robolectric.buildActivity(MaintenanceActivity.class,
                new Intent(app, MaintenanceActivity.class).putExtra("brand", "Kia").putExtra("model", "Rio").putExtra("year", 2020))
                .setup().get();
        idle(); // the garage interstitial loads
        BottomNavigationView bar = maintenance.findViewById(R.id.bottomNav);
        // On this screen the bar marks the garage item.
        assertEquals(R.id.nav_garage, bar.getSelectedItemId());
        bar.findViewById(R.id.nav_home).performClick();
        // Nothing starts until the ad is dismissed; idleFor(1000) runs that posted dismissal.
        assertNull(shadowOf(maintenance).peekNextStartedActivity());
        idleFor(1000);
        assertTrue(next(maintenance) instanceof MainActivity);
    }
}
