package cn.eltetor;

import okhttp3.Call;

/**
 * Hands one progress step of a download saved through the media store to its listener on the main thread, unless the
 * download was cancelled meanwhile.
 */
public class MediaStoreProgressTask implements Runnable {

    private final Call call;
    private final DownloadUtil.DownloadListener2 listener;
    private final int progress;
    private final long downloaded;
    private final long total;

    public MediaStoreProgressTask(Call call, DownloadUtil.DownloadListener2 listener, int progress, long downloaded, long total) {
        this.call = call;
        this.listener = listener;
        this.progress = progress;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        DownloadUtil.notifyProgressIfActive(call, listener, progress, downloaded, total);
    }
}
