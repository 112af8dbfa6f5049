/*
 * Builds the main settings screen from an XML resource and attaches its listeners. A theme change
 * is written straight into the default shared preferences, and the activity is recreated if the
 * new theme differs from the one read when the screen was built. Changing the notification switch,
 * the checking frequency or the required network schedules the periodic notification work again,
 * once the new value is stored. The channel settings entry opens MainActivity in a new task and
 * finishes the current activity.
 */
package io.talveren.download_app.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.work.ExistingPeriodicWorkPolicy

import io.talveren.download_app.MainActivityProTube
import io.talveren.download_app.R
import io.talveren.download_app.activities.MainActivity
import io.talveren.download_app.settings.notifications.NotificationHelper

class MainSettingsFragment : BasePreferenceFragment() {
    private lateinit var defaultPreferences: SharedPreferences
    /**
     * The theme value read in onCreatePreferences, which themePreferenceChange compares new values
     * against.
     */
    private var startThemeKey: String? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.app_settings, rootKey)
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Save current theme so in case it changes the activity can be recreated
        startThemeKey =
            defaultPreferences.getString(
                getString(R.string.theme_key),
                getString(R.string.default_theme_value)
            )
        findPreference<ListPreference>(getString(R.string.theme_key))?.onPreferenceChangeListener =
            themePreferenceChange

        val notificationsEnabled: SwitchPreference? =
            findPreference(PreferenceKeys.NOTIFICATION_ENABLED)
        val checkingFrequency: ListPreference? = findPreference(PreferenceKeys.CHECKING_FREQUENCY)
        val requiredNetwork: ListPreference? = findPreference(PreferenceKeys.REQUIRED_NETWORK)
        val groupNotifications: Preference? = findPreference(PreferenceKeys.CHANNEL_SETTINGS)

        notificationsEnabled?.setOnPreferenceChangeListener { _, _ ->
            updateNotificationPrefs(); true
        }
        checkingFrequency?.setOnPreferenceChangeListener { _, _ ->
            updateNotificationPrefs(); true
        }
        requiredNetwork?.setOnPreferenceChangeListener { _, _ ->
            updateNotificationPrefs(); true
        }
        groupNotifications?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener { _ ->
                val intent = Intent(requireContext(), MainActivity::class.java).apply {
                    putExtra(MainActivityProTube.EXTRA_CHANNEL_SETTINGS, true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                // The hosting activity is finished after MainActivity starts, so only the new task
                // is left to show the channel settings.
                activity?.finish()
                true
            }
    }

    /**
     * Returns false, so the preference never stores the value itself; this listener writes it and
     * also sets the key_theme_change flag. For example, if the screen opened with the theme light
     * and dark is picked, dark is saved and the activity is recreated; picking light again saves
     * it without recreating.
     */
    private val themePreferenceChange = Preference.OnPreferenceChangeListener { _, newValue ->
        // Save to a preference
        defaultPreferences.edit().putBoolean("key_theme_change", true).apply()
        defaultPreferences.edit().putString(getString(R.string.theme_key), newValue.toString())
            .apply()
        if (newValue != startThemeKey && activity != null) activity?.recreate()
        false
    }

    private fun updateNotificationPrefs() {
        // The change listeners run before the preference stores its new value, and enqueueWork
        // reads the stored values: schedule once the change is stored.
        val context = requireContext().applicationContext
        Handler(Looper.getMainLooper()).post {
            // With the UPDATE policy, work already enqueued under the same name takes on the new
            // constraints and interval instead of being left as it was.
            NotificationHelper.enqueueWork(context, ExistingPeriodicWorkPolicy.UPDATE)
        }
    }
}
