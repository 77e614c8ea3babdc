/*
 * Retrofit calls of the credit flow: the overall status, evaluation, auth URLs, the dictionary,
 * and a read call with a matching write call for each section (person, work, linkers, more, bank).
 * Every response except getUserInfo uses the ApiResponse wrapper. In multipart calls the query map
 * goes into the URL and each parts entry is sent as a named part with its RequestBody's content
 * type; the other writes serialize one @Body object.
 */
package unnamed;

import com.cytarix.money.module.user.model.DicRec;
import com.cytarix.money.module.user.model.rec.BankRec;
import com.cytarix.money.module.user.model.rec.CreditBankRec;
import com.cytarix.money.module.user.model.rec.CreditLinkerRec;
import com.cytarix.money.module.user.model.rec.CreditMoreRec;
import com.cytarix.money.module.user.model.rec.CreditPersonRec;
import com.cytarix.money.module.user.model.rec.CreditStatusRec;
import com.cytarix.money.module.user.model.rec.CreditUrlRec;
import com.cytarix.money.module.user.model.rec.CreditWorkInfoRec;
import com.cytarix.money.module.user.model.rec.IdCardTimeRec;
import com.cytarix.money.module.user.model.rec.OcrMsgRec;
import com.cytarix.money.module.user.model.rec.UserInfoRec;
import com.cytarix.money.module.user.model.sub.AuthSignSub;
import com.cytarix.money.module.user.model.sub.CreditBankSub;
import com.cytarix.money.module.user.model.sub.CreditLinkerSub;
import com.cytarix.money.module.user.model.sub.CreditMoreSub;
import com.cytarix.money.module.user.model.sub.CreditWorkSub;
import com.cytarix.money.module.user.model.sub.IdCardSyncSub;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 征信接口
 */
public interface CreditApiService {

    /**
     * Unlike the rest of this interface, this call uses HttpResult, on the same path as
     * CreditApi.getUserInfo.
     */
    @GET("/api/member/userInfo.jhtml")
    Call<HttpResult<UserInfoRec>> getUserInfo();

    /**
     * 征信各项状态
     */
    @GET("/api/member/credit/status.jhtml")
    Call<ApiResponse<CreditStatusRec>> getCreditStatus();

    /**
     * 提交评估
     */
    @POST("/api/member/credit/evaluate.jhtml")
    Call<ApiResponse> evaluateCredit();

    /**
     * 运营商认证页面
     */
    @GET("/api/member/credit/creditUrl.jhtml")
    Call<ApiResponse<CreditUrlRec>> getCreditUrl();

    /**
     * Same path as the no-argument getCreditUrl; Retrofit adds ?type= only here, and leaves it out
     * when type is null.
     */
    @GET("/api/member/credit/creditUrl.jhtml")
    Call<ApiResponse<CreditUrlRec>> getCreditUrl(@Query("type") String type);

    /**
     * Same response shape as getCreditUrl, on its own path and with a type query.
     */
    @GET("/api/member/credit/authUrl.jhtml")
    Call<ApiResponse<CreditUrlRec>> getAuthUrl(@Query("type") String type);

    /**
     * 字典，keys 为逗号分隔的 DicKeys
     */
    @GET("/api/member/credit/dictionary.jhtml")
    Call<ApiResponse<DicRec>> getDictionary(@Query("keys") String keys);

    /**
     * Reads the person section, which is written through submitPersonInfo or updatePersonInfo.
     */
    @GET("/api/member/credit/personInfo.jhtml")
    Call<ApiResponse<CreditPersonRec>> getPersonInfo();

    @GET("/api/member/credit/idCardTime.jhtml")
    Call<ApiResponse<IdCardTimeRec>> getIdCardTime();

    /**
     * The IdCardSyncSub is serialized as the request body; data is empty.
     */
    @POST("/api/member/credit/syncIdCard.jhtml")
    Call<ApiResponse> syncIdCard(@Body IdCardSyncSub sub);

    /**
     * The parts map carries the upload; data returns an OcrMsgRec.
     */
    @Multipart
    @POST("/api/member/credit/ocr.jhtml")
    Call<ApiResponse<OcrMsgRec>> uploadOcrMessage(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> parts);

    /**
     * Same shape as updatePersonInfo and a different endpoint; the caller chooses between them.
     */
    @Multipart
    @POST("/api/member/credit/submitPerson.jhtml")
    Call<ApiResponse> submitPersonInfo(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> parts);

    @Multipart
    @POST("/api/member/credit/updatePerson.jhtml")
    Call<ApiResponse> updatePersonInfo(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> parts);

    /**
     * Read side of the work section; saveWorkInfo writes it.
     */
    @GET("/api/member/credit/workInfo.jhtml")
    Call<ApiResponse<CreditWorkInfoRec>> getWorkInfo();

    /**
     * Work fields go as a serialized body, while photos go separately through uploadWorkPhoto.
     */
    @POST("/api/member/credit/saveWork.jhtml")
    Call<ApiResponse> saveWorkInfo(@Body CreditWorkSub sub);

    /**
     * 工作照片上传
     */
    @Multipart
    @POST("/api/member/credit/workPhoto.jhtml")
    Call<ApiResponse> uploadWorkPhoto(@QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> parts);

    /**
     * The linkers come as a list inside ListData.
     */
    @GET("/api/member/credit/linkers.jhtml")
    Call<ApiResponse<ListData<CreditLinkerRec>>> getCreditLinkers();

    /**
     * Writes the linkers that getCreditLinkers reads.
     */
    @POST("/api/member/credit/saveLinkers.jhtml")
    Call<ApiResponse> saveCreditLinkers(@Body CreditLinkerSub sub);

    /**
     * Read and write pair for the more section, which CreditMoreActBinding's screen edits.
     */
    @GET("/api/member/credit/more.jhtml")
    Call<ApiResponse<CreditMoreRec>> getCreditMore();

    @POST("/api/member/credit/saveMore.jhtml")
    Call<ApiResponse> saveCreditMore(@Body CreditMoreSub sub);

    /**
     * Read side of the bank section.
     */
    @GET("/api/member/credit/bankInfo.jhtml")
    Call<ApiResponse<CreditBankRec>> getBankInfo();

    /**
     * Unlike the other writes, this one returns a record, a BankRec, in data.
     */
    @POST("/api/member/credit/submitBank.jhtml")
    Call<ApiResponse<BankRec>> submitBankInfo(@Body CreditBankSub sub);

    /**
     * Sends the signing confirmation as an AuthSignSub body.
     */
    @POST("/api/member/credit/confirmSign.jhtml")
    Call<ApiResponse> confirmAuthSign(@Body AuthSignSub sub);
}
