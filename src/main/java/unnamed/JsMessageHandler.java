package unnamed;

/**
 * JsHandler under another name.
 */
public interface JsMessageHandler extends JsHandler {
}
