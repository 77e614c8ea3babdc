// Stands in for the crawler SDK's password-reset screen (CrawlerOperatorFindPwdActivity). The crawl
// service is not reached: the task reports failure (-1).
package com.bravirel.app.crawler.operator;

import android.app.Activity;

import com.bravirel.app.crawler.CrawlerManager;
import com.bravirel.app.crawler.CrawlerStatus;

public class CrawlerOperatorFindPwdActivity {
    public static void start(Activity activity, CrawlerStatus status, String key) {
        CrawlerManager.getInstance().report(-1);
    }
}
