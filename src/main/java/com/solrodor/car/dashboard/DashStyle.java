package com.solrodor.car.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrodor.car.R;

/**
 * Picks which version of the car dashboard the user wants to use.
 *
 * <p>The selected style is persisted in SharedPreferences so the user only has
 * to pick once. Each style has its own layout.
 */
public enum DashStyle {
    /**
     * Declaration order sets the ordinals, which the picker uses as list position and dot index,
     * and which next() walks through. Each key is the stored string, so renaming a key sends saved
     * choices back to GLASS.
     */
    CLASSIC("classic", R.string.dash_style_classic, R.string.dash_style_classic_desc,
            R.layout.activity_dashboard),
    GLASS("glass", R.string.dash_style_glass, R.string.dash_style_glass_desc,
            R.layout.dash_style_glass),
    NAVIGATOR("navigator", R.string.dash_style_navigator, R.string.dash_style_navigator_desc,
            R.layout.dash_style_navigator),
    COCKPIT("cockpit", R.string.dash_style_cockpit, R.string.dash_style_cockpit_desc,
            R.layout.dash_style_cockpit),
    NEON("neon", R.string.dash_style_neon, R.string.dash_style_neon_desc,
            R.layout.dash_style_neon),
    AURORA("aurora", R.string.dash_style_aurora, R.string.dash_style_aurora_desc,
            R.layout.dash_style_aurora);

    public final String key;
    public final int nameRes;
    public final int descRes;
    public final int layoutRes;

    DashStyle(String key, int nameRes, int descRes, int layoutRes) {
        this.key = key;
        this.nameRes = nameRes;
        this.descRes = descRes;
        this.layoutRes = layoutRes;
    }

    private static final String PREFS = "app_settings";
    private static final String KEY_STYLE = "dashboard_style";

    public static DashStyle fromKey(String key) {
        for (DashStyle s : values()) if (s.key.equals(key)) return s;
        // A null key also lands here, because equals(null) is false.
        return GLASS; // default for unknown or missing keys
    }

    public static DashStyle getSelected(Context ctx) {
        SharedPreferences p = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing entry yields GLASS.
        return fromKey(p.getString(KEY_STYLE, GLASS.key));
    }

    public static void setSelected(Context ctx, DashStyle style) {
        // apply() writes to disk in the background. The in-memory preferences change at once, so
        // an immediate getSelected() already sees the new style.
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_STYLE, style.key).apply();
    }

    /** Returns the next style in the list, wrapping around. */
    public DashStyle next() {
        DashStyle[] all = values();
        // Wraps at the end, e.g. AURORA (ordinal 5) gives (5 + 1) % 6 = 0, CLASSIC.
        return all[(ordinal() + 1) % all.length];
    }
}
