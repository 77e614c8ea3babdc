/*
 * Drives a paged address list. A swipe layout triggers first-page and next-page loads, and each
 * fetch turns AddressRec records into LoanDetailModel rows. The adapter calls back here to select,
 * edit, delete or pick an address. addresses is the single accumulated list shared by loading and
 * by every callback, and it is handed to the adapter after each change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.module.user.model.rec.AddressRec;
import com.cytarix.money.module.user.model.sub.NewAddressSub;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressListPresenter extends ListViewModel implements AddressSelectAdapter.OnAddressActionListener{

    private static final String TAG = AddressListPresenter.class.getSimpleName();
    private AddressSelectAdapter adapter;
    private List<LoanDetailModel> addresses;
    private Context context;
    /**
     * Set by the caller and read only by onItemClick.
     */
    private int selectMode;
    /**
     * Page number of the last successful load. It is set only in onSuccess, so it lags pageInfo
     * when a request fails.
     */
    private int loadedPage;

    public AddressListPresenter(Context context, AddressListActBinding binding, int selectMode){
        this.context = context;
        this.selectMode = selectMode;
        addresses = new ArrayList<>();
        adapter = new AddressSelectAdapter(context);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        setupRefresh();
    }

    private void setupRefresh(){
        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
                // Shows the refresh spinner as soon as the layout is bound, before any data
                // arrives.
                getSwipeLayout().setRefreshing(true);
            }

            @Override
            public void fetchFirstPage() {
                // Resets paging and turns load more back on, since handleData may have switched it
                // off when an earlier page came back empty.
                pageInfo.refresh();
                getSwipeLayout().setLoadMoreEnabled(true);
                loadData();
            }

            @Override
            public void fetchNextPage() {
                // Advances only if the current page loaded successfully, so a failed page is
                // requested again instead of being skipped. With current 2 and loadedPage 2 it
                // calls loadMore; with current 3 and loadedPage 2 it retries page 3.
                if (pageInfo.getCurrent() == loadedPage) pageInfo.loadMore();
                loadData();
            }
        });
    }

    private void loadData(){
        // Requests whatever page pageInfo holds now, so callers must set pageInfo before calling.
        Call<HttpResult<ListData<AddressRec>>> getAddressList = ApiFactory.create(AddressApi.class).getAddressList(pageInfo.getCurrent());
        LoadingDialogManager.showLoading(getAddressList);
        getAddressList.enqueue(new RefreshCallback<HttpResult<ListData<AddressRec>>>(getSwipeLayout()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<AddressRec>>> call, Response<HttpResult<ListData<AddressRec>>> response) {
                handleData(response.body().getData());
                // Recorded only on success, which lets fetchNextPage tell a finished page from a
                // failed one.
                loadedPage = pageInfo.getCurrent();
            }
        });
    }

    private void handleData(ListData<AddressRec> data){
        // A null or empty list turns off load more; on page 1 it also clears the rows.
        if(data.getList()!=null && data.getList().size()>0) {
            // Row fields are filled as follows: title is the name, content the phone, hint the
            // address, subtitle the numeric id as text, and selected the default flag. Page 1
            // clears the list first; later pages append in the same way.
            if (pageInfo.getCurrent() == 1) {
                addresses.clear();
                for (AddressRec rec : data.getList()) {
                    LoanDetailModel object = new LoanDetailModel();
                    object.setTitle(rec.getName());
                    object.setContent(rec.getPhone());
                    object.setHint(rec.getAddress());
                    object.setSelected(rec.isDef());
                    object.setSubtitle(String.valueOf(rec.getId()));
                    addresses.add(object);
                }
            } else {
                for (AddressRec rec : data.getList()) {
                    LoanDetailModel object = new LoanDetailModel();
                    object.setTitle(rec.getName());
                    object.setContent(rec.getPhone());
                    object.setHint(rec.getAddress());
                    object.setSelected(rec.isDef());
                    object.setSubtitle(String.valueOf(rec.getId()));
                    addresses.add(object);
                }
            }
            // The whole accumulated list is passed each time, not just the new page.
            adapter.replaceItems(addresses);
        } else {
            if (pageInfo.getCurrent() == 1) {
                addresses.clear();
                adapter.replaceItems(addresses);
            }
            // Any empty page, first or later, stops load more until fetchFirstPage turns it back
            // on.
            getSwipeLayout().setLoadMoreEnabled(false);
        }
    }

    public void onBack(View sender){
        ActivityUtils.getActivity(sender).finish();
    }

    public void onAddClick(View sender){
        String editUrl = String.format(PageRoutes.buildWndUrl("user/addNewAddress?id=%1$s"), 0);
        Routers.open(context, editUrl);
    }

    @Override
    public void onSelect(final LoanDetailModel model) {
        // Marks as default each row whose id text equals the tapped row's and clears the rest. It
        // redraws before the server replies, so the new default shows at once.
        for(int i=0; i<addresses.size(); i++){
            LoanDetailModel item = addresses.get(i);
            if(item.getSubtitle().equals(model.getSubtitle())){
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        adapter.replaceItems(addresses);
        // The subtitle was made with String.valueOf of an int id in handleData, so parsing it
        // gives that id back.
        Call<HttpResult> setDefault = ApiFactory.create(AddressApi.class).setDefault(Integer.parseInt(model.getSubtitle()));
        LoadingDialogManager.showLoading(setDefault);
        setDefault.enqueue(new RefreshCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogUtil.showToast(context, "设置成功");
            }
        });
    }

    @Override
    public void onEdit(final LoanDetailModel model) {
        // This is the same route the add button opens with id 0, here filled with this row's id.
        String editUrl = String.format(PageRoutes.buildWndUrl("user/addNewAddress?id=%1$s"), model.getSubtitle());
        Routers.open(context, editUrl);
    }

    @Override
    public void onDelete(final LoanDetailModel model) {
        // The delete request is sent only after the user confirms in the dialog.
        new ConfirmDialog(context, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Call<HttpResult> call = ApiFactory.create(AddressApi.class).delete(Integer.parseInt(model.getSubtitle()));
                LoadingDialogManager.showLoading("删除中...", call);
                call.enqueue(new RefreshCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogUtil.showToast(context, "删除成功");
                        // Goes back to page 1 so that handleData clears the list and rebuilds it
                        // without the deleted row.
                        pageInfo.refresh();
                        loadData();
                    }
                });
            }
        }).show();
    }

    @Override
    public void onItemClick(LoanDetailModel model) {
        // only a non-zero mode returns the picked address to the caller
        if(selectMode == 0) return;
        // Copies the row fields back into the request object, reversing the mapping used in
        // handleData.
        NewAddressSub addressSub = new NewAddressSub();
        addressSub.setAddress(model.getHint());
        addressSub.setPhone(model.getContent());
        addressSub.setName(model.getTitle());
        addressSub.setAddressId(model.getSubtitle());
        addressSub.setDefaultAddress(model.isSelected());

        Intent intent = new Intent();
        // The caller reads the picked address from the "address" extra. context must be the
        // Activity that was started for a result, because it is cast to Activity.
        intent.putExtra("address", addressSub);
        ((Activity)context).setResult(Activity.RESULT_OK, intent);
        ((Activity)context).finish();
    }
}
