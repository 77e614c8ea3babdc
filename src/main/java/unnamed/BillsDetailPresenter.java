/*
 * Drives a bill detail screen: the constructor sets up the RecyclerView and requests the bill by
 * id, and the response fills repayForm, which the layout binds to, and the phases list that
 * showPhaseDialog displays. Paying runs showPayTypeDialog, then payTypeListener, then payByAlipay
 * or payByLianlian. Each of those fetches order data from the server using values bindDetail
 * stored in repayForm, then hands that data to a payment SDK helper together with payHandler. The
 * SDK reports back through payHandler, where the message's what value (1 for LianLian, 2 for
 * Alipay) selects how the result is parsed and which dialog is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.home.model.AliPayRec;
import com.cytarix.money.module.home.model.LianLianSignRec;
import com.cytarix.money.module.user.model.rec.BillsDetailRec;
import com.valnoza.network.entity.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BillsDetailPresenter {

    private static final String TAG = BillsDetailPresenter.class.getSimpleName();
    public RepayInfoModel repayForm;
    /**
     * Starts as type == 0 from the constructor; afterwards bindDetail can only switch it to true,
     * when the bill total is 0, and never back to false.
     */
    public ObservableField<Boolean> isFullyPaid = new ObservableField<>(true);
    private Context context;
    private BillsDetailActBinding binding;
    /**
     * Period rows for PhaseListDialog; the list is empty until bindPhases runs, so opening the
     * dialog before the detail request returns shows no rows.
     */
    private List<TextBlockModel> phases;
    private int type;
    private BillDetailAdapter adapter;
    /**
     * Maps the PayTypeDialog selection: 102 starts the Alipay flow, 103 the LianLian flow, and any
     * other value is ignored.
     */
    private PayTypeDialog.PayTypeListener payTypeListener = new PayTypeDialog.PayTypeListener() {
        @Override
        public void onPayTypeSelected(int type) {
            switch (type) {
                case 102:
                    payByAlipay();
                    break;
                case 103:
                    payByLianlian();
                    break;
            }
        }
    };

    /**
     * Built during construction with the no-arg Handler constructor, so it is tied to the Looper
     * of the thread that creates the presenter, and SDK results are handled there.
     */
    private Handler payHandler = createPayHandler();

    public BillsDetailPresenter(Context context, BillsDetailActBinding binding, int type, int billsId) {
        this.type = type;
        isFullyPaid.set(type == 0);
        this.context = context;
        this.binding = binding;
        repayForm = new RepayInfoModel();
        phases = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0));

        adapter = new BillDetailAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        // The request is asynchronous; repayForm and phases stay empty until it succeeds.
        loadBillDetail(billsId);
    }

    private void loadBillDetail(int billsId) {
        Call<HttpResult<BillsDetailRec>> call = ApiFactory.create(BillApi.class).getBillDetail(billsId);
        LoadingDialogManager.showLoading("正在获取信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<BillsDetailRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BillsDetailRec>> call, Response<HttpResult<BillsDetailRec>> response) {
                // Only onSuccess is overridden here; a null data payload leaves repayForm and
                // phases untouched.
                if (response.body().getData() != null) {
                    bindDetail(response.body().getData());
                }
            }
        });
    }

    private void bindDetail(BillsDetailRec billDetail) {
        // A zero total marks the bill fully paid even if the screen was opened with a non-zero
        // type.
        if (billDetail.getTotalAllMoney() == 0) {
            isFullyPaid.set(true);
        }

        // repayForm slots are filled by position rather than by their names; for example, the
        // order number goes into totalAmount and the total amount into amount, and payByAlipay and
        // payByLianlian later read these two back as their request arguments.
        repayForm.setAmountDue(billDetail.getPhasesForPay());
        repayForm.setName(String.valueOf(billDetail.getTodayAllMoney()));
        repayForm.setPhone(String.valueOf(billDetail.getTotalRepayMoney()));
        repayForm.setAmount(String.valueOf(billDetail.getTotalAllMoney()));
        repayForm.setTotalAmount(billDetail.getOrderNo());

        repayForm.setFeeAmount(billDetail.getCreateTime());
        repayForm.setServiceFee(billDetail.getShoufu());
        repayForm.setTotalFee(billDetail.getFenqiAmount());
        // Integer.valueOf throws NumberFormatException if the state string is not a plain integer.
        repayForm.setDueCount(Integer.valueOf(billDetail.getState()));
        repayForm.setPaidPeriods(billDetail.getPayType());
        repayForm.setTotalPeriods(billDetail.getSize());
        // Only the first goods entry is shown; the list must be non-empty, or get(0) throws
        // IndexOutOfBoundsException.
        repayForm.setCouponText(billDetail.getGoodsList().get(0).getName());
        repayForm.setPeriodNo(String.valueOf(billDetail.getGoodsList().get(0).getCount()));
        bindPhases(billDetail.getList());
    }

    private void bindPhases(List<BillsDetailRec.PhaseDetail> phases) {
        this.phases.clear();
        // Sorts the caller's list in place by getQishu, so rows come out ascending; for example,
        // periods 3, 1, 2 become 1, 2, 3.
        Collections.sort(phases, new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return compareDetails((BillsDetailRec.PhaseDetail) o, (BillsDetailRec.PhaseDetail) t1);
            }

            public int compareDetails(BillsDetailRec.PhaseDetail phase1, BillsDetailRec.PhaseDetail phase2) {
                return phase1.getQishu().compareTo(phase2.getQishu());
            }

        });
        // Each period becomes one TextBlockModel whose title is built from getQishu, so period 2
        // gives '第2期'; the three amounts are stored as strings.
        for (int i = 0; i < phases.size(); i++) {
            BillsDetailRec.PhaseDetail phase = phases.get(i);
            TextBlockModel tb = new TextBlockModel();
            tb.setTitle("第" + phase.getQishu() + "期");
            tb.setContent(String.valueOf(phase.getBenjin()));
            tb.setFooter(String.valueOf(phase.getFuwufei()));
            tb.setSubtitle(String.valueOf(phase.getYuegong()));
            this.phases.add(tb);
        }
    }

    public void showPhaseDialog(View view) {
        PhaseListDialog dialog = new PhaseListDialog(context, phases);
        dialog.show();
    }

    public void onBackClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }

    //第三方支付
    private void payByAlipay() {
        // Relies on bindDetail having run, because the two arguments are the order number and
        // total amount it stored; the returned result string reaches AliPayHelper with what=2, so
        // payHandler parses it as an Alipay result.
        Call<HttpResult<AliPayRec>> call = ApiFactory.create(ApiService.class).submitPayment(repayForm.getTotalAmount(), repayForm.getAmount());
        LoadingDialogManager.showLoading("正在获取订单信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<AliPayRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<AliPayRec>> call, Response<HttpResult<AliPayRec>> response) {
                // Casts context to Activity, so the presenter must be built with an Activity
                // context for this path.
                AliPayHelper.pay((Activity) context, payHandler, 2, response.body().getData().getResult(), 102);
            }
        });
    }

    //连连支付
    private void payByLianlian() {
        // Takes the same inputs as payByAlipay; the SDK payload comes from getSdkPayFenQiData, and
        // results come back to payHandler with what=1.
        Call<HttpResult<LianLianSignRec>> call = ApiFactory.create(ApiService.class).getActRepayment(repayForm.getTotalAmount(), repayForm.getAmount());
        LoadingDialogManager.showLoading("正在获取订单信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<LianLianSignRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<LianLianSignRec>> call, Response<HttpResult<LianLianSignRec>> response) {

                String sdkPayInfo = response.body().getData().getSdkPayFenQiData();
                LianLianPayHelper payHelper = new LianLianPayHelper();
                payHelper.pay(sdkPayInfo, payHandler, 1, ActivityUtils.getActivity(binding.getRoot()), false);
            }
        });
    }

    /**
     * 选择支付方式
     */
    public void showPayTypeDialog(View view) {
        PayTypeDialog dialog = new PayTypeDialog(context, payTypeListener);
        dialog.show();
    }

    /**
     * 创建支付的Handle
     */
    private Handler createPayHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what values 1 and 2 are handled; any other message is dropped.
                switch (msg.what) {
                    case 1: {
                        String signString = (String) msg.obj;
                        handleSignResult(signString);
                        break;
                    }
                    case 2: {
                        /**
                         * ALI支付
                         */

                        AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                        Logger.e(TAG, "支付结果：" + payResult.toString());
                        payResult.parseResult();
                        String resultStatus = payResult.getResultStatus();
                        // TextUtils.equals tolerates null, so any status other than '9000',
                        // including a missing one, shows the retry message.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 判断resultStatus 为9000则代表支付成功
                            DialogUtil.showMessage(context, "还款成功", new ConfirmDialog2.ButtonListener() {
                                @Override
                                public void onConfirm(ConfirmDialog2 dialog) {
                                    dialog.dismiss();
                                    // Finishes whichever Activity is on top of ActivityStack,
                                    // which need not be the one held in context.
                                    ActivityStack.getTopActivity().finish();
                                }
                            });
                        } else {
                            DialogUtil.showMessage(context, "支付失败，请重试，有疑问请联系客服");
                        }
                        break;
                    }
                }
            }
        };
    }

    /**
     * Handles the LianLian result string: ret_code '0000' or '2008' goes on to PayStatusParser,
     * and only status 2 shows the success dialog, which finishes the Activity held in context;
     * those codes with any other status show nothing. Every other ret_code shows ret_msg in a
     * dialog whose button only closes it.
     */
    public void handleSignResult(String sign) {
        JSONObject obj = PayResultParser.parse(sign);
        String retCode = obj.optString("ret_code");
        String retMsg = obj.optString("ret_msg");
        String resultPay = obj.optString("result_pay");
        String bizNo = obj.optString("no_order");
        if ("0000".equals(retCode) || "2008".equals(retCode)) {
            PayStatusParser statusParser = new PayStatusParser(sign);
            int status = statusParser.getStatus();
            if (status == 2) {
                DialogUtil.showMessage(context, "支付成功，请到订单页面查看订单详情", new ConfirmDialog2.ButtonListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 dialog) {
                        dialog.close();
                        ((Activity) context).finish();
                    }
                });
            }
        } else {
            DialogUtil.showMessage(ActivityUtils.getActivity(binding.getRoot()), retMsg, new ConfirmDialog2.ButtonListener() {
                @Override
                public void onConfirm(ConfirmDialog2 dialog) {
                    dialog.close();
                }
            }, false);
        }
    }
}
