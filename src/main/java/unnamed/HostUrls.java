/*
 * Holds the base host address and the index page address as constants.
 */
package unnamed;

/**HTML页面地址*/
public class HostUrls {
    public static final String HOST_URL = "http://m.shop.example";

    public static final String INDEX_URL = "http://m.shop.example/wap/index_new.jhtml";
}
