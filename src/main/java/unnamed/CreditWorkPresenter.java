/*
 * Drives the work-information credit form. Construction adds a save action, loads the work-time
 * dictionary and builds the picker from it, and loads saved work info into workData.
 * ImageUploadModel fields carry work data under other names: company name in frontImage, phone in
 * backImage, address in handheldImage, detail address in licenseImage, coordinate in thumbnail,
 * and working years in both status and remark. submitWorkInfo requires the four company fields in
 * that order, then posts a CreditWorkSub built from them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.DicRec;
import com.cytarix.money.module.user.model.KeyValueRec;
import com.cytarix.money.module.user.model.rec.CreditWorkInfoRec;
import com.cytarix.money.module.user.model.sub.CreditWorkSub;
import com.valnoza.view.appbar.TitleBar;
import com.valnoza.view.appbar.ToolBar;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 征信-工作
 */
public class CreditWorkPresenter {
    public ImageUploadModel workData;
    private OptionPicker jobPicker;
    /**
     * Null until buildWorkTimePicker finds a work-time list; picker positions index into it.
     */
    private ArrayList<String> workTimeOptions;
    private DicRec dic;
    private Context context;

    /**
     * 征信-工作
     */
    public CreditWorkPresenter(ToolBar toolBar, String type, Context context) {
        this.context =context;
        workData = new ImageUploadModel();

        // The save action runs submitWorkInfo, which validates before posting.
        toolBar.addAction(new TitleBar.TextAction(AppContext.getInstance().getString(R.string.save)) {
            @Override
            public void performAction(View view) {
                submitWorkInfo(view);
            }
        });

        initLayout();

        loadDictionary(toolBar);

        loadWorkInfo();
    }

    private void initLayout() {

    }

    /**
     * 征信-工作信息查询
     */
    public void loadWorkInfo() {
        Call<ApiResponse<CreditWorkInfoRec>> load = ApiClient.create(CreditApiService.class).getWorkInfo();
        LoadingDialogManager.showLoading(load);
        load.enqueue(new RefreshCallback<ApiResponse<CreditWorkInfoRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditWorkInfoRec>> call,
                    Response<ApiResponse<CreditWorkInfoRec>> response) {
                // The record is passed on without a null check on body or data.
                fillWorkInfo(response.body().getData());
            }
        });
    }

    private void fillWorkInfo(CreditWorkInfoRec workInfo) {
        workData.setThumbnail(workInfo.getCompanyCoordinate());
        workData.setRemark(workInfo.getWorkingYears());
        // Working years goes into both status and remark: status is submitted and remark is shown.
        workData.setStatus(workInfo.getWorkingYears());

        workData.setFrontImage(workInfo.getCompanyName());
        workData.setBackImage(workInfo.getCompanyPhone());
        workData.setHandheldImage(workInfo.getCompanyAddr());
        workData.setLicenseImage(workInfo.getCompanyDetailAddr());
        // Photo state from the server.
        workData.setUploadState(workInfo.getWorkImgState());// 照片状态
    }

    public void openWorkPhoto(View view) {
        // Opens the work-photo page from the top activity on the stack with request code 1, rather
        // than from the view's activity.
        Routers.openForResult(ActivityStack.currentActivity(), PageRoutes.buildWndUrl("mine/creditWorkPhoto"), 1);
    }

    public void pickWorkTime(View view) {
        // Checks dic before jobPicker is used, because the picker exists only after the dictionary
        // callback.
        if (dic == null || dic.getWorkTimeList() == null) {
            ToastUtils.show(R.string.credit_no_dic);

            return;
        }

        ActivityUtils.hideKeyboard(view);

        jobPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position1, int position2, int position3) {
                // Stores the chosen display text, not a dictionary code, so the submitted status
                // is the text the user saw.
                workData.setStatus(workTimeOptions.get(position1));
                workData.setRemark(workTimeOptions.get(position1));
            }
        });

        jobPicker.show();
    }

    private void buildWorkTimePicker(View view) {
        // Without a work-time list, workTimeOptions stays null, but the picker is still created.
        if (dic != null && dic.getWorkTimeList() != null) {
            workTimeOptions = new ArrayList<>();
            for (KeyValueRec dicRec : dic.getWorkTimeList()) {
                workTimeOptions.add(dicRec.getValue());
            }
        }

        jobPicker = new OptionPicker<>(view.getContext());
        jobPicker.setItems(workTimeOptions);
        jobPicker.setCyclic(false);
    }

    /**
     * 加载征信字典项
     */
    private void loadDictionary(final View view) {
        final Call<ApiResponse<DicRec>> call = ApiClient.create(CreditApiService.class).getDictionary(DicKeys.WORK_INFO);
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<DicRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<DicRec>> call, Response<ApiResponse<DicRec>> response) {
                // Unlike the person form, the dictionary is taken without checking that the body
                // or data exist.
                dic = response.body().getData();

                buildWorkTimePicker(view);
            }
        });
    }

    public void openMap(View view) {
        Routers.openForResult(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl("mine/GdMap"),
                RequestCodes.MAP_LOCATION);
    }

    /**
     * 提交工作信息
     */
    public void submitWorkInfo(final View view) {
        AppContext.getInstance().getString(R.string.select);
        // Each empty company field shows its own hint and stops there; only when all four are
        // filled is the request sent.
        if (TextUtils.isEmpty(workData.getFrontImage())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), view.getContext().getResources().getString(R.string.work_company_name_hint));
        } else if (TextUtils.isEmpty(workData.getBackImage())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), view.getContext().getResources().getString(R.string.work_company_phone_hint));
        } else if (TextUtils.isEmpty(workData.getHandheldImage())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), view.getContext().getResources().getString(R.string.work_company_address));
        } else if (TextUtils.isEmpty(workData.getLicenseImage())) {
        DialogUtil.showTipDialog(ActivityUtils.getActivity(view), view.getContext().getResources().getString(R.string.work_company_address_hint));
        } else {
                    // Constructor argument order: address, coordinate, detail address, company
                    // name, phone, working years (status).
                    Call<ApiResponse> call = ApiClient.create(CreditApiService.class).saveWorkInfo(
                            new CreditWorkSub(workData.getHandheldImage(), workData.getThumbnail(), workData.getLicenseImage(),
                                    workData.getFrontImage(), workData.getBackImage(), workData.getStatus())
                    );

                    LoadingDialogManager.showLoading(call);
                    call.enqueue(new RefreshCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            // Shows the server's message in a dialog that cannot be cancelled;
                            // confirming it finishes the hosting activity.
                            DialogUtil.showMessageDialog(view.getContext(), 0, response.body().getMsg(),
                                    new ConfirmDialog2.ButtonListener() {
                                @Override
                                public void onClick(ConfirmDialog2 dialog) {
                                    dialog.dismiss();
                                    ActivityUtils.getActivity(view).finish();
                                }
                            }, false);
                        }
                    });
            }
        }

}
