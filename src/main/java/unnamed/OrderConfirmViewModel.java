/*
 * Backs an order confirmation screen. It fetches a checkout summary for an order type and id,
 * copies the address, goods and optional safe item into bindable models, and submits the order.
 * The response from loadOrder feeds bindOrder and also sets fare and cartKey. submitOrder later
 * sends cartKey, the address id and the safe checkbox state, then opens the pay center for the
 * returned order number.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.home.model.OrderDetailRec;
import com.cytarix.money.module.home.model.OrderInfoRec;
import com.cytarix.money.module.home.model.OrderInfoSub;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;

import retrofit2.Call;
import retrofit2.Response;

public class OrderConfirmViewModel {
    private static final String TAG = OrderConfirmViewModel.class.getSimpleName();
    /**
     * Shared by openAddressList and addAddress as the request code of both screens.
     */
    public static final int REQUEST_CODE_ADDRESS = 101;

    /**
     * Address fields are stored through setters whose names do not match the data. The address id
     * goes into count, and submitOrder treats count 0 as no address chosen.
     */
    public RegisterFormModel addressInfo;
    public ProductModel goodsInfo;
    public MeasurementModel safeInfo;
    /**
     * Starts true. bindOrder forces it false when the safe item is incomplete, and onToggleSafe
     * flips it. It is sent as 1 or 0 on submit.
     */
    public ObservableField<Boolean> isSafeChecked = new ObservableField<>(true);
    public ObservableField<Boolean> isSafeVisible = new ObservableField<>(true);
    public ObservableField<Double> fare = new ObservableField<>(0.0);
    public ObservableField<String> cartKey = new ObservableField<>();

    private Context context;

    public OrderConfirmViewModel(Context context, OrderActBinding binding, String orderType, String orderId) {
        this.context = context;
        addressInfo = new RegisterFormModel();
        goodsInfo = new ProductModel();
        safeInfo = new MeasurementModel();
        loadOrder(orderType, orderId);
    }

    private void loadOrder(String type, String id) {
        Call<HttpResult<OrderDetailRec>> getOrder = ApiFactory.create(ApiService.class).getCheckout(type, id);
        getOrder.enqueue(new RefreshCallback<HttpResult<OrderDetailRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<OrderDetailRec>> call, Response<HttpResult<OrderDetailRec>> response) {
                bindOrder(response.body().getData());
                fare.set(response.body().getData().getFare());
                // submitOrder sends cartKey, which stays null until this response arrives.
                cartKey.set(response.body().getData().getCartKey());
            }
        });
    }

    private void bindOrder(OrderDetailRec rec) {
        OrderDetailRec.AddrJsonBean addressBean = rec.getAddrJson();
        // The mapping is: default flag to agreed, address text to phone, id to count, name to
        // password and phone to code. Anything that reads addressInfo must use these setter names.
        addressInfo.setAgreed(addressBean.getDef());
        addressInfo.setPhone(addressBean.getAddress());
        addressInfo.setCount(addressBean.getId());
        addressInfo.setPassword(addressBean.getName());
        addressInfo.setCode(addressBean.getPhone());

        OrderDetailRec.GoodsJsonBean goodsBean = rec.getGoodsJson();
        goodsInfo.setQuantity(goodsBean.getCount());
        goodsInfo.setImageUrl(goodsBean.getImgUrl());
        goodsInfo.setPrice(goodsBean.getPrice());
        goodsInfo.setNote(goodsBean.getTitle());

        OrderDetailRec.SafeJsonBean safeBean = rec.getSafeJson();
        // The safe item is hidden and unchecked when any of count, title, caption or price is
        // empty or zero. For example, price 0 hides it even when a title is present, and submit
        // then sends 0.
        if (safeBean.getCount() == 0 || TextUtils.isEmpty(safeBean.getTitle()) || TextUtils.isEmpty(safeBean.getCaption()) || safeBean.getPrice() == 0) {
            isSafeVisible.set(false);
            isSafeChecked.set(false);
        } else {
            // safeInfo is filled only in this branch. isSafeChecked keeps its current value, which
            // is true on first load.
            isSafeVisible.set(true);
            safeInfo.setCount(safeBean.getCount());
            safeInfo.setNote(safeBean.getTitle());
            safeInfo.setWeight(safeBean.getPrice());
            safeInfo.setLabel(safeBean.getCaption());
        }
    }

    public void onBack(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        activity.finish();
    }

    public void onToggleSafe(View view) {
        isSafeChecked.set(!isSafeChecked.get());
    }

    public void openAddressList(View view) {
        Routers.openForResult((Activity) context, String.format(PageRoutes.buildWndUrl("user/addressList?state=%1$d"), 1), REQUEST_CODE_ADDRESS);
    }

    public void addAddress(View view) {
        Routers.openForResult((Activity) context, PageRoutes.buildWndUrl(String.format("user/addNewAddress?id=%1$s", 0)), REQUEST_CODE_ADDRESS);
    }

    public void submitOrder(View view) {
        // count holds the address id, so 0 means no address has been chosen yet.
        if (addressInfo.getCount() == 0) {
            ToastUtils.show("请选择收货地址");
        } else {
            OrderInfoSub info = new OrderInfoSub();
            info.setCartKey(cartKey.get());
            info.setId(addressInfo.getCount());
            info.setSafe(isSafeChecked.get() ? 1 : 0);
            Call<HttpResult<OrderInfoRec>> submit = ApiFactory.create(ApiService.class).createOrder(info);
            LoadingDialogManager.showDialog(null, "提交订单中");
            submit.enqueue(new RefreshCallback<HttpResult<OrderInfoRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<OrderInfoRec>> call, Response<HttpResult<OrderInfoRec>> response) {
                    OrderInfoRec order = response.body().getData();
                    order.getAmount();
                    order.getCartKey();
                    String sn = order.getSn();

                    // The order number from the response becomes the sn parameter of the pay
                    // center route.
                    Routers.open(context, String.format(PageRoutes.buildWndUrl("main/pay_center?sn=%1$s"), sn));
                    ActivityUtils.getActivity(view).finish();
                }

                @Override
                public void handleErrorResponse(Call<HttpResult<OrderInfoRec>> call, Response<HttpResult<OrderInfoRec>> response) {
                    // Only error responses are overridden here; other failures follow the default
                    // handling of RefreshCallback.
                    DialogUtil.showMessage(context, "提交订单失败，请重新提交...");
                }
            });
        }
    }
}
