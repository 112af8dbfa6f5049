/*
 * Keeps values handed down by remote config in its own preferences file, apart from the other one.
 * String lists are stored as a single JSON string through Gson and turned back into a list on
 * load, and plain strings and booleans are stored as they are. Writes use apply, so they take
 * effect in memory at once.
 */
package io.talveren.download_app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The values the remote config hands down (blocked channels, feature switches, update address).
 */
public final class SharedPrefsHelper_vidmate_app {
    private static final String PREFS_NAME = "remote_prefs";

    public enum Key {
        BLOCKED_CHANNELS, SHOW_YOUTUBE_FEATURE, TURN_ON_DOWNLOAD, UPDATE_APP_URL, SHOW_UPDATE_APP
    }

    private SharedPrefsHelper_vidmate_app() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveListPrefs(Context context, String key, List<String> list) {
        // The whole list is written as one JSON string, replacing any list saved under the key;
        // saving null stores the text "null".
        prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** Never null: an empty list when nothing was saved. */
    public static List<String> loadListPrefs(Context context, String key) {
        // An absent key falls back to "[]", which parses to an empty list.
        List<String> list = new Gson().fromJson(prefs(context).getString(key, "[]"),
                new TypeToken<List<String>>() { }.getType());
        // Gson returns null for stored "null", so saving null and loading it back gives an empty
        // list.
        return list != null ? list : new ArrayList<>();
    }

    public static boolean getBooleanPrefs(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBooleanPrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getStringPrefs(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setStringPrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
