package unnamed;

import com.cytarix.money.module.user.model.ProbeSmsRec;
import com.cytarix.money.module.user.model.rec.AddressRec;
import com.cytarix.money.module.user.model.rec.CommonRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The signed-in user's delivery addresses.
 */
public interface AddressApi {

    @GET("/api/member/address/list.jhtml")
    Call<HttpResult<ListData<AddressRec>>> getAddressList(@Query("pages") int page);

    @FormUrlEncoded
    @POST("/api/member/address/setDefault.jhtml")
    Call<HttpResult> setDefault(@Field("id") int id);

    @FormUrlEncoded
    @POST("/api/member/address/delete.jhtml")
    Call<HttpResult> delete(@Field("id") int id);

    /**
     * Shared settings as code/value pairs (the service phone among them).
     */
    @GET("/api/common/list.jhtml")
    Call<ApiResponse<ListData<CommonRec>>> getCommonList();

    /**
     * Code for the bank card's reserved phone; sign covers the login phone and the channel.
     */
    @FormUrlEncoded
    @POST("/api/member/credit/sendSms.jhtml")
    Call<HttpResult<ProbeSmsRec>> sendSms(@Field("phone") String phone, @Field("channel") String channel, @Field("sign") String sign);

    @GET("/api/member/credit/bindInfo.jhtml")
    Call<HttpResult> getBindInfo(@Query("phone") String phone, @Query("channel") String channel);
}
