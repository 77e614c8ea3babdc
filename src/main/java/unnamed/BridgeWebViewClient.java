package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Keeps navigation inside the BridgeWebView and gives each loaded page the bridge object that
 * passes its messages to the view's handlers.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BridgeWebView.SHIM, null);
    }
}
