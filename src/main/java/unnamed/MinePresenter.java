/*
 * Backs the user profile screen. loadUserInfo fetches the user record asynchronously, then copies
 * it into the bindable userInfo model and into five order-list URL fields. The click handlers
 * build routed page URLs and open them. The order handlers read those URL fields, so before the
 * request succeeds they format the text "null" into the url parameter. The binding passed to the
 * constructor is not stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.user.model.rec.UserInfoRec;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads user info and opens routed pages on clicks.
 */
public class MinePresenter {

    private Context context;

    public AccountFieldsModel userInfo;

    public MinePresenter(Context context, UserFragBinding binding) {
        this.context = context;
        userInfo = new AccountFieldsModel();
    }

    public void loadUserInfo() {
        Call<HttpResult<UserInfoRec>> call = ApiFactory.create(CreditApiService.class)
                .getUserInfo();

        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                // This runs only on success. body() and getData() are used without null checks, so
                // bindUserInfo needs a populated record.
                UserInfoRec rec = response.body().getData();
                bindUserInfo(rec);
            }
        });
    }

    private void bindUserInfo(UserInfoRec rec) {
        // Falls back to 未认证 when the name is null or empty, since TextUtils.isEmpty covers both
        // cases.
        userInfo.setAccountName(TextUtils.isEmpty(rec.getUserJson().getName()) ? "未认证" : rec.getUserJson().getName());
        // The masked phone goes into the bankName property. The two amounts get a 元 suffix, so a
        // value of 500 is shown as 500元.
        userInfo.setBankName(MoneyFormatter.maskPhone(rec.getUserJson().getPhone()));
        userInfo.setBankBranch(rec.getUserJson().getCy() + "元");
        userInfo.setAccountNumber(rec.getUserJson().getSx() + "元");
        // Compares each entry's value with five keys and keeps that entry's code as the URL for
        // the matching list. A later entry with the same key overwrites an earlier one, and
        // unknown keys are ignored. getValue() must return a non-null value.
        for (UserInfoRec.OrderBean bean : rec.getList()) {
            if (bean.getValue().equals("all"))
                allOrderUrl = bean.getCode();
            if (bean.getValue().equals("unfinished"))
                receivingOrderUrl = bean.getCode();
            if (bean.getValue().equals("pendingPayment"))
                paymentOrderUrl = bean.getCode();
            if (bean.getValue().equals("completed"))
                completedOrderUrl = bean.getCode();
            if (bean.getValue().equals("allCanceled"))
                cancelledOrderUrl = bean.getCode();
        }
    }

    public void onSettingClick(View view) {
        String url = PageRoutes.buildWndUrl("mine/setting");
        Routers.open(context, url);
    }

    public void onMessageClick(View view) {
        String url = PageRoutes.buildWndUrl("main/message");
        Routers.open(context, url);
    }

    public String allOrderUrl;

    public void onAllOrdersClick(View view) {
        // The title and URL are substituted by position through %1$s and %2$s before routing, and
        // the URL is inserted without encoding.
        String url = PageRoutes.buildWndUrl(String.format("user/orderDetail?title=%1$s&url=%2$s", "全部订单", allOrderUrl));
        Routers.open(context, url);
    }

    public String completedOrderUrl;

    public void onCompletedClick(View view) {
        String url = PageRoutes.buildWndUrl(String.format("user/orderDetail?title=%1$s&url=%2$s", "已完成", completedOrderUrl));
        Routers.open(context, url);
    }

    public String cancelledOrderUrl;

    public void onCancelledClick(View view) {
        String url = PageRoutes.buildWndUrl(String.format("user/orderDetail?title=%1$s&url=%2$s", "已取消", cancelledOrderUrl));
        Routers.open(context, url);
    }

    public String receivingOrderUrl;

    public void onReceivingClick(View view) {
        String url = PageRoutes.buildWndUrl(String.format("user/orderDetail?title=%1$s&url=%2$s", "待收货", receivingOrderUrl));
        Routers.open(context, url);
    }

    public String paymentOrderUrl;

    public void onPendingPaymentClick(View view) {
        String url = PageRoutes.buildWndUrl(String.format("user/orderDetail?title=%1$s&url=%2$s", "待付款", paymentOrderUrl));
        Routers.open(context, url);
    }

    public void onBillsClick(View view) {
        String url = PageRoutes.buildWndUrl("mine/bills");
        Routers.open(context, url);
    }

    public void onAddressClick(View view) {
        // The string returned by buildWndUrl is then formatted with state 0 to fill the %1$d
        // placeholder.
        String url = PageRoutes.buildWndUrl("user/addressList?state=%1$d");
        int state = 0;
        Routers.open(context, String.format(url, state));
    }

    public void onModifyPwdClick(View view) {
        String url = PageRoutes.buildWndUrl("user/modify_pwd_detail?state=%1%s");
        Routers.open(context, url);
    }

    public void onNoopClick(View view) {
    }

    public void onHelpClick(View view) {
        // Logs a helpCenter analytics event with a name parameter before opening the help page in
        // the common web view. postData is passed as an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("name", "帮助中心");
        MobclickAgent.onEvent(context, "helpCenter", params);
        String url = PageRoutes.buildWndUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", "帮助中心", "http://help.example/wap/member/help/list.jhtml", ""));
        Routers.open(context, url);
    }

    public void onCreditCenterClick(View view) {
        String url = PageRoutes.buildWndUrl("user/credit_center");
        Routers.open(context, url);
    }
}
