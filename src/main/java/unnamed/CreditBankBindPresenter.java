/*
 * Runs the flow for binding a bank card. The constructor loads the bank-type dictionary, which
 * builds the bank picker, and the user's real name; the user then picks a bank, enters card and
 * phone, and submits. Submission posts the card details and receives sign data, which is passed to
 * the LianLian SDK helper, and the SDK reports back through signHandler with what=1. On a
 * successful sign the handler sends the agreement data from the SDK result, plus the form's bank
 * and card, to confirmAuthSign; once the server answers, it returns RESULT_BANK_BIND_OK to the
 * calling Activity and finishes it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.DicRec;
import com.cytarix.money.module.user.model.KeyValueRec;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.cytarix.money.module.user.model.ProbeSmsRec;
import com.cytarix.money.module.user.model.rec.BankRec;
import com.cytarix.money.module.user.model.rec.CreditBankRec;
import com.cytarix.money.module.user.model.rec.CreditPersonRec;
import com.cytarix.money.module.user.model.sub.AuthSignSub;
import com.cytarix.money.module.user.model.sub.CreditBankSub;
import com.valnoza.network.entity.HttpResult;
import com.valnoza.tool.encryption.MDUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CreditBankBindPresenter {

    private static final String TAG = CreditBankBindPresenter.class.getSimpleName();
    public BankCardFormModel bankForm;
    private List<CreditBankRec> creditBanks;
    private DicRec dictionary;
    /**
     * Display names in the same order as the dictionary's bank type list, so a picker index is
     * also an index into that list; the list is never cleared, which stays consistent only because
     * loadBankDict runs once per presenter.
     */
    private ArrayList<String> bankTypeNames = new ArrayList<>();
    private OptionPicker bankPicker;

    /**
     * Built during construction with the no-arg Handler constructor, so it runs on the Looper of
     * the thread that creates the presenter.
     */
    private Handler signHandler = createSignHandler();
    private CreditBankActBinding host;

    public CreditBankBindPresenter(CreditBankActBinding host, String status) {
        this.host = host;
        bankForm = new BankCardFormModel();
        // Only status '0' leaves the form not submitting; any other value, null included, sets
        // submitting to true.
        if ("0".equals(status)) {
            bankForm.setSubmitting(false);
        } else {
            bankForm.setSubmitting(true);
        }
        loadBankDict(host.getRoot());
        loadPersonInfo();
    }


    private void loadPersonInfo() {
        ApiClient.create(CreditApiService.class).getPersonInfo().enqueue(new RefreshCallback<ApiResponse<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditPersonRec>> call, Response<ApiResponse<CreditPersonRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The real name fills bankForm.name, which onSubmitClick sends; if this
                    // request has not returned by the time of submit, the name sent is whatever
                    // the form holds then.
                    bankForm.setName(response.body().getData().getRealName());
                }
            }
        });

        String phone = DataStore.getInstance().get(OauthTokenMo.class).getUsername();
        LoadingDialogManager.showLoading(ApiClient.create(AddressApi.class).getBindInfo(phone, AppConstants.APP_CHANNEL));
    }

    public void onSendSmsClick(View view) {
        // The checks run in order, empty phone first and then ValidatorUtil.isMobile; each failure
        // shows a tip and stops before any request.
        if (TextUtils.isEmpty(bankForm.getPhone())) {
            DialogUtil.showTip(ActivityStack.getTopActivity(), AppContext.getInstance().getString(R.string.bank_phone_hint));
            return;
        } else if (!ValidatorUtil.isMobile(bankForm.getPhone())) {
            DialogUtil.showTip(ActivityStack.getTopActivity(), AppContext.getInstance().getString(R.string.bank_phone_toast));
            return;
        }
        String phone = DataStore.getInstance().get(OauthTokenMo.class).getUsername();
        // The string given to MDUtil with the MD5 type is a fixed prefix followed by the logged-in
        // username and the channel; the phone typed in the form is not part of it and is sent
        // separately.
        String signStr = "YOUR_SIGN_KEY" + phone + AppConstants.APP_CHANNEL;
        String sign = MDUtil.a(MDUtil.TYPE.MD5, signStr);
        Call<HttpResult<ProbeSmsRec>> call = ApiClient.create(AddressApi.class).sendSms(bankForm.getPhone(), AppConstants.APP_CHANNEL, sign);
        call.enqueue(new RefreshCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // State '10' starts the code button countdown and shows the response msg; any
                // other state shows the data's own message and leaves the button as it was.
                if (!"10".equals(response.body().getData().getState())) {
                    ToastUtils.show(response.body().getData().getMessage());
                } else {
                    host.codeButton.startCountDown();
                    ToastUtils.show(response.body().getMsg());
                }
            }
        });
    }

    private void setupBankPicker(View view) {
        // With no dictionary or no list, the picker is still built, but with no options.
        if (dictionary != null && dictionary.getBankTypeList() != null) {
            List<KeyValueRec> narrList = dictionary.getBankTypeList();
            for (int i = 0; i < narrList.size(); i++) {
                bankTypeNames.add(narrList.get(i).getValue());
            }
        }

        bankPicker = new OptionPicker(ActivityUtils.getActivity(view));
        bankPicker.setOptions(bankTypeNames);
        bankPicker.setCyclic(false);
    }

    private void loadBankDict(View view) {
        Call<ApiResponse<DicRec>> call = ApiClient.create(CreditApiService.class).getDictionary(DicKeys.BANK_TYPE);
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<DicRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<DicRec>> call, Response<ApiResponse<DicRec>> response) {
                // dictionary and bankPicker are set together in this callback, so a non-null
                // dictionary in onSelectBankClick means the picker already exists.
                dictionary = response.body().getData();
                setupBankPicker(view);
            }
        });
    }

    public void onSelectBankClick(View view) {
        // This guard also keeps bankPicker from being used before setupBankPicker has run.
        if (dictionary == null || dictionary.getBankTypeList() == null) {
            ToastUtils.show(R.string.credit_no_dic);
            return;
        }

        ActivityUtils.hideKeyboard(view);
        bankPicker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int options1, int option2, int option3) {
                // options1 indexes the dictionary list directly, which matches the picker because
                // bankTypeNames was filled in the same order.
                bankForm.setBankName(dictionary.getBankTypeList().get(options1).getValue());
            }
        });
        bankPicker.show();
    }

    public void onSubmitClick(View view) {
        if (TextUtils.isEmpty(bankForm.getBankName())) {
            DialogUtil.showTip(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.bank_select_bank_hint));
            return;
        }
        if (TextUtils.isEmpty(bankForm.getCardNo())) {
            DialogUtil.showTip(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.bank_card_no_hint));
            return;
        }

        // Only length is checked: 15 characters are rejected and 16 or more are accepted, whether
        // or not they are digits.
        if (bankForm.getCardNo().length() < 16) {
            DialogUtil.showTip(ActivityUtils.getActivity(view), AppContext.getInstance().getString(R.string.bank_card_no_error));
            return;
        }

        CreditBankSub subData = new CreditBankSub();
        subData.setCardNo(bankForm.getCardNo());
        subData.setBank(bankForm.getBankName());
        subData.setName(bankForm.getName());

        Call<ApiResponse<BankRec>> call = ApiClient.create(CreditApiService.class).submitBankInfo(subData);
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<BankRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<BankRec>> call, Response<ApiResponse<BankRec>> response) {
                LianLianPayHelper payHelper = new LianLianPayHelper();
                Logger.e(TAG, "response.body().getData().getAuthSignData()" + response.body().getData().getAuthSignData());
                // The sign result returns to signHandler with what=1, the only what value that
                // handler acts on.
                payHelper.startSign(response.body().getData().getAuthSignData(), signHandler, 1, ActivityUtils.getActivity(view), false);
            }
        });
    }

    /**
     * 创建认证的Handle
     */
    private Handler createSignHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj is cast to String before what is checked, so every message sent to this
                // handler must carry a String or null.
                String result = (String) msg.obj;
                switch (msg.what) {
                    case 1: {
                        JSONObject obj = PayResultParser.parse(result);
                        String retCode = obj.optString("ret_code");
                        String retMsg = obj.optString("ret_msg");
                        // As in the payment flow, '0000' and '2008' continue, and a status other
                        // than 2 then ends with no feedback; any other ret_code shows ret_msg.
                        if ("0000".equals(retCode) || "2008".equals(retCode)) {
                            PayStatusParser statusParser = new PayStatusParser(result);
                            int status = statusParser.getStatus();
                            if (status == 2) {
                                // user_id, no_agree and result_sign come from the SDK result,
                                // while bank name and card number are read from the form at this
                                // moment.
                                String uuid = obj.optString("user_id");
                                String agreeNo = obj.optString("no_agree");
                                String resultSign = obj.optString("result_sign");
                                AuthSignSub subData = new AuthSignSub();
                                subData.setAgreeNo(agreeNo);
                                subData.setSignResult(resultSign);
                                subData.setUuid(uuid);
                                subData.setBank(bankForm.getBankName());
                                subData.setCardNo(bankForm.getCardNo());
                                final Call<ApiResponse> call = ApiClient.create(CreditApiService.class).confirmAuthSign(subData);
                                // Cancelling the loading dialog dismisses it and cancels the
                                // confirm request.
                                LoadingDialogManager.showDialog(ActivityUtils.getActivity(host.getRoot()), new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        dialog.dismiss();
                                        if (call != null) {
                                            call.cancel();
                                        }
                                    }
                                });
                                call.enqueue(new RefreshCallback<ApiResponse>() {
                                    @Override
                                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                        DialogUtil.showMessage(ActivityUtils.getActivity(host.getRoot()), response.body().getMsg(), new ConfirmDialog2.ButtonListener() {
                                            @Override
                                            public void onConfirm(ConfirmDialog2 dialog) {
                                                // setResult runs before finish so that the caller
                                                // receives RESULT_BANK_BIND_OK.
                                                ActivityUtils.getActivity(host.getRoot()).setResult(RequestCodes.RESULT_BANK_BIND_OK);
                                                ActivityUtils.getActivity(host.getRoot()).finish();
                                                dialog.close();
                                            }
                                        }, false);
                                    }
                                });
                            }
                        } else {
                            DialogUtil.showMessage(ActivityUtils.getActivity(host.getRoot()), retMsg, new ConfirmDialog2.ButtonListener() {
                                @Override
                                public void onConfirm(ConfirmDialog2 dialog) {
                                    dialog.close();
                                }
                            }, false);
                        }
                        break;
                    }
                }
                super.handleMessage(msg);
            }};
    }
}
