package io.talveren.download_app.StatusSaver_ai;

import android.os.Bundle;

import io.talveren.download_app.R;
import io.talveren.download_app.StatusSaver_ai.Adapters.PagerAdapter;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.databinding.GbActivityAiBinding;
import io.talveren.download_app.util.ThemeHelper;

/**
 * The status saver: the WhatsApp statuses on this device, images and videos on two pages.
 */
public class StatusSaverActivity extends BaseActivity {
    private GbActivityAiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = GbActivityAiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpToolbar(binding.toolbar, getText(R.string.status_saver_title));

        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        binding.tabslayout.setupWithViewPager(binding.viewpager);
    }
}
