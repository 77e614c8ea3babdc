// Stands in for the crawler SDK's operator-task callback (RongCallBack), made for one task.
package com.bravirel.app.crawler.operator;

import com.bravirel.app.crawler.CrawlerStatus;

public class RongCallBack {
    private final CrawlerStatus status;

    public RongCallBack(CrawlerStatus status) {
        this.status = status;
    }
}
