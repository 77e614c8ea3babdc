/*
 * Builds the labelled display strings for order fields by inserting each value into a fixed
 * String.format template.
 */
package unnamed;

/**
 * 订单相关文本格式化器
 */
public class OrderTextFormatter {

    /**
     * 格式化订单编码。
     */
    public static String formatOrderNo(String orderCode) {
        return String.format("订单编号: %s", orderCode);
    }

    /**
     * 格式化创建时间。
     */
    public static String formatCreateTime(String createTime) {
        return String.format("创建时间: %s", createTime);
    }

    /**
     * 格式化商品信息。
     */
    public static String formatGoodsInfo(String goodsName) {
        // Unlike the other labels, there is no space after the colon.
        return String.format("商品信息:%s", goodsName);
    }

    /**
     * 格式化商品件数。
     */
    public static String formatItemCount(int goodsNum) {
        // The int is formatted through %s, so 3 gives "共3件"; null String arguments elsewhere print
        // as "null".
        return String.format("共%s件", goodsNum);
    }

}
