package cn.eltetor;

/**
 * Handles a message that the page sends to a handler name registered on the bridge web view, and
 * answers through the callback.
 */
public interface BridgeHandler {
    void handle(String data, BridgeCallback2 function);
}
