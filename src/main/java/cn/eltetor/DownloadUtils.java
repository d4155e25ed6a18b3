/*
 * Downloads one DownloadTask as a Flowable of TransferProgress. The caller's Request makes the
 * GET, and the body is copied in chunks of up to 8192 bytes into a ".download" file beside the
 * target. That file is renamed onto the target only after the whole body has been read. Anything
 * thrown inside the emitter lambda ends the stream with onError. With LATEST backpressure, a slow
 * subscriber sees only the newest progress.
 */
package cn.eltetor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads a task's file through the caller's request, reporting progress as it writes; the file
 * is written beside its target and moved into place once complete.
 */
public abstract class DownloadUtils {

    /** Makes the GET for a download. */
    public interface Request {
        Response<ResponseBody> get(String url, Map<String, String> headers) throws Exception;
    }

    public static File file(DownloadTask task) {
        return new File(task.savePath, task.saveName);
    }

    public static Flowable<TransferProgress> download(DownloadTask task, Request request) {
        return Flowable.create(emitter -> {
            // No headers are added; the map is empty for every task.
            Response<ResponseBody> response = request.get(task.url, Collections.emptyMap());
            ResponseBody body = response.body();
            // A non-2xx code or a null body fails before any file is touched.
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("download failed: HTTP " + response.code());
            }
            File target = file(task);
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            File part = new File(target.getPath() + ".download");
            // OkHttp gives -1 when the length is unknown, and every progress then carries that -1
            // as its total.
            long total = body.contentLength();
            long written = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    // Written is the running byte count. For example, a 20000-byte body read in
                    // full buffers emits 8192, 16384, then 20000.
                    emitter.onNext(new TransferProgress(written, total));
                }
            }
            // Runs only after both streams are closed by the try block, so the part file is
            // complete when moved.
            if (!part.renameTo(target)) {
                throw new IllegalStateException("cannot move " + part + " to " + target);
            }
            emitter.onComplete();
        }, BackpressureStrategy.LATEST);
    }
}
