/*
 * Shows an ad page in a WebView for a fixed wait, then lets the user continue to a target activity
 * with the "Url" and "siteType" extras this activity was started with. onCreate sets up the
 * WebView, starts loading the ad page, and starts a 15-second countdown. When the countdown
 * finishes it enables the skip button, and a click opens the target activity and finishes this
 * one. A WebChromeClient drives both a progress bar and a modal dialog from the page's loading
 * progress. A download listener hands any file the page offers to the system DownloadManager, and
 * onDestroy stops the timer, closes the dialog and tears down the WebView.
 */
package io.talveren.download_app;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class AdActivity9 extends AppCompatActivity {
    /**
     * The skip label starts at 15000 / 1000 = 15 seconds, and the button stays disabled until the
     * timer built from this value finishes.
     */
    private static final int SKIP_DELAY_MS = 15000;
    /**
     * Tick period of the countdown, so the label is refreshed about once a second.
     */
    private static final int TICK_INTERVAL_MS = 1000;

    private Button skipBtn;
    private WebView adWebView;
    private CountDownTimer skipTimer;
    /**
     * Url and siteType are read from the launching intent and passed on unchanged in
     * navigateToTarget; if an extra is absent, null is forwarded.
     */
    private String Url ;
    private String siteType ;
    private ProgressBar progressBarWeb;
    /**
     * Shown while page progress is below 100; setCancelable(false) keeps back presses and outside
     * taps from dismissing it.
     */
    private ProgressDialog progressDialog;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ad9);
        // Edge-to-edge drawing lets content sit under the status and navigation bars, so the root
        // view is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });

        //target url
        Url = getIntent().getStringExtra("Url");
        siteType = getIntent().getStringExtra("siteType");

        // init views
        adWebView = findViewById(R.id.adWebView);
        skipBtn = findViewById(R.id.skipBtn);
        progressBarWeb = findViewById(R.id.progressBarWeb);
        // Matches the 0–100 scale that onProgressChanged reports.
        progressBarWeb.setMax(100);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading…");
        progressDialog.setCancelable(false);

        // init skip text
        skipBtn.setEnabled(false);
        // Shows the full wait (15) before the timer's first tick replaces the text.
        skipBtn.setText(getString(R.string.skip_in, SKIP_DELAY_MS / 1000));
        // ----------------- WebView Ad Setup -----------------
        // ---------- Advanced WebView setup ----------
        WebSettings ws = adWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        // Compatibility mode lets some insecure subresources load on an https page.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Every load goes to the network instead of the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote WebView debugging is on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        // Page media cannot autoplay until the user taps.
        ws.setMediaPlaybackRequiresUserGesture(true);
        ws.setUserAgentString("Mozilla/5.0 (Linux; Android 12; motorola edge 20 Build/S1RGS32.53-18-22-25; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.107 Mobile Safari/537.36; DailymotionEmbedSDK 1.0");

        adWebView.setWebViewClient(new WebViewClient());
        adWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Show progress dialog while loading
                if (progress < 100) {
                    // Progress arrives many times per load, so the isShowing checks keep show and
                    // dismiss from being repeated; at 100 the bar hides, the dialog closes and the
                    // title becomes the page title.
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    progressBarWeb.setVisibility(View.VISIBLE);
                    progressBarWeb.setProgress(progress);
                    AdActivity9.this.setTitle("Ads Loading…");
                } else {
                    progressBarWeb.setVisibility(View.GONE);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AdActivity9.this.setTitle(view.getTitle());
                }
                super.onProgressChanged(view, progress);
            }
        });


// set the DownloadListener for file downloads
        adWebView.setDownloadListener(createDownloadListener());

        // Loading starts before the countdown, so the wait runs while the page loads.
        adWebView.loadUrl("https://www.revenuecpmgate.com/YOUR_DIRECT_LINK_ID?key=YOUR_DIRECT_LINK_KEY");

        // ----------------- Skip Timer -----------------
        startSkipCountdown();

        // ----------------- Skip Button Click -----------------
        skipBtn.setOnClickListener(v -> navigateToTarget());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (skipTimer != null) skipTimer.cancel();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (adWebView != null) {
            // The WebView is blanked and stopped, and its clients are cleared so no late progress
            // callback reaches the dialog or bar; destroy then releases it.
            adWebView.loadUrl("about:blank");
            adWebView.stopLoading();
            adWebView.setWebChromeClient(null);
            adWebView.setWebViewClient(null);
            adWebView.destroy();
        }
        super.onDestroy();
    }

    // ---------------- Timer Logic ----------------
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
                // This is the only place the skip button is enabled.
                skipBtn.setEnabled(true);
                skipBtn.setText(R.string.skip);
            }
        }.start();
    }

    // ------------- Navigate after skip -------------
    private void navigateToTarget() {
        Intent i = new Intent(this, FacebookActivity.class);
        i.putExtra("Url", Url);
        i.putExtra("siteType", siteType);
        startActivity(i);
        // Finishing removes the ad screen from the back stack, so pressing back in the target
        // activity does not return here.
        finish();
    }

    private DownloadListener createDownloadListener() {
        // For each download the page offers, a DownloadManager request is built with the WebView's
        // cookies and user agent, so the server sees the same session as the page.
        return (url, userAgent, contentDisposition, mimeType, contentLength) -> {
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading file");
                // guessFileName derives a name from the URL, the Content-Disposition header and
                // the MIME type; that same name is used as the notification title and as the file
                // name in the public Downloads folder.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // The request is enqueued only if the system returned the download service.
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                }
                Toast.makeText(AdActivity9.this, "Download started", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // An exception thrown while building or enqueueing the request is shown in a long
                // toast with its message.
                Toast.makeText(AdActivity9.this, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
    }

}
