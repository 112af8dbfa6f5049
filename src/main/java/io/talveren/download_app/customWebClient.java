/*
 * WebViewClient subclass with no overrides, so page loading keeps default behavior.
 */
package io.talveren.download_app;

import android.webkit.WebViewClient;

public class customWebClient extends WebViewClient {
}
