// Stands in for the crawler SDK's operator verification screen (CrawlerOperatorVerifyActivity); b() is
// the SDK's obfuscated start method. The crawl service is not reached: the task reports failure (-1).
package com.bravirel.app.crawler.operator;

import android.content.Context;

import com.bravirel.app.crawler.CrawlerManager;
import com.bravirel.app.crawler.CrawlerStatus;

public class CrawlerOperatorVerifyActivity {
    public static void b(Context context, CrawlerStatus status, String key) {
        CrawlerManager.getInstance().report(-1);
    }
}
