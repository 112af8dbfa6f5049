package io.talveren.download_app.activities;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;

import io.talveren.download_app.Adapters_ai.TabAdapter;
import io.talveren.download_app.Models_ai.file_type;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.databinding.ActivityDownloadsAiBinding;
import io.talveren.download_app.util.ThemeHelper;

/**
 * The downloaded files: one tab per file type (video, audio, image), each listing the files of
 * that type in the downloads folder.
 */
public class DownloadsActivity extends BaseActivity {
    private ActivityDownloadsAiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadsAiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpToolbar(binding.toolbar, getText(R.string.downloads_title));

        // TabAdapter's positions follow file_type's order: VIDEO, AUDIO, IMAGE.
        binding.viewPager.setAdapter(new TabAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(file_type.values()[position].name())).attach();
    }
}
