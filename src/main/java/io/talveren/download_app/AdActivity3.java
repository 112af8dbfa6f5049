/*
 * Shows a web page in a WebView behind a skip button that stays disabled for 15 seconds, then
 * forwards the Url and siteType extras it received to MainActivity and closes itself. onCreate
 * reads the extras, wires the views, configures the WebView and starts the countdown. The
 * WebChromeClient progress callback drives both the blocking loading dialog and the inline
 * progress bar. Files the page offers for download go to the system DownloadManager, and onDestroy
 * cancels the timer, closes the dialog and tears the WebView down.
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

import io.talveren.download_app.activities.MainActivity;

public class AdActivity3 extends AppCompatActivity {

    /**
     * Total wait before skipping is allowed; with the 1000 ms tick the button label counts down
     * once per second.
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
        setContentView(R.layout.activity_ad3);

        // After EdgeToEdge the layout draws under the status and navigation bars, so the root view
        // is padded by their insets; returning the insets unconsumed passes them on to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Both extras are only carried through to the target activity; getStringExtra yields null
        // when the sender omitted one, and that null is passed on as is.
        Url = getIntent().getStringExtra("Url");
        siteType = getIntent().getStringExtra("siteType");

        adWebView = findViewById(R.id.adWebView);
        skipBtn = findViewById(R.id.skipBtn);
        progressBarWeb = findViewById(R.id.progressBarWeb);

        progressBarWeb.setMax(100);

        // Non-cancelable, so Back or an outside tap cannot close it; only progress reaching 100 or
        // onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading…");
        progressDialog.setCancelable(false);


        // Starts disabled so taps are ignored until the countdown's onFinish enables it; 15
        // matches SKIP_DELAY_MS in seconds and is the label shown before the first tick.
        skipBtn.setEnabled(false);
        skipBtn.setText(getString(R.string.skip_in, 15));

        final WebSettings ws = adWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        // Mixed content
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Pages are loaded from the network, not from the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote inspection of the page is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Audio and video on the page will not start until the user taps.
        ws.setMediaPlaybackRequiresUserGesture(true);
        ws.setUserAgentString("Mozilla/5.0 (Linux; Android 12; motorola edge 20 Build/S1RGS32.53-18-22-25; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.107 Mobile Safari/537.36; DailymotionEmbedSDK 1.0");
        adWebView.setWebViewClient(new WebViewClient());
        adWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Any value below 100 counts as still loading, so the dialog appears on the first
                // callback of a load and stays up until a callback reports 100.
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
                    // At 100 the window title switches from the loading text to the page's own
                    // title.
                    setTitle(webView.getTitle());
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        // Enable downloads inside WebView
        adWebView.setDownloadListener(createDownloadListener());
        // Loading and the countdown run independently: the skip button unlocks after 15 s even if
        // the page is still loading.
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
        // Closing the dialog here keeps it from outliving its window when the activity ends while
        // a page is still loading.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // Stop media in webview
        if (adWebView != null) {
            // A blank page is loaded first to halt the ad page's scripts and media; the clients
            // are then detached so no late callback touches the dialog or views before destroy
            // frees the WebView.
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
                // Integer division truncates: a tick with 14,980 ms left shows 14, and a tick with
                // less than 1000 ms left would show 0 until onFinish replaces the label.
                long sec = millisUntilFinished / 1000L;
                skipBtn.setText(getString(R.string.skip_in, sec));
            }

            @Override
            public void onFinish() {
                // Only place the button becomes clickable.
                skipBtn.setEnabled(true);
                skipBtn.setText(R.string.skip);
            }
        }.start();
    }

    private void navigateToTarget() {
        // Passes the received extras through unchanged; finish removes this screen from the back
        // stack, so Back from the target does not return here.
        Intent i = new Intent(AdActivity3.this, MainActivity.class);
        i.putExtra("Url", Url);
        i.putExtra("siteType", siteType);
        startActivity(i);
        finish();
    }


    private DownloadListener createDownloadListener() {
        return (url, userAgent, contentDisposition, mimeType, contentLength) -> {
            try {
                // A URL the DownloadManager cannot handle, such as a non-HTTP scheme, throws from
                // this constructor and lands in the catch below.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                // Cookies and the user agent of the WebView session are copied onto the request so
                // the server sees the same client that started the download.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading file");
                // The name is guessed from the URL, the Content-Disposition header and the MIME
                // type; the same name serves as notification title and as the file name in the
                // public Downloads directory.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // enqueue returns at once; the system service carries out the download and shows a
                // notification when it completes.
                if (dm != null) dm.enqueue(request);
                Toast.makeText(AdActivity3.this, "Download started", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any exception from building or enqueueing the request is shown to the user with
                // its message instead of crashing the activity.
                Toast.makeText(AdActivity3.this, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
    }

}
