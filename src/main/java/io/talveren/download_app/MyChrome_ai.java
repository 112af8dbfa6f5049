/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps platform behavior.
 */
package io.talveren.download_app;

import android.webkit.WebChromeClient;

public class MyChrome_ai extends WebChromeClient {
}
