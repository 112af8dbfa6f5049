/*
 * Loads a web page into a WebView and keeps a skip button locked for 15 seconds; skipping opens
 * MainActivity5 with the Url and siteType extras this activity was started with, then finishes.
 * onCreate reads the extras and views, configures the WebView, begins loading and starts the
 * countdown. The progress callback of the WebChromeClient controls the loading dialog and progress
 * bar. Page-triggered downloads are passed to the system DownloadManager, and onDestroy stops the
 * timer, closes the dialog and destroys the WebView.
 */
package io.talveren.download_app;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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

public class AdActivity5 extends AppCompatActivity {

    /**
     * Countdown length before skipping is allowed; each 1000 ms tick updates the seconds shown on
     * the button.
     */
    private static final int SKIP_DELAY_MS = 15000;   // 15s
    private static final int TICK_INTERVAL_MS = 1000; // 1s

    private WebView adWebView;
    private Button skipBtn;
    private ProgressBar progressBarWeb;
    private CountDownTimer skipTimer;

    private ProgressDialog progressDialog;

    Context context;
    private String Url;
    private String siteType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ad5);

        // With EdgeToEdge the content reaches under the system bars, so their insets are applied
        // as padding on the root view and returned for children to use.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Held only to be forwarded on skip; a missing extra is null here and stays null in the
        // outgoing intent.
        Url = getIntent().getStringExtra("Url");
        siteType = getIntent().getStringExtra("siteType");

        adWebView = findViewById(R.id.adWebView);
        skipBtn = findViewById(R.id.skipBtn);
        progressBarWeb = findViewById(R.id.progressBarWeb);

        progressBarWeb.setMax(100);

        // Cannot be cancelled by the user; progress reaching 100 or onDestroy closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading…");
        progressDialog.setCancelable(false);

        // A disabled button ignores taps, so the click listener set later has no effect until
        // onFinish; 15 is the initial label, equal to SKIP_DELAY_MS in seconds.
        skipBtn.setEnabled(false);
        skipBtn.setText(getString(R.string.skip_in, 15));

        final WebSettings ws = adWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        // Mixed content
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Content is fetched from the network rather than the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Inspecting the page with remote tools is allowed only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Media on the page waits for a user tap before playing.
        ws.setMediaPlaybackRequiresUserGesture(true);
        ws.setUserAgentString("Mozilla/5.0 (Linux; Android 12; motorola edge 20 Build/S1RGS32.53-18-22-25; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.107 Mobile Safari/537.36; DailymotionEmbedSDK 1.0");
        adWebView.setWebViewClient(new WebViewClient());
        adWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Values under 100 mean the page is still loading: the dialog is shown on the
                // first such callback and kept until a callback reports 100.
                if (newProgress < 100) {
                    // Show progress bar & keep loading dialog
                    if (!progressDialog.isShowing()) progressDialog.show();

                    progressBarWeb.setVisibility(View.VISIBLE);
                    progressBarWeb.setProgress(newProgress);

                    // Show loading text as the title
                    setTitle("Ads Loading…");
                } else {
                    // Page fully loaded → hide progress bar + close dialog
                    progressBarWeb.setVisibility(View.GONE);
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    // On completion the window title changes from the loading text to the page
                    // title.
                    setTitle(webView.getTitle());
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        // Enable downloads inside WebView
        adWebView.setDownloadListener(createDownloadListener());
        // Page loading and the countdown are independent, so the skip button unlocks after 15 s
        // even while the page is still loading.
        adWebView.loadUrl("https://www.revenuecpmgate.com/YOUR_LINK_ID?key=YOUR_AD_KEY");


        // Start 15s skip countdown
        startSkipCountdown();

        // Click skip after enabled
        skipBtn.setOnClickListener(v -> navigateToTarget());
    }

    @Override
    protected void onDestroy() {
        // Stop timer
        if (skipTimer != null) skipTimer.cancel();
        // Closing the dialog before the activity is gone keeps it from outliving its window when
        // destruction happens mid-load.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // Stop media in webview
        if (adWebView != null) {
            // The blank page stops the ad page's scripts and media, and removing the clients
            // prevents late callbacks from touching the dialog or views before destroy frees the
            // WebView.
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
                // Rounds down to whole seconds: 4,400 ms left shows 4, and a final tick under 1000
                // ms shows 0 until onFinish swaps in the skip text.
                long sec = millisUntilFinished / 1000L;
                skipBtn.setText(getString(R.string.skip_in, sec));
            }

            @Override
            public void onFinish() {
                // The only place the button is made clickable.
                skipBtn.setEnabled(true);
                skipBtn.setText(R.string.skip);
            }
        }.start();
    }

    private void navigateToTarget() {
        // Extras pass through untouched; finish takes this screen off the back stack so Back from
        // the target does not reopen it.
        Intent i = new Intent(AdActivity5.this, MainActivity5.class);
        i.putExtra("Url", Url);
        i.putExtra("siteType", siteType);
        startActivity(i);
        finish();
    }

    private DownloadListener createDownloadListener() {
        return (url, userAgent, contentDisposition, mimeType, contentLength) -> {
            try {
                // URLs the DownloadManager does not accept, such as non-HTTP schemes, throw from
                // this constructor and are caught below.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                // The WebView session's cookies and user agent are attached so the server serves
                // the download as it would to the page.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading file");
                // The guessed name comes from the URL, Content-Disposition and MIME type, and is
                // reused for both the notification title and the saved file in public Downloads.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The system service performs the download in the background after enqueue and
                // posts a notification when done.
                if (dm != null) dm.enqueue(request);
                Toast.makeText(AdActivity5.this, "Download started", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Errors from building or queueing the request are reported as a long toast
                // carrying the exception message.
                Toast.makeText(AdActivity5.this, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
    }

}
