package io.talveren.download_app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * Hands web downloads to DownloadManager, into the public Downloads folder, with the WebView's
 * cookies and user agent so the server sees the page's session.
 */
public final class WebDownloads {

    private WebDownloads() {
    }

    /** A download a page offers, saved under the name guessed from the URL, Content-Disposition and MIME type. */
    public static DownloadListener listener(Activity activity) {
        return (url, userAgent, contentDisposition, mimeType, contentLength) ->
                enqueue(activity, url, userAgent, mimeType, URLUtil.guessFileName(url, contentDisposition, mimeType));
    }

    public static void enqueue(Activity activity, String url, String userAgent, String mimeType, String fileName) {
        try {
            // Request rejects URIs that are not http or https; that ends in the failure toast.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file");
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm != null) dm.enqueue(request);
            Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
