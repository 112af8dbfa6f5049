/*
 * Reads the notification settings from the default SharedPreferences. When they are off it cancels
 * the unique periodic work; when on it enqueues that work with the chosen interval and network
 * rule, and the caller's policy decides what happens to a schedule already there.
 */
package io.talveren.download_app.settings.notifications

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import io.talveren.download_app.settings.PreferenceKeys
import java.util.concurrent.TimeUnit

/**
 * Schedules the periodic check for new videos of the subscribed channels from the notification
 * settings, or cancels it when notifications are off.
 */
object NotificationHelper {
    /**
     * One unique name ties enqueue and cancel to the same work.
     */
    const val WORK_NAME = "new_streams_notifications"
    /**
     * The frequency preference is stored as text; "60" parses to a 60-minute interval.
     */
    private const val DEFAULT_FREQUENCY_MINUTES = "60"
    private const val NETWORK_UNMETERED = "unmetered"

    fun enqueueWork(context: Context, existingWorkPolicy: ExistingPeriodicWorkPolicy) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val workManager = WorkManager.getInstance(context)
        if (!preferences.getBoolean(PreferenceKeys.NOTIFICATION_ENABLED, false)) {
            workManager.cancelUniqueWork(WORK_NAME)
            return
        }
        // A stored value that is not a number makes toLong throw; WorkManager raises intervals
        // below its 15-minute minimum to that minimum.
        val minutes = preferences.getString(PreferenceKeys.CHECKING_FREQUENCY, DEFAULT_FREQUENCY_MINUTES)!!.toLong()
        // Any value but "unmetered", a missing one included, gives CONNECTED.
        val networkType =
            if (preferences.getString(PreferenceKeys.REQUIRED_NETWORK, null) == NETWORK_UNMETERED) {
                NetworkType.UNMETERED
            } else {
                NetworkType.CONNECTED
            }
        val request = PeriodicWorkRequest.Builder(NotificationWorker::class.java, minutes, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(networkType).build())
            .build()
        workManager.enqueueUniquePeriodicWork(WORK_NAME, existingWorkPolicy, request)
    }
}
