package io.talveren.download_app;

import android.os.Bundle;

import io.talveren.download_app.databinding.ActivityMainAiBinding;

/**
 * The browser of the generic site tiles (after AdActivity, AdActivity6/7/8) and of the update
 * dialog's links: loads the "Url" extra.
 */
public class MainActivity_ai extends BaseBrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainAiBinding binding = ActivityMainAiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpBrowser(binding.simpleWebView, binding.adWebView, binding.loadingPageProgress, binding.browserToolbar,
                binding.downloadFab, binding.downloadVideoFab, binding.downloadVideoFabText);
    }
}
