package net.dravator.jssdk;

/**
 * How a bridge call answers its page: the script that hands the result to the page's callback.
 */
public interface JsCallback2 {
    String getCallbackJsAction(Object data);
}
