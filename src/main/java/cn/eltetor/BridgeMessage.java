/*
 * Holds one bridge message as five optional string fields and converts between it and JSON. toJson
 * writes one object for sending to the page, and parseList reads the page's queue, an array of
 * such objects, into a list in the same order. The key constants are used in both directions, so
 * renaming one changes writing and reading alike.
 */
package cn.eltetor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the WebViewJavascriptBridge protocol, as JSON: a call (handlerName, data,
 * callbackId) or an answer (responseId, responseData).
 */
public class BridgeMessage {

    public static final String CALLBACK_ID = "callbackId";
    public static final String RESPONSE_ID = "responseId";
    public static final String RESPONSE_DATA = "responseData";
    public static final String DATA = "data";
    public static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * A null field is left out of the object, because JSONObject.put with a null value removes the
     * key. A call therefore carries no responseId, and an answer no handlerName, unless they were
     * set.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(CALLBACK_ID, callbackId);
            json.put(DATA, data);
            json.put(HANDLER_NAME, handlerName);
            json.put(RESPONSE_DATA, responseData);
            json.put(RESPONSE_ID, responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The messages of the page's queue (a JSON array of message objects); fields the page left out
     * stay null.
     */
    public static List<BridgeMessage> parseList(String json) throws JSONException {
        List<BridgeMessage> list = new ArrayList<>();
        // Throws JSONException when the text is not a JSON array or an element is not an object,
        // so one bad element fails the whole queue.
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            BridgeMessage m = new BridgeMessage();
            // getString turns a non-string value, such as a numeric callbackId, into its text; a
            // key that is absent leaves the field null.
            m.setHandlerName(object.has(HANDLER_NAME) ? object.getString(HANDLER_NAME) : null);
            m.setCallbackId(object.has(CALLBACK_ID) ? object.getString(CALLBACK_ID) : null);
            m.setResponseData(object.has(RESPONSE_DATA) ? object.getString(RESPONSE_DATA) : null);
            m.setResponseId(object.has(RESPONSE_ID) ? object.getString(RESPONSE_ID) : null);
            m.setData(object.has(DATA) ? object.getString(DATA) : null);
            list.add(m);
        }
        return list;
    }
}
