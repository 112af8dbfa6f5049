package io.talveren.download_app.activities;

import android.os.Bundle;

import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.settings.MainSettingsFragment;
import io.talveren.download_app.util.ThemeHelper;

/**
 * Hosts the settings screen (MainSettingsFragment) in the theme chosen there.
 */
public class SettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, so a theme change (the fragment recreates this activity) shows.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        setUpToolbar(findViewById(R.id.default_toolbar), getText(R.string.settings_screen_title));

        // After a recreate the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new MainSettingsFragment())
                    .commit();
        }
    }
}
