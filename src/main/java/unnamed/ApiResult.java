package unnamed;

/**
 * A response envelope whose data is not read.
 */
public class ApiResult extends ApiResponse<Object> {
}
