/*
 * Inflates its layout and hands the page and banner WebViews, progress bar, toolbar and both
 * download buttons to the shared setup, adding no others.
 */
package io.talveren.download_app;

import android.os.Bundle;

import io.talveren.download_app.databinding.ActivityMain6Binding;

/**
 * The Snapchat and Instagram browser (after AdActivity4): loads the "Url" extra.
 */
public class MainActivity6 extends BaseBrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMain6Binding binding = ActivityMain6Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Comes after setContentView, so the views are attached before the page loads.
        setUpBrowser(binding.simpleWebView, binding.adWebView, binding.loadingPageProgress, binding.browserToolbar,
                binding.downloadFab, binding.downloadVideoFab, binding.downloadVideoFabText);
    }
}
