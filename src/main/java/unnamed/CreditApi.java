/*
 * Retrofit calls of the settings screen. uploadAvatar puts its params map into the URL query and
 * sends each parts entry as a named multipart part.
 */
package unnamed;

import com.cytarix.money.module.user.model.rec.UserInfoRec;
import com.valnoza.network.entity.HttpResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * The settings screen's calls: the user's info and the avatar upload.
 */
public interface CreditApi {

    /**
     * Same path and HttpResult wrapper as CreditApiService.getUserInfo.
     */
    @GET("/api/member/userInfo.jhtml")
    Call<HttpResult<UserInfoRec>> getUserInfo();

    @Multipart
    @POST("/api/member/uploadAvatar.jhtml")
    Call<ApiResult> uploadAvatar(@QueryMap Map<String, String> params, @PartMap Map<String, RequestBody> parts);
}
