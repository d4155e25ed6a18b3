package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.eltetor.BridgeMessage;
import cn.eltetor.WebViewBridge;
import cn.eltetor.Logger2;
import cn.eltetor.DefaultBridgeHandler;
import cn.eltetor.BridgeHandler;
import cn.eltetor.BridgeUtil;
import cn.eltetor.BridgeCallback2;

import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.widget.web.microapp.X5MicroAppWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class X5BridgeWebView extends X5MicroAppWebView implements WebViewBridge {

    @Override
    public void sendWithCallback(String data, BridgeCallback2 callback) {
        // No handler name is set, so the message carries only data and an optional callback id.
        sendInternal(null, data, callback);
    }

    public static final String BRIDGE_SCRIPT_NAME = "WebViewJavascriptBridge.js";

    public final boolean bridgeEnabled;

    /**
     * Maps callback ids to Java callbacks waiting for a reply from the page. Each entry is removed
     * once its reply is handled.
     */
    public Map<String, BridgeCallback2> responseCallbacks = new HashMap<String, BridgeCallback2>();
    public Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    public BridgeHandler defaultHandler = new DefaultBridgeHandler();

    /**
     * While this list is non-null, outgoing messages collect here instead of being evaluated.
     * onPageFinished sets it to null.
     */
    public List<BridgeMessage> startupMessages = new ArrayList<BridgeMessage>();

    /**
     * Raised before each id is built, so every callback id in one view has a distinct counter
     * part.
     */
    public long uniqueId = 0;

    /**
     * 发送数据给js端，不需要回调
     *
     * @param data 需要传给js的数据，可以是String也可以是json等其它类型的格式
     */
    @Override
    public void send(String data) {
        sendWithCallback(data, null);
    }

    /**
     * 调用js端注册的对应方法
     *
     * @param handlerName 即JS端handlerName
     * @param data        需要传给js的数据，可以是String也可以是json等其它类型的格式
     * @param callBack    用于接口js端处理结果回传
     */
    public void callHandler(String handlerName, String data, BridgeCallback2 callBack) {
        sendInternal(handlerName, data, callBack);
    }

    public final void sendInternal(String handlerName, String data, BridgeCallback2 responseCallback) {
        BridgeMessage m = new BridgeMessage();
        // Empty or null data is left unset on the message.
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (responseCallback != null) {
            // The id joins the counter with the thread's CPU time in milliseconds. For example,
            // the third callback at a thread time of 1520 gets "JAVA_CB_3_1520".
            String callbackStr = String.format("JAVA_CB_%s", ++uniqueId + ("_" + SystemClock.currentThreadTimeMillis()));
            responseCallbacks.put(callbackStr, responseCallback);
            m.setCallbackId(callbackStr);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        queueOrDispatch(m);
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessages;
    }

    public void setStartupMessage(List<BridgeMessage> startupMessages) {
        this.startupMessages = startupMessages;
    }

    public final void queueOrDispatch(BridgeMessage message) {
        // Before the first page finishes, messages are only stored here. They would otherwise be
        // evaluated before the bridge script exists.
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchToJs(message);
        }
    }

    /**
     * 设置默认处理js端过来的消息的handler
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public X5BridgeWebView(Context context) {
        super(context);
        bridgeEnabled = true;
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bridgeEnabled = true;
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bridgeEnabled = true;
    }

    /**
     * 注册一个handler,方便JS调用
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, and registering the same name again replaces the earlier
        // handler.
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // The script is loaded before the queued messages are replayed, because dispatchToJs calls
        // into the bridge object that this script provides.
        BridgeUtil.loadLocalJs(webView, BRIDGE_SCRIPT_NAME);
        if (getStartupMessage() != null) {
            for (BridgeMessage m : getStartupMessage()) {
                dispatchToJs(m);
            }
            // With the list now null, later sends skip the queue and dispatch at once.
            setStartupMessage(null);
        }
    }

    /**
     * 处理js端返回的数据
     */
    public void handleResponse(String param) {
        // The callback runs at most once and is then removed. An id with no registered callback is
        // ignored.
        String callbackId = BridgeUtil.getCallbackIdFromReturnUrl(param);
        BridgeCallback2 function = responseCallbacks.get(callbackId);
        String data = BridgeUtil.getDataFromReturnUrl(param);
        if (function != null) {
            function.onCallBack(data);
            responseCallbacks.remove(callbackId);
        }
    }

    /**
     * 处理js端过来的消息
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // URLDecoder throws IllegalArgumentException on a '%' that is not followed by two hex
            // digits. The fallback escapes such a '%' as %25 and '+' as %2B, so they survive
            // decoding. For example, "a%zz+b" becomes "a%25zz%2Bb", which decodes back to
            // "a%zz+b". If the retry also fails, the undecoded URL is used.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            try {
                String escapedUrl = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                String encoderUrl = escapedUrl.replaceAll("\\+", "%2B");
                url = URLDecoder.decode(encoderUrl, "UTF-8");
            } catch (Exception ed) {
                ed.printStackTrace();
            }
        }
        if (url.startsWith("yy://return/")) { // 如果是返回数据
            handleResponse(url);
            return true;
        } else if (url.startsWith("yy://")) {
            flushMessageQueue();
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * js loadurl ret data
     *
     * @param url
     * @param function
     */
    public void evaluateWithCallback(String url, BridgeCallback2 function) {
        this.loadUrl(url);
        // The callback is stored under the name BridgeUtil takes from the URL, which is the key
        // handleResponse looks up when a return URL comes back.
        responseCallbacks.put(BridgeUtil.getFunctionNameFromUrl(url), function);
    }


    /**
     * 刷新消息队列
     */
    public void flushMessageQueue() {
        // Off the main thread this does nothing, and the page's queue stays unfetched.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {

            String url = "javascript:WebViewJavascriptBridge._fetchQueue();";

            evaluateWithCallback(url, new BridgeCallback2() { //回调处理
                @Override
                public void onCallBack(String data) {
                    // deserializeMessage
                    List<BridgeMessage> list = null;
                    try {
                        // If the batch can't be parsed, it is dropped as a whole.
                        list = BridgeMessage.parseList(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (list.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        final BridgeMessage m = list.get(i);
                        String responseId = m.getResponseId();
                        // A responseId marks a reply to a message Java sent. Its entry is removed
                        // even when no callback was found.
                        if (!TextUtils.isEmpty(responseId)) { // 如果请求数据是 有要返回
                            BridgeCallback2 function = responseCallbacks.get(responseId);
                            String responseData = m.getResponseData();
                            if (function != null) {
                                function.onCallBack(responseData);
                            }

                            responseCallbacks.remove(responseId); //删除缓存数据。
                        } else { //没有 responseId  ,要返回数据给JS
                            BridgeCallback2 responseFunction = null; // Java回数据给JS

                            // A callbackId means the page expects an answer. The responder wraps
                            // the handler's result in a message whose responseId is that id and
                            // sends it back through the startup queue or dispatch.
                            final String api = m.getCallbackId();
                            if (!TextUtils.isEmpty(api)) {
                                responseFunction = new BridgeCallback2() {
                                    @Override
                                    public void onCallBack(String data) {
                                        BridgeMessage responseMsg = new BridgeMessage();
                                        responseMsg.setResponseId(api);
                                        responseMsg.setResponseData(data);
                                        queueMessageOn(X5BridgeWebView.this, responseMsg); //要传回js
                                    }
                                };
                            } else {
                                responseFunction = new BridgeCallback2() {
                                    @Override
                                    public void onCallBack(String data) {
                                    }
                                };
                            }
                            BridgeHandler handler;
                            // A name with no registered handler yields null, and the message is
                            // skipped. Messages with no name go to defaultHandler.
                            if (!TextUtils.isEmpty(m.getHandlerName())) {
                                handler = handlers.get(m.getHandlerName());
                            } else {
                                handler = defaultHandler;
                            }
                            Logger2.log("WebViewJavascriptBridge.js", " HandleName:" + m.getHandlerName());

                            if (handler != null) {
                                handler.handle(m.getData(), responseFunction);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * 将消息加入启动队列或直接分发给js
     *
     * @param bridgeMessage 消息详情
     */
    public static void queueMessageOn(X5BridgeWebView webView, BridgeMessage bridgeMessage) {
        webView.queueOrDispatch(bridgeMessage);
    }

    public void dispatchToJs(BridgeMessage message) {
        // escape special characters for json string
        String messageJSON = message.toJson();
        // The JSON goes inside a single-quoted JavaScript string. So backslashes not followed by
        // u, t, r or n are doubled, unescaped double quotes gain a backslash, and single quotes
        // become \' so they cannot close the argument early.
        messageJSON = messageJSON.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        messageJSON = messageJSON.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        messageJSON = messageJSON.replace("'", "\\'");
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", messageJSON);

        // 只在主线程执行js
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateJavascript(javascriptCommand, null);
        }
    }
}
