/*
 * Reports a user action (praise, read, share or comment) to a remote sign API unless a reply
 * stored earlier the same day has status 590 or 591. addIntegralCloud builds a SignLogParam and
 * checks the reply cached in SpCache under a key made from the domain, the action and the shared
 * static activityId. Otherwise it signs the parameter map with encryptParamsValues, AES-encrypts
 * it and sends it through a lazily built Retrofit SignService on an IO thread. The reply arrives
 * on the main thread and is written back under the same key, where the next call's check reads it.
 */
package com.dravator.client.auto;

import android.text.TextUtils;
import android.util.Log;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.annotation.NonNull;
import io.reactivex.rxjava3.core.Observer;

import com.google.gson.Gson;
import cn.eltetor.PasswordUtils;
import com.dravator.client.AesEncryptor;
import com.dravator.client.DateUtils2;
import com.dravator.client.SpCache;
import com.dravator.client.bridge.data.SignLogData;
import com.dravator.client.log.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class SignInAddIntegral {

    /**
     * Shared by all calls and read when building both the request and the cache key; a null or
     * empty value leaves the ACTIVITY_ part off the key.
     */
    public static String activityId;
    /**
     * Built inside the first request that reaches the builder and reused afterwards, so its base
     * URL comes from the isTest of that first request.
     */
    private static Retrofit retrofit;

    public static void addIntegralCloud(String apiDomain, String companyId, String action,
                                        String aesKey, String appKey, String appSecret, boolean isTest) {
        Log.e("SignIn", "addIntegralCloud start");
        if (action != null) {
            SignLogParam params;
            // Only these four actions produce parameters; any other action leaves params null and
            // the method ends without a request or a cache read.
            switch (action) {
                case "praise":
                case "read":
                case "share":
                case "comment":
                    if (TextUtils.equals("praise", action)) {
                        //喜欢事件请求名称叫praise，签名请求名称叫like
                        action = "like";
                    }
                    params = new SignLogParam(appKey, apiDomain, companyId, activityId, action);
                    break;
                default:
                    params = null;
                    break;
            }
            // Example: apiDomain "d", action "praise" and activityId "7" give
            // "d:EVENT_like:ACTIVITY_7", because praise was renamed to like before this line.
            String spKey = apiDomain + ":EVENT_" + action;
            if (!TextUtils.isEmpty(activityId)) {
                spKey += ":ACTIVITY_" + SignInAddIntegral.activityId;
            }

            if (params != null) {
                // localData is null when nothing usable is stored under the key; a zero timestamp
                // is treated the same way, and both fall through to a new request.
                SignLogData localData = new Gson().fromJson(SpCache.getInstance().prefs.getString(spKey, ""), SignLogData.class);
                if (localData != null && localData.getTimeStamp() != 0) {
                    long localTimeStamp = localData.getTimeStamp();
                    String localDate = DateUtils2.formatDate(localTimeStamp);
                    String currentDate = DateUtils2.formatDate(System.currentTimeMillis());
                    // Compares formatted dates, so a reply stored on an earlier day never blocks
                    // the request, whatever its status.
                    if (TextUtils.equals(localDate, currentDate)) {
                        int status = localData.status;
                        // Only these two statuses stop the call; any other stored status on the
                        // same day still sends again.
                        if (590 == status || 591 == status) {
                            Log.e("SignIn", "complete: " + localData);
                            return;
                        }
                    }
                }
                // the key is reassigned above, so the callback needs its own copy
                String finalSpKey = spKey;
                // Everything inside flatMap runs on the IO scheduler chosen below, including the
                // lazy Retrofit build.
                Flowable.just(params).flatMap(new Function<SignLogParam, Publisher<SignLogData>>() {
                    @Override
                    public Publisher<SignLogData> apply(SignLogParam signLogParam) {
                        HashMap<String, String> map = signLogParam.getMap();
                        ArrayList<String> values = new ArrayList<>();
                        // HashMap iteration order is unspecified, but encryptParamsValues sorts
                        // the values, so the signature does not depend on it.
                        for (String key : map.keySet()) {
                            values.add(map.get(key));
                        }
                        values.add(appSecret);
                        String sign = encryptParamsValues(values);
                        // Added after signing, so the signature is not among the values it covers.
                        map.put("signature", sign);
                        Map<String, String> params = new HashMap<>();
                        // The signed map travels only as encrypted JSON under data, with appKey
                        // sent unencrypted beside it.
                        params.put("data", AesEncryptor.encrypt(new Gson().toJson(map), aesKey));
                        params.put("appKey", appKey);
                        Log.e("SignIn", "params: " + params);
                        // The client built here gives the whole call and the connect step ten
                        // seconds each and logs full bodies through Logger.info.
                        if (retrofit == null) {
                            retrofit = new Retrofit.Builder()
                                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .client(new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS)
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .addInterceptor(new HttpLoggingInterceptor(Logger::info).setLevel(HttpLoggingInterceptor.Level.BODY))
                                            .build())
                                    .baseUrl(getBaseUrl(isTest)).build();
                        }
                        return retrofit.create(SignInAddIntegral.SignService.class).acceptLog(params);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .subscribe(new Observer<SignLogData>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            // Failures are only logged and nothing is cached, so the next call for
                            // this key sends again.
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.e("SignIn", "onError: " + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(@NonNull SignLogData response) {
                                Log.e("SignIn", "response: " + response);
                                // Storing the whole reply, timestamp and status included, is what
                                // lets the same-day check above skip later calls.
                                SpCache.getInstance().putValue(finalSpKey, new Gson().toJson(response));
                            }
                        });
            }
        }
    }

    /**
     * Sorts the caller's list in place, joins the values without separators and hashes the result.
     * For example ["b", "a", "s"] becomes "abs" before hashing, so the secret's position depends
     * only on its text order.
     */
    public static String encryptParamsValues(final List<String> values) {
        if (!values.isEmpty()) {
            Collections.sort(values);
        }
        StringBuilder merged = new StringBuilder();
        for (String s : values) {
            merged.append(s);
        }
        return PasswordUtils.md5(merged.toString());
    }

    /**
     * Chooses between two fixed hosts; true selects the test host.
     */
    private static String getBaseUrl(boolean isDebug) {
        String baseUrl = "https://signapi.";
        if (isDebug) {
            baseUrl = baseUrl + "platform.test.example";
        } else {
            baseUrl = baseUrl + "service.example";

        }
        return baseUrl;
    }

    /**
     * The query map carries only data and appKey, and Gson parses each reply into SignLogData.
     */
    public interface SignService{
        // 增加积分接口
        @GET("/signapi/third/log/acceptLog")
        Flowable<SignLogData> acceptLog(@QueryMap Map<String, String> params);
    }
}
