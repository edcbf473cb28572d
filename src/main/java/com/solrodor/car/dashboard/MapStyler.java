package com.solrodor.car.dashboard;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import java.io.File;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;

/**
 * Night treatment for the osmdroid map shown inside the dashboards, plus a
 * one-shot configuration of osmdroid itself.
 *
 * <p>The tiles come from the standard OpenStreetMap (Mapnik) tile source; in
 * night mode a {@link ColorMatrixColorFilter} inverts and desaturates them.
 */
public final class MapStyler {

    /**
     * Process-wide flag. After the first call, later calls change nothing, even with another
     * Context.
     */
    private static boolean configured = false;

    private MapStyler() {}

    public static void configure(@NonNull Context ctx) {
        if (configured) return;
        // The application context is used so the static osmdroid configuration does not hold on to
        // an Activity.
        Context app = ctx.getApplicationContext();
        IConfigurationProvider cfg = Configuration.getInstance();
        cfg.load(app, PreferenceManager.getDefaultSharedPreferences(app));
        // Tile servers see this as the client's user agent.
        cfg.setUserAgentValue(app.getPackageName());
        cfg.setOsmdroidBasePath(new File(app.getFilesDir(), "osmdroid"));
        // Tiles are cached in the cache directory, which the system may clear.
        cfg.setOsmdroidTileCache(new File(app.getCacheDir(), "osmdroid"));
        configured = true;
    }

    /**
     * Build an osmdroid MapView pre-configured for the dashboard.
     */
    public static MapView create(@NonNull Context ctx, boolean nightMode) {
        // Configures osmdroid before the view is built, so the paths and user agent are in place.
        configure(ctx);
        MapView mv = new MapView(ctx);
        mv.setTileSource(TileSourceFactory.MAPNIK);
        mv.setMultiTouchControls(true);
        mv.getZoomController().setVisibility(
                CustomZoomButtonsController.Visibility.NEVER);
        mv.setTilesScaledToDpi(true);
        if (nightMode) {
            applyNightFilter(mv);
        }
        return mv;
    }

    /**
     * Apply a colour matrix to the MapView's tile layer that:
     * <ol>
     *   <li>Inverts every colour channel.</li>
     *   <li>Desaturates by 75 %.</li>
     *   <li>Applies a per-channel scale and offset.</li>
     * </ol>
     */
    public static void applyNightFilter(@NonNull MapView mv) {
        // 1) Invert red, green and blue
        float[] invert = new float[] {
                -1f, 0, 0, 0, 255f,
                0, -1f, 0, 0, 255f,
                0, 0, -1f, 0, 255f,
                0, 0, 0, 1f,   0
        };
        // 2) Desaturate 75 %
        ColorMatrix desat = new ColorMatrix();
        // A saturation of 0.25 keeps a quarter of the colour.
        desat.setSaturation(0.25f);
        ColorMatrix cm = new ColorMatrix(invert);
        // postConcat runs the desaturation after the inversion. White (255,255,255) inverts to 0,
        // stays 0, then ends as (0, 6, 22) below.
        cm.postConcat(desat);
        // 3) Per-channel scale and offset
        float[] contrast = new float[] {
                0.80f, 0, 0, 0, 0f,
                0, 0.88f, 0, 0, 6f,
                0, 0, 1.05f, 0, 22f,
                0, 0, 0, 1f, 0
        };
        // Black inverts to 255 and ends as (204, 230, 255), with blue clamped from 289.75, which
        // gives a blue tint.
        cm.postConcat(new ColorMatrix(contrast));

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        // Apply to the Overlay tile layer
        mv.getOverlayManager().getTilesOverlay().setColorFilter(filter);
        // The loading grid is drawn through the same filter, so these light colours show as the
        // dark #111827 and #1F2937 and keep unloaded tiles from flashing light in night mode.
        mv.getOverlayManager().getTilesOverlay().setLoadingBackgroundColor(0xFFE7EAFB);
        mv.getOverlayManager().getTilesOverlay().setLoadingLineColor(0xFFD9D5F6);
    }
}
