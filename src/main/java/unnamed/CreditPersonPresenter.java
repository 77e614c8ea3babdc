/*
 * Drives a credit-check personal-information form. It adds a toolbar save action, loads option
 * dictionaries into three pickers, and then does one of two things depending on the status string:
 * for "20" and "30" it loads saved person data, and otherwise it fetches the remaining ID-card OCR
 * and face-scan attempt counts. Every result lands in the shared personData model, whose setters
 * carry data under other names: ID number in province, real name in bankCode, education in city,
 * current address in district, detail address in contactPhone. uploadOcrImages fills the ID fields
 * from scanned images. The save action runs validateAndSubmit, which either sends a signed update
 * or confirms before a signed first submission with image files. All calls are asynchronous, so
 * pickers and scan counters only work after their responses arrive.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.DicRec;
import com.cytarix.money.module.user.model.KeyValueRec;
import com.cytarix.money.module.user.model.rec.CreditPersonRec;
import com.cytarix.money.module.user.model.rec.IdCardTimeRec;
import com.cytarix.money.module.user.model.rec.OcrMsgRec;
import com.cytarix.money.module.user.model.sub.CreditPersonSub;
import com.cytarix.money.module.user.model.sub.IdCardSyncSub;
import com.cytarix.money.module.user.model.sub.OcrMsgSub;
import com.cytarix.money.module.user.model.sub.UpdatePersonSub;
import com.valnoza.network.entity.HttpResult;
import com.valnoza.view.appbar.TitleBar;
import com.valnoza.view.appbar.ToolBar;
import com.github.mzule.activityrouter.router.Routers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 征信-人员
 */
public class CreditPersonPresenter {
    /**
     * Form model read by the view and by validateAndSubmit; every load, picker and scan callback
     * writes into it.
     */
    public ProfileModel personData;
    /**
     * Created only by buildPickers, after the dictionary response arrives; the pick methods rely
     * on the dic null check to avoid showing a picker that does not yet exist.
     */
    private OptionPicker educationPicker;
    private OptionPicker maritalPicker;
    private OptionPicker liveTimePicker;
    /**
     * Null until loadDictionary succeeds; each pick method returns with a toast while it is null.
     */
    private DicRec dic;
    /**
     * Only set by loadIdCardTime, which runs only for statuses other than "20" and "30"; while it
     * is null, both scan entry points silently do nothing.
     */
    private IdCardTimeRec idCardTime;
    /**
     * Filled only by appending in buildPickers, in the same order as the dictionary lists, so a
     * picker position is also the index into the matching dictionary list.
     */
    private ArrayList<String> educationOptions = new ArrayList<>();
    private ArrayList<String> maritalOptions = new ArrayList<>();
    private ArrayList<String> liveTimeOptions = new ArrayList<>();
    /**
     * 征信状态
     */
    private String type ;

    /**
     * 征信-人员
     */
    public CreditPersonPresenter( ToolBar toolBar,String type) {
        // Kept because validateAndSubmit checks the same status again to choose between updating
        // and first submission.
        this.type = type;
        personData = new ProfileModel();

        // The save action runs the full validation chain rather than submitting directly.
        toolBar.addAction(new TitleBar.TextAction(AppContext.getInstance().getString(R.string.save)) {
            @Override
            public void performAction(View view) {
                validateAndSubmit(view);
            }
        });

        // The toolbar is passed as the View only so that buildPickers can take its context when
        // creating the pickers.
        loadDictionary(toolBar);

        // Status "20" or "30" fetches the saved person record; any other value, including null,
        // fetches the remaining scan counts instead.
        if ("20".equals(type) || "30".equals(type)) {
            loadCreditPerson();
        } else {
            loadIdCardTime();
        }
    }

    //查询人员征信接口
    private void loadCreditPerson() {
        Call<ApiResponse<CreditPersonRec>> load = ApiClient.create(CreditApiService.class).getPersonInfo();
        LoadingDialogManager.showLoading(load);
        load.enqueue(new RefreshCallback<ApiResponse<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditPersonRec>> call, Response<ApiResponse<CreditPersonRec>> response) {
                // Only a response whose body and data are both non-null is copied into the model;
                // otherwise the form stays empty.
                if (response.body() != null && response.body().getData() != null) {
                    fillPersonData(response.body().getData());
                }
            }
        });
    }

    //拍摄时间查询接口
    private void loadIdCardTime() {
        final Call<ApiResponse<IdCardTimeRec>> call = ApiClient.create(CreditApiService.class).getIdCardTime();
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<IdCardTimeRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<IdCardTimeRec>> call, Response<ApiResponse<IdCardTimeRec>> response) {
                // Both counts arrive as strings and go through Integer.parseInt, so a non-numeric
                // value throws inside the callback before the model is updated.
                idCardTime = response.body().getData();
                // The remaining OCR and face attempts gate the two scan entry points.
                personData.setPhotoIndex(Integer.parseInt(idCardTime.getOcrTime()));
                personData.setPhotoType(Integer.parseInt(idCardTime.getFaceTime()));
            }
        });
    }

    /**
     * Copies a saved record into the form model. It also caches the ID number and real name in
     * DataStore under "id_card" and "user_name" so that other screens can read them.
     */
    private void fillPersonData(CreditPersonRec data) {
        // Clearing agreed makes pickMarital and pickLiveTime do nothing, because both act only
        // while isAgreed() is true.
        personData.setAgreed(false);
        personData.setProvince(data.getIdNo());
        DataStore.getInstance().putString("id_card", data.getIdNo());
        personData.setDistrict(data.getLiveAddr());
        personData.setContactPhone(data.getLiveDetailAddr());
        // Back, front and living image references go into idNumber, cardHolder and cardNo. These
        // are the first fields validateAndSubmit requires, so a loaded record passes the photo
        // checks.
        personData.setIdNumber(data.getBackImg());
        personData.setCardHolder(data.getFrontImg());
        personData.setCardNo(data.getLivingImg());
        personData.setBankCode(data.getRealName());
        DataStore.getInstance().putString("user_name", data.getRealName());
        personData.setCity(data.getEducation());
        // Latitude goes into contactName and longitude into detailAddress. Submission joins them
        // as detailAddress + "," + contactName, so longitude 116.4 and latitude 39.9 become
        // "116.4,39.9".
        personData.setContactName(data.getLatitude());
        personData.setDetailAddress(data.getLongitude());
    }

    /**
     * Converts each dictionary list into display strings and creates one non-cyclic picker per
     * list. A missing list leaves its picker with no items, but the picker is still created.
     */
    private void buildPickers(View view) {
        if (dic != null) {
            if (dic.getEducationalStateList() != null) {
                List<KeyValueRec> educationalStateList = dic.getEducationalStateList();

                for (int i = 0; i < educationalStateList.size(); i++) {
                    educationOptions.add(educationalStateList.get(i).getValue());
                }
            }

            if (dic.getMaritalList() != null) {
                List<KeyValueRec> maritalList = dic.getMaritalList();

                for (int i = 0; i < maritalList.size(); i++) {
                    maritalOptions.add(maritalList.get(i).getValue());
                }
            }

            if (dic.getLiveTimeList() != null) {
                List<KeyValueRec> liveTimeList = dic.getLiveTimeList();

                for (int i = 0; i < liveTimeList.size(); i++) {
                    liveTimeOptions.add(liveTimeList.get(i).getValue());
                }
            }
        }

        educationPicker = new OptionPicker<>(view.getContext());
        educationPicker.setItems(educationOptions);
        educationPicker.setCyclic(false);

        maritalPicker = new OptionPicker<>(view.getContext());
        maritalPicker.setItems(maritalOptions);
        maritalPicker.setCyclic(false);

        liveTimePicker = new OptionPicker<>(view.getContext());
        liveTimePicker.setItems(liveTimeOptions);
        liveTimePicker.setCyclic(false);
    }

    /**
     * 加载征信字典项
     */
    private void loadDictionary(final View view) {
        // Pickers are built only when the body and data are present. Otherwise dic stays null, and
        // the pick methods keep showing the no-dictionary toast.
        ApiClient.create(CreditApiService.class).getDictionary(DicKeys.PERSON_INFO).enqueue(new RefreshCallback<ApiResponse<DicRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<DicRec>> call, Response<ApiResponse<DicRec>> response) {
                if(response.body() != null && response.body().getData() != null) {
                    dic = response.body().getData();

                    buildPickers(view);
                }
            }
        });
    }

    /**
     * 点击人脸照片
     */
    public void openFaceScan(View view) {
        // photoType holds the remaining face-scan attempts from loadIdCardTime. With 0 or fewer
        // the user only gets an error toast; with 1 or more the liveness scan starts.
        if (idCardTime != null) {
            if (personData.getPhotoType() > 0) {
                MotionLivenessLauncher.startMotionLiveness(ActivityUtils.getActivity(view));
            } else {
                ToastUtils.show(R.string.credit_scan_error);
            }
        }
    }

    /**
     * 点击身份证正面或反面照片
     */
    public void openIdCardScan(View view) {
        // photoIndex holds the remaining OCR attempts and gates the ID-card scan the same way that
        // photoType gates the face scan.
        if (idCardTime != null) {
            if (personData.getPhotoIndex() > 0) {
                IdCardLauncher.startIdCardScan(ActivityUtils.getActivity(view));
            } else {
                ToastUtils.show(R.string.credit_scan_error);
            }
        }
    }

    /**
     * 选择文化程度
     */
    public void pickEducation(View view) {
        // Checks dic before touching educationPicker, which exists only once the dictionary has
        // loaded.
        if (dic == null || dic.getEducationalStateList() == null) {
            ToastUtils.show(R.string.credit_no_dic);

            return;
        }

        ActivityUtils.hideKeyboard(view);

        // The listener is replaced on every call. It stores the chosen option's display value, not
        // its code, as the education.
        educationPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position1, int position2, int position3) {
                List<KeyValueRec> educationalStateList = dic.getEducationalStateList();
                personData.setCity(educationalStateList.get(position1).getValue());
            }
        });

        educationPicker.show();
    }

    /**
     * 选择婚姻状况
     */
    public void pickMarital(View view) {
        // Acts only while agreed is true, and fillPersonData always sets it to false; otherwise
        // the tap is ignored without feedback.
        if (personData.isAgreed()) {
            if (dic == null || dic.getEducationalStateList() == null) {
                ToastUtils.show(R.string.credit_no_dic);

                return;
            }

            ActivityUtils.hideKeyboard(view);

            maritalPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(int position1, int position2, int position3) {
                    List<KeyValueRec> maritalList = dic.getMaritalList();
                    // The marital choice is stored as the dictionary code, in the relation field.
                    personData.setRelation(maritalList.get(position1).getCode());
                }
            });

            maritalPicker.show();
        }
    }

    /**
     * 选择居住时间
     */
    public void pickLiveTime(View view) {
        // Follows the same agreed gate and dictionary guard as pickMarital.
        if (personData.isAgreed()) {
            if (dic == null || dic.getEducationalStateList() == null) {
                ToastUtils.show(R.string.credit_no_dic);

                return;
            }

            ActivityUtils.hideKeyboard(view);

            liveTimePicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(int position1, int position2, int position3) {
                    List<KeyValueRec> liveTimeList = dic.getLiveTimeList();
                    // The live-time choice is stored as its dictionary code, in the email field.
                    personData.setEmail(liveTimeList.get(position1).getCode());
                }
            });

            liveTimePicker.show();
        }
    }

    /**
     * 同步身份信息
     */
    public void syncIdCard(String realName, String idNo, String type) {
        // Sends the name, ID number and type to the server. The success callback ignores the
        // response, so nothing in the model changes.
        IdCardSyncSub sub = new IdCardSyncSub();
        sub.setIdCard(idNo);
        sub.setName(realName);
        sub.setType(type);

        ApiClient.create(CreditApiService.class).syncIdCard(sub).enqueue(new RefreshCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

            }
        });
    }

    /**
     * 上传正反照识别后信息
     */
    public void uploadOcrImages() {
        // Uploads the two ID-card images saved at fixed paths under Constants.IMAGE_DIR for
        // recognition. The recognized ID number and name then fill province and bankCode, and the
        // image paths fill cardHolder and idNumber, which meets the ID-card check in
        // validateAndSubmit.
        OcrMsgSub sub = new OcrMsgSub();
        sub.setByteBack(new File(Constants.IMAGE_DIR + "/" + Constants.BACK_IMAGE_NAME));// 反面照片
        sub.setByteFront(new File(Constants.IMAGE_DIR + "/" + Constants.FRONT_IMAGE_NAME));// 正面照片

        Map map = BeanMapper.toMap(sub);
        // The TreeMap orders parameters by key, giving a fixed order for the signature;
        // addAuthParams then adds the authentication fields.
        TreeMap sortedParams = new TreeMap<>(map);
        TreeMap formParams = ApiSigner.getInstance().addAuthParams(sortedParams);
        // Signing works on a separate copy, while formParams itself becomes the multipart body.
        TreeMap signParams = new TreeMap<>(formParams);

        Map<String, String> queryParams = new HashMap<>();
        // The token and signature travel as query parameters, and the fields and files travel as
        // multipart parts.
        queryParams.put("token", ApiSigner.getInstance().getToken());
        queryParams.put("signMsg", ApiSigner.getInstance().signParams(signParams));

        ApiClient.create(CreditApiService.class).uploadOcrMessage(queryParams, MultipartBuilder.buildFileParts(formParams))
                .enqueue((Callback<ApiResponse<OcrMsgRec>>) (Callback) new RefreshCallback<HttpResult<OcrMsgRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<OcrMsgRec>> call, Response<HttpResult<OcrMsgRec>> response) {
                OcrMsgRec rec = response.body().getData();

                personData.setProvince(rec.getIdNum());
                personData.setBankCode(rec.getName());
                personData.setCardHolder(Constants.IMAGE_DIR + "/" + Constants.FRONT_IMAGE_NAME);
                personData.setIdNumber(Constants.IMAGE_DIR + "/" + Constants.BACK_IMAGE_NAME);
            }
        });
    }

    /**
     * The picked location returns to the hosting activity under RequestCodes.MAP_LOCATION.
     */
    public void openMap(View view) {
        Routers.openForResult(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl("mine/GdMap"), RequestCodes.MAP_LOCATION);
    }

    /**
     * 确认提交征信
     */
    public void confirmSubmitCredit(View view) {
        // The real name (bankCode) and ID number (province) are formatted into the confirmation
        // text, so the user can check both before submitting.
        String body = AppContext.getInstance().getString(R.string.credit_confirm_toast,
                personData.getBankCode(), personData.getProvince());

        // The first listener performs the submission; the second only closes the dialog, leaving
        // the form as it is.
        DialogUtil.showConfirmDialog(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.credit_back_update),
                AppContext.getInstance().getString(R.string.credit_confirm_submit), body, new ConfirmDialog2.ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                dialog.close();

                CreditPersonSub sub = new CreditPersonSub();
                // Front, back and living images are always attached from their fixed paths.
                sub.setBackImg(new File(Constants.IMAGE_DIR + "/" + Constants.BACK_IMAGE_NAME));
                sub.setFrontImg(new File(Constants.IMAGE_DIR + "/" + Constants.FRONT_IMAGE_NAME));
                sub.setLivingImg(new File(Constants.IMAGE_DIR + "/" + Constants.LIVING_IMAGE));

                // The action image and the OCR image are optional: each is attached only when its
                // path is an existing regular file, and is otherwise sent as null.
                File byteLiving = new File(Constants.IMAGE_DIR + "/" + Constants.LIVING_ACTION_IMAGE);
                if (byteLiving.isDirectory() || !byteLiving.exists()) {
                    sub.setByteLiving(null);
                } else {
                    sub.setByteLiving(byteLiving);
                }

                File ocrFilePath = new File(Constants.IMAGE_DIR + "/" + Constants.OCR_IMAGE);
                if (ocrFilePath.isDirectory() || !ocrFilePath.exists()) {
                    sub.setOcrImg(null);
                } else {
                    sub.setOcrImg(ocrFilePath);
                }

                sub.setDetailAddr(personData.getContactPhone());
                sub.setLiveAddr(personData.getDistrict());
                sub.setEducation(personData.getCity());
                sub.setIdNo(personData.getProvince());
                sub.setRealName(personData.getBankCode());
                // Produces "longitude,latitude" from the fields filled by fillPersonData or by the
                // map result.
                sub.setLiveCoordinate(personData.getDetailAddress() + "," + personData.getContactName());

                // Uses the same sort, authenticate, copy and sign sequence as uploadOcrImages.
                Map map = BeanMapper.toMap(sub);
                TreeMap sortedParams = new TreeMap<>(map);
                TreeMap formParams = ApiSigner.getInstance().addAuthParams(sortedParams);
                TreeMap signParams = new TreeMap<>(formParams);

                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("token", ApiSigner.getInstance().getToken());
                queryParams.put("signMsg", ApiSigner.getInstance().signParams(signParams));

                final Call<ApiResponse> call = ApiClient.create(CreditApiService.class)
                        .submitPersonInfo(queryParams, MultipartBuilder.buildFileParts(formParams));

                LoadingDialogManager.showLoading(call);
                call.enqueue(new RefreshCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Shows the server's message in a dialog that cannot be cancelled;
                        // confirming it finishes the hosting activity.
                        DialogUtil.showMessageDialog(ActivityUtils.getActivity(view), 0, response.body().getMsg(),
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
        }, new ConfirmDialog2.ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                dialog.close();
            }
        });
    }

    /**
     * 验证提交
     */
    public void validateAndSubmit(final View view) {
        // Checks run in this order: face image (cardNo), both ID images, education, current
        // address, then detail address. The first empty one shows a tip and stops.
        AppContext.getInstance().getString(R.string.input);
        String selectHint = AppContext.getInstance().getString(R.string.select);

        if (TextUtils.isEmpty(personData.getCardNo())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.credit_face_toast));

            return;
        }

        if (TextUtils.isEmpty(personData.getIdNumber()) || TextUtils.isEmpty(personData.getCardHolder())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.credit_id_card_toast));

            return;
        }

        if (TextUtils.isEmpty(personData.getCity())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), selectHint + AppContext.getInstance().getString(R.string.person_education));

            return;
        }

        if (TextUtils.isEmpty(personData.getDistrict())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), selectHint + AppContext.getInstance().getString(R.string.person_address_now));

            return;
        }

        if (TextUtils.isEmpty(personData.getContactPhone())) {
            DialogUtil.showTipDialog(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.person_address_now_hint));

            return;
        }


        // Existing records ("20" or "30") are updated at once with text fields only and no images.
        // Any other status goes through the confirmation dialog and the full image submission.
        if ("20".equals(type) || "30".equals(type)) {
            UpdatePersonSub sub = new UpdatePersonSub();
            sub.setDetailAddr(personData.getContactPhone());
            sub.setLiveAddr(personData.getDistrict());
            sub.setEducation(personData.getCity());
            sub.setIdNo(personData.getProvince());
            sub.setRealName(personData.getBankCode());
            sub.setLiveCoordinate(personData.getDetailAddress() + "," + personData.getContactName());

            // Signs the request with the same sequence as the other submissions, then shows the
            // server message and closes the screen on confirmation.
            Map map = BeanMapper.toMap(sub);
            TreeMap sortedParams = new TreeMap<>(map);
            TreeMap formParams = ApiSigner.getInstance().addAuthParams(sortedParams);
            TreeMap signParams = new TreeMap<>(formParams);

            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("token", ApiSigner.getInstance().getToken());
            queryParams.put("signMsg", ApiSigner.getInstance().signParams(signParams));

            final Call<ApiResponse> call = ApiClient.create(CreditApiService.class)
                    .updatePersonInfo(queryParams, MultipartBuilder.buildFileParts(formParams));

            LoadingDialogManager.showLoading(call);
            call.enqueue(new RefreshCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    DialogUtil.showMessageDialog(ActivityUtils.getActivity(view), 0, response.body().getMsg(),
                            new ConfirmDialog2.ButtonListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog) {
                            dialog.dismiss();
                            ActivityUtils.getActivity(view).finish();
                        }
                    }, false);
                }
            });

        } else {
            confirmSubmitCredit(view);
        }
    }
}
