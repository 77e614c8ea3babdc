/*
 * Declares the Retrofit endpoints for the home module: banners, category icons, paged goods lists,
 * order creation and checkout, stages, repayment plans and payment submission. Each method returns
 * an unexecuted Call whose body is an HttpResult, with list results wrapped in ListData. Nothing
 * is sent until the caller executes or enqueues the Call, for example with a RefreshCallback.
 */
package unnamed;

import com.cytarix.money.module.home.model.AliPayRec;
import com.cytarix.money.module.home.model.BannerRec;
import com.cytarix.money.module.home.model.FenqiRec;
import com.cytarix.money.module.home.model.GoodsRec;
import com.cytarix.money.module.home.model.LianLianSignRec;
import com.cytarix.money.module.home.model.OrderDetailRec;
import com.cytarix.money.module.home.model.OrderInfoRec;
import com.cytarix.money.module.home.model.OrderInfoSub;
import com.cytarix.money.module.home.model.TypeRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 广告轮播
     */
    @GET("/api/index/banners.jhtml")
    Call<HttpResult<ListData<BannerRec>>> getBanners();

    /**
     * 商品列表（首页）
     */
    @GET("/api/index/list.jhtml")
    Call<HttpResult<ListData<GoodsRec>>> getIndexGoods(@Query("pages") int pages);

    /**
     * Uses the same pages parameter as the home list, with the type string passed through as a
     * filter.
     */
    @GET("/api/goods/list.jhtml")
    Call<HttpResult<ListData<GoodsRec>>> getGoodsByType(@Query("pages") int pages, @Query("type") String type);

    /**
     * 创建订单
     */
    @POST("/api/member/border/create_new.jhtml")
    Call<HttpResult<OrderInfoRec>> createOrder(@Body OrderInfoSub orderInfo);

    /**
     * Looks up the stages record for the sn passed in; the same sn parameter also appears in the
     * repayment and payment calls below.
     */
    @GET("/api/member/border/byStages.jhtml")
    Call<HttpResult<FenqiRec>> getStages(@Query("sn") String sn);

    /**
     * Sends the cart key and the product ids as two plain query strings; the caller must join
     * several ids into one string.
     */
    @GET("/api/member/border/checkout_new.jhtml")
    Call<HttpResult<OrderDetailRec>> getCheckout(@Query("cartKey") String key, @Query("productIds") String productIds);

    /**
     * 加载按分类展示的图标
     */
    @GET("/api/index/icons.jhtml")
    Call<HttpResult<ListData<TypeRec>>> getIcons();


    /**
     * 应还款计划
     */
    @GET("/api/member/border/repPlan.jhtml")
    Call<HttpResult<LianLianSignRec>> getRepayPlan(@Query("sn") String sn, @Query("phase") String phase);

    /**
     * 分期支付结果回传
     */
    @GET("/api/instalmenti/fenqiPaymentUrlReturn.htm")
    Call<HttpResult> confirmFenqiPayment(@Query("no_order") String no_order,
                                         @Query("result_pay") String result_pay);

    /**
     * Takes phaseSplit rather than phase, as submitPayment does, but returns the same record type
     * as getRepayPlan.
     */
    @GET("/api/member/border/actRepayment.jhtml")
    Call<HttpResult<LianLianSignRec>> getActRepayment(@Query("sn") String sn, @Query("phaseSplit") String phaseSplit);

    /**
     * 支付宝支付方式
     */
    @GET("/api/payment/pluginSubmit.jhtml")
    Call<HttpResult<AliPayRec>> submitPayment(@Query("sn") String sn, @Query("phaseSplit") String phaseSplit);
}
