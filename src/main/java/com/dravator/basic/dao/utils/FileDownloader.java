/*
 * Downloads a URL into a file in a given directory, either blocking the caller (downloadSync) or
 * on a new thread with listener callbacks (download, then downloadInBackground). Both paths
 * resolve the file through resolveInDirectory and return an existing file without touching the
 * network. A 200 response is streamed to disk in 1024-byte chunks, and the file is deleted if an
 * IOException occurs after it was opened. In the asynchronous path every listener call is posted
 * to mainHandler, so onStart, onProgress and onSuccess or onFailure run on the main thread in the
 * order they were posted. Static helpers derive a file name from a URL and locate a public
 * download folder.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;

public class FileDownloader {

    public static final String TAG = "FileDownloader";
    public final Context context;
    /**
     * Bound to the main looper at construction, so callbacks posted from the download thread run
     * on the UI thread whichever thread created this object.
     */
    public final Handler mainHandler;

    public FileDownloader(Context context) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getFileNameFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "URL is null or empty.");
            return null;
        }
        try {
            URL parsedUrl = new URL(url);
            String urlPath = parsedUrl.getPath();
            if (urlPath == null || urlPath.isEmpty()) {
                Log.w(TAG, "URL path is null or empty.");
                return null;
            }
            int lastSlashIndex = urlPath.lastIndexOf('/');
            String fileName = urlPath.substring(lastSlashIndex + 1);
            if (fileName.isEmpty() || fileName.equals("/")) {
                Log.w(TAG, "URL ends with '/', using default file name.");
                return "default_file_" + new Date().getTime();
            }
            try {
                // Percent escapes are decoded. If the charset were unsupported, the catch would
                // return the raw segment instead.
                return URLDecoder.decode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "Error decoding URL: " + e.getMessage());
                return fileName;
            }

        } catch (Exception e) {
            // MalformedURLException ends here as null. So does the IllegalArgumentException that
            // URLDecoder throws for a bad escape such as "%zz", because the inner catch handles
            // only UnsupportedEncodingException.
            Log.e(TAG, "Error parsing URL: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns at once. Each call starts its own thread, and results arrive only through the
     * listener on the main thread.
     */
    public void download(final String urlString, final String directoryPath, final String filename, final DownloadListener2 listener) {
        new Thread(() -> downloadInBackground(listener, directoryPath, filename, urlString)).start();
    }

    /**
     * Blocking variant that returns the file on HTTP 200 or when it already exists, and null on
     * any other status or on an IOException. It does network I/O on the calling thread, which
     * Android refuses on the main thread.
     */
    public File downloadSync(String urlString, String directoryPath, String filename) {
        File partialFile = null;
        try {
            File directory = new File(directoryPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File outputFile = resolveInDirectory(directory, filename);
            // An existing file of that name is returned with no size or freshness check, so the
            // file name alone decides whether a download happens.
            if (outputFile.exists()) {
                return outputFile;
            }
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.connect();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                // Marked for cleanup just before the stream is opened. A failure during the copy
                // then deletes the truncated file; otherwise the existence check above would later
                // return it as complete.
                partialFile = outputFile;
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                byte[] data = new byte[1024];
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                }

                outputStream.close();
                inputStream.close();
                connection.disconnect();
                Log.e(TAG, "Download succeed: " + urlString);
                return outputFile;
            } else {
                // Any status other than 200, such as 206 or 404, gives null, and no file is
                // created.
                Log.e(TAG, "HTTP 错误: " + connection.getResponseCode());
                connection.disconnect();
                return null;
            }
        } catch (IOException e) {
            Log.e(TAG, "Download error: ", e);
            if (partialFile != null) partialFile.delete();
            return null;
        }
    }


    /**
     * Rejects names that leave the directory after canonicalization, for example "../x", by
     * throwing an IOException. Both download paths handle it like any other I/O failure.
     */
    private static File resolveInDirectory(File directory, String filename) throws IOException {
        File outputFile = new File(directory, filename);
        String basePath = directory.getCanonicalPath();
        // The trailing separator makes the prefix test match whole directory names. For base
        // "/d/dl", a resolved "/d/dl2/x" starts with "/d/dl" but not with "/d/dl/", so it is
        // rejected.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!outputFile.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + filename);
        }
        return outputFile;
    }

    public File getDownloadDir(String folderName) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), folderName);
        // mkdirs also returns false when the folder already exists, so the log line also appears
        // when the folder is already there. The folder is returned either way, even if creation
        // really failed.
        if (!folder.mkdirs()) {
            Log.e(TAG, "Directory not created");
        }
        return folder;
    }

    /**
     * True only for MEDIA_MOUNTED. A read-only mount reports a different state and counts as not
     * mounted.
     */
    public boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public final void downloadInBackground(DownloadListener2 listener, String directoryPath, String filename, String urlString) {
        // Posted before any I/O, so the listener sees onStart first. Later posts go to the same
        // main-thread queue and keep their order.
        mainHandler.post(listener::onStart);
        File partialFile = null;
        try {
            File directory = new File(directoryPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File outputFile = resolveInDirectory(directory, filename);
            if (outputFile.exists()) {
                // 文件已存在，直接返回成功并返回文件
                mainHandler.post(() -> deliverCachedFile(listener, outputFile));
                return;
            }
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.connect();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                partialFile = outputFile;
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                // getContentLength returns -1 when the length is unknown, which turns off the
                // progress calculation below.
                int totalBytes = connection.getContentLength();
                long downloadedBytes = 0;
                byte[] data = new byte[1024];
                int count;

                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                    downloadedBytes += count;
                    // 长度未知时不计算进度
                    if (totalBytes > 0) {
                        // downloadedBytes is a long, so the product cannot overflow; 30,000,000
                        // bytes times 100 would exceed the int range. Example: with totalBytes
                        // 2048 the value is 50 after the first 1024-byte chunk and 100 after the
                        // second. One post is made per chunk, so the same percentage can be
                        // delivered several times.
                        int progress = (int) (downloadedBytes * 100 / totalBytes);
                        mainHandler.post(() -> deliverProgress(listener, progress));
                    }
                }

                outputStream.close();
                inputStream.close();
                // Posted only after both streams are closed, so the file is complete when
                // onSuccess runs.
                mainHandler.post(() -> deliverDownloadedFile(listener, outputFile));

            } else {
                // The response code is read again inside the posted task, on the main thread.
                mainHandler.post(() -> deliverHttpError(listener, connection));
            }

            connection.disconnect();
        } catch (IOException e) {
            // A MalformedURLException and the IOException from resolveInDirectory also land here.
            // The file is deleted only if it had been opened for writing, so a cached file
            // returned earlier is never removed.
            Log.e(TAG, "Download error: ", e);
            if (partialFile != null) partialFile.delete();
            mainHandler.post(() -> deliverException(listener, e));
        }
    }

    /**
     * The deliver helpers run inside the Runnables posted to mainHandler, so each listener method
     * is called on the main thread.
     */
    public static void deliverCachedFile(DownloadListener2 listener, File outputFile) {
        // 文件已经下载过，返回文件
        listener.onSuccess(outputFile);
    }

    public static void deliverProgress(DownloadListener2 listener, int progress) {
        // 更新下载进度
        listener.onProgress(progress);
    }

    public static void deliverDownloadedFile(DownloadListener2 listener, File outputFile) {
        // 下载完成，返回下载的文件
        listener.onSuccess(outputFile);
    }

    public static void deliverHttpError(DownloadListener2 listener, HttpURLConnection connection) {
        // 下载失败，返回错误信息
        try {
            // Reading the code can itself throw; in that case the failure message is sent without
            // a number.
            listener.onFailure("HTTP 错误: " + connection.getResponseCode());
        } catch (IOException e) {
            listener.onFailure("HTTP 错误: ");
        }
    }

    public static void deliverException(DownloadListener2 listener, IOException e) {
        // 下载失败，返回错误信息
        listener.onFailure("下载失败: " + e.getMessage());
    }


    /**
     * Callback contract for download: onStart, then zero or more onProgress percentages, then
     * onSuccess or onFailure.
     */
    public interface DownloadListener2 {
        void onStart();

        void onSuccess(File file);

        void onFailure(String error);

        void onProgress(int progress);
    }
}
