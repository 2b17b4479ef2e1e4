/*
 * Overloads that wrap FirebaseAnalytics.logEvent. Each builds or takes a parameter Bundle and does
 * nothing when the context is null.
 */
package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseHelper {
    public static void logEvent(Context context, String eventName) {
        if (context != null) {
            Bundle params = new Bundle();
            // The event name serves as the single parameter's key and value. So the save click in
            // SuccessActivity sends save_success_home_click with
            // save_success_home_click=save_success_home_click.
            params.putString(eventName, eventName);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
    }

    public static void logEvent(Context context, String eventName, String property, String value) {
        if (context != null) {
            Bundle params = new Bundle();
            // Sends one string parameter under a key the caller chooses.
            params.putString(property, value);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
    }
    public static void logEvent(Context context, String eventName, String property, String value,int intValue) {
        if (context != null) {
            Bundle params = new Bundle();
            params.putString(property, value);
            // Both values are written under the same key. The int overwrites the string, so only
            // intValue is sent.
            params.putInt(property, intValue);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
    }

    public static void logEvent(Context context, String eventName, String property, long value) {
        if (context != null) {
            Bundle params = new Bundle();
            // The value goes out as a long parameter, not as a string.
            params.putLong(property, value);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
    }

    public static void logEvent(Context context, String eventName, Bundle params) {
        if (context != null) {
            // The caller's Bundle is passed through unchanged, so it can carry several parameters
            // of mixed types.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        }
    }
}
