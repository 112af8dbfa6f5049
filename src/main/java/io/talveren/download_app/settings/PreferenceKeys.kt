/*
 * Holds the string keys under which settings are stored in shared preferences.
 * MainSettingsFragment looks up its notification preferences by these keys.
 */
package io.talveren.download_app.settings

object PreferenceKeys {
    const val SHOW_STREAM_THUMBNAILS = "show_stream_thumbnails"
    const val MAX_IMAGE_CACHE = "image_cache_size"
    const val SHORTS_NOTIFICATIONS = "shorts_notifications"

    // Notifications
    const val NOTIFICATION_ENABLED = "notification_toggle"
    const val NOTIFICATION_TIME_ENABLED = "notification_time"
    const val NOTIFICATION_START_TIME = "notification_start_time"
    const val NOTIFICATION_END_TIME = "notification_end_time"
    const val CHECKING_FREQUENCY = "checking_frequency"
    const val REQUIRED_NETWORK = "required_network"
    const val LAST_STREAM_VIDEO_ID = "last_stream_video_id"

    const val NOTIFICATION_SCREEN = "notification_screen"
    /**
     * Key of the clickable preference that reopens MainActivity with the channel settings extra.
     */
    const val CHANNEL_SETTINGS = "channel_settings"

    const val IGNORED_NOTIFICATION_CHANNELS = "ignored_notification_channels"
}
