package cn.eltetor;

/**
 * Answers a web page's bridge call: the page's callback action, the data for it, and any extra
 * the bridge passes along.
 */
public interface JsCallback {
    void apply(String action, Object data, Object extra);
}
