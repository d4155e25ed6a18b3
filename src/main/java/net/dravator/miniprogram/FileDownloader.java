package net.dravator.miniprogram;

import cn.eltetor.Checks;
import cn.eltetor.DownloadTask;
import cn.eltetor.DownloadUtils;
import cn.eltetor.EventStream;
import cn.eltetor.Func1;
import cn.eltetor.MainSchedulers;
import cn.eltetor.SchedulerProvider;
import cn.eltetor.TransferProgress;
import cn.eltetor.UnitValue;

import io.reactivex.disposables.Disposables;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.File;

/**
 * Downloads a file once and reports progress, success or failure through callback as
 * DownloadResult values.
 */
public abstract class FileDownloader {
    public static void download(String fileUrl, String fileSavePath, String fileSaveName, Func1 callback) {
        Checks.checkParameterNotNull(fileUrl, "fileUrl");
        Checks.checkParameterNotNull(fileSavePath, "fileSavePath");
        Checks.checkParameterNotNull(fileSaveName, "fileSaveName");
        Checks.checkParameterNotNull(callback, "callback");
        DownloadTask task = new DownloadTask(fileUrl, null, fileSaveName, fileSavePath, null, 18, null);
        // A file already at the target path counts as a finished download, so callback gets one
        // DownloadSuccess at once and no network request is made.
        if (DownloadUtils.file(task, null, 1, null).exists()) {
            callback.invoke(new DownloadSuccess(DownloadUtils.file(task, null, 1, null)));
            Checks.checkValueNotNull(Disposables.disposed(), "disposed(...)");
        } else {
            DownloadRequest request = DownloadRequest.INSTANCE;
            EventStream stream = DownloadUtils.download(task, null, 0, 0L, DownloadDispatcher.INSTANCE, null, null, request, null, 183, null)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulers.mainThread());
            Checks.checkValueNotNull(stream, "observeOn(...)");
            // The subscription is not kept, so the caller cannot cancel the download.
            SubscribersKt.subscribeBy(stream,
                    throwable -> onDownloadError(callback, throwable),
                    () -> onDownloadComplete(fileSavePath, fileSaveName, callback),
                    progress -> onProgress(callback, (TransferProgress) progress));
        }
    }

    public static final UnitValue onProgress(Func1 callback, TransferProgress progress) {
        double percent = progress.percent();
        callback.invoke(new PercentProgress(percent));
        return UnitValue.INSTANCE;
    }

    public static final UnitValue onDownloadComplete(String fileSavePath, String fileSaveName, Func1 callback) {
        // Success points at fileSavePath/fileSaveName, which is the same location the existence
        // check looks at.
        File file = new File(fileSavePath, fileSaveName);
        callback.invoke(new DownloadSuccess(file));
        return UnitValue.INSTANCE;
    }

    public static final UnitValue onDownloadError(Func1 callback, Throwable throwable) {
        Checks.checkParameterNotNull(throwable, "throwable");
        callback.invoke(new ErrorState(throwable));
        return UnitValue.INSTANCE;
    }

}
