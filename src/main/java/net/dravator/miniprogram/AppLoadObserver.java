/*
 * Handles one MPResponse for a mini program and reports every outcome through the single callback.
 * On success it marks the bean as a preview, caches it as JSON under a key derived from appCode,
 * sends BeanLoaded and then starts loading index.html. That loader's success, progress and error
 * callbacks are turned into DownloadStart, DownloadProgress and AppUrlResult events. A failed
 * response or a stream error sends AppUrlResult carrying appCode.
 */
package net.dravator.miniprogram;

import android.content.Context;

import cn.eltetor.BaseObserver;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.beans.MPResponse;

import org.json.JSONObject;

public final class AppLoadObserver extends BaseObserver<Object> {
    public final Context context;
    public final Function1 callback;
    public final String appCode;

    public AppLoadObserver(Context context, String appCode, Function1 callback) {
        this.callback = callback;
        this.appCode = appCode;
        this.context = context;
    }

    /**
     * The loader's bean argument is only null-checked; the event wraps the bean captured in
     * handleResponse.
     */
    public static final Unit notifyAppLoaded(Function1 callback, MPAppBean bean, MPAppBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(new DownloadStart(bean));
        return Unit.INSTANCE;
    }

    public static final Unit notifyProgress(Function1 callback, double percent) {
        callback.invoke(new DownloadProgress(percent));
        return Unit.INSTANCE;
    }

    /**
     * The loader's message becomes an AppUrlResult, the same event type that failure paths build
     * from appCode.
     */
    public static final Unit notifyError(Function1 callback, String msg) {
        callback.invoke(new AppUrlResult(msg));
        return Unit.INSTANCE;
    }

    @Override
    public final void onError(Throwable e) {
        // Any stream error is reported as AppUrlResult with appCode, and the throwable itself is
        // not passed on.
        Intrinsics.checkNotNullParameter(e, "e");
        this.callback.invoke(new AppUrlResult(this.appCode));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    public final void handleResponse(MPResponse t) {
        try {
            Intrinsics.checkNotNullParameter(t, "t");
            if (t.isSuccess()) {
                MPAppBean bean = t.getObj();
                // The preview flag set here is persisted with the bean and later chooses preview
                // file paths.
                bean.setPreview(true);
                // Stays empty when appCode is null or empty, so the bean is then cached under an
                // empty key.
                String pathKey = "";
                if (!(this.appCode == null || this.appCode.length() == 0)) {
                    // A JSON-form appCode is parsed and only its "code" field feeds the preview
                    // key.
                    if (AppPathUtils.isMicroCodeJson(this.appCode)) {
                        JSONObject jObj = new JSONObject(this.appCode);
                        String code = jObj.optString("code");
                        Intrinsics.checkNotNullExpressionValue(code, "optString(...)");
                        pathKey = AppPathUtils.getPreviewJsonKey(code);
                    } else {
                        String codeWithIndex = AppPathUtils.getAppCodeFromUrl(this.appCode);
                        Intrinsics.checkNotNullParameter(codeWithIndex, "appCodeWithIndex");
                        // Only the part before the first slash is kept, so a result of "abc/2"
                        // gives the key for "abc".
                        if (StringsKt.contains(codeWithIndex, "/", false)) {
                            codeWithIndex = StringsKt.split(codeWithIndex, new String[]{"/"}, false, 0).get(0);
                        }
                        pathKey = AppPathUtils.getJsonKey(codeWithIndex);
                    }
                }
                // The cache write finishes before BeanLoaded is sent.
                PrefsHolder.putString(this.context, pathKey, (new Gson()).toJson(bean));
                this.callback.invoke(new BeanLoaded(bean));
                // Loads the entry page and forwards success, progress and errors to the callback
                MiniProgramLoader.registerCallbacks(this.context, bean, "index.html",
                        (Function1<MPAppBean, Unit>) it -> notifyAppLoaded(callback, bean, it),
                        (Function1<Double, Unit>) percent -> notifyProgress(callback, percent),
                        (Function1<String, Unit>) msg -> notifyError(callback, msg));
                return;
            }
            // A response that is not a success skips caching and loading entirely.
            this.callback.invoke(new AppUrlResult(this.appCode));
        } catch (Throwable e) {
            // Parsing and other failures escape unchanged as unchecked throwables.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onNext(Object t) {
        // Any item that is not an MPResponse throws ClassCastException.
        handleResponse((MPResponse) t);
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
