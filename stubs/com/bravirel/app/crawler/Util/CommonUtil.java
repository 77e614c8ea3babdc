// Stands in for the crawler SDK's helpers (CommonUtil): a task as event-log parameters.
package com.bravirel.app.crawler.Util;

import com.bravirel.app.crawler.CrawlerStatus;

public class CommonUtil {
    public static String crawlerStatustoLogParam(CrawlerStatus status) {
        return status == null ? "" : "type=" + status.type + "&taskid=" + status.taskid + "&status=" + status.status;
    }
}
