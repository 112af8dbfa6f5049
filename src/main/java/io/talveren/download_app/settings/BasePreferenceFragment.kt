/*
 * Shows list preferences in subclasses as a Material single-choice dialog, and passes every other
 * preference type to the default dialog. Picking an item passes the new value to the preference's
 * change listener and stores it only if the listener accepts it. The dialog closes after each
 * pick.
 */
package io.talveren.download_app.settings

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.talveren.download_app.R

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {
    @Suppress("deprecation")
    private var isDialogVisible = false

    /** Shows list preferences in a Material single-choice dialog instead of the default one */
    @Suppress("deprecation")
    override fun onDisplayPreferenceDialog(preference: Preference) {
        isDialogVisible = true
        if (preference is ListPreference) {
            // indexOf gives -1 when the stored value is not among entryValues, so the dialog opens
            // with no item checked.
            val index = preference.entryValues.indexOf(preference.value)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(preference.title)
                .setSingleChoiceItems(preference.entries, index) { dialog, newIndex ->
                    val newValue = preference.entryValues[newIndex].toString()
                    // A listener that returns false keeps the stored value unchanged, but the
                    // dialog still closes.
                    if (preference.callChangeListener(newValue)) {
                        preference.value = newValue
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener {
                    isDialogVisible = false
                }
                .show()
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }
}
