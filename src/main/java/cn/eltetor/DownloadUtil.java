/*
 * Downloads files and videos over HTTP through one shared OkHttp client. downloadFile streams a
 * URL into a given directory under a temp-prefixed name and renames it when done, calling the
 * listener on OkHttp's callback thread. startDownload allows only one video download at a time,
 * gated by the downloading flag and tracked through currentCall so cancel() can stop it. It picks
 * the MediaStore writer on API 29+ and a plain file writer below; both post progress and results
 * to the main thread. Each video path ends in clearState, which reopens the gate.
 */
package cn.eltetor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载工具类
 * 支持视频/文件下载，包含MediaStore API适配
 */
public class DownloadUtil {
    public static final String TAG = "DownloadUtil";
    public static DownloadUtil instance = null;
    
    // 下载状态管理（用于视频下载）
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    /**
     * Call of the running video download: set in startDownload, cleared by clearState, read by
     * cancel. It is volatile so a cancel() on another thread sees the latest call.
     */
    public volatile Call currentCall = null;
    
    // 通用OkHttpClient实例
    public final OkHttpClient client = new OkHttpClient();

    /**
     * 获取单例实例
     * @return DownloadUtil实例
     */
    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * 下载文件
     * @param url 下载地址
     * @param Ftype 保存目录
     * @param listener 下载回调
     */
    public void downloadFile(String url, String Ftype, final DownloadListener2 listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        
        // The call is enqueued asynchronously, so these callbacks run on OkHttp's worker thread
        // and call the listener there, not on the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status counts as failure. The response is closed here because the
                // try/finally below, which closes the streams, is never reached on this path.
                if (!response.isSuccessful()) {
                    response.close();
                    if (listener != null) {
                        listener.onFailure();
                    }
                    return;
                }
                String saveDir = ensureDirectory(Ftype);
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    long total = response.body().contentLength();
                    long current = 0;

                    // Bytes go to a temp-prefixed name first. For example, .../b.apk is written as
                    // tempb.apk and renamed to b.apk only after the whole body is read, so a
                    // partial download never sits under the final name.
                    File file = new File(saveDir, tempNameFromUrl(url));
                    fileOutputStream = new FileOutputStream(file);

                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                        current += len;
                        // Percent of bytes read so far over the Content-Length, computed in float
                        // before the cast. For example, 512 of 2048 bytes gives 25.
                        int progress = (int) (current * 1.0f / total * 100);
                        
                        if (listener != null) {
                            listener.onProgress(progress, current, total);
                        }
                    }
                    fileOutputStream.flush();
                    File saveFile = new File(saveDir, fileNameFromUrl(url));
                    file.renameTo(saveFile);
                    
                    if (listener != null) {
                        listener.onSuccess(saveFile);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onFailure();
                    }
                } finally {
                    // Both streams are closed whether the loop finished or threw. Close errors are
                    // swallowed so they cannot replace the outcome already reported.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            // 忽略关闭异常
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            // 忽略关闭异常
                        }
                    }
                }
            }
        });
    }

    /**
     * 开始下载（视频下载专用）
     * @param url 视频URL
     * @param listener 下载回调
     * @return 是否成功开始下载
     */
    public boolean startDownload(String url, DownloadListener2 listener) {
        // 原子操作：检查并设置下载状态
        if (!downloading.compareAndSet(false, true)) {
            // Another video download already holds the flag, so no request is made. The toast is
            // posted to the main looper so it is shown on the main thread whatever thread called
            // this.
            Log.w(TAG, "Gallery download already in progress");
            new Handler(Looper.getMainLooper()).post(() -> showAlreadyDownloading());
            return false;
        }
        
        // Every listener callback of this download is posted through this handler, so progress,
        // success and failure all reach the listener on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).build();
        // The call is stored before it is enqueued, so cancel() can reach it as soon as it exists.
        currentCall = client.newCall(request);
        
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The gate is reopened first on every failure, cancelled or not. A cancelled call
                // only logs and tells the listener nothing.
                clearState();
                if (call.isCanceled()) {
                    Log.d(TAG, "Gallery download cancelled");
                } else {
                    Log.e(TAG, "Gallery download failed: " + e.getMessage());
                    if (listener != null) {
                        mainHandler.post(() -> listener.onFailure());
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // cancel() may land after the headers arrive. In that case the response is closed
                // and the state reset, with no callback to the listener.
                if (call.isCanceled()) {
                    response.close();
                    clearState();
                    return;
                }
                
                if (!response.isSuccessful()) {
                    response.close();
                    clearState();
                    Log.e(TAG, "Gallery download failed: HTTP " + response.code());
                    if (listener != null) {
                        mainHandler.post(() -> listener.onFailure());
                    }
                    return;
                }

                // API 29+ 使用MediaStore
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Both writers take ownership of the response from here. They close its stream
                    // and call clearState in their finally blocks, so onResponse does no cleanup
                    // of its own.
                    saveViaMediaStore(call, response, url, listener, mainHandler);
                } else {
                    saveToExternalStorage(call, response, url, listener, mainHandler);
                }
            }
        });
        
        // true only means the request was queued; the outcome arrives later through the listener.
        return true;
    }

    /**
     * Writer used below API 29. It stores the body in the public Movies/CityMedia folder through
     * plain file APIs: first to a timestamped temp file, then renamed over the target. It then
     * asks the media scanner to index the file, and success is reported only from the scan
     * callback.
     */
    public final void saveToExternalStorage(Call call, Response response, final String videoUrl,
                                       final DownloadListener2 listener, final Handler mainHandler) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File tmpFile = null;
        
        try {
            File moviesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "CityMedia");
            
            if (!moviesDir.exists()) {
                if (!moviesDir.mkdirs()) {
                    throw new IOException("Failed to create directory: " + moviesDir.getAbsolutePath());
                }
            }

            String fileName = ensureMp4Name(videoUrl);
            // For example, for .../clip.mp4?x=1 the data is written to temp_<millis>_clip.mp4 and
            // later renamed to clip.mp4.
            tmpFile = new File(moviesDir, "temp_" + System.currentTimeMillis() + "_" + fileName);
            File targetFile = new File(moviesDir, fileName);

            // An existing file with the same name is removed up front so the rename below can take
            // its place. A failed rename throws and is handled by the catch.
            if (targetFile.exists()) {
                targetFile.delete();
            }

            inputStream = response.body().byteStream();
            outputStream = new FileOutputStream(tmpFile);

            long contentLength = response.body().contentLength();
            long downloadedBytes = 0;
            byte[] buffer = new byte[8192];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Cancellation is checked once per buffer, so cancel() stops the copy within one 8
                // KB chunk. The exception thrown here goes to the catch, which deletes the temp
                // file and stays silent because the call is cancelled.
                if (call.isCanceled()) {
                    throw new IOException("Download cancelled");
                }

                outputStream.write(buffer, 0, bytesRead);
                downloadedBytes += bytesRead;

                // Integer percent computed in long, e.g. 3,000,000 of 12,000,000 bytes gives 25.
                // The value is -1 whenever contentLength is not positive.
                int progress = contentLength > 0 ? (int) ((downloadedBytes * 100) / contentLength) : -1;
                if (listener != null) {
                    // A runnable is posted for every chunk read, so a large file queues many
                    // main-thread messages.
                    mainHandler.post(new DownloadProgressTask(call, listener, progress, downloadedBytes, contentLength));
                }
            }

            outputStream.flush();
            // Closed and set to null before the rename so all bytes are on disk under the temp
            // name, and the finally's closeQuietly skips it.
            outputStream.close();
            outputStream = null;

            if (tmpFile.renameTo(targetFile)) {
                // The scan completes asynchronously; onMediaScanned then posts onSuccess unless
                // the call was cancelled. clearState in the finally runs once scanFile returns, so
                // the gate can reopen before the scan callback fires.
                MediaScannerConnection.scanFile(
                        ActivityUtils.getContext(),
                        new String[]{targetFile.getAbsolutePath()},
                        new String[]{"video/mp4"},
                        (path, uri) -> onMediaScanned(call, listener, mainHandler, targetFile, path, uri));
            } else {
                throw new IOException("Failed to rename file to: " + targetFile.getAbsolutePath());
            }

        } catch (Exception e) {
            Log.e(TAG, "Direct file download error: " + e.getMessage());
            if (tmpFile != null && tmpFile.exists()) {
                tmpFile.delete();
            }
            // A cancelled download is cleaned up silently; any other error is reported once, on
            // the main thread.
            if (!call.isCanceled() && listener != null) {
                mainHandler.post(() -> notifyFailure(listener));
            }
        } finally {
            // The finally runs on success and on every error, so the downloading flag is reset
            // however this method exits.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            clearState();
        }
    }

    /**
     * Writer used on API 29+. It inserts a pending video row under Movies/CityMedia, streams the
     * body into it through the ContentResolver, then clears IS_PENDING. On any error the inserted
     * row is deleted, so no half-written entry remains.
     */
    public final void saveViaMediaStore(Call call, Response response, final String videoUrl,
                                   final DownloadListener2 listener, final Handler mainHandler) {
        String fileName = ensureMp4Name(videoUrl);
        ContentResolver resolver = ActivityUtils.getContext().getContentResolver();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        Uri uri = null;

        try {
            inputStream = response.body().byteStream();

            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/CityMedia");
            // IS_PENDING=1 hides the item from other apps until it is set back to 0 after the copy
            // finishes.
            values.put(MediaStore.Video.Media.IS_PENDING, 1);

            // insert can return null; the check below turns that into an IOException so the catch
            // handles it like any other error.
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            if (uri == null) {
                throw new IOException("Failed to create MediaStore entry");
            }

            outputStream = resolver.openOutputStream(uri);

            if (outputStream == null) {
                throw new IOException("Failed to open output stream");
            }

            long contentLength = response.body().contentLength();
            long downloadedBytes = 0;
            byte[] buffer = new byte[8192];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                if (call.isCanceled()) {
                    throw new IOException("Download cancelled");
                }

                outputStream.write(buffer, 0, bytesRead);
                downloadedBytes += bytesRead;

                // Same percent rule as the direct writer: -1 when the length is unknown, otherwise
                // e.g. 25 for a quarter of the bytes.
                int progress = contentLength > 0 ? (int) ((downloadedBytes * 100) / contentLength) : -1;
                if (listener != null) {
                    mainHandler.post(new MediaStoreProgressTask(call, listener, progress, downloadedBytes, contentLength));
                }
            }

            outputStream.flush();

            // The same ContentValues object is cleared and reused, so the update changes only
            // IS_PENDING.
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);

            // The File given to onSuccess is built from the relative Movies/CityMedia path plus
            // the name, not an absolute path. The content Uri is not passed on.
            final File file = new File(Environment.DIRECTORY_MOVIES + "/CityMedia", fileName);
            // Posted so onSuccess runs on the main thread. It is skipped if cancel() arrived in
            // the meantime.
            mainHandler.post(() -> notifyCompleteIfActive(call, listener, file));

        } catch (Exception e) {
            Log.e(TAG, "MediaStore download error: " + e.getMessage());
            // uri is non-null only once a row was inserted, so the delete touches only the row
            // this call created. Delete errors are ignored.
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            // notifyFailureIfActive checks cancellation and a null listener on the main thread, so
            // a cancelled download ends without a callback.
            mainHandler.post(() -> notifyFailureIfActive(call, listener));
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            clearState();
        }
    }

    /**
     * Takes the last path segment, strips any query string and appends .mp4 unless the name
     * already ends in it (case-insensitive). For example, .../v/clip?id=7 gives clip.mp4 and
     * .../A.MP4 stays A.MP4. An empty or null URL gets video_<millis>.mp4.
     */
    public final String ensureMp4Name(String url) {
        if (TextUtils.isEmpty(url)) {
            return "video_" + System.currentTimeMillis() + ".mp4";
        }
        String name = url.substring(url.lastIndexOf("/") + 1);
        if (name.contains("?")) {
            name = name.substring(0, name.indexOf("?"));
        }
        if (!name.toLowerCase().endsWith(".mp4")) {
            name = name + ".mp4";
        }
        return name;
    }

    /**
     * 判断文件是否已下载
     * @param url 文件URL
     * @param Ftype 保存目录
     * @return 是否已存在
     */
    public static boolean isDownloaded(String url, String Ftype) {
        // Checks only for Ftype/<last URL segment>. The tempNameFromUrl file that downloadFile
        // writes before renaming does not count.
        File saveFile = new File(Ftype + File.separator + fileNameFromUrl(url));
        return saveFile.exists();
    }

    /**
     * 获取文件名
     * @param url 文件URL
     * @return 文件名
     */
    public static String fileNameFromUrl(String url) {
        // Returns everything after the last '/', query included. With no '/' the whole string is
        // returned, because lastIndexOf gives -1 and +1 makes 0. An empty or null URL gives an
        // empty name.
        return TextUtils.isEmpty(url) ? "" : url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 获取临时文件名
     * @param url 文件URL
     * @return 临时文件名
     */
    public static String tempNameFromUrl(String url) {
        // Same segment with a plain temp prefix, e.g. .../b.zip becomes tempb.zip. downloadFile
        // writes to this name before renaming.
        return TextUtils.isEmpty(url) ? "" : "temp" + url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 确保目录存在
     * @param directory 目录路径
     * @return 目录的绝对路径
     * @throws IOException IO异常
     */
    public String ensureDirectory(String directory) throws IOException {
        File mediaStorageDir = new File(directory);
        // mkdirs also creates missing parent folders. The returned path is absolute even when the
        // input is relative.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getAbsolutePath();
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Only the current startDownload call can be cancelled; downloadFile calls are not
        // tracked. The download's own callbacks, not this method, reset the state.
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
            Log.d(TAG, "Gallery download cancelled");
        }
    }

    /**
     * 检查是否正在下载
     * @return 是否正在下载
     */
    public boolean isDownloading() {
        return downloading.get();
    }

    // ==================== 辅助方法 ====================

    public final void clearState() {
        // Reopens the startDownload gate and drops the call reference, after which cancel() does
        // nothing until the next download starts.
        downloading.set(false);
        currentCall = null;
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // 忽略
            }
        }
    }

    public static void showAlreadyDownloading() {
        ToastUtils2.show("已有任务正在下载，请稍后再试");
    }

    /**
     * Drops progress that arrives after cancel(). The listener must be non-null here because there
     * is no null check.
     */
    public static void notifyProgress(Call call, DownloadListener2 listener, int progress, long downloaded, long total) {
        if (!call.isCanceled()) {
            listener.onProgress(progress, downloaded, total);
        }
    }

    public static void notifyProgressIfActive(Call call, DownloadListener2 listener, int progress, long downloaded, long total) {
        if (!call.isCanceled()) {
            listener.onProgress(progress, downloaded, total);
        }
    }

    /**
     * Unlike the IfActive variants it checks neither cancellation nor null; onMediaScanned checks
     * both before posting this.
     */
    public static void notifySuccess(DownloadListener2 listener, File file) {
        listener.onSuccess(file);
    }

    public static void notifyCompleteIfActive(Call call, DownloadListener2 listener, File file) {
        if (!call.isCanceled() && listener != null) {
            listener.onSuccess(file);
        }
    }

    /**
     * No checks here; its caller in saveToExternalStorage tests cancellation and the listener
     * before posting it.
     */
    public static void notifyFailure(DownloadListener2 listener) {
        listener.onFailure();
    }

    public static void notifyFailureIfActive(Call call, DownloadListener2 listener) {
        if (!call.isCanceled() && listener != null) {
            listener.onFailure();
        }
    }

    /**
     * Reaches the listener only through mainHandler, so onSuccess runs on the main thread like
     * progress does.
     */
    public static void onMediaScanned(Call call, DownloadListener2 listener, Handler mainHandler, File targetFile, String path, Uri uri) {
        Log.d(TAG, "Media scanned: " + path + " -> " + uri);
        if (!call.isCanceled() && listener != null) {
            mainHandler.post(() -> notifySuccess(listener, targetFile));
        }
    }

    // 直接文件下载的进度回调入口
    public static void deliverProgress(Call call, DownloadListener2 listener, int progress, long downloaded, long total) {
        notifyProgress(call, listener, progress, downloaded, total);
    }

    // MediaStore下载的进度回调入口
    public static void deliverProgressIfActive(Call call, DownloadListener2 listener, int progress, long downloaded, long total) {
        notifyProgressIfActive(call, listener, progress, downloaded, total);
    }

    /**
     * This and the next two methods are static forwarders to instance methods, taking the instance
     * as an explicit argument.
     */
    public static void resetState(DownloadUtil util) {
        util.clearState();
    }

    public static void runMediaStoreSave(DownloadUtil util, Call call, Response response, String videoUrl,
                                         DownloadListener2 listener, Handler mainHandler) {
        util.saveViaMediaStore(call, response, videoUrl, listener, mainHandler);
    }

    public static void runDirectSave(DownloadUtil util, Call call, Response response, String videoUrl,
                                     DownloadListener2 listener, Handler mainHandler) {
        util.saveToExternalStorage(call, response, videoUrl, listener, mainHandler);
    }

    /**
     * 下载监听接口
     */
    public interface DownloadListener2 {
        /**
         * progress is a percent; in the video paths it is -1 when the size is unknown. total is
         * the Content-Length as reported by OkHttp.
         */
        void onProgress(int progress, long downloaded, long total);
        void onSuccess(File file);
        /**
         * Carries no cause; the video paths only log the error message.
         */
        void onFailure();
    }
}
