package io.talveren.download_app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.talveren.download_app.databinding.ActivityGamingBinding;

/**
 * Shows the "Url" extra with its load progress: the gaming page (after AdActivity2) and the
 * how-to videos of the use/use1 tiles.
 */
public class GamingActivity extends AppCompatActivity {

    private ActivityGamingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseBrowserActivity.setUpPage(binding.Web, binding.progressBar);
        binding.Web.setWebViewClient(new customWebClient());
        binding.Web.loadUrl(getIntent().getStringExtra("Url"));
    }

    @Override
    protected void onDestroy() {
        binding.Web.destroy();
        super.onDestroy();
    }
}
