/*
 * Links a web page in a BaseWebViewFragment's WebView to native screens. The page calls
 * JSCallNative with a JSON message, and its actionName picks a task: a login or phone check, user
 * info, location, scan, share, a news page or a cloud page. Answers go back through dispatchToWeb,
 * which posts to the main thread so evaluateJsCallback can run window.webJSBridge.nativeCallJS
 * with the Gson form of a JsEntity. The callbackActionName field is shared state: each incoming
 * message that names a callback replaces it. Every answer except location reads the field when the
 * answer is built. Tasks that need a login or a bound phone first open that screen and go on in
 * its result callback.
 */
package cn.eltetor;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.CloudUrlData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;
import com.dravator.client.bridge.JsEntity;
import com.dravator.client.bridge.data.ShareData;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class AppJsBridge {
    public static final String TAG = "a46";
    public static final String ACTION_NAME = "actionName";
    public static final String CALLBACK_ACTION_NAME = "callbackActionName";
    public static final String PARAMETERS = "parameters";
    public static final String APP_JS_BRIDGE = "appJSBridge";
    public static final String WEB_JS_BRIDGE = "webJSBridge";
    public static final int REQUEST_CODE = 153;

    public final Gson gson;
    public final FragmentActivity activity;
    /**
     * Holds the name of the JS function that receives the next answer. A message without
     * callbackActionName leaves the old value in place, so an answer can go to a callback set by
     * an earlier message.
     */
    public String callbackActionName;
    public final BaseWebViewFragment fragment;
    /**
     * Methods marked with JavascriptInterface run on a WebView background thread, not the main
     * thread. This handler moves WebView calls and fragment UI work onto the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * requireActivity throws if the fragment is not attached, so the bridge must be built after
     * the fragment is attached.
     */
    public AppJsBridge(BaseWebViewFragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragment = fragment;
        this.gson = new Gson();
    }


    /**
     * Gson turns this into the location answer, so the field names latitude and longitude become
     * the JSON keys the page reads.
     */
    public static class LocationParams {
        public double latitude;
        public double longitude;

        public LocationParams() {
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Gson serialises this as the user-info answer, and its four field names are the JSON keys
     * sent to the page.
     */
    public static class UserInfoParams2 {

        /**
         * 用户名
         */
        public String userName;
        /**
         * 昵称
         */
        public String nickName;

        /**
         * 用户id
         */
        public String userId;

        /**
         * 手机号
         */
        public String phone;

        public UserInfoParams2() {
        }

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Runs on the WebView's bridge thread. The input must be a JSON object: JsonParser throws on
     * malformed text, and getAsJsonObject throws on an array or a primitive, so the error leaves
     * this method. An empty string returns at once. An object with no actionName, or an empty one,
     * is ignored.
     */
    @JavascriptInterface
    public void JSCallNative(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        if (jsonObject.has(ACTION_NAME)) {
            String actionName = jsonObject.get(ACTION_NAME).getAsString();
            if (TextUtils.isEmpty(actionName)) {
                return;
            }
            // The callback name is stored before the switch, because the asynchronous answers
            // built below read the field later instead of taking it as a parameter.
            JsonElement jsonElement = jsonObject.get(CALLBACK_ACTION_NAME);
            if (jsonElement != null) {
                this.callbackActionName = jsonElement.getAsString();
            }

            switch (actionName) {
                // No user id opens login. An id without a bound phone opens the bind screen, and
                // its result callback loads the user info whatever result code comes back. An id
                // with a phone loads the user info directly.
                case "getXWMUserInfo":
                    if (UserInfoManager.getInstance().hasId()) {
                        if (UserInfoManager.getInstance().hasPhoneAndId()) {
                            loadXwmUserInfo();
                        } else {
                            RouteMeta routeMeta = RouteNavigator.buildPostcardByPath("/me/bindPhone", null);
                            Intent intent = new Intent(activity, routeMeta.getDestination());
                            GhostActivityLauncher.INSTANCE.startForResult(activity, intent, null, new Function2<Integer, Intent, Unit>() {
                                @Override
                                public Unit invoke(Integer resultCode, Intent data) {
                                    loadXwmUserAfterBind(AppJsBridge.this);
                                    return null;
                                }
                            });
                        }
                    } else {
                        RouteNavigator.openLogin(activity);
                    }
                    break;
                case "openMedia":
                    JsonElement content = jsonObject.get(PARAMETERS);
                    if (null != content) {
                        RouteNavigator.openMediaDetailById(activity, content.getAsString());
                    }
                    break;
                case "getUserInfo":
                    if (UserInfoManager.getInstance().hasId()) {
                        // The audited user name fills both userName and nickName. If no user bean
                        // is stored, nothing is sent and the page gets no answer.
                        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                        if (userInfoBean != null) {
                            sendUserInfo(userInfoBean.getId()
                                    , userInfoBean.getUsernameAudited()
                                    , userInfoBean.getUsernameAudited()
                                    , userInfoBean.getPhone());
                        }
                    } else {
                        RouteNavigator.openLogin(activity);
                    }
                    break;
                case "skipCloudPage":
                    // The whole message is parsed again as a typed JsEntity, so its parameters
                    // become a CloudUrlData. Missing parameters give null, and skipToCloudPage
                    // handles that.
                    Type cloudUrlType = new TypeToken<JsEntity<CloudUrlData>>() {
                    }.getType();
                    skipToCloudPage(((JsEntity<CloudUrlData>) gson.fromJson(json, cloudUrlType)).getParameters());
                    break;

                case "scan":
                    // js请求扫一扫
                    mainHandler.post(fragment::jsBridgeScan);
                    break;

                // Copies siteId, id, contentId and contentType, when present, to the top level and
                // nests the full object under "data" before parsing. For example,
                // {"id":5,"siteId":2,"title":"t"} becomes {"siteId":2,"id":5,"data":{...}}. If
                // parameters is a string and not an object, new JSONObject throws, and the catch
                // only prints the error.
                case "openNewsDetail":
                    JsonElement newsJson = jsonObject.get(PARAMETERS);
                    if (newsJson != null) {
                        try {
                            JSONObject root = new JSONObject();
                            JSONObject newsObject = new JSONObject(newsJson.toString());
                            if (newsObject.has("siteId")) {
                                root.put("siteId", newsObject.get("siteId"));
                            }
                            if (newsObject.has("id")) {
                                root.put("id", newsObject.get("id"));
                            }
                            if (newsObject.has("contentId")) {
                                root.put("contentId", newsObject.get("contentId"));
                            }
                            if (newsObject.has("contentType")) {
                                root.put("contentType", newsObject.get("contentType"));
                            }
                            root.put("data", newsObject);

                            NewsItemBean detail = NewsResponseParser.parseNewsItem(root);
                            // A news item that cannot be parsed ends the whole call silently.
                            if (detail == null) {
                                return;
                            }
                            AudioBean audioItemBean = new AudioBean();
                            audioItemBean.setFromType(2);
                            audioItemBean.setChannelId(detail.getChannelId());
                            RouteNavigator.openNewsItemWithAudio(activity, detail, audioItemBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "location":
                    requestLocation();
                    break;
                case "share":
                    Type type = new TypeToken<JsEntity<ShareData>>() {
                    }.getType();
                    JsEntity<?> entity = gson.fromJson(json, type);
                    // Sharing opens UI through the fragment, so it is posted to the main thread.
                    // The entity is parsed here first, on the bridge thread.
                    mainHandler.post(() -> shareContent(entity));
                    break;

                default:
                    break;
            }
        }
    }

    // 给前端
    public void sendLocation(double latitude, double longitude) {
        sendLocation(callbackActionName, latitude, longitude);
    }

    /**
     * The callback name comes in as a parameter so requestLocation can answer the callback that
     * was current when it asked. An empty name drops the answer.
     */
    private void sendLocation(String callbackName, double latitude, double longitude) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        final JsEntity<LocationParams> jsEntity = new JsEntity<>();
        jsEntity.setActionName(callbackName);
        LocationParams locationParams = new LocationParams();
        locationParams.setLatitude(latitude);
        locationParams.setLongitude(longitude);
        jsEntity.setParameters(locationParams);
        dispatchToWeb(jsEntity);
    }

    /**
     * Sends the scanned text as the parameters under the callback name current at this moment. An
     * empty name drops the result.
     */
    public void onScanResult(String result) {
        if (TextUtils.isEmpty(callbackActionName)) {
            return;
        }
        final JsEntity<String> jsEntity = new JsEntity<>();
        jsEntity.setActionName(callbackActionName);
        jsEntity.setParameters(result);
        dispatchToWeb(jsEntity);
    }

    public void sendUserInfo(String userId, String userName, String nickName, String phone) {
        if (TextUtils.isEmpty(callbackActionName)) {
            return;
        }
        final JsEntity<UserInfoParams2> jsEntity = new JsEntity<>();
        jsEntity.setActionName(callbackActionName);
        UserInfoParams2 userInfoParams = new UserInfoParams2();
        userInfoParams.setNickName(nickName);
        userInfoParams.setUserName(userName);
        userInfoParams.setUserId(userId);
        userInfoParams.setPhone(phone);
        jsEntity.setParameters(userInfoParams);
        dispatchToWeb(jsEntity);
    }

    /**
     * Every answer to the page passes through here. Posting keeps evaluateJavascript on the main
     * thread, which WebView requires.
     */
    public void dispatchToWeb(JsEntity<?> entity) {
        mainHandler.post(() -> evaluateJsCallback(entity));
    }


    public void requestLocation() {
        // Captured before the asynchronous lookup, so a later message that changes
        // callbackActionName does not reroute this answer.
        final String callbackName = callbackActionName;
        LocationHelper.INSTANCE.getLocation(activity, new Function3<Double, Double, AddressInfo, Unit>() {
            @Override
            public Unit invoke(Double latitude, Double longitude, AddressInfo addressInfo) {
                // A latitude of 0 sends (0, 0). Any other value sends the pair as received, for
                // example (30.5, 114.3).
                if (0 == latitude) {
                    sendLocation(callbackName, 0, 0);
                } else {
                    sendLocation(callbackName, latitude, longitude);
                }
                return null;
            }
        });
    }

    /**
     * Request failures are only logged. The page gets no answer.
     */
    public static void onRequestError(Throwable throwable) throws Exception {
        Logger2.error(throwable.getMessage());
    }

    public final void loadXwmUserInfo() {
        BaseParam param = new BaseParam();
        // The request runs on the io scheduler, and the result is delivered on the main thread.
        // Success goes to handleXwmUserResponse and errors go to onRequestError.
        RetrofitManager.getInstance().createService(CityApi.class)
                .getCultureLoginInfo(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(AppJsBridge::onRequestComplete)
                .subscribe(this::handleXwmUserResponse, AppJsBridge::onRequestError);
    }

    public final void shareContent(final JsEntity<?> jsEntity) {
        // The cast assumes the entity was parsed with ShareData parameters, as the "share" case
        // does.
        fragment.jsBridgeShare((ShareData) jsEntity.getParameters());
    }


    public static void loadXwmUserAfterBind(AppJsBridge jsBridge) {
        jsBridge.loadXwmUserInfo();
    }

    /**
     * Only a successful response reaches the page, and it is labelled with the callback name
     * current when the response arrives. A failure shows the server's msg as a toast and sends
     * nothing to the page.
     */
    public final void handleXwmUserResponse(XwmUserResponse xwmUserResponse) throws Exception {
        if (xwmUserResponse.isSuccess()) {
            final JsEntity<XwmUserResponse> jsEntity = new JsEntity<>();
            jsEntity.setParameters(xwmUserResponse);
            jsEntity.setActionName(this.callbackActionName);
            dispatchToWeb(jsEntity);
        } else {
            ToastUtils2.showToastText(xwmUserResponse.msg);
        }
    }

    public static void onRequestComplete() throws Exception {

    }

    /**
     * 调用js
     */
    public final void evaluateJsCallback(JsEntity<?> jsEntity) {
        Gson gson = new Gson();
        String params = gson.toJson(jsEntity);
        String callback = "javascript:window." + AppJsBridge.WEB_JS_BRIDGE + ".nativeCallJS(" + params + ")";
        fragment.webView.evaluateJavascript(callback, null);
    }

    public final void skipToCloudPage(CloudUrlData cloudUrlData) {
        // A null CloudUrlData gives a null url, which reaches openUrl and stops there.
        final String url = cloudUrlData == null ? null : cloudUrlData.getUrl();
        // 积分商城需要先绑定手机号
        if (url != null && url.contains("h5-integral-mall")) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                openUrl(url);
            } else {
                RouteMeta routeMeta = RouteNavigator.buildPostcardByPath("/me/bindPhone", null);
                Intent intent = new Intent(activity, routeMeta.getDestination());
                // The result callback opens the url whatever code the bind screen returns.
                GhostActivityLauncher.INSTANCE.startForResult(activity, intent, null, new Function2<Integer, Intent, Unit>() {
                    @Override
                    public Unit invoke(Integer resultCode, Intent data) {
                        openUrlAfterBind(AppJsBridge.this, url);
                        return null;
                    }
                });
            }
        } else {
            openUrl(url);
        }
    }

    public static void openUrlAfterBind(AppJsBridge jsBridge, String url) {
        jsBridge.openUrl(url);
    }

    /**
     * Empty or null urls are ignored. The AppFeatureSwitches flag chooses between the O2O client
     * activity, which gets the url under KEY_O2O_URL, and the plain web page opener.
     */
    public final void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 跳转到O2O
        if (AppFeatureSwitches.isRemoveXinYiCloudSdk()) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_O2O_URL", url);
            RouteNavigator.navigateWithBundle("/core/activity/O2OClientActivity", bundle);
        } else {
            RouteNavigator.openWebUrlSimple(activity, url);
        }

    }
}
