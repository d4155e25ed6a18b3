package cn.eltetor;

/**
 * The answer channel of one bridge message between the page's WebViewJavascriptBridge and the app:
 * the data goes back to the side that sent the message.
 */
public interface BridgeCallback2 {
    void onCallBack(String data);
}
