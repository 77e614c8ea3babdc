/*
 * Loads the user's extra profile details into one FormChangeModel at construction and sends its
 * current values back on submit. On load each of four record fields, when non-empty, becomes both
 * the current and the original value of a form field and enables it; an empty field only disables
 * it and keeps whatever the model held. submit builds the request from the model's four current
 * values and closes the current activity after the server message is confirmed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.user.model.rec.CreditMoreRec;
import com.cytarix.money.module.user.model.sub.CreditMoreSub;

import retrofit2.Call;
import retrofit2.Response;

public class CreditMoreViewModel {
    /**
     * Exposed through getMoreInfo so the view can bind to it; the same instance lives as long as
     * the view model.
     */
    private FormChangeModel moreInfo = new FormChangeModel();

    public CreditMoreViewModel() {
        loadCreditMore();
    }

    private void loadCreditMore() {
        Call<ApiResponse<CreditMoreRec>> call = ApiClient.create(CreditApiService.class).getCreditMore();
        LoadingDialogManager.bind(call);
        call.enqueue(new RefreshCallback<ApiResponse<CreditMoreRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditMoreRec>> call, Response<ApiResponse<CreditMoreRec>> response) {
                fillCreditMore(response.body().getData());
            }
        });
    }

    /**
     * A null record leaves the model unchanged. Going by the setters called, record fields map in
     * order to first name, last name, street and zip code.
     */
    private void fillCreditMore(CreditMoreRec data){
        if(data != null){
            if(!TextUtils.isEmpty(data.getEmail())){
                moreInfo.setFirstName(data.getEmail());
                moreInfo.setOriginalFirstName(data.getEmail());
                moreInfo.setFirstNameEnabled(true);
            }else{
                moreInfo.setFirstNameEnabled(false);
            }
            if(!TextUtils.isEmpty(data.getQq())){
                moreInfo.setLastName(data.getQq());
                moreInfo.setOriginalLastName(data.getQq());
                moreInfo.setLastNameEnabled(true);
            }else{
                moreInfo.setLastNameEnabled(false);
            }
            if(!TextUtils.isEmpty(data.getTaobao())){
                moreInfo.setStreet(data.getTaobao());
                moreInfo.setOriginalStreet(data.getTaobao());
                moreInfo.setStreetEnabled(true);
            }else{
                moreInfo.setStreetEnabled(false);
            }
            if(!TextUtils.isEmpty(data.getWechat())){
                moreInfo.setZipCode(data.getWechat());
                moreInfo.setOriginalZipCode(data.getWechat());
                moreInfo.setZipCodeEnabled(true);
            }else{
                moreInfo.setZipCodeEnabled(false);
            }

        }

    }

    public FormChangeModel getMoreInfo(){
        return  moreInfo;
    }
    public void submitCreditMore(final View view) {
        // Sends the values as edited in the model, not the stored originals, in the same
        // four-field order.
        CreditMoreSub creditMoreSub = new CreditMoreSub(moreInfo.getFirstName(),moreInfo.getLastName(),moreInfo.getStreet(),moreInfo.getZipCode());
        Call<ApiResponse> call = ApiClient.create(CreditApiService.class).saveCreditMore(creditMoreSub);
        LoadingDialogManager.bind(call);
        call.enqueue(new RefreshCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                DialogUtil.showConfirm(ActivityUtils.getActivity(view), 0, response.body().getMessage(), new ConfirmDialog2.ButtonListener() {
                    @Override
                    public void onClick(ConfirmDialog2 dialog) {
                        dialog.dismiss();
                        ActivityStack.finishCurrent();
                    }
                }, false);
            }
        });
    }

}
