/*
 * Keeps the notification settings in the app's default SharedPreferences. The ignored-channel set
 * is read whole, changed as a new set and written back whole.
 */
package io.talveren.download_app.settings

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import io.talveren.download_app.App

/**
 * The signed-in user's notification preferences: the channels whose new uploads are not notified
 * and the newest video already seen.
 */
object PreferenceHelper {
    /**
     * Fetched on each access, so no Context is held by the object; App.getAppContext must already
     * be set.
     */
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())

    /**
     * Falls back to an empty set when the key is missing or the stored set is null.
     */
    private fun ignoredChannels(): Set<String> =
        preferences.getStringSet(PreferenceKeys.IGNORED_NOTIFICATION_CHANNELS, emptySet()) ?: emptySet()

    /**
     * The + builds a new set instead of changing the one SharedPreferences returned, which must
     * not be modified; adding an id already there writes the same set.
     */
    fun addIgnoreNotificationChannel(channelId: String) {
        preferences.edit()
            .putStringSet(PreferenceKeys.IGNORED_NOTIFICATION_CHANNELS, ignoredChannels() + channelId)
            .apply()
    }

    /**
     * Removing an id that is not in the set writes it back unchanged.
     */
    fun removeIgnoreNotificationChannel(channelId: String) {
        preferences.edit()
            .putStringSet(PreferenceKeys.IGNORED_NOTIFICATION_CHANNELS, ignoredChannels() - channelId)
            .apply()
    }

    fun isChannelNotificationIgnorable(channelId: String): Boolean = channelId in ignoredChannels()

    fun setLastSeenVideoId(videoId: String) {
        preferences.edit().putString(PreferenceKeys.LAST_STREAM_VIDEO_ID, videoId).apply()
    }

    fun getLastSeenVideoId(): String? = preferences.getString(PreferenceKeys.LAST_STREAM_VIDEO_ID, null)

    /** Forgets the signed-out user's notification preferences. */
    fun removePreferences() {
        // Both keys go in one edit, written in the background by apply.
        preferences.edit()
            .remove(PreferenceKeys.IGNORED_NOTIFICATION_CHANNELS)
            .remove(PreferenceKeys.LAST_STREAM_VIDEO_ID)
            .apply()
    }
}
