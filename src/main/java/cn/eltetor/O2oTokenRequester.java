/*
 * Routes URLs into the O2O client screen through ARouter, resolving some of them on the server
 * first. tryOpenUrlFull checks markers in the URL (preview=1, nory=1 to nory=4), login and phone
 * state, and a feature switch. From these it opens directly, sends the user to log in or bind a
 * phone and then retries, or hands off to a web page route. fetchO2OUrlAndOpen and
 * fetchDuiBaUrlAndOpen ask the server for a replacement URL and fall back to the given one on a
 * bad response or error; they then either pass it to a UrlCallback or open it. buildAutoLoginUrl
 * signs parameters locally, and fetchO2oToken only forwards a token response.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.DuiBaLoginParams;
import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OLoginParams;
import com.dravator.basic.dao.model.others.O2OUrlData;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.client.ClientUtils;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class O2oTokenRequester {

    /**
     * A null or empty URL opens nothing. Without a NavCallback the route starts with ARouter's
     * default navigation; with one, it starts from the given context with both transition
     * animations set to 0 and the callback notified.
     */
    public static void openO2OClient(Context context, String o2oUrl, NavCallback navCallback, PageInfoBean pageInfoBean, boolean needLogin) {
        if (TextUtils.isEmpty(o2oUrl)) {
            return;
        }
        Postcard postcard = ARouter.getInstance()
                .build("/core/activity/O2OClientActivity")
                .withParcelable("page_info", pageInfoBean)
                .withString("KEY_O2O_URL", o2oUrl)
                .withBoolean("KEY_JUDGE", needLogin);
        if (navCallback == null) {
            postcard.navigation();
        } else {
            postcard.withTransition(0, 0).navigation(context, navCallback);
        }
    }

    /**
     * 构建云平台免登录URL（不发起请求）。
     *
     * @param autoLoginParams 免登录参数
     * @return 构建好的URL；参数为null时返回空字符串
     */
    public static String buildAutoLoginUrl(AutoLoginParams autoLoginParams) {
        if (autoLoginParams == null) {
            return "";
        }
        O2OLoginParams o2ov2LoginParams = new O2OLoginParams();
        o2ov2LoginParams.setApplication(autoLoginParams.getApplication());
        o2ov2LoginParams.setRyredirect(autoLoginParams.getRyredirect());
        // Only application and ryredirect are set here. The signature covers every value getMap()
        // returns, sorted as strings and joined with no separator, so values "b" and "a" sign
        // "ab".
        Map<String, String> oldMap = o2ov2LoginParams.getMap();
        List<String> values = new ArrayList<>(oldMap.values());
        Collections.sort(values);
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value);
        }
        String signature = PasswordUtils.sign(sb.toString());
        StringBuilder url = new StringBuilder();
        // The query follows the map's own iteration order. ryredirect is URL-encoded as UTF-8 only
        // here, after signing, so the signature is over the raw value. An apiSign entry, if the
        // map has one, is left out of the query even though its value was part of the signed
        // string.
        for (Map.Entry<String, String> entry : oldMap.entrySet()) {
            String key = entry.getKey();
            String v = entry.getValue();
            if ("ryredirect".equals(key)) {
                try {
                    v = URLEncoder.encode(v, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, the raw value is kept.
                    e.printStackTrace();
                }
            }
            if (!"apiSign".equals(key)) {
                // Each pair ends in "&", so the signature parameter can be appended directly,
                // giving for example application=A&ryredirect=R&signature=S.
                url.append(key).append("=").append(v).append("&");
            }
        }
        return "https://mall.example/shopapi/api/ryPlatform/autoLogin?" + url + "signature=" + signature;
    }

    // ======================== openO2OUrl ========================

    public static void openO2OUrl(Context context, String url) {
        // Overloads fill the unused callbacks and page info with null; with no UrlCallback, the
        // result is opened in the O2O client.
        fetchO2OUrlAndOpen(context, url, null, null, null);
    }

    public static void openO2OUrl(Context context, String url, UrlCallback callback) {
        fetchO2OUrlAndOpen(context, url, callback, null, null);
    }

    public static void openO2OUrl(Context context, String url, UrlCallback callbackUrl, NavCallback navCallback) {
        fetchO2OUrlAndOpen(context, url, callbackUrl, navCallback, null);
    }

    /**
     * Sends url as ryredirect and asks the server for a replacement. The inner subscribeOn moves
     * the request to an IO thread, while the outer one makes doOnSubscribe run on the main thread.
     * Results arrive on the main thread, and doFinally runs after the stream ends or is disposed.
     */
    public static void fetchO2OUrlAndOpen(Context context, String url, UrlCallback callbackUrl, NavCallback navCallback, PageInfoBean pageInfoBean) {
        O2OLoginParams o2ov2LoginParams = new O2OLoginParams();
        o2ov2LoginParams.setRyredirect(url);

        RetrofitManager.getInstance().createService(O2oLoginApi.class).getO2OUrl(o2ov2LoginParams.getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> prepareO2oRequest(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishO2oRequest())
                .subscribe(new BaseObserver<O2OUrlData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull O2OUrlData o2OUrlData) {
                        String resultUrl = url;
                        // The server URL replaces the original only when the response reports
                        // success and the URL is non-empty and http or https; otherwise the
                        // original url is kept.
                        if (o2OUrlData.isSuccess() && !TextUtils.isEmpty(o2OUrlData.getUrl()) && URLUtil.isNetworkUrl(o2OUrlData.getUrl())) {
                            resultUrl = o2OUrlData.getUrl();
                        }
                        if (callbackUrl != null) {
                            callbackUrl.onUrlResolved(resultUrl);
                        } else {
                            // Opened with needLogin false, unlike openUrl, which passes true.
                            openO2OClient(context, resultUrl, navCallback, pageInfoBean, false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors fall back to the unchanged url and take the same path as a
                        // rejected response.
                        if (callbackUrl != null) {
                            callbackUrl.onUrlResolved(url);
                        } else {
                            openO2OClient(context, url, navCallback, pageInfoBean, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // ======================== openDuiBaUrl ========================

    public static void openDuiBaUrl(Context context, String url) {
        fetchDuiBaUrlAndOpen(context, url, null);
    }

    /**
     * Same flow as fetchO2OUrlAndOpen but with a dbredirect parameter. A successful non-empty base
     * URL is accepted without the http or https check, and with no UrlCallback the URL is opened
     * through openUrl, which sets needLogin to true.
     */
    public static void fetchDuiBaUrlAndOpen(Context context, String url, UrlCallback callbackUrl) {
        DuiBaLoginParams o2ov2LoginParams = new DuiBaLoginParams();
        o2ov2LoginParams.setDbredirect(url);

        RetrofitManager.getInstance().createService(O2oLoginApi.class).getDuiBaUrl(o2ov2LoginParams.getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> prepareDuiBaRequest(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishDuiBaRequest())
                .subscribe(new BaseObserver<DuiBaUrlData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull DuiBaUrlData duiBaUrlData) {
                        String resultUrl = url;
                        if (duiBaUrlData.isSuccess() && !TextUtils.isEmpty(duiBaUrlData.getBaseUrl())) {
                            resultUrl = duiBaUrlData.getBaseUrl();
                        }
                        if (callbackUrl != null) {
                            callbackUrl.onUrlResolved(resultUrl);
                        } else {
                            openUrl(context, resultUrl);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callbackUrl != null) {
                            callbackUrl.onUrlResolved(url);
                        } else {
                            openUrl(context, url);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // ======================== fetchO2oToken ========================

    public static void fetchO2oToken(O2OBaseParams params, TokenCallback callback) {
        // Sends only the non-null parameters, with the same thread setup as the URL fetches. The
        // callback, if given, receives each response; errors are dropped, so a failed request
        // reaches no callback.
        RetrofitManager.getInstance()
                .createService(CityApi.class)
                .getO2oLoginToken(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> prepareTokenRequest(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishTokenRequest())
                .subscribe(new BaseObserver<O2oTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(O2oTokenResponse o2oLoginTokenResponse) {
                        if (callback != null) {
                            callback.onTokenResult(o2oLoginTokenResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // ======================== 请求开始和结束时的空回调 ========================

    public static void prepareO2oRequest(Disposable d) throws Exception {
    }

    /**
     * This hook and the other prepare and finish methods have empty bodies; each prepare method
     * runs from doOnSubscribe and each finish method from doFinally of its matching request.
     */
    public static void finishO2oRequest() throws Exception {
    }

    public static void prepareDuiBaRequest(Disposable d) throws Exception {
    }

    public static void finishDuiBaRequest() throws Exception {
    }

    public static void prepareTokenRequest(Disposable d) throws Exception {
    }

    public static void finishTokenRequest() throws Exception {
    }

    // ======================== 路由封装 ========================

    public static boolean tryOpenUrl(Context context, String url) {
        // Overloads pass null for the missing NavCallback and page info.
        return tryOpenUrlWithCallback(context, url, null);
    }

    public static boolean tryOpenUrlWithCallback(Context context, String url, NavCallback navCallback) {
        return tryOpenUrlFull(context, url, navCallback, null);
    }

    public static boolean tryOpenUrlFull(Context context, String url, NavCallback navCallback, PageInfoBean pageInfoBean) {
        // Checks run in this order, so preview=1 wins over nory=3: a URL containing both opens the
        // client and returns true.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (!TextUtils.isEmpty(url) && url.contains("preview=1")) {
            openO2OClient(context, url, navCallback, pageInfoBean, false);
            return true;
        } else if (url.contains("nory=3")) {
            return false;
        }
        boolean clientUrl = ClientUtils.isClientUrl(url);
        if (clientUrl) {
            // With the switch on or nory=4 present, the URL is routed to the O2O client by the
            // checks below; otherwise it goes to openWebPageWithNav.
            if (AppFeatureSwitches.isRemoveXinYiCloudSdk() || url.contains("nory=4")) {
                // nory=1 opens without any login check, and nory=2 opens for a user without an id
                // instead of asking them to log in.
                if (url.contains("nory=1")) {
                    openO2OClient(context, url, navCallback, pageInfoBean, false);
                } else if (!UserInfoManager.getInstance().hasId()) {
                    if (url.contains("nory=2")) {
                        openO2OClient(context, url, navCallback, pageInfoBean, false);
                    } else {
                        RouteNavigator.openLoginWithCallback(context, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // After login the whole routing re-runs with the same arguments,
                                // so the id and phone checks are made again.
                                tryOpenUrlFull(context, url, navCallback, pageInfoBean);
                                return null;
                            }
                        });
                    }
                } else if (url.contains("h5-integral-mall") && !UserInfoManager.getInstance().hasPhoneAndId()) {
                    // The integral mall needs a bound phone. From a FragmentActivity the bind page
                    // is started for a result, and routing re-runs once a phone is bound. From
                    // any other context the bind page is only opened and this URL is not retried.
                    if (context instanceof FragmentActivity) {
                        // The bind page's destination class is taken from its route so that an
                        // explicit Intent can be started for a result.
                        RouteMeta routeMeta = RouteNavigator.buildPostcardByPath("/me/bindPhone",
                                null);
                        Intent intent = new Intent(context, routeMeta.getDestination());
                        GhostActivityLauncher.INSTANCE.startForResult((FragmentActivity) context, intent, null,
                                new Function2<Integer, Intent, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer, Intent intentCall) {
                                        // The URL is retried only if a phone and id are now
                                        // present; otherwise the result is ignored.
                                        if (UserInfoManager.getInstance().hasPhoneAndId()) {
                                            tryOpenUrlFull(context, url, navCallback, pageInfoBean);
                                        }
                                        return null;
                                    }
                                });
                    } else {
                        RouteNavigator.navigateTo("/me/bindPhone");
                    }
                } else {
                    // Reaching here means the user has an id and, for an integral-mall URL, a
                    // bound phone; the URL opens with needLogin true.
                    openUrlWithBean(context, url, navCallback, pageInfoBean);
                }
            } else {
                // The web page route is called with the fixed arguments 4, true and false.
                RouteNavigator.openWebPageWithNav(context, 4, url, pageInfoBean, true, false, navCallback);
            }
        }
        // The result only tells whether the URL is a client URL, not whether anything opened: a
        // client URL waiting on login or phone binding still returns true.
        return clientUrl;
    }

    public static void openUrl(Context context, String url) {
        openUrlWithCallback(context, url, null);
    }

    public static void openUrlWithCallback(Context context, String url, NavCallback navCallback) {
        openUrlWithBean(context, url, navCallback, null);
    }

    public static void openUrlWithBean(Context context, String url, NavCallback navCallback, PageInfoBean pageInfoBean) {
        // All openUrl overloads open the client with needLogin true.
        openO2OClient(context, url, navCallback, pageInfoBean, true);
    }

    // ======================== 回调接口 ========================

    public interface UrlCallback {
        /**
         * Called on the main thread with either the server URL or the original one.
         */
        void onUrlResolved(String url);
    }

    public interface TokenCallback {
        /**
         * Called on the main thread for each token response; it is not called on error.
         */
        void onTokenResult(O2oTokenResponse response);
    }
}
