/*
 * Waits for a cache-write stream for one app file and publishes the result for appId through
 * CallbackRegistry: the preview or normal local file URL on success, or null on error.
 */
package net.dravator.miniprogram;

import android.content.Context;

import cn.eltetor.BaseObserver;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

import net.dravator.miniprogram.beans.MPAppBean;

public final class CacheWriteObserver extends BaseObserver<Object> {
    public final MPAppBean bean;
    public final Context context;
    public final String appId;
    public final String path;

    public CacheWriteObserver(MPAppBean bean, Context context, String appId, String path) {
        this.bean = bean;
        this.context = context;
        this.appId = appId;
        this.path = path;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onNext(Object integer) {
        // Only an emitted value of 1 dispatches a path; any other value is ignored.
        if (((Number) integer).intValue() == 1) {
            // The bean's preview flag picks which directory layout the URL points into.
            String memoryPath = bean.isPreview() ? AppPathUtils.getPreviewFileUrl(context, appId, path) : AppPathUtils.getFileUrl(context, appId, path);
            CallbackRegistry.dispatchResult(appId, memoryPath);
        }
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        // Dispatching null still gives whoever waits on appId an answer.
        CallbackRegistry.dispatchResult(appId, null);
    }

    @Override
    public final void onComplete() {
    }

}
