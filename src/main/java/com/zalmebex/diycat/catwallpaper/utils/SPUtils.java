/*
 * Reads and writes app settings in one private SharedPreferences file. Each primitive has a typed
 * getter and setter, and further helpers keep a list of Integers as a JSON string. Setters use
 * apply, so this process can read the new value at once while the disk write happens in the
 * background. The list helpers go through getIntList, change the returned list and write the whole
 * JSON back under the same key.
 */
package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SPUtils {

    /**
     * Every helper here opens this one file, so renaming it leaves previously saved values unread.
     */
    public static final String SHARED_PREFS_NAME = "Cat Language 2024";
    public static final String TIMER = "TIMER";
    public static final String MIRROR_FRONT_CAMERA = "MIRROR_FRONT_CAMERA";
    public static final String THEME = "THEME";
    public static final String MIRROR = "MIRROR";
    public static final String COUNT_FIRST = "COUNT_FIRST";
    public static final String AUDIO = "AUDIO";
    public static final String STORAGE = "STORAGE";
    public static final String ID = "ID";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String LOCATION = "LOCATION";
    public static final String CAMERA = "CAMERA";
    public static final String GRID = "GRID";
    public static final String CONSENT_CHECK = "CONSENT_CHECK";
    public static final String DARK = "DARK";
    public static final String LIGHT = "LIGHT";
    public static final String FOCUS = "FOCUS";
    public static final String THEME_APP = "THEME_APP";
    public static final String INT_LIST_KEY = "INT_LIST";

    public static final String ADDRESS_COMPONENT = "ADDRESS_COMPONENT";
    /**
     * Counter key that SuccessActivity raises by one on each home tap.
     */
    public static final String GO_BACK = "GO_BACK";

    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns default_val when the key is absent. SharedPreferences throws ClassCastException if
     * the key holds another type, and the same holds for the other getters.
     */
    public static String getString(final Context context, String name, String default_val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(name, default_val);
    }

    public static void setString(final Context context, String name, String val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, val);
        // apply returns nothing and reports no write failure; a read right after it sees the new
        // value.
        editor.apply();
    }

    public static long getLong(final Context context, String name, long default_val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(name, default_val);
    }

    public static void setLong(final Context context, String name, long val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(name, val);
        editor.apply();
    }

    public static int getInt(final Context context, String name, int default_val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(name, default_val);
    }

    public static void setInt(final Context context, String name, int val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(name, val);
        editor.apply();
    }

    public static float getFloat(final Context context, String name, float default_val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getFloat(name, default_val);
    }

    public static void setFloat(final Context context, String name, float val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(name, val);
        editor.apply();
    }

    public static boolean getBoolean(final Context context, String name, boolean default_val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(name, default_val);
    }

    public static void setBoolean(final Context context, String name, boolean val) {
        SharedPreferences preferences = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(name, val);
        editor.apply();
    }
    /**
     * The default is stored only when the key is absent; a stored empty list is kept.
     */
    public static void setIntListIfNotExists(Context context, String key, List<Integer> defaultList) {
        SharedPreferences prefs = getPref(context);
        // contains is true for a value of any type, so a non-list value under this key also blocks
        // the default.
        if (prefs.contains(key)) return;

        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Gson writes a list holding 1, 2 and 3 as the string [1,2,3].
        String json = gson.toJson(defaultList);
        editor.putString(key, json);
        editor.apply();
    }

    public static void removeItemByValue(Context context, String key, int value) {
        List<Integer> list = getIntList(context, key);
        // Nothing is written when the value is absent, including when the key itself is missing.
        if (list.contains(value)) {
            // The cast to Integer selects remove(Object), which drops the first matching element:
            // [5, 3, 5] with value 5 becomes [3, 5]. Without the cast, remove(int) would treat 5
            // as an index.
            list.remove((Integer) value);
            SharedPreferences prefs = getPref(context);
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(list);
            editor.putString(key, json);
            editor.apply();
        }
    }

    public static void removeItemByIndex(Context context, String key, int index) {
        List<Integer> list = getIntList(context, key);
        // An index outside 0 to size-1 is ignored and nothing is written; for [4, 7], index 1
        // leaves [4].
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            SharedPreferences prefs = getPref(context);
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(list);
            editor.putString(key, json);
            editor.apply();
        }
    }

    public static boolean isListEmpty(Context context, String key) {
        // A missing key also counts as empty, since getIntList returns a new empty list for it.
        return getIntList(context, key).isEmpty();
    }

    public static List<Integer> getIntList(Context context, String key) {
        SharedPreferences prefs = getPref(context);
        // null as the default marks a missing key, which yields a new empty list without any
        // parsing.
        String json = prefs.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Integer> element type that erasure would
        // drop, so Gson builds Integers instead of its default Doubles.
        Type type = new TypeToken<List<Integer>>(){}.getType();
        // Each call parses a fresh list, so editing it changes nothing in storage until it is
        // written back, as the remove helpers do.
        return gson.fromJson(json, type);
    }
}
