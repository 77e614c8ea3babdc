/*
 * Holds the repayment details of one order for data binding, filled field by field from the bill
 * response. It offers two derived texts. getPayTitle chooses between an instalment title and full
 * payment. getPeriodLabel adds an X before the period value. Each setter stores a value and
 * notifies one or two binding ids. setTotalPeriods and setPaidPeriods each also notify id 68,
 * which setCreateTime notifies too.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Obserable Model用于绑定订单还款信息相关字段
 */
public class RepayInfoModel extends BaseObservable {

    private String orderNo;

    private String name; //已还总金额

    private String phone;

    private String amount; //本期应还

    private String totalAmount;

    private String feeAmount;//下单时间

    private String serviceFee;//首付

    private String totalFee;//分期总额

    private int dueCount;//状态

    private String couponText; //商品名

    private String periodNo;//商品数量

    private String remark;//提前还款金额

    private String createTime;

    /**
     * Both period counts start at 0, so getPayTitle returns the full-payment text until both are
     * set.
     */
    private int paidPeriods = 0; //付款方式

    private int totalPeriods = 0;//分期期数

    @Bindable
    public String getPayTitle() {
        // The instalment text is used only when paidPeriods is exactly 1 and totalPeriods is
        // non-zero. For example, paidPeriods 1 and totalPeriods 6 give 分期付款 共6期. paidPeriods 0, or
        // totalPeriods 0, gives 全款支付.
        if (paidPeriods == 1 && totalPeriods != 0)
            return String.format("分期付款 共%1$s期", totalPeriods);
        else
            return "全款支付";
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    @Bindable
    public int getTotalPeriods() {
        return totalPeriods;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getTotalAmount() {
        return totalAmount;
    }

    @Bindable
    public String getFeeAmount() {
        return feeAmount;
    }

    @Bindable
    public String getServiceFee() {
        return serviceFee;
    }

    @Bindable
    public String getTotalFee() {
        return totalFee;
    }

    @Bindable
    public int getDueCount() {
        return dueCount;
    }

    @Bindable
    public int getPaidPeriods() {
        return paidPeriods;
    }

    @Bindable
    public String getCouponText() {
        return couponText;
    }

    @Bindable
    public String getPeriodLabel() {
        // String concatenation turns a periodNo of "3" into X3 and a null periodNo into Xnull.
        return "X" + periodNo;
    }

    public void setName(String value) {
        orderNo = value;
        notifyPropertyChanged(91);
    }

    public void setPhone(String value) {
        name = value;
        notifyPropertyChanged(121);
    }

    public void setAmount(String value) {
        phone = value;
        notifyPropertyChanged(90);
    }

    public void setTotalPeriods(int value) {
        totalPeriods = value;
        // getPayTitle depends on this value and on paidPeriods, and both setters notify id 68 as
        // well as their own id.
        notifyPropertyChanged(99);
        notifyPropertyChanged(68);
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(65);
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
        notifyPropertyChanged(25);
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
        notifyPropertyChanged(42);
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
        notifyPropertyChanged(72);
    }

    public void setAmountDue(String value) {
        amount = value;
        notifyPropertyChanged(71);
    }

    public void setDueCount(int dueCount) {
        this.dueCount = dueCount;
        notifyPropertyChanged(92);
    }

    public void setPaidPeriods(int paidPeriods) {
        this.paidPeriods = paidPeriods;
        notifyPropertyChanged(68);
        notifyPropertyChanged(67);
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
        notifyPropertyChanged(31);
    }

    public void setPeriodNo(String periodNo) {
        this.periodNo = periodNo;
        notifyPropertyChanged(47);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(105);
    }
}
