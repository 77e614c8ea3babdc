package unnamed;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets the WebView up and loads the page: the html when given, else a POST of postData to url when
 * given, else url.
 */
public class WebViewPresenter {

    public WebViewPresenter(WebView webView, String url, String html, String postData) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A client that overrides nothing keeps every navigation in this view.
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }
}
