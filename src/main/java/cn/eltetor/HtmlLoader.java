package cn.eltetor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks whether a page answers before it is opened (the agreement and privacy pages have a
 * fallback address): the callback hears, on the main thread, true when the address gives a
 * successful reply and false when it fails or answers with an error.
 */
public final class HtmlLoader {

    public interface LoadCallback {
        void onResult(boolean hasLoad);
    }

    private HtmlLoader() {
    }

    public static void checkUrl(String url, LoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).head().build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onResult(false));
            return;
        }
        RetrofitManager.getInstance().okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> callback.onResult(false));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean available = response.isSuccessful();
                response.close();
                main.post(() -> callback.onResult(available));
            }
        });
    }
}
