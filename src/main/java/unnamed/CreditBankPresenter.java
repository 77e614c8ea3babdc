/*
 * Shows the user's bound bank card. The constructor starts two independent requests: one fills
 * bankForm with bank, phone and card number and sets isChangeable, the other fills the remark from
 * a common list entry. Because they write different fields, they can return in either order.
 * onBankSelectClick opens the card page route for a result.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.cytarix.money.module.user.model.rec.CommonRec;
import com.cytarix.money.module.user.model.rec.CreditBankRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.github.mzule.activityrouter.router.Routers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreditBankPresenter {

    public BankCardFormModel bankForm;

    public ObservableField<Boolean> isChangeable = new ObservableField<>(false);

    public CreditBankPresenter(View view) {
        bankForm = new BankCardFormModel();
        loadCreditInfo();
    }

    private void loadCreditInfo() {
        Call<ApiResponse<CreditBankRec>> call = ApiClient.create(CreditApiService.class).getBankInfo();
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditBankRec>> call, Response<ApiResponse<CreditBankRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    bindBankInfo(response.body().getData());
                    // Only '10' makes the card changeable; any other value, null included, sets it
                    // to false.
                    if ("10".equals(response.body().getData().getChangeAble())) {
                        isChangeable.set(true);
                    } else {
                        isChangeable.set(false);
                    }
                }
            }
        });

        ApiClient.create(AddressApi.class).getCommonList().enqueue(new RefreshCallback<ApiResponse<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<CommonRec>>> call, Response<ApiResponse<ListData<CommonRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<CommonRec> list = response.body().getData().getList();
                    bindPhoneByCode(list);
                }
            }
        });
    }

    private void bindBankInfo(CreditBankRec rec) {
        bankForm.setBankName(rec.getBank());
        bankForm.setPhone(rec.getPhone());
        bankForm.setCardNo(rec.getCardNo());
    }

    /**
     * Scans the whole list without stopping, so if several entries match AppConstants.PHONE_CODE,
     * the last one's value ends up in the remark; with no match, the remark is left as it was.
     */
    private void bindPhoneByCode(List<CommonRec> phone) {
        for (int i = 0; i < phone.size(); i++) {
            if (AppConstants.PHONE_CODE.equals(phone.get(i).getCode())) {
                bankForm.setRemark(phone.get(i).getValue());
            }
        }
    }

    public void onBankSelectClick(View view) {
        // Opens mine/creditBank with type=1; the result arrives in the calling Activity under
        // REQUEST_CREDIT_BANK.
        Routers.openForResult(ActivityUtils.getActivity(view),
                PageRoutes.buildWndUrl(String.format("mine/creditBank?type=%1$s", "1")), RequestCodes.REQUEST_CREDIT_BANK);
    }
}
