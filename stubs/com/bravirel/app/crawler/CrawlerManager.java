// Stands in for the crawler SDK's entry point (CrawlerManager). The SDK's outside crawl service is the
// backend stand-in: startCrawlerByType reports status 1 and opens the service's login page for the
// type (<api.base.url>crawler/login.jhtml) in the SDK's WebViewActivity; that page reports status 2
// when it reaches the service's done page, or -1 when it cannot be loaded.
package com.bravirel.app.crawler;

import android.app.Activity;
import android.net.Uri;

import com.bravirel.app.crawler.Activity.WebViewActivity;

import unnamed.ActivityStack;

public class CrawlerManager {
    private static final CrawlerManager instance = new CrawlerManager();

    private CrawlerCallBack callBack;
    private CrawlerStatus status;

    public static CrawlerManager getInstance() {
        return instance;
    }

    public void startCrawlerByType(CrawlerCallBack callBack, CrawlerStatus status) {
        this.callBack = callBack;
        this.status = status;
        report(1);
        Uri.Builder url = Uri.parse(System.getProperty("api.base.url", "") + "crawler/login.jhtml").buildUpon()
                .appendQueryParameter("type", status.type)
                .appendQueryParameter("taskid", status.taskid);
        for (java.util.Map.Entry<String, String> e : status.obtainExtraParams().entrySet()) {
            url.appendQueryParameter(e.getKey(), e.getValue());
        }
        Activity top = ActivityStack.currentActivity();
        top.startActivity(WebViewActivity.createIntent(top, url.build().toString(), status.type));
    }

    /**
     * Reports a new status of the running task to its callback.
     */
    public void report(int newStatus) {
        if (status != null) {
            status.status = newStatus;
            callBack.onStatus(status);
        }
    }
}
