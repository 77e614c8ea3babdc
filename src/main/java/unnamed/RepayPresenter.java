/*
 * Drives the unpaid-bill detail screen. The constructor sets up the RecyclerView and requests the
 * bill at once. The response fills the RepayInfoModel and a sorted list of phase rows, which a
 * dialog shows on demand. onPayTypeClick opens a PayTypeDialog whose listener starts one of two
 * payment requests. Each request's result goes to a payment helper together with the shared
 * handler. The handler receives the outcome as message 2 or 1 and shows a dialog. The Context must
 * be an Activity, because the payment and finish paths cast it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.home.model.AliPayRec;
import com.cytarix.money.module.home.model.LianLianSignRec;
import com.cytarix.money.module.user.model.rec.UnBillsDetailRec;
import com.valnoza.network.entity.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter用于绑定还款相关详情
 */
public class RepayPresenter {

    private static final String TAG = RepayPresenter.class.getSimpleName();

    private Context context;

    private UnbillsDetailBinding binding;

    public RepayInfoModel orderModel;

    // the phases associated with this order
    private List<TextBlockModel> phaseItems;

    private BillDetailAdapter adapter;

    public RepayPresenter(Context context, UnbillsDetailBinding binding, int id, String orderNo) {
        this.context = context;
        this.binding = binding;
        orderModel = new RepayInfoModel();
        phaseItems = new ArrayList<>();

        // The layout manager, decoration and adapter are set before loadBill is called.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        adapter = new BillDetailAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        // The request starts from the constructor, so creating a presenter immediately triggers a
        // network call.
        loadBill(id, orderNo);
    }

    private void loadBill(int id, String orderNo) {
        Call<HttpResult<UnBillsDetailRec>> call = ApiFactory.create(BillApi.class)
                .getUnbillsDetail(id,orderNo);

        LoadingDialogManager.showLoading("正在获取信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<UnBillsDetailRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UnBillsDetailRec>> call, Response<HttpResult<UnBillsDetailRec>> response) {
               // A null data payload is ignored and the model keeps its defaults. body() itself is
               // not null-checked.
               if (response.body().getData()!=null){
                   bindBillDetail(response.body().getData());
               }
            }
        });
    }

    private void bindBillDetail(UnBillsDetailRec billDetail) {
        orderModel.setAmountDue(billDetail.getPhasesForPay());//本期应还
        orderModel.setName(String.valueOf(billDetail.getTodayAllMoney()));
        orderModel.setPhone(String.valueOf(billDetail.getTotalRepayMoney()));//已还总金额
        orderModel.setAmount(String.valueOf(billDetail.getTotalAllMoney()));
        orderModel.setTotalAmount(billDetail.getOrderNo());//订单编号
        orderModel.setFeeAmount(billDetail.getCreateTime());//下单时间
        orderModel.setServiceFee(billDetail.getShoufu());//首付
        orderModel.setTotalFee(billDetail.getFenqiAmount());//分期总额
        // Integer.valueOf throws NumberFormatException when the state is null or not numeric. That
        // ends this method before buildPhases runs.
        orderModel.setDueCount(Integer.valueOf(billDetail.getState()));//状态
        orderModel.setPaidPeriods(billDetail.getPayType());//付款方式
        orderModel.setTotalPeriods(billDetail.getSize());//分期期数
        // Only the first goods entry is shown. An empty goods list throws here, before the phases
        // are built.
        orderModel.setCouponText(billDetail.getGoodsList().get(0).getName());//商品名
        orderModel.setPeriodNo(String.valueOf(billDetail.getGoodsList().get(0).getCount()));//商品数量
        orderModel.setRemark(String.valueOf(billDetail.getTiQianMoney()));//提前还款金额
        buildPhases(billDetail.getList());
    }

    private void buildPhases(List<UnBillsDetailRec.PhaseDetail> phases) {
        // The list is cleared first, so a repeated response replaces the rows instead of appending
        // to them. The response's own list is then sorted in place by the natural order of
        // getQishu.
        phaseItems.clear();
        //按期数排序
        Collections.sort(phases, new Comparator<UnBillsDetailRec.PhaseDetail>() {
            @Override
            public int compare(UnBillsDetailRec.PhaseDetail lhs, UnBillsDetailRec.PhaseDetail rhs) {
                return lhs.getQishu().compareTo(rhs.getQishu());
            }
        });
        for (int i = 0; i < phases.size(); i++) {
            UnBillsDetailRec.PhaseDetail phaseDetail = phases.get(i);
            TextBlockModel model = new TextBlockModel();
            // Each phase becomes one row. A qishu of 3 gives the title 第3期. getBenjin becomes the
            // content, getFuwufei the footer and getYuegong the subtitle, each converted with
            // String.valueOf.
            model.setTitle("第" + phaseDetail.getQishu() + "期");
            model.setContent(String.valueOf(phaseDetail.getBenjin()));
            model.setFooter(String.valueOf(phaseDetail.getFuwufei()));
            model.setSubtitle(String.valueOf(phaseDetail.getYuegong()));
            phaseItems.add(model);
        }
    }

    public void onPhasesClick(View view) {
        // Shows whatever phaseItems holds when clicked, and the list is empty until the bill
        // response has been bound.
        PhaseListDialog dialog = new PhaseListDialog(context, phaseItems);
        dialog.show();
    }

    public void onBackClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }

    private void payWithAli(){
        // Sends orderModel.getTotalAmount() and getAmount() as the two request arguments, so both
        // should already hold values from the bill response.
        Call<HttpResult<AliPayRec>> call = ApiFactory.create(ApiService.class).submitPayment(orderModel.getTotalAmount(),orderModel.getAmount());
        LoadingDialogManager.showLoading("正在获取订单信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<AliPayRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<AliPayRec>> call, Response<HttpResult<AliPayRec>> response) {
                // Passes this presenter's handler and message code 2, which handleMessage matches.
                // It also passes 102, the same value payTypeListener uses to choose this path.
                AliPayHelper.pay((Activity)context,handler,2,response.body().getData().getResult(),102);
            }
        });
    }

    private void payWithLianLian(){
        Call<HttpResult<LianLianSignRec>> call = ApiFactory.create(ApiService.class).getActRepayment(orderModel.getTotalAmount(),orderModel.getAmount());
        LoadingDialogManager.showLoading("正在获取订单信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<LianLianSignRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<LianLianSignRec>> call, Response<HttpResult<LianLianSignRec>> response) {
                String lianLianPayInfo  = response.body().getData().getSdkPayFenQiData();
                LianLianPayHelper  mdadaLLItegration = new LianLianPayHelper();
                // Uses message code 1, so handleMessage routes the result to handleUnionPayResult.
                // The activity is taken from the binding's root view.
                mdadaLLItegration.pay(lianLianPayInfo, handler, 1, ActivityUtils.getActivity(binding.getRoot()), false);
            }
        });
    }

    private PayTypeDialog.PayTypeListener payTypeListener = new PayTypeDialog.PayTypeListener() {
        @Override
        public void onPayTypeSelected(int mode) {

            // Modes 102 and 103 select the two payment paths; any other mode does nothing.
            switch (mode) {
                case 102:
                    payWithAli();
                    break;
                case 103:
                    payWithLianLian();
                    break;
            }
        }
    };

    public void onPayTypeClick(View view) {
        PayTypeDialog dialog = new PayTypeDialog(context, payTypeListener);
        dialog.show();
    }

    private Handler createHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 2 carries a Map result from payWithAli, and message 1 carries a String
                // from payWithLianLian. The casts on msg.obj depend on that pairing.
                switch (msg.what) {
                    case 2: {
                        AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                        Logger.e(TAG, "支付结果：" + payResult.toString());
                        payResult.parseResult();
                        String resultStatus = payResult.getResultStatus();
                        // resultStatus 为“9000”代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            DialogUtil.show(context, "还款成功", new ConfirmDialog2.ButtonListener() {
                                @Override
                                public void onClick(ConfirmDialog2 dialog) {
                                    dialog.dismiss();
                                    // On success, the dialog closes and whatever activity
                                    // ActivityStack reports as current is finished.
                                    ActivityStack.getCurrent().finish();
                                }
                            });
                        } else {
                            DialogUtil.show(context, "支付失败，请重试，有疑问请联系客服");
                        }
                        break;
                    }
                    case 1:
                        String resultInfo = (String) msg.obj;
                        handleUnionPayResult(resultInfo);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void handleUnionPayResult(String resultInfo) {
        JSONObject paramMap = PayResultParser.parse(resultInfo);
        // optString gives an empty string rather than null for a missing key.
        String ret_code = paramMap.optString("ret_code");
        String ret_msg = paramMap.optString("ret_msg");
        String no_order = paramMap.optString("no_order");
        String result_pay = paramMap.optString("result_pay");
        String StrMsg = null;

        // Codes 0000 and 2008 go on to a status check, and a dialog appears only when that status
        // is 2, so other statuses end without any message. Any other code shows ret_msg in a
        // dialog that only dismisses, with false passed as the last argument.
        if ("0000".equals(ret_code) || "2008".equals(ret_code)) {
            PayStatusParser parser = new PayStatusParser(resultInfo);
            if (parser.getStatus() == 2) {// 成功状态
                StrMsg = "支付成功，请到订单页面查看订单详情";
                DialogUtil.show(context, StrMsg, new ConfirmDialog2.ButtonListener() {
                    @Override
                    public void onClick(ConfirmDialog2 dialog) {
                        dialog.dismiss();
                        ((Activity)context).finish();
                    }
                });
            }
        } else {
            StrMsg = ret_msg;
            DialogUtil.show(ActivityUtils.getActivity(binding.getRoot()), StrMsg, new ConfirmDialog2.ButtonListener() {
                @Override
                public void onClick(ConfirmDialog2 dialog) {
                    dialog.dismissDialog();
                }
            }, false);
        }
    }

    /**
     * Field initialisers run before the constructor body, so this handler exists before loadBill
     * or any payment callback can use it. The no-argument Handler binds to the Looper of the
     * thread that constructs the presenter.
     */
    private Handler handler = createHandler();
}
