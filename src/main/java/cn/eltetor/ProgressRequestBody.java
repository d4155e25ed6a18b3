package cn.eltetor;

import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells its callback how much of it has been written: the bytes so far, the
 * whole length and whether all of it went out. A null callback hears nothing.
 */
public class ProgressRequestBody extends RequestBody {

    public final RequestBody requestBody;
    public final RetrofitManager.ProgressCallback2 progressCallback;

    public ProgressRequestBody(RequestBody requestBody, RetrofitManager.ProgressCallback2 progressCallback) {
        this.requestBody = requestBody;
        this.progressCallback = progressCallback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (progressCallback != null) {
                    progressCallback.onProgress(bytesWritten, total, bytesWritten == total);
                }
            }
        });
        requestBody.writeTo(progressSink);
        progressSink.flush();
    }
}
