package unnamed;

import com.valnoza.network.entity.HttpResult;

/**
 * The same response envelope as HttpResult.
 */
public class ApiResponse<T> extends HttpResult<T> {
}
