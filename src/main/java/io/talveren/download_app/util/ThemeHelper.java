/*
 * Reads the theme chosen in the default shared preferences and maps it to one of two styles, and
 * finds the resource that an attribute points to in a context's current theme.
 */
package io.talveren.download_app.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.preference.PreferenceManager;

import io.talveren.download_app.R;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    /**
     * The theme chosen in the settings (R.string.theme_key), the light one by default.
     */
    @StyleRes
    public static int getSettingsThemeStyle(Context context) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.theme_key), context.getString(R.string.default_theme_value));
        // Only a stored value equal to the dark theme key gives DarkTheme; the default value, or
        // any other string, falls back to LightTheme.
        return context.getString(R.string.dark_theme_key).equals(theme) ? R.style.DarkTheme : R.style.LightTheme;
    }

    public static int resolveResourceIdFromAttr(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute that points at another attribute
        // resolves down to a resource id.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
