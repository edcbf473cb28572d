/*
 * Runs a landscape, full-screen car dashboard whose layout is picked by the current DashStyle, so
 * views and buttons are looked up by id and used only when that layout has them. onCreate sets up
 * the views, radio player, osmdroid map and clock, then asks for location permission. Once
 * permission is granted, location fixes drive the speed readout and gauge, and they occasionally
 * start a background city and temperature lookup whose result is posted back to the UI thread.
 * lastSpeedKmh, set by location updates, decides whether leaving the dashboard shows an exit
 * interstitial first. onDestroy stops the clock, location updates, player and map.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.solrodor.car.R;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.ads.AdPlacement;
import com.solrodor.car.ads.NoAppOpenAd;
import com.solrodor.car.dashboard.DashStyle;
import com.solrodor.car.dashboard.MapStyler;
import com.solrodor.car.data.CarDatabase;
import com.solrodor.car.models.RadioStation;
import com.solrodor.car.views.SpeedGaugeView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

/**
 * Dashboard — adopts the selected DashStyle layout.
 *
 * All fields are looked up defensively by resource id, so each style
 * only needs the ids it actually implements.
 *
 * Receives real GPS speed and feeds it to the layout's speedometer.
 */
public class DashboardActivity extends BaseActivity implements NoAppOpenAd {

    /**
     * Request code matched in onRequestPermissionsResult, so that method only reacts to the
     * request made by requestPermissions.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    private TextView tvTime, tvSpeed;

    private MapView mapView;
    private MyLocationNewOverlay locationOverlay;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    /**
     * Set to 0 when a fix carries no speed, so exitWithAd treats an unknown speed as stopped.
     */
    private int lastSpeedKmh = 0;

    private List<RadioStation> stations;
    /**
     * Always kept in 0..stations.size()-1 by the modulo steps in nextStation and prevStation.
     */
    private int currentStationIndex = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Becomes true only in the prepared callback, not when playback is requested, so during async
     * preparation a toggle calls playRadio again rather than stopRadio.
     */
    private boolean isPlaying = false;

    private Handler timeHandler;
    private Runnable timeRunnable;
    private SpeedGaugeView speedGauge;

    /**
     * Kept so onResume can compare it with the current selection and rebuild the activity when the
     * two differ.
     */
    private DashStyle style;

    // ── Lifecycle ────────────────────────────────────────────────────────────
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensure landscape & keep screen on
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Inflate the layout for the selected style
        style = DashStyle.getSelected(this);
        // The style must be read before setContentView because its layoutRes decides which ids the
        // later findViewById calls can find.
        setContentView(style.layoutRes);

        // Exit interstitial prepared up-front
        AdManager.getInstance(this).prepare(AdPlacement.DASHBOARD_EXIT);
        // Back presses go through exitWithAd, so the same speed check and ad logic apply as for
        // the navHome button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() { exitWithAd(); }
        });

        // initViews must run before initRadio, since updateStationUI writes to the station
        // TextViews that initViews looks up.
        initViews();
        initRadio();
        initMap();
        startClock();
        requestPermissions();
    }

    // ── Views ────────────────────────────────────────────────────────────────
    private TextView tvWeather, tvWeatherDesc;
    private TextView tvStationName, tvStationFreq;
    private ImageView ivPlayPause;

    // Weather refresh state
    private long lastWeatherUpdateMillis = 0;
    /**
     * Location of the last weather fetch; null until the first fix, which forces that first fetch.
     */
    private Location lastWeatherLocation = null;

    private void initViews() {
        tvSpeed        = findViewById(R.id.tvSpeed);
        tvTime         = findViewById(R.id.tvTime);
        tvWeather      = findViewById(R.id.tvWeather);
        tvWeatherDesc  = findViewById(R.id.tvWeatherDesc);
        tvStationName  = findViewById(R.id.tvStationName);
        tvStationFreq  = findViewById(R.id.tvStationFreq);
        ivPlayPause    = findViewById(R.id.ivPlayPause);
        speedGauge     = findViewById(R.id.speedGauge);

        // Media Controls
        onClick(R.id.btnPlayPause, v -> toggleRadio());
        onClick(R.id.btnNext, v -> nextStation());
        onClick(R.id.btnPrev, v -> prevStation());

        // Buttons (defensive — only wired if the button exists in this style)
        onClick(R.id.tvViewAllContacts, v -> {
            // Calls suppressNextAppOpen before each launch of an outside app; the in-app screens
            // opened below skip this call.
            AdManager.getInstance(this).suppressNextAppOpen();
            startActivity(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
        });
        onClick(R.id.navHome, v -> exitWithAd());
        onClick(R.id.navMaps, v -> {
            AdManager.getInstance(this).suppressNextAppOpen();
            // "geo:0,0" only asks for any app that handles geo URIs; resolveActivity is checked
            // first so a device with no such app gets a toast rather than a failed start.
            Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"));
            if (maps.resolveActivity(getPackageManager()) != null) {
                startActivity(maps);
            } else {
                Toast.makeText(this, R.string.no_maps_app, Toast.LENGTH_SHORT).show();
            }
        });
        onClick(R.id.navPhone, v -> startActivity(new Intent(this, DashPhoneActivity.class)));
        onClick(R.id.navApps, v -> startActivity(new Intent(this, DashAppsActivity.class)));
        onClick(R.id.btnDashSettings, v -> startActivity(new Intent(this, DashSettingsActivity.class)));

        // Map Controls
        onClick(R.id.btnRecenter, v -> {
            // Turning following back on makes the overlay track new fixes again, and the animateTo
            // call moves the view now when a fix is already known.
            if (mapView != null && locationOverlay != null) {
                locationOverlay.enableFollowLocation();
                if (locationOverlay.getMyLocation() != null) {
                    mapView.getController().animateTo(locationOverlay.getMyLocation());
                }
            }
        });
        onClick(R.id.btnZoomIn, v -> {
            if (mapView != null) mapView.getController().zoomIn();
        });
        onClick(R.id.btnZoomOut, v -> {
            if (mapView != null) mapView.getController().zoomOut();
        });
    }

    /**
     * Silently skips ids missing from the current style's layout, which lets one method wire every
     * style.
     */
    private void onClick(int id, View.OnClickListener listener) {
        View v = findViewById(id);
        if (v != null) v.setOnClickListener(listener);
    }

    // ── Map (osmdroid) ───────────────────────────────────────────────────────
    private void initMap() {
        ViewGroup container = findViewById(R.id.mapContainer);
        if (container == null) return;
        // Inserted at index 0 so any controls already in the container stay drawn above the map.
        mapView = MapStyler.create(this, true);
        container.addView(mapView, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        mapView.getController().setZoom(17.0);
        // The overlay gets its own GPS provider and works apart from the fused client that feeds
        // the speed readout.
        locationOverlay = new MyLocationNewOverlay(new GpsMyLocationProvider(this), mapView);
        locationOverlay.enableMyLocation();
        locationOverlay.enableFollowLocation();
        mapView.getOverlays().add(locationOverlay);
    }

    // ── Radio ────────────────────────────────────────────────────────────────
    private void initRadio() {
        // updateStationUI reads stations.get(currentStationIndex), so it is called only when the
        // list has at least one entry.
        stations = CarDatabase.getRadioStations();
        if (!stations.isEmpty()) updateStationUI();
        
        mediaPlayer = new MediaPlayer();
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        mediaPlayer.setAudioAttributes(attrs);
    }

    /**
     * Requires a non-empty list; callers check isEmpty first.
     */
    private void updateStationUI() {
        RadioStation s = stations.get(currentStationIndex);
        if (tvStationName != null) tvStationName.setText(s.getName());
        if (tvStationFreq != null) tvStationFreq.setText(s.getFrequency());
    }

    private void toggleRadio() {
        if (isPlaying) stopRadio();
        else playRadio();
    }

    /**
     * Playback is asynchronous: prepareAsync returns at once, and isPlaying and the icon change
     * only when the prepared or error listener runs.
     */
    private void playRadio() {
        if (stations.isEmpty()) return;
        RadioStation s = stations.get(currentStationIndex);
        
        try {
            // reset returns the player to its idle state so a new data source can be set, even
            // while another station is still playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(s.getUrl());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                isPlaying = true;
                setPlayIcon(true);
            });
            // Returning true marks the error as handled, and the icon and flag go back to stopped.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(this, "Failed to play station", Toast.LENGTH_SHORT).show();
                isPlaying = false;
                setPlayIcon(false);
                return true;
            });
        } catch (IOException e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * stop is called only if the player has actually started; isPlaying and the icon are cleared
     * in every case.
     */
    private void stopRadio() {
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        isPlaying = false;
        setPlayIcon(false);
    }

    private void setPlayIcon(boolean playing) {
        if (ivPlayPause != null) {
            ivPlayPause.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }

    /**
     * A playing stream is restarted on the new station; a stopped one only changes its label.
     */
    private void nextStation() {
        if (stations.isEmpty()) return;
        currentStationIndex = (currentStationIndex + 1) % stations.size();
        updateStationUI();
        if (isPlaying) playRadio(); // Switch stream if already playing
    }

    private void prevStation() {
        if (stations.isEmpty()) return;
        // Adding size before the modulo keeps the index non-negative: at index 0 with 5 stations,
        // (0 - 1 + 5) % 5 = 4, the last station.
        currentStationIndex = (currentStationIndex - 1 + stations.size()) % stations.size();
        updateStationUI();
        if (isPlaying) playRadio();
    }

    // ── Clock ────────────────────────────────────────────────────────────────
    private void startClock() {
        timeHandler = new Handler(Looper.getMainLooper());
        // The 12/24-hour pattern is chosen once here, so a change to the system setting shows only
        // after the activity is created again.
        final SimpleDateFormat sdf = new SimpleDateFormat(
                DateFormat.is24HourFormat(this) ? "HH:mm" : "h:mm a", Locale.getDefault());
        timeRunnable = new Runnable() {
            @Override public void run() {
                if (tvTime != null) tvTime.setText(sdf.format(new Date()));
                // Reposts itself each second on the main looper; onDestroy removes it to end the
                // loop.
                timeHandler.postDelayed(this, 1000);
            }
        };
        timeHandler.post(timeRunnable);
    }

    // ── GPS & Real Weather ───────────────────────────────────────────────────
    private void requestPermissions() {
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean allGranted = true;
        for (String p : perms) if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) { allGranted = false; break; }
        // If either permission is missing, both are asked for together; when both are already
        // held, updates start at once.
        if (!allGranted) ActivityCompat.requestPermissions(this, perms, PERMISSION_REQUEST_CODE);
        else startLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int req, String[] p, int[] res) {
        super.onRequestPermissionsResult(req, p, res);
        // Only the first result is checked, and it is ACCESS_FINE_LOCATION, the first entry in the
        // requested array.
        if (req == PERMISSION_REQUEST_CODE && res.length > 0 && res[0] == PackageManager.PERMISSION_GRANTED) startLocationUpdates();
    }

    private void startLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Asks for high-accuracy fixes about every 1000 ms and accepts them as often as every 500
        // ms.
        LocationRequest req = new LocationRequest.Builder(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY, 1000).setMinUpdateIntervalMillis(500).build();
        locationCallback = new LocationCallback() {
            @Override public void onLocationResult(LocationResult lr) {
                Location loc = lr.getLastLocation();
                if (loc != null) {
                    // getSpeed is in metres per second, so 10 m/s × 3.6 rounds to 36 km/h.
                    int kmh = Math.round(loc.getSpeed() * 3.6f);
                    lastSpeedKmh = loc.hasSpeed() ? kmh : 0;
                    if (tvSpeed != null) tvSpeed.setText(String.valueOf(kmh));
                    if (speedGauge != null) speedGauge.setValue(kmh);

                    // Real Weather: Only update every 15 minutes OR 5km movement
                    long now = System.currentTimeMillis();
                    // 15 × 60 × 1000 = 900000 ms. On the first fix lastWeatherUpdateMillis is 0,
                    // so this is true at once.
                    boolean timeToUpdate = (now - lastWeatherUpdateMillis > 15 * 60 * 1000);
                    boolean moved = (lastWeatherLocation == null || loc.distanceTo(lastWeatherLocation) > 5000);

                    if (timeToUpdate || moved) {
                        // Both markers are updated before the fetch starts, so later fixes inside
                        // the window don't start a second fetch while this one runs.
                        lastWeatherUpdateMillis = now;
                        lastWeatherLocation = loc;
                        fetchCityAndWeather(loc.getLatitude(), loc.getLongitude());
                    }
                }
            }
        };
        // Permission is checked again here because this method can be reached from the permission
        // callback as well as from requestPermissions.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            fusedLocationClient.requestLocationUpdates(req, locationCallback, Looper.getMainLooper());
    }

    private void fetchCityAndWeather(double lat, double lon) {
        // Geocoding and the HTTP call block, so they run on a new thread, and only the final view
        // updates go back to the UI thread.
        new Thread(() -> {
            String cityName = getString(R.string.unknown_city);
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    // Fallback order is locality, then sub-admin area, then the unknown_city
                    // string already in cityName.
                    cityName = address.getLocality() != null ? address.getLocality() : (address.getSubAdminArea() != null ? address.getSubAdminArea() : cityName);
                }
            } catch (IOException e) { Log.e("Weather", "Geocoder error", e); }

            String tempStr = "--°C";
            HttpURLConnection conn = null;
            try {
                // The base URL can be overridden through the "openmeteo.url" system property;
                // otherwise the public Open-Meteo host is used.
                String apiUrl = System.getProperty("openmeteo.url", "https://api.open-meteo.com") + "/v1/forecast?latitude=" + lat + "&longitude=" + lon + "&current_weather=true";
                conn = (HttpURLConnection) new URL(apiUrl).openConnection();
                conn.setRequestMethod("GET");
                // Any status other than 200 leaves tempStr at "--°C".
                if (conn.getResponseCode() == 200) {
                    try (InputStreamReader isr = new InputStreamReader(conn.getInputStream())) {
                        StringBuilder sb = new StringBuilder();
                        int data; while ((data = isr.read()) != -1) sb.append((char) data);
                        // The temperature is rounded to a whole degree: 21.6 gives "22°C".
                        tempStr = Math.round(new JSONObject(sb.toString()).getJSONObject("current_weather").getDouble("temperature")) + "°C";
                    }
                }
            } catch (Exception e) { Log.e("Weather", "Open-Meteo API error", e); }
            finally { if (conn != null) conn.disconnect(); }

            String finalCity = cityName, finalTemp = tempStr;
            runOnUiThread(() -> {
                // The thread can end after the activity has started finishing; returning here
                // avoids writing to its views then.
                if (isFinishing()) return;
                if (tvWeatherDesc != null) tvWeatherDesc.setText(finalCity);
                if (tvWeather != null) tvWeather.setText(finalTemp);
            });
        }).start();
    }

    // ── Lifecycle Resume / Pause ─────────────────────────────────────────────
    @Override
    protected void onResume() {
        super.onResume();
        // If the style changed (e.g. from Settings), re-inflate immediately
        if (style != DashStyle.getSelected(this)) {
            recreate();
            return;
        }
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    // ── Exit logic ───────────────────────────────────────────────────────────
    private void exitWithAd() {
        // Above 10 km/h the activity closes with no ad; at exactly 10 the ad path is taken.
        if (lastSpeedKmh > 10) {
            finish();
            return;
        }
        // finish is passed as the callback, so the activity closes only after AdManager invokes
        // it.
        AdManager.getInstance(this).showInterstitial(this, AdPlacement.DASHBOARD_EXIT, this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the clock runnable would keep reposting itself after the activity is
        // destroyed.
        if (timeHandler != null) timeHandler.removeCallbacks(timeRunnable);
        if (fusedLocationClient != null && locationCallback != null) fusedLocationClient.removeLocationUpdates(locationCallback);
        // The player is released and set to null after stopping, so this block runs no more than
        // once.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mapView != null) mapView.onDetach();
    }
}
