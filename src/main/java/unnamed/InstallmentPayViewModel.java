/*
 * Drives a payment screen for one order. It loads the order's installment plans and shows them as
 * a two-column grid of selectable cells. It fills the summary model with the chosen plan's amounts
 * and starts an Alipay or LianLian payment. bindFenqi sorts the plans by id descending and selects
 * the first; onItemClick rebuilds the cells and summary for another pick, and selectedId carries
 * the choice into the payment requests. SDK results arrive as messages on payHandler, which either
 * closes the screen or reloads the plans after a failure. isAllPhases decides which payment dialog
 * opens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.home.model.AliPayRec;
import com.cytarix.money.module.home.model.FenqiRec;
import com.cytarix.money.module.home.model.LianLianSignRec;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class InstallmentPayViewModel implements PhaseAdapter.OnItemClickListener {
    private static final String TAG = InstallmentPayViewModel.class.getSimpleName();
    public static final int REQUEST_CODE = 101;

    private Context context;
    private PayCenterActBinding binding;
    /**
     * Public so the layout can bind it. It holds the amounts of the selected plan, and its status
     * string decides whether a prompt replaces payment in alipayListener.
     */
    public OrderFormModel summary;
    /**
     * One cell model per plan. The list is rebuilt in full on each bind or click, with exactly one
     * cell marked verified to show the selection.
     */
    private List<UserInfoModel> planItems;
    private PhaseAdapter planAdapter;
    /**
     * The plans as the server returned them, sorted in place by id descending. Grid positions
     * index straight into this list because the cells are built in the same order.
     */
    private List<FenqiRec.FenqiDetail> details;
    /**
     * Starts true and is set from summary.isEnabled() on each bind. A click makes it false for the
     * last plan in details and true for any other. It chooses which payment dialog opens and which
     * remark amount is shown.
     */
    public ObservableField<Boolean> isAllPhases = new ObservableField<>(true);
    /**
     * The per-period breakdown of the selected plan, shown by showPlanDetail. It is left empty
     * when the last plan is clicked.
     */
    private List<FenqiRec.FenqiDetail.PhaseDetail> phases;
    private FenqiRec fenqiRec;
    /**
     * The id of the selected plan, sent together with orderId by queryPayOrder and requestSign.
     */
    private String selectedId;
    private String orderId;

    /**
     * The order number arrives as sn. The grid, adapter and click listener are wired before
     * loadFenqi, whose asynchronous response fills them.
     */
    public InstallmentPayViewModel(Context context, PayCenterActBinding binding, String sn) {
        this.context = context;
        this.binding = binding;
        this.orderId = sn;
        planItems = new ArrayList<>();
        summary = new OrderFormModel();
        phases = new ArrayList<>();
        binding.itemList.setLayoutManager(new GridLayoutManager(context, 2));
        planAdapter = new PhaseAdapter(context);
        binding.itemList.setAdapter(planAdapter);
        binding.itemList.addItemDecoration(new GridSpaceDecoration(10, Color.parseColor("#FFFFFF")));
        planAdapter.setOnItemClickListener(this);
        loadFenqi(sn);
    }

    /**
     * Requests payment data for the order together with the selected plan. Its result string goes
     * to AliPayHelper with code 2, so the outcome is handled in the matching payHandler case.
     */
    private void queryPayOrder() {
        Call<HttpResult<AliPayRec>> getOrder = ApiFactory.create(BillApi.class).getPayOrder(orderId, selectedId);
        LoadingDialogManager.showLoading("正在获取订单信息....", getOrder);
        getOrder.enqueue(new RefreshCallback<HttpResult<AliPayRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<AliPayRec>> call, Response<HttpResult<AliPayRec>> response) {
                AliPayRec alipayInfo = response.body().getData();
                AliPayHelper.pay((Activity) context, payHandler, 2, alipayInfo.getResult(), 102);
            }
        });
    }

    /**
     * Works like queryPayOrder, but getOrderInfo is called with the order id alone, so the
     * selected plan is not sent.
     */
    private void queryOrder() {
        Call<HttpResult<AliPayRec>> getOrder = ApiFactory.create(BillApi.class).getOrderInfo(orderId);
        LoadingDialogManager.showLoading("正在获取订单信息....", getOrder);
        getOrder.enqueue(new RefreshCallback<HttpResult<AliPayRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<AliPayRec>> call, Response<HttpResult<AliPayRec>> response) {
                AliPayRec alipayInfo = response.body().getData();
                AliPayHelper.pay((Activity) context, payHandler, 2, alipayInfo.getResult(), 102);
            }
        });
    }

    /**
     * Public, and also used as the retry path: the failure dialogs call it to refetch the plans.
     * Each success rebuilds all screen state through bindFenqi.
     */
    public void loadFenqi(String orderId) {
        Call<HttpResult<FenqiRec>> getFenqi = ApiFactory.create(ApiService.class).getStages(orderId);
        LoadingDialogManager.showLoading(getFenqi);
        getFenqi.enqueue(new RefreshCallback<HttpResult<FenqiRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<FenqiRec>> call, Response<HttpResult<FenqiRec>> response) {
                bindFenqi(response.body().getData());
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this view model, so
     * messages are handled on that thread.
     */
    private Handler createPayHandler() {
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // 1: LianLian pay result, 2: Alipay result
                switch (msg.what) {
                    case 1: {
                        // msg.obj is the raw result string. Parsing and the status checks happen
                        // in handleLianLianResult.
                        String result = (String) msg.obj;
                        handleLianLianResult(result);
                    }
                    break;
                    case 2: {
                        AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                        Logger.error(TAG, "支付结果：" + payResult.toString());
                        payResult.parseResult();

                        // Only status "9000" counts as success. Any other status, including a
                        // missing one, shows the failure dialog, whose button reloads the plans.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            DialogUtil.showMessage(context, "支付成功，请到订单页面查看订单详情", new ConfirmDialog2.ButtonListener() {
                                @Override
                                public void onClick(ConfirmDialog2 dialog) {
                                    dialog.dismiss();
                                    // This finishes whichever activity is on top of the stack,
                                    // which is not necessarily context.
                                    ActivityStack.getTopActivity().finish();
                                }
                            });
                        } else {
                            DialogUtil.showMessage(context, "支付失败，请重试，有疑问请联系客服", new ConfirmDialog2.ButtonListener() {
                                @Override
                                public void onClick(ConfirmDialog2 dialog) {
                                    loadFenqi(orderId);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                    break;
                }
            }
        };

        return handler;
    }

    /**
     * Codes "0000" and "2008" lead to a status check through PayStatusParser, where only status 2
     * reports the payment and shows success; other statuses show nothing. Any other ret_code shows
     * ret_msg in a dialog whose button reloads the plans.
     */
    public void handleLianLianResult(String resultJson) {
        JSONObject jsonObject = PayResultParser.parse(resultJson);
        String ret_code = jsonObject.optString("ret_code");
        String ret_msg = jsonObject.optString("ret_msg");
        String result_pay = jsonObject.optString("result_pay");
        String noOrder = jsonObject.optString("no_order");

        if ("0000".equals(ret_code) || "2008".equals(ret_code)) {
            PayStatusParser statusParser = new PayStatusParser(resultJson);
            int status = statusParser.getStatus();
            if (status == 2) {
                // Tells the server the order is paid.
                ApiFactory.create(ApiService.class).confirmFenqiPayment(noOrder, result_pay).enqueue(new RefreshCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    }
                });
                // The success dialog is shown right away without waiting for the confirmation
                // call, whose empty onSuccess ignores the reply.
                DialogUtil.showMessage(context, "支付成功，请到订单页面查看订单详情", new ConfirmDialog2.ButtonListener() {
                    @Override
                    public void onClick(ConfirmDialog2 dialog) {
                        dialog.dismiss();
                        ((Activity) context).finish();
                    }
                });
            }
        } else {
            DialogUtil.showMessage(ActivityUtils.getActivity(binding.getRoot()), ret_msg, new ConfirmDialog2.ButtonListener() {
                @Override
                public void onClick(ConfirmDialog2 dialog) {
                    loadFenqi(orderId);
                    dialog.dismiss();
                }
            }, false);
        }
    }

    /**
     * Rebuilds all screen state from a fresh plan response. It clears the cell and period lists,
     * copies the order-level amounts into summary, then sorts the plans and selects the first.
     */
    private void bindFenqi(FenqiRec rec) {
        planItems.clear();
        phases.clear();

        fenqiRec = rec;
        summary.setHint(rec.getCreditMoney());
        summary.setSubtitle(rec.getProductMoney());
        summary.setTitle(rec.getFirstPayMoney());
        summary.setStatus(rec.getFlag());
        // isAllPhases is read from summary after the four setters above have run.
        isAllPhases.set(summary.isEnabled());

        details = fenqiRec.getList();
        // sort by id, descending
        Collections.sort(details, new Comparator<FenqiRec.FenqiDetail>() {
            @Override
            public int compare(FenqiRec.FenqiDetail lhs, FenqiRec.FenqiDetail rhs) {
                return rhs.getId().compareTo(lhs.getId());
            }
        });
        // At least one plan is expected: get(0) on an empty list throws.
        phases.addAll(details.get(0).getList());

        FenqiRec.FenqiDetail detail = rec.getList().get(0);
        summary.setAddress(detail.getFenqiyuegong());
        // The remark shows the product price when isAllPhases is false and the plan's repay-all
        // amount otherwise; onItemClick applies the same rule.
        if (!isAllPhases.get()) {
            summary.setRemark(rec.getProductMoney());
        } else {
            summary.setRemark(detail.getRepayAllMoney());
        }
        summary.setZip(detail.getNeedRepayMoney());
        summary.setCity(detail.getFenqiNum());
        summary.setTag("0.00");
        summary.setLabel("0.00");

        // The first sorted plan is selected both here and through the verified flag of cell 0,
        // which keeps the two in step.
        selectedId = details.get(0).getId();
        for (int i = 0; i < details.size(); i++) {
            FenqiRec.FenqiDetail fenqiDetail = details.get(i);
            UserInfoModel model = new UserInfoModel();
            // Plan id "0" gets fixed captions instead of its server titles.
            if (fenqiDetail.getId().equals("0")) {
                model.setName("不分期");
                model.setEmail("0服务费");
            } else {
                model.setName(fenqiDetail.getTitleMoney());
                model.setEmail(fenqiDetail.getTitleFuWu() + "  " + fenqiDetail.getTitleFeiLv());
            }

            if (i == 0) {
                model.setVerified(true);
            } else {
                model.setVerified(false);
            }

            planItems.add(model);
        }

        planAdapter.setItems(planItems);
    }

    public void onBack(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        activity.finish();
    }

    /**
     * When isAllPhases is true, PayTypeDialog opens and its listener checks the summary status
     * first. Otherwise PayOptionDialog opens, and it pays without that check.
     */
    public void onPayTypeClick(View view) {
        if (isAllPhases.get()) {
            new PayTypeDialog(context, alipayListener).show();
        } else {
            new PayOptionDialog(context, payListener).show();
        }
    }

    /**
     * Flag 102 starts Alipay through queryOrder and flag 103 starts LianLian through requestSign.
     * Flag 101 only shows a notice, and any other flag does nothing.
     */
    private PayOptionDialog.PayOptionListener payListener = new PayOptionDialog.PayOptionListener() {
        @Override
        public void onOptionSelected(int optionFlag) {
            switch (optionFlag) {
                case 102:
                    queryOrder();
                    break;
                case 103:
                    requestSign();
                    break;
                case 101:
                    DialogUtil.showMessage(context, "微信暂时未开通支付，敬请期待");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Uses the same flags as payListener, but 102 goes through queryPayOrder, so the selected plan
     * is sent. Both payment flags first check for summary status "2"; that status shows a prompt
     * instead of paying.
     */
    private PayTypeDialog.PayTypeListener alipayListener = new PayTypeDialog.PayTypeListener() {
        @Override
        public void onPayTypeSelected(int optionFlag) {
            switch (optionFlag) {
                case 102:
                    if (summary.getStatus().equals("2")) {
                        DialogUtil.showMessage(context, "您还没有授信额度，到认证页面获取授信额度？", new ConfirmDialog2.ButtonListener() {
                            @Override
                            public void onClick(ConfirmDialog2 dialog) {
                                // Confirming opens the credit_center route and finishes the top
                                // activity; the second listener only dismisses the dialog.
                                Routers.open(context, PageRoutes.buildWndUrl("user/credit_center"));
                                dialog.dismiss();
                                ActivityStack.getTopActivity().finish();
                            }
                        }, new ConfirmDialog2.ButtonListener() {
                            @Override
                            public void onClick(ConfirmDialog2 dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        queryPayOrder();
                    }
                    break;
                case 101:
                    DialogUtil.showMessage(context, "微信暂时未开通支付，敬请期待");
                    break;
                case 103:
                    if (summary.getStatus().equals("2")) {
                        DialogUtil.showMessage(context, "您还没有授信额度，到认证页面获取授信额度？", new ConfirmDialog2.ButtonListener() {
                            @Override
                            public void onClick(ConfirmDialog2 dialog) {
                                Routers.open(context, PageRoutes.buildWndUrl("user/credit_center"));
                                dialog.dismiss();
                                ActivityStack.getTopActivity().finish();
                            }
                        }, new ConfirmDialog2.ButtonListener() {
                            @Override
                            public void onClick(ConfirmDialog2 dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        requestSign();
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Assigned with the other field initializers, before the constructor body runs, so it exists
     * before any request the constructor starts can complete.
     */
    private Handler payHandler = createPayHandler();

    /**
     * Fetches the LianLian payment data for the order and the selected plan. It passes the data to
     * LianLianPayHelper with code 1, so the result reaches handleLianLianResult through
     * payHandler.
     */
    private void requestSign() {
        Call<HttpResult<LianLianSignRec>> repay = ApiFactory.create(ApiService.class).getRepayPlan(orderId, selectedId);
        repay.enqueue(new RefreshCallback<HttpResult<LianLianSignRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<LianLianSignRec>> call, Response<HttpResult<LianLianSignRec>> response) {
                String orderInfo = response.body().getData().getSdkPayFenQiData();
                new LianLianPayHelper().pay(orderInfo, payHandler, 1, ActivityUtils.getActivity(binding.getRoot()), false);
            }
        });
    }

    /**
     * Clicking the last plan clears phases and changes only the remark to the product price,
     * leaving the other summary fields from the previous pick. Any other plan refills phases and
     * every summary field from that plan.
     */
    @Override
    public void onItemClick(int index) {
        phases.clear();
        planItems.clear();
        selectedId = details.get(index).getId();
        if (index == details.size() - 1) {
            isAllPhases.set(false);
            summary.setRemark(fenqiRec.getProductMoney());
        } else {
            isAllPhases.set(true);

            phases.addAll(details.get(index).getList());

            summary.setHint(fenqiRec.getCreditMoney());
            summary.setSubtitle(fenqiRec.getProductMoney());
            summary.setTitle(fenqiRec.getFirstPayMoney());

            FenqiRec.FenqiDetail detail = details.get(index);
            summary.setAddress(detail.getFenqiyuegong());
            summary.setRemark(detail.getRepayAllMoney());
            summary.setZip(detail.getNeedRepayMoney());
            summary.setCity(detail.getFenqiNum());
            summary.setTag("0.00");
            summary.setLabel("0.00");
        }

        // Rebuilds every cell so that only the clicked position is marked verified. For example,
        // with four plans, clicking index 2 marks cell 2 and clears cells 0, 1 and 3.
        for (int i = 0; i < details.size(); i++) {
            FenqiRec.FenqiDetail fenqiDetail = details.get(i);
            UserInfoModel model = new UserInfoModel();

            if (fenqiDetail.getId().equals("0")) {
                model.setName("不分期");
                model.setEmail("0服务费");
            } else {
                model.setName(fenqiDetail.getTitleMoney());
                model.setEmail(fenqiDetail.getTitleFuWu() + "  " + fenqiDetail.getTitleFeiLv());
            }

            if (i == index) {
                model.setVerified(true);
            } else {
                model.setVerified(false);
            }

            planItems.add(model);
        }

        planAdapter.setItems(planItems);
    }

    /**
     * Builds one text block per period of the selected plan, titled with its period number through
     * the format string. After the last plan is clicked, phases is empty and the dialog gets no
     * blocks.
     */
    public void showPlanDetail(View view) {
        List<TextBlockModel> blockModels = new ArrayList<>();
        for (FenqiRec.FenqiDetail.PhaseDetail phaseDetail : phases) {
            TextBlockModel model = new TextBlockModel();
            model.setSubtitle(phaseDetail.getYuegong());
            model.setFooter(phaseDetail.getFuwufei());
            model.setContent(phaseDetail.getBenjin());
            model.setTitle(String.format("第%s期", phaseDetail.getQishu()));

            blockModels.add(model);
        }
        new PhaseListDialog(context, blockModels).show();
    }
}
