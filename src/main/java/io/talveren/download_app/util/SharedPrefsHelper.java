/*
 * Reads and writes typed values in one private preferences file under plain string keys. Each call
 * reopens the file through prefs, and each write goes through apply, which updates the in-memory
 * copy at once and saves to disk in the background, so a get right after a set sees the new value.
 */
package io.talveren.download_app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own values (sign-in cookies, user, ad caps, dialog flags) in one preferences file.
 */
public final class SharedPrefsHelper {
    private static final String PREFS_NAME = "app_prefs";

    /**
     * Names of the stored entries; the accessors take String keys, so callers convert a constant
     * to its string themselves.
     */
    public enum Key {
        COOKIE, COOKIE_COPY, USER_NAME, USER_EMAIL, USER_AVATAR, SUBSCRIBE_DIALOG_ASKED,
        WATCH_HISTORY_FEEDBACK_TOKEN, INTERSTITIAL_CAP, INTERSTITIAL_CAP_COUNTER
    }

    private SharedPrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPrefs(Context context, String key) {
        // A missing string reads as "", so an absent cookie and an empty one look the same.
        return prefs(context).getString(key, "");
    }

    public static void setStringPrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPrefs(Context context, String key) {
        // A missing flag reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void setBooleanPrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLongPrefs(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void setLongPrefs(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * After removal, the getters return their defaults again.
     */
    public static void removePrefs(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
