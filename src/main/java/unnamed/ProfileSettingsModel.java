/*
 * Backs the settings screen. The constructor starts fetching user info, shows the app version and
 * measures the cache folder. Click handlers open the avatar picker, the dialer, the about page and
 * a logout confirmation, and clear the cache before re-measuring it after a delay. uploadHeaderImg
 * turns the picked image data into sorted parameters, adds common parameters, signs them, and
 * posts them as a multipart request with the token and signature sent alongside.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.user.model.HeaderImg;
import com.cytarix.money.module.user.model.rec.UserInfoRec;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileSettingsModel {
    public ObservableField<String> versionText = new ObservableField<>();
    public ObservableField<String> cacheSize = new ObservableField<>();

    private Context context;

    /**
     * Bound display fields; fillUserInfo puts the name into the phone field and the masked phone
     * into the email field.
     */
    public ContactModel userInfo;

    public HeaderImg headerImg;

    public ProfileSettingsModel(Context context) {
        this.context = context;

        userInfo=new ContactModel();
        headerImg=new HeaderImg();
        loadUserInfo();

        versionText.set("V " + AppUtils.getVersionName(context));

        loadCacheSize();
    }

    private void loadCacheSize() {
        try {
            cacheSize.set(FileUtils.getFolderSize(new File(Constants.cacheDir)));
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception while measuring, the field shows "0 KB" rather than staying empty.
            cacheSize.set("0 KB");
        }
    }

    private void loadUserInfo() {
        Call<HttpResult<UserInfoRec>> call = ApiFactory.create(CreditApi.class).getUserInfo();
        LoadingHelper.showDefaultLoading(call);
        call.enqueue(new HttpCallback<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                UserInfoRec rec=response.body().getData();
                fillUserInfo(rec);
            }
        });

    }

    private void fillUserInfo(UserInfoRec rec){
        // An empty name shows the unverified placeholder instead.
        userInfo.setPhone(TextUtils.isEmpty(rec.getUserJson().getName())?"未认证":rec.getUserJson().getName());
        userInfo.setEmail(MoneyFormatter.maskPhone(rec.getUserJson().getPhone()));
    }

    public void onBackClick(View view) {
        ViewUtil.getActivity(view).finish();
    }


    public void onChangeHeader(View view) {
        // The file name is prefixed with the current time in milliseconds, so repeated picks get
        // different names.
        ImagePicker.showPicker(view, System.currentTimeMillis() + "headerImg.jpg", true);
    }

    public void onCallService(final View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed without
        // the user.
        DialogUtil.showConfirm(context, "取消", "确定", "请联系：4000000000", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                context.startActivity(intent);
                confirmDialog.dismiss();
            }
        }, new ConfirmDialog.OnConfirmListener() {
            // The cancel listener only closes the dialog.
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();

            }
        });
    }

    public void onAboutUs(View view) {
        // The positional format fills in the title, the page address and an empty postData;
        // buildWndUrl wraps the result and the router opens it.
        Routers.open(context,
                RouterUrl.buildWndUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                        "关于我们",
                        "http://app.example/wap/member/help/aboutUs.jhtml",
                        "")));
    }

    public void onClearCache(View view) {
        ToastUtil.show("清除缓存");
        LoadingHelper.showDialog(null,"清除缓存中...");
        // Deletion is requested first; the size is re-read only when the delayed runnable runs.
        FileUtils.deleteFolders(context, new String[]{Constants.cacheDir});
        // The dialog stays three seconds without holding up the screen.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCacheSize();
                LoadingHelper.dismissDialog();
            }
        }, 3000);
    }

    public void onEmptyClick(View view) {

    }

    public void onLogout(View view) {
        DialogUtil.showConfirm(context, "取消", "确定", "确定要退出吗？", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                // Opens the main route with state 0, then hands the activity to logoutAndGoHome.
                Routers.open(context,RouterUrl.buildWndUrl(String.format("main?state=%1$s","0")));
                UserSession.logoutAndGoHome((Activity) context);

                confirmDialog.dismiss();
            }
        }, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }
        });
    }



    /**
     * TreeMap orders the keys, so both the multipart body and the signature input follow key
     * order. rdMap is a separate TreeMap built from the same entries and is used only to compute
     * signMsg.
     */
    public void uploadHeaderImg(HeaderImg headerImg) {
        Map map = BeanMapper.toMap(headerImg);
        TreeMap<String, Object> hashMap = new TreeMap<>(map);
        TreeMap<String, Object> treeMap = SignUtil.getInstance().addCommonParams(hashMap);
        TreeMap<String, Object> rdMap = new TreeMap<>(treeMap);

        Map<String, String> paramsMap = new HashMap<>();
        // Token and signature go in their own map, apart from the multipart body built from
        // treeMap.
        paramsMap.put("token", SignUtil.getInstance().getToken());
        paramsMap.put("signMsg", SignUtil.getInstance().getSign(rdMap));

        Call<ApiResult> call = ApiFactory.create(CreditApi.class).uploadAvatar(paramsMap, MultipartBuilder.build(treeMap));
        LoadingHelper.showDefaultLoading(call);
        call.enqueue(new HttpCallback<ApiResult>() {
            @Override
            public void onSuccess(Call<ApiResult> call, Response<ApiResult> response) {
                DialogUtil.showNotice(context, response.body().getMsg(), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog confirmDialog) {
                        confirmDialog.dismiss();
                    }
                }, false);
            }
        });

    }
}
