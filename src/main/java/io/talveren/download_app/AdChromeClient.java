package io.talveren.download_app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Load progress of an ad gate's page: the progress bar and the non-cancelable "Ads Loading…"
 * dialog stay up until the page reports 100, then the activity takes the page's title.
 */
public class AdChromeClient extends WebChromeClient {

    private final Activity activity;
    private final ProgressBar progressBarWeb;
    private final ProgressDialog progressDialog;

    public AdChromeClient(Activity activity, ProgressBar progressBarWeb, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressBarWeb = progressBarWeb;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress < 100) {
            if (!progressDialog.isShowing()) progressDialog.show();
            progressBarWeb.setVisibility(View.VISIBLE);
            progressBarWeb.setProgress(newProgress);
            activity.setTitle("Ads Loading…");
        } else {
            progressBarWeb.setVisibility(View.GONE);
            if (progressDialog.isShowing()) progressDialog.dismiss();
            activity.setTitle(webView.getTitle());
        }
        super.onProgressChanged(webView, newProgress);
    }
}
