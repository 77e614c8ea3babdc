/*
 * Shows the state of two authorisations, credit-card email and Alipay, and starts a crawler task
 * when the user taps one that is not yet done. States arrive through the constructor and can be
 * reloaded by loadAuthStatus, which overwrites the same fields the click handlers read, so taps
 * act on the latest state known. Each state string maps to one of three labels: '10' gives '未完善',
 * '20' gives '完善中', and anything else gives '已完善'.
 */
package unnamed;

import android.view.View;

import com.cytarix.money.module.user.model.rec.CreditStatusRec;
import com.bravirel.app.crawler.CrawlerCallBack;
import com.bravirel.app.crawler.CrawlerManager;
import com.bravirel.app.crawler.CrawlerStatus;

import retrofit2.Call;
import retrofit2.Response;

public class CreditAuthStatusPresenter {

    private CreditBankEmailBinding binding;
    private String creditCardState;

    private static final String TAG = CreditAuthStatusPresenter.class.getSimpleName();
    private String privateKey;
    private String alipayState;

    public CreditAuthStatusPresenter(CreditBankEmailBinding binding, String messageState, String alipayState, String privateKey) {
        this.binding = binding;
        this.privateKey = privateKey;
        this.creditCardState = messageState;
        this.alipayState = alipayState;
        updateStateText(messageState, alipayState);
    }

    /**
     * Both arguments must be non-null because equals is called on them; a value such as '30' or ''
     * falls through to '已完善'.
     */
    private void updateStateText(String messageState, String alipayState) {
        if (messageState.equals("10")) {
            binding.emailState.setText("未完善");
        } else if (messageState.equals("20")) {
            binding.emailState.setText("完善中");
        } else {
            binding.emailState.setText("已完善");
        }

        if (alipayState.equals("10")) {
            binding.aliState.setText("未完善");
        } else if (alipayState.equals("20")) {
            binding.aliState.setText("完善中");
        } else {
            binding.aliState.setText("已完善");
        }
    }

    public void onCloseClick(View view) {
        ActivityUtils.getActivity(view).finish();
    }

    /**
     * Only state '10' starts the crawler; '20' and every other value just show a toast.
     */
    public void onAlipayClick(View view) {
        if (alipayState.equals("10")) {
            startCrawler("alipay");
        } else if (alipayState.equals("20")) {
            ToastUtils.show("支付宝正在认证，请耐心等待");
        } else {
            ToastUtils.show("您已完成支付宝认证");
        }
    }

    public void onEmailAuthClick(View view) {
        if (creditCardState.equals("10")) {
            startCrawler("ec");
        } else if (creditCardState.equals("20")) {
            ToastUtils.show("信用卡邮箱正在认证，请耐心等待");
        } else {
            ToastUtils.show("您已完成信用卡邮箱认证");
        }
    }

    public void loadAuthStatus() {
        Call<ApiResponse<CreditStatusRec>> call = ApiClient.create(CreditApiService.class).getCreditStatus();
        LoadingDialogManager.showLoading("加载中...", call);
        call.enqueue(new RefreshCallback<ApiResponse<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditStatusRec>> call, Response<ApiResponse<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    // Updating the fields before re-rendering keeps onAlipayClick and
                    // onEmailAuthClick in step with the labels on screen.
                    creditCardState = response.body().getData().getXinyongkaState();
                    alipayState = response.body().getData().getZhifubaoState();
                    updateStateText(creditCardState, alipayState);
                }
            }
        });
    }

    private void startCrawler(String type) {
        CrawlerStatus status = new CrawlerStatus();
        status.type = type;
        // The task id is the current time in milliseconds as a string, so two starts within the
        // same millisecond would share an id.
        status.taskid = String.valueOf(System.currentTimeMillis());
        status.appname = "com.cytarix.money";
        status.privatekey = privateKey;
        status.merchant_id = "YOUR_MERCHANT_ID";
        // User details default to '' when missing from DataStore and are sent twice, once as
        // fields and again in the extra params, where the user id from ApiSigner is added.
        status.real_name = (String) DataStore.getInstance().get("user_name", "");
        status.id_card = (String) DataStore.getInstance().get("id_card", "");
        status.cellphone = (String) DataStore.getInstance().get("phone_num", "");

        status.obtainExtraParams().put("real_name", (String) DataStore.getInstance().get("user_name", ""));
        status.obtainExtraParams().put("id_card", (String) DataStore.getInstance().get("id_card", ""));
        status.obtainExtraParams().put("cellphone", (String) DataStore.getInstance().get("phone_num", ""));
        status.obtainExtraParams().put("user_id", ApiSigner.getInstance().getUserId());

        CrawlerManager.getInstance().startCrawlerByType(new CrawlerCallBack() {
            @Override
            public void onStatus(CrawlerStatus crawlerStatus) {
                Logger.e(TAG, " **************** crawlerStatus:" + crawlerStatus.status);
                // Every status is logged, but only status 2 produces feedback, a '登录成功' toast.
                if (crawlerStatus.status == 2) {
                    ToastUtils.show("登录成功");
                }
            }

        }, status);
    }
}
