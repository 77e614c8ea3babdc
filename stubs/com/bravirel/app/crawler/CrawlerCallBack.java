// Stands in for the crawler SDK's status callback (CrawlerCallBack).
package com.bravirel.app.crawler;

public interface CrawlerCallBack {
    void onStatus(CrawlerStatus status);
}
