// Stands in for the crawler SDK's task description (CrawlerStatus): who is crawled, for which type
// ("alipay", "ec" credit-card e-mail), and the status reported back (1 running, 2 logged in, -1 failed).
package com.bravirel.app.crawler;

import java.util.HashMap;
import java.util.Map;

public class CrawlerStatus {
    public String type;
    public String taskid;
    public String appname;
    public String privatekey;
    public String merchant_id;
    public String real_name;
    public String id_card;
    public String cellphone;
    public int status;
    private final Map<String, String> extraParams = new HashMap<>();

    public Map<String, String> obtainExtraParams() {
        return extraParams;
    }
}
