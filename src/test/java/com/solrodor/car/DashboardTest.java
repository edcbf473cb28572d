/*
 * Robolectric tests of the landscape dashboard. They check that every DashStyle layout opens with
 * its shared controls, that GPS fixes feed the speed readout, gauge and weather, and that the
 * radio cycles through and plays stations. They also check that leaving takes the fast or the ad
 * path depending on speed, and that the settings, phone and apps screens work. setUp starts an
 * Open-Meteo stub server and publishes its address in the openmeteo.url property, answers reverse
 * geocoding with a chosen city, grants location permission and registers every station stream with
 * the media player shadow; tearDown clears the property and stops the server.
 */
package com.solrodor.car;

import static com.solrodor.car.TestSupport.idle;
import static com.solrodor.car.TestSupport.idleFor;
import static com.solrodor.car.TestSupport.idleUntil;
import static com.solrodor.car.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solrodor.car.activities.DashAppsActivity;
import com.solrodor.car.activities.DashPhoneActivity;
import com.solrodor.car.activities.DashSettingsActivity;
import com.solrodor.car.activities.DashboardActivity;
import com.solrodor.car.activities.LanguageActivity;
import com.solrodor.car.dashboard.DashStyle;
import com.solrodor.car.data.CarDatabase;
import com.solrodor.car.models.RadioStation;
import com.solrodor.car.views.SpeedGaugeView;

import openmeteo.OpenMeteoStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The dashboard in its six styles, its phone, apps and settings screens. */
@RunWith(RobolectricTestRunner.class)
// The activities are instrumented so that their clock (System.currentTimeMillis) is the looper's.
@Config(qualifiers = "w891dp-h411dp-land", shadows = DashboardTest.CityGeocoder.class,
        instrumentedPackages = "com.solrodor.car.activities")
public class DashboardTest {

    /** Geocoder answers with the city that the test sets. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Volatile, so a city set on the test thread is seen by whichever thread calls the
         * geocoder.
         */
        static volatile String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Each lookup returns one address with only its locality set, whatever the coordinates
            // or maxResults.
            Address address = new Address(Locale.ROOT);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    private final Application app = ApplicationProvider.getApplicationContext();
    private OpenMeteoStubServer weather;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds();
        weather = OpenMeteoStubServer.start();
        System.setProperty("openmeteo.url", weather.url());
        CityGeocoder.city = "Paris";
        // Both location permissions are granted up front, so the dashboard's location requests are
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (RadioStation s : CarDatabase.getRadioStations()) {
            // Each station URL gets a 60 second stream with a 100 ms preparation delay, because
            // the media player shadow needs such info for every data source it is given.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s.getUrl()), new ShadowMediaPlayer.MediaInfo(60_000, 100));
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("openmeteo.url");
        weather.stop();
    }

    private ActivityController<DashboardActivity> dashboard(DashStyle style) {
        // The style is saved before the activity is built, since the dashboard opens with the
        // saved choice.
        DashStyle.setSelected(app, style);
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        // Lets the work posted during startup finish before the test reads any views.
        idle();
        return controller;
    }

    /** A GPS fix, a second after the one before (the updates come at most every 500 ms). */
    private void fix(double lat, double lon, Float metresPerSecond) {
        // Advancing a full second keeps each fix past the 500 ms minimum between updates.
        idleFor(1000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // A null speed leaves the location with no speed at all, which is not the same as a speed
        // of 0.
        if (metresPerSecond != null) location.setSpeed(metresPerSecond);
        location.setTime(System.currentTimeMillis());
        // Both timestamps come from the looper's clock, so the fix counts as current.
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The layout's views, their classes and ids, without the map that the activity adds. */
    private static String shape(View v) {
        // The class name and id are joined, and the children are nested in parentheses, so two
        // trees match only if their order, types and ids all agree.
        StringBuilder s = new StringBuilder(v.getClass().getSimpleName()).append(v.getId());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // The MapView is skipped because the activity inserts it, and a freshly inflated
                // layout has none.
                if (!(child instanceof MapView)) s.append('(').append(shape(child)).append(')');
            }
        }
        return s.toString();
    }

    private static String shownStyle(Activity dash) {
        // The first child of android.R.id.content is the root of the layout set on the activity.
        return shape(((ViewGroup) dash.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String styleShape(Activity dash, DashStyle style) {
        // A freshly inflated copy of the style's layout serves as the expected shape.
        return shape(LayoutInflater.from(dash).inflate(style.layoutRes, null));
    }

    @Test
    public void eachStyleOpensFromTheSavedChoiceWithItsControls() {
        for (DashStyle style : DashStyle.values()) {
            DashboardActivity dash = dashboard(style).get();
            // The style name is the assertion message, so a failure tells which style broke.
            assertEquals(style.name(), styleShape(dash, style), shownStyle(dash));
            for (int id : new int[]{R.id.tvTime, R.id.tvSpeed, R.id.tvWeather, R.id.tvStationName, R.id.btnPlayPause,
                    R.id.navHome, R.id.navMaps, R.id.navPhone, R.id.navApps, R.id.btnDashSettings}) {
                assertNotNull(style + " " + app.getResources().getResourceEntryName(id), dash.findViewById(id));
            }
            ViewGroup map = dash.findViewById(R.id.mapContainer);
            // Styles without a map container pass; for a style that has one, the map must be its
            // first child.
            if (map != null) assertTrue(map.getChildAt(0) instanceof MapView);
            assertFalse(text(dash, R.id.tvTime).isEmpty());
        }
    }

    @Test
    public void gpsFixMovesSpeedAndGaugeAndBringsCityAndTemperature() throws Exception {
        DashboardActivity dash = dashboard(DashStyle.CLASSIC).get();
        fix(48.86, 2.35, 10f);
        // A speed of 10 m/s shows as 10 × 3.6 = 36 km/h, and the gauge holds the same value.
        assertEquals("36", text(dash, R.id.tvSpeed));
        assertEquals(36f, ((SpeedGaugeView) dash.findViewById(R.id.speedGauge)).getValue(), 0f);
        // Weather arrives asynchronously, so the test waits until the stub's temperature appears.
        idleUntil(() -> text(dash, R.id.tvWeather).equals("14°C"));
        assertEquals("Paris", text(dash, R.id.tvWeatherDesc));
    }

    @Test
    public void weatherIsFetchedAgainOnlyAfter15MinutesOr5Km() throws Exception {
        DashboardActivity dash = dashboard(DashStyle.CLASSIC).get();
        fix(48.86, 2.35, 0f);
        idleUntil(() -> text(dash, R.id.tvWeatherDesc).equals("Paris"));
        CityGeocoder.city = "Berlin";
        fix(48.87, 2.36, 0f); // about 1.3 km further, a second later
        // The sleep gives any background fetch time to land. After idle the city must still be
        // Paris, because the move is under 5 km and only a second has passed.
        Thread.sleep(300);
        idle();
        assertEquals("Paris", text(dash, R.id.tvWeatherDesc));
        fix(52.52, 13.40, 0f); // far away
        // The new position is hundreds of kilometres away, far beyond 5 km, so a new fetch brings
        // Berlin and its temperature.
        idleUntil(() -> text(dash, R.id.tvWeatherDesc).equals("Berlin"));
        assertEquals("10°C", text(dash, R.id.tvWeather));
        CityGeocoder.city = "Spandau";
        fix(52.52, 13.40, 0f); // a second later, at the same place
        Thread.sleep(300);
        idle();
        // At the same place one second later there is no fetch, so the old city stays.
        assertEquals("Berlin", text(dash, R.id.tvWeatherDesc));
        // After 15 minutes of looper time, a fix at the same spot triggers a fetch again.
        idleFor(15 * 60 * 1000);
        fix(52.52, 13.40, 0f); // 15 minutes later
        idleUntil(() -> text(dash, R.id.tvWeatherDesc).equals("Spandau"));
    }

    @Test
    public void radioWrapsAroundAndPlaysTheStation() {
        DashboardActivity dash = dashboard(DashStyle.NEON).get();
        List<RadioStation> stations = CarDatabase.getRadioStations();
        // The wraparound checks below assume there are five stations.
        assertEquals(5, stations.size());
        dash.findViewById(R.id.btnPrev).performClick();
        // Prev from the first station wraps to the last one, index 4, and next from there wraps
        // back to index 0.
        assertEquals(stations.get(4).getName(), text(dash, R.id.tvStationName));
        assertEquals(stations.get(4).getFrequency(), text(dash, R.id.tvStationFreq));
        dash.findViewById(R.id.btnNext).performClick();
        assertEquals(stations.get(0).getName(), text(dash, R.id.tvStationName));

        dash.findViewById(R.id.btnPlayPause).performClick();
        // 200 ms covers the 100 ms preparation delay before playback starts and the pause icon
        // appears.
        idleFor(200);
        ImageView icon = dash.findViewById(R.id.ivPlayPause);
        assertEquals(R.drawable.ic_pause, shadowOf(icon.getDrawable()).getCreatedFromResId());
        dash.findViewById(R.id.btnPlayPause).performClick();
        // Pausing switches the icon back at once, with no wait.
        assertEquals(R.drawable.ic_play, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(60_000, 100);
        // The second station's stream reports an error 10 ms into playback, with what 1 and extra
        // 0.
        broken.scheduleErrorAtOffset(10, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stations.get(1).getUrl()), broken);
        dash.findViewById(R.id.btnNext).performClick();
        dash.findViewById(R.id.btnPlayPause).performClick();
        // 500 ms covers preparation and the error, after which the test expects the toast and the
        // play icon.
        idleFor(500);
        assertEquals("Failed to play station", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeLeavesAtOnceAbove10KmhAndAfterTheAdBelow() {
        DashboardActivity fast = dashboard(DashStyle.GLASS).get();
        fix(48.86, 2.35, 5f); // 18 km/h
        fast.findViewById(R.id.navHome).performClick();
        // Above 10 km/h, home finishes the activity at once.
        assertTrue(fast.isFinishing());

        DashboardActivity slow = dashboard(DashStyle.GLASS).get();
        fix(48.86, 2.35, 2f); // 7 km/h
        slow.findViewById(R.id.navHome).performClick();
        // Below 10 km/h, the exit waits for the ad path, and a second later the activity is
        // finishing.
        assertFalse(slow.isFinishing());
        idleFor(1000);
        assertTrue(slow.isFinishing());
    }

    @Test
    public void fixWithoutSpeedLeavesTheExitSpeedAtZero() {
        DashboardActivity dash = dashboard(DashStyle.AURORA).get();
        fix(48.86, 2.35, 20f);
        // The second fix has no speed, so the exit speed drops from the earlier 72 km/h to zero
        // instead of keeping the old value.
        fix(48.86, 2.35, null);
        dash.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(dash.isFinishing()); // the ad path, not the fast exit
        idleFor(1000);
        assertTrue(dash.isFinishing());
    }

    @Test
    public void styleChosenInSettingsShowsWhenTheDashboardResumes() throws Exception {
        ActivityController<DashboardActivity> controller = dashboard(DashStyle.CLASSIC);
        controller.get().findViewById(R.id.btnDashSettings).performClick();
        Activity settings = next(controller.get());
        assertTrue(settings instanceof DashSettingsActivity);
        // Pausing and stopping the dashboard moves it to the background while settings is on top.
        controller.pause().stop();

        RecyclerView styles = settings.findViewById(R.id.rvStyles);
        // Scrolling first makes the NEON row's holder exist, since RecyclerView binds only the
        // rows it lays out.
        styles.scrollToPosition(DashStyle.NEON.ordinal());
        idle();
        styles.findViewHolderForAdapterPosition(DashStyle.NEON.ordinal()).itemView.findViewById(R.id.card).performClick();
        // The extra second lets anything the card click scheduled finish before the saved style is
        // read.
        idleFor(1000);
        assertEquals(DashStyle.NEON, DashStyle.getSelected(app));

        settings.findViewById(R.id.btnLanguage).performClick();
        Activity language = next(settings);
        assertTrue(language instanceof LanguageActivity);
        assertEquals(View.VISIBLE, language.findViewById(R.id.btnBack).getVisibility());
        language.findViewById(R.id.btnBack).performClick();
        assertTrue(language.isFinishing());
        settings.findViewById(R.id.btnBack).performClick();
        assertTrue(settings.isFinishing());

        // Restart, start and resume bring back the same dashboard instance, which must now show
        // the NEON layout.
        controller.restart().start().resume();
        idle();
        Activity shown = controller.get();
        assertEquals(styleShape(shown, DashStyle.NEON), shownStyle(shown));
    }

    @Test
    public void dialPadBuildsTheNumberAndCallOpensTheDialler() {
        Activity phone = Robolectric.buildActivity(DashPhoneActivity.class).setup().get();
        // The sequence is 0, 6, 1, 9, backspace, 2, *, #: the backspace removes the 9, which
        // leaves 0612*#.
        for (int id : new int[]{R.id.btn0, R.id.btn6, R.id.btn1, R.id.btn9, R.id.btnBackspace, R.id.btn2, R.id.btnStar, R.id.btnHash}) {
            phone.findViewById(id).performClick();
        }
        assertEquals("0612*#", text(phone, R.id.tvDialNumber));
        phone.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // In the tel URI, # is percent-encoded as %23, while * stays as it is.
        assertEquals("tel:0612*%23", dial.getData().toString());
    }

    @Test
    public void appsGridListsALaunchableAppAndOpensIt() {
        ComponentName maps = new ComponentName("org.example.maps", "org.example.maps.MainActivity");
        // Registers an activity with a MAIN and LAUNCHER filter, so it counts as a launchable app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, launcher);

        Activity apps = Robolectric.buildActivity(DashAppsActivity.class).setup().get();
        RecyclerView grid = apps.findViewById(R.id.rvApps);
        // Idle lets the grid bind its rows before the test looks up holders.
        idle();
        View tile = null;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            // The tile is found by a name that contains the package, not by its position.
            if (((TextView) item.findViewById(R.id.tvAppName)).getText().toString().contains("org.example.maps")) tile = item;
        }
        assertNotNull(tile);
        tile.performClick();
        assertEquals(maps, shadowOf(apps).getNextStartedActivity().getComponent());
    }
}
