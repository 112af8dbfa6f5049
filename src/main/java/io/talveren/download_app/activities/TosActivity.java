package io.talveren.download_app.activities;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.databinding.ActivityTosBinding;
import io.talveren.download_app.util.ThemeHelper;

/**
 * Shows a web page (terms of use, privacy policy) under a toolbar with its title. Pages under
 * https://appassets.androidplatform.net/assets/ are the app's own assets.
 */
public class TosActivity extends BaseActivity {
    /** The intent extras, keyed by their names. */
    public enum Extra {
        TITLE, URL
    }

    private ActivityTosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityTosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpToolbar(findViewById(R.id.default_toolbar), getIntent().getStringExtra(Extra.TITLE.name()));

        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(this))
                .build();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return assetLoader.shouldInterceptRequest(request.getUrl());
            }
        });
        String url = getIntent().getStringExtra(Extra.URL.name());
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
