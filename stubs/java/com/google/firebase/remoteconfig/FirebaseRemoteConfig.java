// Stand-in for Firebase Remote Config: answers from the defaults XML it is given; fetching fails (no server).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, reads as true here, whereas Firebase Remote Config also
        // treats values such as "1", "yes" or "on" as true.
        return Boolean.parseBoolean(defaults.get(key));
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        // A value that is not a whole number throws NumberFormatException here, where Firebase
        // Remote Config returns 0 instead.
        return value == null ? 0 : Long.parseLong(value);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public Task<Void> reset() {
        defaults.clear();
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    // No Context is handed in, so the defaults are read through the running Application.
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
                String tag = null;
                String key = null;
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.END_TAG) {
                        tag = null;
                    } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                        key = parser.getText();
                    } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                        defaults.put(key, parser.getText());
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("No Remote Config server"));
    }
}
