/*
 * Loads unbilled repayment installments and shows them in a vertical list. The constructor
 * attaches an adapter to the bound RecyclerView, loadUnBilled fetches the data, and fillBills sets
 * the totals and replaces the adapter's items. hasBills becomes true only when the response holds
 * a non-empty installment list.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.cytarix.money.module.user.model.rec.UnBilledRec;
import com.valnoza.network.entity.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UnBilledRepayModel {
    private static final String TAG = UnBilledRepayModel.class.getSimpleName();

    /**
     * Defaults shown before data arrives; they keep these values when the response has no
     * installments.
     */
    public ObservableField<String> totalRepay=new ObservableField<>("0.00");
    public ObservableField<Integer> billCount=new ObservableField<>(0);
    public ObservableField<Boolean> hasBills=new ObservableField<>(false);

    private Context context;
    private UnbilledFragBinding binding;
    private AddressBillsAdapter adapter;

    public UnBilledRepayModel(Context context, UnbilledFragBinding binding){
        this.context=context;
        this.binding=binding;

        adapter=new AddressBillsAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public void loadUnBilled(){
        Call<HttpResult<UnBilledRec>> call= ApiFactory.create(BillApi.class).getUnBilled();
        LoadingHelper.showLoading("正在获取账单信息...",call);

        call.enqueue(new HttpCallback<HttpResult<UnBilledRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UnBilledRec>> call, Response<HttpResult<UnBilledRec>> response) {
                // Null data, a null list and an empty list all set hasBills to false and leave the
                // totals and items unchanged.
                if(response.body().getData()!=null && response.body().getData().getWeichu()!=null &&response.body().getData().getWeichu().size()>0){
                    hasBills.set(true);
                    fillBills(response.body().getData());
                }else {
                    hasBills.set(false);
                }
            }
        });
    }

    private void fillBills(UnBilledRec rec){
        totalRepay.set(String.valueOf(rec.getTotalRepayMoney()));
        billCount.set(rec.getTotalSize());

        // Each installment is carried in an AddressModel with its slots reused: id in province,
        // period label in city, repay date in district, amount in postcode, borrow id in country,
        // and the raw periods in street.
        List<AddressModel> addressModels=new ArrayList<>();
        for(UnBilledRec.WeichuBean bean:rec.getWeichu()){
            AddressModel model=new AddressModel();

            model.setProvince(String.valueOf(bean.getId()));
            // For example, periods "3" gives "第3期".
            model.setCity(String.format("第%1$s期",bean.getPeriods()));
            model.setDistrict("还款日期: "+bean.getRepayTime());
            model.setPostcode(String.valueOf(bean.getAmount()));
            model.setCountry(String.valueOf(bean.getBorrowId()));
            model.setStreet(bean.getPeriods());

            addressModels.add(model);
        }

        adapter.setItems(addressModels);



    }
}
