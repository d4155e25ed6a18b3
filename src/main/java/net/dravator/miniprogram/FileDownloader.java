/*
 * Fetches a file to a given directory and name and reports the outcome through the callback as
 * DownloadSuccess, PercentProgress or ErrorState. When the target file already exists, it sends
 * DownloadSuccess at once and starts no network work. Otherwise the download runs on an IO thread
 * and its events are delivered on the Android main thread.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;
import cn.eltetor.DownloadTask;
import io.reactivex.Flowable;
import cn.eltetor.DownloadUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.TransferProgress;

import io.reactivex.disposables.Disposables;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.File;

public abstract class FileDownloader {
    public static void download(String fileUrl, String fileSavePath, String fileSaveName, Function1 callback) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(fileSavePath, "fileSavePath");
        Intrinsics.checkNotNullParameter(fileSaveName, "fileSaveName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        DownloadTask task = new DownloadTask(fileUrl, fileSaveName, fileSavePath);
        // An existing file at the same path counts as done, even if it came from another URL.
        if (DownloadUtils.file(task).exists()) {
            callback.invoke(new DownloadSuccess(DownloadUtils.file(task)));
            // The disposed value is only null-checked and dropped; nothing is returned to cancel.
            Intrinsics.checkNotNullExpressionValue(Disposables.disposed(), "disposed(...)");
        } else {
            // Work runs on the IO scheduler and results come back on the main thread, so the
            // callback may touch views.
            Flowable<TransferProgress> stream = DownloadUtils.download(task, DownloadRequest.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(stream, "observeOn(...)");
            // The handlers are given in the order error, completion, next item.
            SubscribersKt.subscribeBy(stream,
                    throwable -> onDownloadError(callback, throwable),
                    () -> onDownloadComplete(fileSavePath, fileSaveName, callback),
                    progress -> onProgress(callback, progress));
        }
    }

    public static final Unit onProgress(Function1 callback, TransferProgress progress) {
        // The percent is forwarded unchanged; its range is whatever TransferProgress reports.
        double percent = progress.percent();
        callback.invoke(new PercentProgress(percent));
        return Unit.INSTANCE;
    }

    public static final Unit onDownloadComplete(String fileSavePath, String fileSaveName, Function1 callback) {
        // The file is rebuilt from the same directory and name the task was saved under.
        File file = new File(fileSavePath, fileSaveName);
        callback.invoke(new DownloadSuccess(file));
        return Unit.INSTANCE;
    }

    public static final Unit onDownloadError(Function1 callback, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        callback.invoke(new ErrorState(throwable));
        return Unit.INSTANCE;
    }

}
