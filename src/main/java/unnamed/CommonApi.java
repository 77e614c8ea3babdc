/*
 * Retrofit interface whose methods return a Call that sends nothing until execute or enqueue.
 * @FormUrlEncoded methods send their @Field values as a form body, @Body methods serialize the
 * object with the Retrofit instance's converter, and GET methods put @Query values in the URL.
 * Calls that expect no data use the raw HttpResult.
 */
package unnamed;

import com.cytarix.money.module.login.model.ForgotSub;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.cytarix.money.module.user.model.rec.AddressRec;
import com.cytarix.money.module.user.model.sub.NewAddressSub;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account calls (codes, login, register, password reset) and single-address calls.
 */
public interface CommonApi {

    /**
     * The phone is sent as a form field; the response carries only a status.
     */
    @FormUrlEncoded
    @POST("/api/common/sendCode.jhtml")
    Call<HttpResult> sendVerifyCode(@Field("phone") String phone);

    @POST("/api/login/resetPassword.jhtml")
    Call<HttpResult> resetPassword(@Body ForgotSub sub);

    /**
     * data is true when the phone has an account.
     */
    @GET("/api/login/check.jhtml")
    Call<HttpResult<Boolean>> checkPhone(@Query("phone") String phone);

    /**
     * Login and register both return an OauthTokenMo in data.
     */
    @FormUrlEncoded
    @POST("/api/login/login.jhtml")
    Call<HttpResult<OauthTokenMo>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/login/register.jhtml")
    Call<HttpResult<OauthTokenMo>> register(@Field("phone") String phone, @Field("code") String code,
                                            @Field("password") String password);

    /**
     * The int id becomes a query parameter, so id 7 requests ?id=7.
     */
    @GET("/api/member/address/view.jhtml")
    Call<HttpResult<AddressRec>> getAddress(@Query("id") int id);

    /**
     * data is the new record.
     */
    @POST("/api/member/address/add.jhtml")
    Call<HttpResult<AddressRec>> addAddress(@Body NewAddressSub sub);

    /**
     * Unlike addAddress, this call returns no record in data, only the status.
     */
    @POST("/api/member/address/update.jhtml")
    Call<HttpResult> updateAddress(@Body NewAddressSub sub);
}
