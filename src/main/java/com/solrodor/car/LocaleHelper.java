package com.solrodor.car;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** The language picked on the language screen, and a context that shows the app in it. */
public final class LocaleHelper {

    private static final String PREFS = "app_settings";
    private static final String KEY_LANGUAGE = "language";

    private LocaleHelper() {
    }

    public static void saveLanguage(Context context, String code) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply();
    }

    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en");
    }

    /** The context with the saved locale; setLocale also sets the layout direction (Arabic: right to left). */
    public static Context wrap(Context context) {
        Locale locale = new Locale(getSavedLanguage(context));
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
