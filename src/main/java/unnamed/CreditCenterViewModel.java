/*
 * Builds a credit-verification screen whose rows come from the bundled `verifyArray.json` asset,
 * with each row's status filled from the server's credit status record. The constructor parses the
 * asset, wires the adapter and the swipe handler, and then renders once with an empty
 * `CreditStatusRec`, so the list shows before any response arrives. Refresh and placeholder retry
 * both run `loadCreditStatus` and `loadPersonInfo`. Each status response rebuilds the rows through
 * `updateItems`, which also recomputes `itemsPassed` and `submitEnabled`. `openItem` routes taps
 * to per-item pages, using the last stored `creditStatus` to build query strings and to gate
 * access.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;
import com.cytarix.money.module.user.model.rec.CenterListJson;
import com.cytarix.money.module.user.model.rec.CreditPersonRec;
import com.cytarix.money.module.user.model.rec.CreditStatusRec;
import com.valnoza.view.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen logic for the credit center, driven by the data-binding layout passed to the constructor.
 */
public class CreditCenterViewModel extends ListViewModel {

    private static final String TAG = CreditCenterViewModel.class.getSimpleName();

    /**
     * Written in two places: `updateItems` sets it to the raw pass result, and `toggleExpanded`
     * sets it to `expanded && itemsPassed`.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public ObservableField<String> tipText = new ObservableField<>("");
    /**
     * Starts true, so collapsing is the first toggle and the first pass result from `updateItems`
     * is not masked.
     */
    public ObservableField<Boolean> expanded = new ObservableField<>(true);
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    private CenterListJson centerList;
    private String lastState;

    private CreditCenterActBinding binding;
    private CreditCenterAdapter adapter;
    /**
     * One list instance reused for the whole lifetime: `updateItems` clears and refills it, then
     * hands it to the adapter.
     */
    private List<CreditItemModel> items;
    /**
     * Stays null until a status response carries data; while it is null, `openItem` ignores every
     * tap. An empty-data response keeps the previous value.
     */
    private CreditStatusRec creditStatus;
    /**
     * Pass result from the latest `updateItems`, kept so `toggleExpanded` can re-derive
     * `submitEnabled` without rebuilding the rows.
     */
    private boolean itemsPassed;

    /**
     * Order matters here: the adapter and `centerList` must exist before the closing `updateItems`
     * call, because that method iterates `centerList` and calls `adapter.replaceItems`.
     */
    public CreditCenterViewModel(CreditCenterActBinding binding) {
        binding.toolBar.setTitle(R.string.credit_center_title);
        this.binding = binding;
        loading.set(true);

        binding.tipsOne.setText(R.string.credit_center_tip);
        items = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        adapter = new CreditCenterAdapter(binding.getRoot().getContext());
        adapter.setListener(new CreditCenterAdapter.OnCreditClickListener() {
            @Override
            public void onItemClick(CreditItemModel item) {
                openItem(item);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout view) {
                setSwipeLayout(view);
                // Only pull-to-refresh is used. The refresh path goes through fetchFirstPage, while
                // fetchNextPage is left empty.
                getSwipeLayout().setLoadMoreEnabled(false);
            }

            @Override
            public void fetchFirstPage() {
                // Both requests are enqueued independently, so their responses can arrive in
                // either order.
                loadCreditStatus();
                loadPersonInfo();
            }

            @Override
            public void fetchNextPage() {

            }
        });

        // item definitions are read from the bundled asset
        String referenceJson = ActivityUtils.readAsset(ActivityUtils.getActivity(binding.getRoot()), "verifyArray.json");
        Gson gson = new Gson();
        // The order and count of entries in `centerList.getList()` decide the order and count of
        // rows on every rebuild.
        centerList = gson.fromJson(referenceJson, CenterListJson.class);

        // A retry first resets paging through `pageInfo.refresh()` and then repeats the same two
        // loads as a pull-to-refresh.
        placeholder = new PlaceholderLayout.OnRetryListener() {
            @Override
            public void onRetry(View v) {
                pageInfo.refresh();
                loadCreditStatus();
                loadPersonInfo();
            }
        };

        updateItems(new CreditStatusRec());
    }

    /**
     * Caches the ID number and real name in `DataStore` under "id_card" and "user_name" for later
     * pages. If the response data is null, nothing is written.
     */
    private void loadPersonInfo() {
        ApiClient.create(CreditApiService.class).getPersonInfo().enqueue(new HttpCallback<ApiResponse<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditPersonRec>> call, Response<ApiResponse<CreditPersonRec>> response) {
                if (response.body().getData() != null) {
                    DataStore.getInstance().put("id_card", response.body().getData().getIdNo());
                    DataStore.getInstance().put("user_name", response.body().getData().getRealName());
                }
            }
        });
    }

    public void loadCreditStatus() {
        // Only this request is given the swipe layout and `loadState`, so the refresh and
        // load-state handling follow the status call and not the person-info call.
        ApiClient.create(CreditApiService.class).getCreditStatus().enqueue(new HttpCallback<ApiResponse<CreditStatusRec>>(getSwipeLayout(), loadState) {
            @Override
            public void onSuccess(Call<ApiResponse<CreditStatusRec>> call, Response<ApiResponse<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    // Rows are rebuilt from the fresh record before it replaces `creditStatus`.
                    updateItems(response.body().getData());
                    creditStatus = response.body().getData();
                } else {
                    // With no data, the rows fall back to an empty record, but `creditStatus`
                    // keeps its earlier value for `openItem`.
                    updateItems(new CreditStatusRec());
                }
            }
        });
    }

    private void clearState() {
    }

    /**
     * Dispatches on the item's tip, which `updateItems` filled from the asset's action field.
     * Actions with no case here, such as "accFund", do nothing when tapped.
     */
    public void openItem(final CreditItemModel item) {
        if (creditStatus != null) {
            // every item except personal info requires the personal info to be verified first
            if (item.getColorRes() != R.mipmap.icon_person_info && !"30".equals(creditStatus.getIdState())) {
                DialogUtil.showConfirm(ActivityUtils.getActivity(binding.getRoot()), 0, AppContext.getInstance().getString(R.string.person_first), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }, false);
            } else {
                switch (item.getTip()) {
                    case "smsVerify":
                        // The phone step also needs the contacts state to be "30"; otherwise the
                        // contact_first dialog is shown.
                        if ("30".equals(creditStatus.getContactState())) {
                            Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(String.format("mine/creditPhone?state=%1$s", creditStatus.getPhoneState())));
                        } else {
                            DialogUtil.showConfirm(ActivityUtils.getActivity(binding.getRoot()), 0, AppContext.getInstance().getString(R.string.contact_first), new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(ConfirmDialog dialog) {
                                    dialog.dismiss();
                                }
                            }, false);
                        }
                        break;
                    case "creditBank":
                        // This route carries two states, one for xinyongka and one for zhifubao,
                        // because the row merges both.
                        Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                String.format("user/credit_bank_email?state=%1$s&statezm=%2$s", creditStatus.getXinyongkaState(), creditStatus.getZhifubaoState())
                        ));
                        break;
                    case "personInfo":
                        Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                String.format("mine/creditPerson?state=%1$s", creditStatus.getIdState())
                        ));
                        break;
                    case "workInfo":
                        Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                String.format("mine/creditWork?state=%1$s", creditStatus.getWorkInfoState())
                        ));
                        break;
                    case "contacts":
                        Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                String.format("mine/creditLinker?state=%1$s", creditStatus.getContactState())
                        ));
                        break;
                    case "bank":
                        // Bank state "30" leads to the bind page; any other value opens the bank
                        // page with `type=0`.
                        if ("30".equals(creditStatus.getBankCardState())) {
                            Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl("mine/creditBindBank"));
                        } else {
                            Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                    String.format("mine/creditBank?type=%1$s", "0")
                            ));
                        }
                        break;
                    case "zhima":
                        Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                String.format("mine/creditZmxy?state=%1$s", creditStatus.getZhimaState())
                        ));
                        break;
                    case "moreInfo":
                        Routers.open(binding.getRoot().getRootView().getContext(), PageRoutes.buildWndUrl(
                                String.format("mine/creditMore?state=%1$s", creditStatus.getOtherInfoState())
                        ));
                        break;
                }
            }
        }
    }

    /**
     * The loading dialog is tied to the call. On success, the server's message is shown, and
     * confirming it routes to `main?state=1` and finishes the current activity.
     */
    public void evaluateCredit(final View view) {
        Call<ApiResponse> call = ApiClient.create(CreditApiService.class).evaluateCredit();
        LoadingDialogManager.showLoading("评估中...", call);
        call.enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                DialogUtil.showConfirm(ActivityUtils.getActivity(view), response.body().getMessage(), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        dialog.dismiss();
                        Routers.open(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl(String.format("main?state=%1$s", "1")));
                        ActivityUtils.getActivity(view).finish();
                    }
                });
            }
        });
    }

    /**
     * submitEnabled follows the expanded flag here, combined with the last pass result from
     * updateItems.
     */
    public void toggleExpanded(View view) {
        expanded.set(!expanded.get());
        submitEnabled.set(expanded.get() && itemsPassed);
    }

    /**
     * Opens the common web view with the service title and a fixed URL, passing an empty
     * `postData`.
     */
    public void openServiceWebView(View view) {
        Routers.open(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl(
                String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                        AppContext.getInstance().getString(R.string.service_title),
                        "http://auth-portal.example/h5/auth.html",
                        ""
                )
        ));
    }

    /**
     * Rebuilds every row from `centerList` using the given record. The asset's itemName, tip and
     * action fields map to the item's text, hint and tip, and isNeed "1" marks the row required.
     * `pass` starts true and turns false when any required row's state is not "30". Rows that are
     * not required never change it, so an asset with no required rows always passes.
     */
    private void updateItems(CreditStatusRec status) {
        items.clear();
        boolean pass = true;
        for (int i = 0; i < centerList.getList().size(); i++) {
            CreditItemModel item = new CreditItemModel();
            item.setText(centerList.getList().get(i).getItemName());
            item.setHint(centerList.getList().get(i).getTip());
            item.setTip(centerList.getList().get(i).getAction());
            item.setRequired("1".equals(centerList.getList().get(i).getIsNeed()));

            switch (item.getTip()) {
                case "personInfo":
                    item.setStatus(status.getIdState());
                    item.setColorRes(R.mipmap.icon_person_info);
                    if (item.isRequired() && !"30".equals(status.getIdState())) {
                        pass = false;
                    }
                    break;
                case "workInfo":
                    item.setStatus(status.getWorkInfoState());
                    item.setColorRes(R.mipmap.icon_work_info);
                    if (item.isRequired() && !"30".equals(status.getWorkInfoState())) {
                        pass = false;
                    }
                    break;
                case "contacts":
                    item.setStatus(status.getContactState());
                    item.setColorRes(R.mipmap.icon_contacts);
                    if (item.isRequired() && !"30".equals(status.getContactState())) {
                        pass = false;
                    }
                    break;
                case "bank":
                    item.setStatus(status.getBankCardState());
                    item.setColorRes(R.mipmap.icon_bank);
                    if (item.isRequired() && !"30".equals(status.getBankCardState())) {
                        pass = false;
                    }
                    break;
                case "zhima":
                    item.setStatus(status.getZhimaState());
                    item.setColorRes(R.mipmap.icon_zmxy);
                    if (item.isRequired() && !"30".equals(status.getZhimaState())) {
                        pass = false;
                    }
                    break;
                case "smsVerify":
                    item.setStatus(status.getPhoneState());
                    item.setColorRes(R.mipmap.icon_phone);
                    if (item.isRequired() && !"30".equals(status.getPhoneState())) {
                        pass = false;
                    }
                    break;
                case "moreInfo":
                    item.setStatus(status.getOtherInfoState());
                    item.setColorRes(R.mipmap.icon_more_info);
                    if (item.isRequired() && !"30".equals(status.getOtherInfoState())) {
                        pass = false;
                    }
                    break;
                case "accFund":
                    item.setStatus(status.getAccFundState());
                    item.setColorRes(R.mipmap.icon_credit_alipay);
                    if (item.isRequired() && !"30".equals(status.getAccFundState())) {
                        pass = false;
                    }
                    break;
                case "creditBank":
                    // Merges two states into one row status: both "30" gives "30", otherwise
                    // either "20" gives "20", else "10". Example: zhifubao "30" and xinyongka "20"
                    // gives "20", and if the row is required, pass becomes false.
                    if ("30".equals(status.getZhifubaoState()) && "30".equals(status.getXinyongkaState())) {
                        item.setStatus("30");
                        item.setColorRes(R.mipmap.icon_credit_alipay);
                    } else if ("20".equals(status.getZhifubaoState()) || "20".equals(status.getXinyongkaState())) {
                        item.setStatus("20");
                        item.setColorRes(R.mipmap.icon_credit_alipay);
                    } else {
                        item.setStatus("10");
                        item.setColorRes(R.mipmap.icon_credit_alipay);
                    }

                    if (item.isRequired()) {
                        pass = pass && "30".equals(status.getXinyongkaState()) && "30".equals(status.getZhifubaoState());
                    }
                    break;
                // Unknown actions borrow the accFund state and a generic icon and never affect
                // `pass`.
                default:
                    item.setStatus(status.getAccFundState());
                    item.setColorRes(R.mipmap.icon_foot_home_press);
                    break;
            }

            items.add(item);
        }

        // The same `items` instance is passed on every rebuild.
        adapter.replaceItems(items);

        // This is the only place here that computes the pass result from item states.
        itemsPassed = pass;
        submitEnabled.set(pass);
    }
}
