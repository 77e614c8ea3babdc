/*
 * Holds the installment tab's state and click handlers. loadPhase requests the phase record
 * through BillApi behind a loading dialog. showPhase maps the record's state code to one visible
 * section (apply, under review or repay) and sets the observable flags and the PhaseInfo texts the
 * layout binds to. The credit handlers choose their route by whether a token is stored in
 * DataStore. onCreditClick and onBorrowClick also log MobclickAgent events.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.fenqi.model.PhaseRec;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class InstallmentPresenter{

    /**
     * Used to open routes and log analytics events.
     */
    public Context context;

    private FenqiBinding binding;

    public ObservableField<Boolean> phaseStarted = new ObservableField<Boolean>(false);// 表示分期是否已经开始
    public ObservableField<Boolean> repaying = new ObservableField<Boolean>(false);// 表示是否处于还款状态


    public PhaseInfo info;// 分期信息

    public InstallmentPresenter(Context context, FenqiBinding binding) {
        this.context = context;
        this.binding = binding;
        this.info = new PhaseInfo();

        // Starts on the apply section so the screen is set before any reply. With no token, no
        // request is made.
        binding.shenqingRoot.setVisibility(View.VISIBLE);
        binding.shenheUncheckRoot.setVisibility(View.GONE);
        binding.repayRoot.setVisibility(View.GONE);
        if (DataStore.getInstance().get(OauthTokenMo.class) != null){
            loadPhase();
        }
    }

    // 加载分期状态

    public void loadPhase() {
        // Each call starts a new request, and the loading dialog is tied to that call.
        Call<HttpResult<PhaseRec>> call = ApiFactory.create(BillApi.class).getPhase();
        LoadingDialogManager.showLoading("加载中...", call);
        call.enqueue(new RefreshCallback<HttpResult<PhaseRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<PhaseRec>> call, Response<HttpResult<PhaseRec>> response) {
                // Passes the record from the response body to showPhase, which switches the
                // visible section.
                showPhase(response.body().getData());
            }
        });
    }
    private void showPhase(PhaseRec rec){
        // TextUtils.equals accepts null, so a null state matches no code. In that case only
        // phaseStarted becomes true and the sections stay as they were.
        if(TextUtils.equals(rec.getState(),"1")){
            phaseStarted.set(false);
            binding.shenqingRoot.setVisibility(View.VISIBLE);
            binding.shenheUncheckRoot.setVisibility(View.GONE);
            binding.repayRoot.setVisibility(View.GONE);
        }else{
            // This presenter sets phaseStarted here and clears it again on a later
            // state "1".
            phaseStarted.set(true);
            // State 2 shows the review section with a waiting message and no repay view.
            if(TextUtils.equals(rec.getState(),"2")){
                repaying.set(false);
                binding.shenqingRoot.setVisibility(View.GONE);
                binding.shenheUncheckRoot.setVisibility(View.VISIBLE);
                binding.repayRoot.setVisibility(View.GONE);
                info.setStatusMessage("审核中，请耐心等待...");
            }else if(TextUtils.equals(rec.getState(),"4")){
                // State 4 reuses the review section with a failure message and shows the action
                // button, labelled from rec.getButton().
                info.setStatusMessage("很遗憾，审核失败");
                binding.shenqingRoot.setVisibility(View.GONE);
                binding.shenheUncheckRoot.setVisibility(View.VISIBLE);
                binding.repayRoot.setVisibility(View.GONE);
                repaying.set(false);
                info.setActionLabel(rec.getButton());
                info.setShowAction(true);
            }else if(TextUtils.equals(rec.getState(),"3")){
                // State 3 shows only the repay section and fills the remark, action label and
                // amount from the record.
                repaying.set(true);
                binding.shenqingRoot.setVisibility(View.GONE);
                binding.shenheUncheckRoot.setVisibility(View.GONE);
                binding.repayRoot.setVisibility(View.VISIBLE);
                info.setRemark(rec.getSx());
                info.setActionLabel(rec.getCy());
                // The repay money is turned into text with String.valueOf so it can be stored as a
                // string.
                info.setRepayAmount(String.valueOf(rec.getRepayMoney()));
            }
        }
    }



    /**
     * 分期页面单击处理事件，判断是否已经登录，如果登录就转到信用额度测评页面，如果没登录就转到登录页
     */
    public void onCreditClick(View view) {
        // Being logged in here means only that a token object is stored.
        if (DataStore.getInstance().get(OauthTokenMo.class) != null) {
            Routers.open(context, PageRoutes.buildWndUrl("user/credit_center"));
            HashMap<String, String> map = new HashMap <>();
            map.put("login", "已登录");
            // The login attribute records which branch ran, so both outcomes are sent under the
            // same goCredit event.
            MobclickAgent.onEvent(context,"goCredit",map);
        } else {
            HashMap<String, String> map = new HashMap <>();
            map.put("login", "未登录");
            MobclickAgent.onEvent(context,"goCredit",map);
            // Opens login from the activity that holds the clicked view rather than from the
            // stored context.
            Routers.open(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl("userInfoManage/login?type=%1$s"));
        }
    }
    /**
     * 点击还款页面的信用额度测评提升额度，如果已经登录就打开信用额度测评，如果没有登录就先登录
     *
     */
    public void onCreditCenterClick(View view) {
        // Same token check as onCreditClick, but no analytics event is logged.
        if (DataStore.getInstance().get(OauthTokenMo.class) != null){
            Routers.open(context, PageRoutes.buildWndUrl("user/credit_center"));
        }else{
            Routers.open(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * 分期页面打开推荐贷款页面
     */
    public void onBorrowClick(View view) {
        HashMap<String, String> map = new HashMap <>();
        map.put("name","示例贷");
        MobclickAgent.onEvent(context,"borrow",map);
        // Opens the web view route from the application context with a fixed title and page, and
        // an empty postData.
        Routers.open(AppContext.get(), PageRoutes.buildWndUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                "推荐贷款", "http://loan.example/", "")));
    }

    /**
     * 分期页面打开账单列表
     */
    public void onBillsClick(View view) {
        // Opens the bills route with no login check.
        Routers.open(context, PageRoutes.buildWndUrl("mine/bills"));
    }
}
