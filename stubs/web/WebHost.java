// Stand-in for the ads SDK's internal web host (not served by any registry): holds the WebView.
package web;

import android.webkit.WebView;

public final class WebHost {
    public final WebView webView;

    public WebHost(WebView webView) {
        this.webView = webView;
    }
}
