// Stands in for the crawler SDK's requests to its crawl service (OperatorRequestSender). The service is
// not reached from here: each refresh request only reports the task as failed (-1).
package com.bravirel.app.crawler.operator;

import com.bravirel.app.crawler.CrawlerManager;
import com.bravirel.app.crawler.CrawlerStatus;

import java.util.Map;

public class OperatorRequestSender {

    public void requestSmsCode(CrawlerStatus status, String method, Map<String, String> params) {
        CrawlerManager.getInstance().report(-1);
    }

    public void requestImageCode(CrawlerStatus status, String method, Map<String, String> params) {
        CrawlerManager.getInstance().report(-1);
    }

    public void requestMailImageCode(CrawlerStatus status, String method, Map<String, String> params) {
        CrawlerManager.getInstance().report(-1);
    }
}
