/*
 * Rotates a fixed list of ad entries through one WebView, switching every 30 seconds while the
 * fragment's view exists. onCreateView sets up the WebView, creates a Handler and starts the
 * rotation, whose first run is posted with no delay. onDestroyView removes all pending callbacks,
 * so the loop ends with the view. Each entry is either the marker "INDEX_PAGE5", which loads a URL
 * from the index_page5 string resource, or an HTML snippet wrapped in a full-screen black page.
 * Links with a non-web scheme are handed to an external app, while http and https links stay in
 * the WebView.
 */
package io.talveren.download_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class AdFragment2 extends Fragment {

    private WebView webView;
    private Handler handler;
    /**
     * Being a fragment field, the index outlives onDestroyView, so a recreated view continues at
     * the next entry rather than the first while the fragment instance lives.
     */
    private int currentAdIndex = 0;

    /**
     * Array order is display order; loadAd compares each entry to the marker "INDEX_PAGE5", and
     * inserts every other entry into the page body as it is.
     */
    private final String[] ads = {
            "INDEX_PAGE5",
            "<script async data-cfasync='false' src='https://YOUR_PLACEMENT_HOST.revenuecpmgate.com/YOUR_NATIVE_AD_KEY/invoke.js'></script><div id='container-YOUR_NATIVE_AD_KEY' style='width:100%;height:100%;'></div>",
            "<iframe src='https://www.revenuecpmgate.com/YOUR_IFRAME_LINK_ID?key=YOUR_IFRAME_AD_KEY' style='width:100%;height:100%;border:none;'></iframe>",
            "<script type='text/javascript' src='https://YOUR_PLACEMENT_HOST.revenuecpmgate.com/YOUR_SOCIAL_BAR_SCRIPT.js'></script>",
            "<iframe src='https://otieu.com/4/YOUR_ZONE_ID' style='width:100%;height:100%;border:none;'></iframe>"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ad2, container, false);
        webView = root.findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Http subresources are allowed to load on https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64; Sharegate) (compatible; MSIE 10.0; Windows Phone 8.0; Trident/6.0; IEMobile/10.0; ARM; Touch; NOKIA; Lumia 920)-620 AppleWebKit/537.36 (KHTML, like Gecko) Chrome/139.0.0.0 Safari/537");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public  boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();

                // Non-web schemes are handed to an external app
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    try {
                        // Switch to an external browser or app
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The intent stays implicit, so it resolves only to activities that accept
                        // browsable links for this URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("WebView", "No app found to handle this intent!");
                    }

                   // Returning true keeps the WebView from loading the URI, whether or not an app
                   // was found.
                   return true;
                }
                // False lets the WebView load http and https links itself.
                return false;
            }

        });
        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // each rotation step and loadAd run on the UI thread.
        handler = new Handler();
        startAdRotation();

        return root;
    }

    private void startAdRotation() {
        // The runnable reposts itself; with 5 entries, after index 4 is loaded the index wraps to
        // 0, so the order is 0, 1, 2, 3, 4, 0 and so on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd(currentAdIndex);
                currentAdIndex++;
                if (currentAdIndex >= ads.length) {
                    currentAdIndex = 0;
                }
                handler.postDelayed(this, 30000); // change after 30 seconds
            }
        }, 0);
    }

    @Override
    public void onDestroyView() {
        // The rotation ends with its web view; onCreateView starts it again.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void loadAd(int index) {
        // A marker entry loads a URL from resources instead of inline HTML.
        if ("INDEX_PAGE5".equals(ads[index])) {
            try {
                String indexPageUrl = getResources().getString(R.string.index_page5);
                webView.loadUrl(indexPageUrl);
            } catch (Resources.NotFoundException e) {
                // If the resource is missing, the trace is printed and the WebView keeps its
                // current page.
                e.printStackTrace();
            }
        } else {
            // The wrapper adds a device-width viewport, removes margins, hides overflow and sets a
            // black background, so the snippet fills the view.
            String adHtml = "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />" +
                    "<style>body,html{margin:0;padding:0;overflow:hidden;background:#000;}</style>" +
                    "</head><body>" + ads[index] + "</body></html>";
            // A fixed https base URL gives the snippet an origin, so relative URLs and
            // origin-dependent scripts resolve against that host.
            webView.loadDataWithBaseURL("https://revenuecpmgate.com/", adHtml, "text/html", "UTF-8", null);
        }
    }
}
