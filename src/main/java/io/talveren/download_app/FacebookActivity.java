package io.talveren.download_app;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import io.talveren.download_app.databinding.ActivityFacebookBinding;

/**
 * The Facebook browser (after AdActivity9): loads the "Url" extra, drawn edge to edge like the
 * gates.
 */
public class FacebookActivity extends BaseBrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityFacebookBinding binding = ActivityFacebookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, as the gates do.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        setUpBrowser(binding.simpleWebView, binding.adWebView, binding.loadingPageProgress, binding.browserToolbar,
                binding.downloadFab, binding.downloadVideoFab, binding.downloadVideoFabText);
    }
}
