/*
 * Builds the script that hands a native result back to a web page. The request's
 * callbackActionName and the converted data go into one JSON object, which is passed to
 * window.xhAppJSBridge.nativeCallJS inside a javascript: URL.
 */
package net.dravator.jssdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the page function named by the call's "callbackActionName": the result goes to
 * window.xhAppJSBridge.nativeCallJS as {actionName, parameters}.
 */
public class JsDefaultCallback implements JsCallback2 {
    private static final Gson GSON = new Gson();

    public final String callbackActionName;

    public JsDefaultCallback(JSONObject request) {
        // A null request or an absent key leaves the name empty, and the page is still called,
        // with an empty actionName.
        this.callbackActionName = request == null ? "" : request.optString("callbackActionName");
    }

    @Override
    public String getCallbackJsAction(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("actionName", callbackActionName);
        answer.add("parameters", toJson(data));
        return "javascript:window.xhAppJSBridge.nativeCallJS(" + answer + ")";
    }

    private static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        // org.json values are parsed again from their text, because Gson reflection would write
        // out their internal fields instead of the JSON they hold.
        if (data instanceof JSONObject || data instanceof JSONArray) {
            return JsonParser.parseString(data.toString());
        }
        return GSON.toJsonTree(data);
    }
}
