package io.talveren.download_app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Full-screen web page gate of the site tiles. The skip button unlocks after SKIP_DELAY_MS and
 * then opens the site's browser with the same Url and siteType extras. AdActivity2/6/7/8 are this
 * gate on their own layouts (and, for AdActivity2, another browser).
 */
public class AdActivity extends AppCompatActivity {

    private static final int SKIP_DELAY_MS = 15000;   // 15s
    private static final int TICK_INTERVAL_MS = 1000; // 1s

    private WebView adWebView;
    private Button skipBtn;
    private ProgressBar progressBarWeb;
    private CountDownTimer skipTimer;

    private ProgressDialog progressDialog;

    private String Url;
    private String siteType;

    /** The gate's layout: a RelativeLayout main with adWebView, progressBarWeb and skipBtn. */
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    /** The browser the skip button opens. */
    protected Class<?> getTargetActivity() {
        return MainActivity_ai.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());

        // Pads the root by the system bar insets so nothing is drawn under the bars once
        // edge-to-edge is on. The insets are returned unconsumed so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Either extra may be null (the ebay tile sends no siteType); both are passed on unchanged.
        Url = getIntent().getStringExtra("Url");
        siteType = getIntent().getStringExtra("siteType");

        adWebView = findViewById(R.id.adWebView);
        skipBtn = findViewById(R.id.skipBtn);
        progressBarWeb = findViewById(R.id.progressBarWeb);

        progressBarWeb.setMax(100);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading…");
        progressDialog.setCancelable(false);

        skipBtn.setEnabled(false);
        skipBtn.setText(getString(R.string.skip_in, SKIP_DELAY_MS / 1000));

        final WebSettings ws = adWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote inspection of the page is on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ws.setMediaPlaybackRequiresUserGesture(true);
        ws.setUserAgentString("Mozilla/5.0 (Linux; Android 12; motorola edge 20 Build/S1RGS32.53-18-22-25; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.107 Mobile Safari/537.36; DailymotionEmbedSDK 1.0");
        // A plain WebViewClient keeps link navigations inside this WebView.
        adWebView.setWebViewClient(new WebViewClient());
        adWebView.setWebChromeClient(new AdChromeClient(this, progressBarWeb, progressDialog));
        // Downloads inside the WebView go to DownloadManager.
        adWebView.setDownloadListener(WebDownloads.listener(this));
        adWebView.loadUrl("https://www.revenuecpmgate.com/YOUR_LINK_ID?key=YOUR_AD_KEY");

        // Start 15s skip countdown
        startSkipCountdown();

        // A disabled button delivers no clicks, so skipping works only once the countdown is over.
        skipBtn.setOnClickListener(v -> navigateToTarget());
    }

    @Override
    protected void onDestroy() {
        if (skipTimer != null) skipTimer.cancel();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (adWebView != null) {
            // A blank page halts any playing media; detached clients get no late callbacks.
            adWebView.loadUrl("about:blank");
            adWebView.stopLoading();
            adWebView.setWebChromeClient(null);
            adWebView.setWebViewClient(null);
            adWebView.destroy();
        }
        super.onDestroy();
    }

    private void startSkipCountdown() {
        skipTimer = new CountDownTimer(SKIP_DELAY_MS, TICK_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000L;
                skipBtn.setText(getString(R.string.skip_in, sec));
            }

            @Override
            public void onFinish() {
                skipBtn.setEnabled(true);
                skipBtn.setText(R.string.skip);
            }
        }.start();
    }

    private void navigateToTarget() {
        Intent i = new Intent(this, getTargetActivity());
        i.putExtra("Url", Url);
        i.putExtra("siteType", siteType);
        startActivity(i);
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish();
    }
}
