package unnamed;

/**
 * A request handed to a RequestExecutor. No executor exists in the app, so it carries nothing yet.
 */
public class ApiRequest {
}
