/*
 * Shows the about screen: a toolbar whose up arrow goes back, the app's version label, and menu
 * rows that each hand off to another screen or app. onCreate sets the theme, inflates the view
 * binding and sets it as the content view, then runs initViews and initListeners. Both of those
 * read views from that binding, so they must run after setContentView.
 */
package io.talveren.download_app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import io.talveren.download_app.BuildConfig;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.databinding.ActivityAboutBinding;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.ThemeHelper;

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before inflation so that views inflated
        // afterwards take its styles.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    private void initViews() {
        // The toolbar is looked up by id in the inflated layout rather than through the binding;
        // if the layout lacked that id, the navigation listener call below would throw.
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.about_us);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The version resource is a format pattern whose placeholder receives the build's version
        // name; a pattern like "Version %s" with name 1.2 gives "Version 1.2".
        binding.appVersion.setText(String.format(getString(R.string.version), BuildConfig.VERSION_NAME));
    }

    private void initListeners() {
        // Check-update and rate-us both open the store page for this app's own package name, so
        // the two rows behave the same.
        binding.menuCheckUpdate.setOnClickListener(view -> NavigationHelper.openGooglePlayStore(AboutActivity.this, getPackageName()));
        binding.menuRateUs.setOnClickListener(view -> NavigationHelper.openGooglePlayStore(AboutActivity.this, getPackageName()));
        binding.menuFeedback.setOnClickListener(view -> NavigationHelper.composeEmail(AboutActivity.this, "[Android] " + getString(R.string.app_name)));
        // Terms and privacy both open TosActivity with a title and page address, keyed by the enum
        // constant names, which TosActivity must read back with the same keys.
        binding.menuTos.setOnClickListener(view -> {
            Intent intent = new Intent(AboutActivity.this, TosActivity.class);
            intent.putExtra(TosActivity.Extra.TITLE.name(), getString(R.string.term_of_use));
            intent.putExtra(TosActivity.Extra.URL.name(), "https://appassets.androidplatform.net/assets/tos.html");
            startActivity(intent);
        });
        binding.menuPrivacy.setOnClickListener(view -> {
            Intent intent = new Intent(AboutActivity.this, TosActivity.class);
            intent.putExtra(TosActivity.Extra.TITLE.name(), getString(R.string.privacy_policy));
            intent.putExtra(TosActivity.Extra.URL.name(), "https://privacy.example/privacy-policy/");
            startActivity(intent);
        });
    }
}
