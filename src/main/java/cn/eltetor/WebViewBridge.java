package cn.eltetor;

/**
 * What a bridge web view offers the app: send data to the page's default handler, with or without
 * a callback for the page's answer.
 */
public interface WebViewBridge {
    void send(String data);

    void sendWithCallback(String data, BridgeCallback2 callback);
}
