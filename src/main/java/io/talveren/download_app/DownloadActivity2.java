/*
 * Shows one site in a WebView while a second WebView loads a banner page from a string resource,
 * and hands every download the page starts to the system DownloadManager. onCreate restores any
 * saved WebView state, then configures the main view with JavaScript, DOM storage, a wide
 * viewport, a fixed user agent and cache-first loading before loading the start address. The
 * chrome client mirrors load progress in a progress bar, the window title and a modal "Please
 * Wait" dialog until progress reaches 100. onDestroy dismisses that dialog so it does not outlive
 * the window.
 */
package io.talveren.download_app;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.talveren.download_app.util.ThemeHelper;

public class DownloadActivity2 extends AppCompatActivity {
    WebView Web;
    WebView adWebView;
    Context mContext;
    ProgressBar progressBar;
    ProgressBar progressBarWeb;
    ProgressDialog progressDialog; //  progress dialog
    FloatingActionButton download_fab;
    TextView download_video_fab_text;




    RelativeLayout relativeLayout;
    boolean fab_enabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        setContentView(R.layout.activity_download2);
        mContext = this;

        adWebView = findViewById(R.id.adWebView);
        Web = findViewById(R.id.Web);
        progressBar = findViewById(R.id.progressBar);
        progressBarWeb = findViewById(R.id.progressBar);


        // One dialog is created per activity instance; the progress callback shows and hides it,
        // and onDestroy closes it.
        progressDialog = new ProgressDialog(DownloadActivity2.this);
        progressDialog.setMessage("Please Wait");

        if (savedInstanceState != null)
            Web.restoreState(savedInstanceState);
        // The page settings and client apply on every create, a recreate after rotation too.
        Web.getSettings().setJavaScriptEnabled(true);
        Web.getSettings().setLoadWithOverviewMode(true);
        Web.getSettings().setEnableSmoothTransition(true);
        Web.getSettings().setUseWideViewPort(true);
        Web.getSettings().setDomStorageEnabled(true);
        Web.setFitsSystemWindows(true);
        Web.setVerticalScrollBarEnabled(true);

        Web.getSettings().setLoadsImagesAutomatically(true);
        Web.getSettings().setPluginState(WebSettings.PluginState.ON);
        Web.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // This fixed string replaces the default user agent for every request from Web. The
        // download listener forwards the agent the WebView reports, so the file request matches
        // the page's own requests.
        Web.getSettings().setUserAgentString("Mozilla/5.0 Windows NT 10.0; (Linux; Android 12; Pixel 6 Pro;wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/96.0.4664.45 Mobile Safari/537.36 IInstagram 323.0.0.35.65 Android (34/14; 480dpi; 1080x2290; realme; RMX3782; RE5C6CL1; mt6835; en_GB; 578014094");
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
        // network only for what is not cached.
        Web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        Web.setWebViewClient(new customWebClient());

         String webUrl = "https://snaptik.life/";
         // The banner view only gets JavaScript enabled; it has no client set and shares none of
         // Web's settings.
         adWebView.getSettings().setJavaScriptEnabled(true);
         adWebView.loadUrl(getResources().getString(R.string.bannar_page2));
        Web.loadUrl(webUrl);
        Web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {


                    progressBarWeb.setVisibility(View.VISIBLE);
                    progressBarWeb.setProgress(newProgress);
                    setTitle("Loading...");
                // show() runs on every progress update; on a dialog that is already showing it has
                // no further effect, and a later navigation brings the dialog back after progress
                // reaches 100.
                progressDialog.show();

                    // Only a full 100 ends the loading state, swapping the "Loading..." title for
                    // the page title and closing the dialog.
                    if (newProgress == 100) {

                        progressBarWeb.setVisibility(View.GONE);

                        setTitle(view.getTitle());
                        progressDialog.dismiss();
                    }

                    super.onProgressChanged(view, newProgress);


            }
        });

        Web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                // The page's cookies for this address are copied into the request so a file that
                // needs the browsing session downloads the same way it would inside the page.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookies);

                request.addRequestHeader("User-Agent", userAgent);
                // The name comes from Content-Disposition when present, otherwise from the URL
                // path and mime type, and the same name serves as the notification title and the
                // file name in Downloads.
                String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
                request.setTitle(filename);
                request.setDescription("Downloading…");

                request.setMimeType(mimetype);
                // The notification stays visible after completion so the user can open the file.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                request.allowScanningByMediaScanner();

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The returned download id is not kept; the transfer runs in the system service
                // and continues after this activity closes.
                dm.enqueue(request);



                Toast.makeText(getApplicationContext(), "Download Start", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached once
        // the activity's window is gone.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }
}
