package io.talveren.download_app;

import android.os.Bundle;

import io.talveren.download_app.databinding.ActivityMain5Binding;

/**
 * The Bilibili browser (after AdActivity5): loads the "Url" extra; besides the video FAB it has
 * FABs for the audio files and the images the page loaded.
 */
public class MainActivity5 extends BaseBrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMain5Binding binding = ActivityMain5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpBrowser(binding.simpleWebView, binding.adWebView, binding.loadingPageProgress, binding.browserToolbar,
                binding.downloadFab, binding.downloadVideoFab, binding.downloadVideoFabText);
        addDownloadFab(binding.downloadAudioFab, binding.downloadAudioFabText, AUDIO);
        addDownloadFab(binding.downloadImagesFab, binding.downloadImagesFabText, IMAGES);
    }
}
