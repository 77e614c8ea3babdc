/*
 * Retrofit endpoints for instalment phases, bills and Alipay order strings. Each method returns a
 * Call of an HttpResult envelope, and the leading "/" makes each path resolve from the base URL's
 * host root.
 */
package unnamed;

import com.cytarix.money.module.fenqi.model.PhaseRec;
import com.cytarix.money.module.home.model.AliPayRec;
import com.cytarix.money.module.user.model.rec.AllBillsRec;
import com.cytarix.money.module.user.model.rec.BillsDetailRec;
import com.cytarix.money.module.user.model.rec.BillsedRec;
import com.cytarix.money.module.user.model.rec.UnBillsDetailRec;
import com.cytarix.money.module.user.model.rec.UnBilledRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Instalment state, bills and the Alipay order strings of the pay center.
 */
public interface BillApi {

    /**
     * Takes no parameters, and its data is a single PhaseRec rather than a list.
     */
    @GET("/api/member/instalment/phase.jhtml")
    Call<HttpResult<PhaseRec>> getPhase();

    /**
     * 支付宝分期支付（选定的分期方案）
     */
    @GET("/api/payment/payOrder.jhtml")
    Call<HttpResult<AliPayRec>> getPayOrder(@Query("sn") String sn, @Query("planId") String planId);

    /**
     * 支付宝全款支付
     */
    @GET("/api/payment/orderInfo.jhtml")
    Call<HttpResult<AliPayRec>> getOrderInfo(@Query("sn") String sn);

    @GET("/api/member/bill/billed.jhtml")
    Call<HttpResult<BillsedRec>> getBilled();

    @GET("/api/member/bill/unbilled.jhtml")
    Call<HttpResult<UnBilledRec>> getUnBilled();

    /**
     * The only bill call here whose data is a ListData of AllBillsRec.
     */
    @GET("/api/member/bill/all.jhtml")
    Call<HttpResult<ListData<AllBillsRec>>> getAllBills();

    /**
     * id is sent as the query parameter id, so getBillDetail(7) requests detail.jhtml?id=7.
     */
    @GET("/api/member/bill/detail.jhtml")
    Call<HttpResult<BillsDetailRec>> getBillDetail(@Query("id") int id);

    /**
     * Needs both the bill id and a phase string, and sends both as query parameters.
     */
    @GET("/api/member/bill/unbilledDetail.jhtml")
    Call<HttpResult<UnBillsDetailRec>> getUnbillsDetail(@Query("id") int id, @Query("phase") String phase);
}
