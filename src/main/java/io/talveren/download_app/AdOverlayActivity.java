/*
 * Shows an ad page over the caller and returns RESULT_OK when it is closed. onCreate runs
 * initViews, initWebView and startSkipCountdown in that order, because the WebView setup and the
 * timer use views found in initViews. AdChromeClient gets this activity's bar and dialog to report
 * loading progress, and downloads go to WebDownloads.listener. The skip button, enabled after 15
 * seconds, and the back button both go through closeOverlay, which cancels the timer, sets the
 * result and finishes.
 */
package io.talveren.download_app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class AdOverlayActivity extends AppCompatActivity {

    private static final int SKIP_DELAY_MS = 15000;
    private static final int TICK_INTERVAL_MS = 1000;
    /**
     * Loaded once, at the end of initWebView.
     */
    private static final String AD_URL = "https://www.revenuecpmgate.com/YOUR_DIRECT_LINK_ID?key=YOUR_DIRECT_LINK_KEY";
    private ProgressDialog progressDialog;
    private Button skipBtn;
    private WebView adWebView;
    private CountDownTimer skipTimer;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_overlay);
        initViews();
        initWebView();
        startSkipCountdown();
    }

    private void initViews() {
        adWebView = findViewById(R.id.overlay_ad_webview);
        progressBar = findViewById(R.id.progressBarWeb);
        skipBtn = findViewById(R.id.skipAd);
        progressBar.setMax(100);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading…");
        progressDialog.setCancelable(false);
        // init skip text
        skipBtn.setEnabled(false);
        // Shows the full 15-second wait before the first tick replaces the text.
        skipBtn.setText(getString(R.string.skip_in, SKIP_DELAY_MS / 1000));
        // The button is disabled until the countdown finishes, so this listener gets no clicks
        // before then.
        skipBtn.setOnClickListener(v -> closeOverlay());
    }

    private void initWebView() {
        WebSettings ws = adWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        ws.setLoadsImagesAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setMediaPlaybackRequiresUserGesture(true);
        // set hardware accelerated config for video playback
        adWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        adWebView.setDownloadListener(createDownloadListener());
        adWebView.setWebViewClient(new WebViewClient());
        // The client gets progressBar and progressDialog, so initViews must already have set them.
        adWebView.setWebChromeClient(createChromeClient());
        // The user agent is set before loadUrl, so the first request already carries it.
        ws.setUserAgentString("Mozilla/5.0 (Linux; Android 12; motorola edge 20 Build/S1RGS32.53-18-22-25; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.107 Mobile Safari/537.36; DailymotionEmbedSDK 1.0");
        adWebView.loadUrl(AD_URL);
    }

    private WebChromeClient createChromeClient() {
        return new AdChromeClient(this, progressBar, progressDialog);
    }


    private DownloadListener createDownloadListener() {
        return WebDownloads.listener(this);
    }

    private void startSkipCountdown() {
        skipTimer = new CountDownTimer(SKIP_DELAY_MS, TICK_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14999 ms left shows as 14.
                long sec = millisUntilFinished / 1000;
                skipBtn.setText(getString(R.string.skip_in, sec));
            }

            @Override
            public void onFinish() {
                skipBtn.setEnabled(true);
                skipBtn.setText(R.string.skip);
            }
        }.start();
    }

    private void closeOverlay() {
        // The timer is cancelled so onFinish cannot run on a finishing activity, and the result is
        // set before finish so the caller receives it.
        if (skipTimer != null) skipTimer.cancel();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (skipTimer != null) skipTimer.cancel();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // Releases the WebView once the timer is cancelled and the dialog is closed.
        adWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the overlay at once with RESULT_OK, even while the skip button is still
        // disabled.
        closeOverlay();
    }
}
