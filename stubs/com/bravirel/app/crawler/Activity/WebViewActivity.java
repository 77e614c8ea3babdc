// Stands in for the crawler SDK's web page screen (WebViewActivity): shows a crawl-service page; reaching
// the service's done page reports the task as logged in (status 2) and closes, a page error reports -1.
package com.bravirel.app.crawler.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravirel.app.crawler.CrawlerManager;

public class WebViewActivity extends android.app.Activity {

    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.contains("crawler/done.jhtml")) {
                    CrawlerManager.getInstance().report(2);
                    finish();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                CrawlerManager.getInstance().report(-1);
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
