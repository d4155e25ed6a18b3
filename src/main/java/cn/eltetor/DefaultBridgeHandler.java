package cn.eltetor;

/**
 * The bridge's handler for messages that name no handler: it answers that nothing handled them.
 */
public class DefaultBridgeHandler implements BridgeHandler {

    @Override
    public void handle(String data, BridgeCallback2 function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
