/*
 * Contract for turning an ApiRequest into an ApiResponse and for checking JSON replies.
 */
package unnamed;

import org.json.JSONException;

public interface RequestExecutor {
    ApiResponse execute(ApiRequest request) throws InterruptedException;

    boolean checkResponse(String json) throws JSONException;
}
