package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language chosen by the user, stored as a language code such as "fr".
 */
public class SystemUtil {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * Returns the saved code, or "" when none was saved.
     */
    public static String getPreLanguage(Context context) {
        return SPUtils.getString(context, KEY_LANGUAGE, "");
    }

    public static void saveLocale(Context context, String code) {
        SPUtils.setString(context, KEY_LANGUAGE, code);
    }

    /**
     * Applies the saved language to the default locale and to the context's resources. Without a
     * saved language the device language stays.
     */
    public static void setLocale(Context context) {
        String code = getPreLanguage(context);
        // An empty code means nothing was saved, so the device language stays.
        if (code.isEmpty()) {
            return;
        }
        // The code is taken as a bare language, with no country or variant.
        Locale locale = new Locale(code);
        // Changes the default for the whole process, such as String.format without a locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Edits a copy. The change reaches the resources only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
