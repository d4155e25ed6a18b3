/*
 * Each public entry builds the request address and hands it to exchange: the lottery entry only
 * adds phone, while the mall and entry ones go through signed. exchange sends a GET on the shared
 * client without blocking. Its callback runs on an OkHttp thread, and show posts the resulting
 * toast to the activity's UI thread. Nothing is returned, so the outcome reaches the user only as
 * that toast.
 */
package com.dravator.client.auto;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.eltetor.AppFeatureSwitches;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Redeems what a staff member scans: a prize voucher, an integral-mall order or an event entry.
 * The scanned exchange address is called with the redeeming staff member's phone (and, for the
 * mall and entries, the app's key with a signature over the values and the secret); the server's
 * message is shown.
 */
public final class ExchangeUtil {
    /**
     * One client for every call, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private ExchangeUtil() {
    }

    public static void exchangeLottery(Activity activity, String url, String phone) {
        exchange(activity, Uri.parse(url).buildUpon().appendQueryParameter("phone", phone).build());
    }

    public static void exchangeIntegralGoods(Activity activity, String url, String phone, String appKey, String appSecret) {
        exchange(activity, signed(url, phone, appKey, appSecret));
    }

    public static void exchangeEntry(Activity activity, String url, String phone, String appKey, String appSecret) {
        exchange(activity, signed(url, phone, appKey, appSecret));
    }

    private static Uri signed(String url, String phone, String appKey, String appSecret) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Uri uri = Uri.parse(url);
        List<String> values = new ArrayList<>();
        // getQueryParameterNames gives each name once and getQueryParameter its first value, so a
        // repeated name adds only one value to the signature.
        for (String name : uri.getQueryParameterNames()) {
            values.add(uri.getQueryParameter(name));
        }
        values.add(phone);
        values.add(appKey);
        values.add(timestamp);
        // String order makes the signature independent of the order of parameters: query x=b&y=a,
        // phone 5, appKey k and timestamp 7 sort to 5,7,a,b,k and merge into 57abk.
        Collections.sort(values);
        StringBuilder merged = new StringBuilder();
        for (String value : values) {
            merged.append(value);
        }
        // The secret goes into the hashed string last; it is not added to the address, which
        // carries only phone, appKey, timestamp and signature.
        merged.append(appSecret);
        return uri.buildUpon()
                .appendQueryParameter("phone", phone)
                .appendQueryParameter("appKey", appKey)
                .appendQueryParameter("timestamp", timestamp)
                .appendQueryParameter("signature", AppFeatureSwitches.hashPassword(merged.toString()))
                .build();
    }

    private static void exchange(Activity activity, Uri uri) {
        Request request = new Request.Builder().url(uri.toString()).get().build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                show(activity, "核销失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays the failure text unless the body yields a message or the status is
                // successful.
                String message = "核销失败";
                // try-with-resources closes the response and its body on every path.
                try (Response r = response) {
                    if (r.body() != null) {
                        JSONObject json = new JSONObject(r.body().string());
                        // The "msg" field wins, then "message"; optString gives an empty string
                        // when both are missing.
                        String msg = json.optString("msg", json.optString("message"));
                        if (!TextUtils.isEmpty(msg)) {
                            message = msg;
                        } else if (r.isSuccessful()) {
                            message = "核销成功";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                show(activity, message);
            }
        });
    }

    private static void show(Activity activity, String message) {
        // Toasts must be shown from the UI thread, and this is reached from OkHttp's callback
        // thread.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
