// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.alibaba.sdk.android.oss.model.UploadRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * A client of one endpoint. Uploads run on a worker thread, copy the file into
 * filesDir/oss/<bucket>/<object key>, report progress as they copy, and end with the callback.
 */
public class OSSClient implements OSS {
    private static final int BUFFER = 64 * 1024;

    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        int threads = configuration == null ? 5 : Math.max(1, configuration.getMaxConcurrentRequest());
        this.executor = Executors.newFixedThreadPool(threads);
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return upload(request, PutObjectResult::new, callback);
    }

    @Override
    public OSSAsyncTask<ResumableUploadResult> asyncResumableUpload(ResumableUploadRequest request,
            OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        return upload(request, ResumableUploadResult::new, callback);
    }

    @Override
    public OSSAsyncTask<CompleteMultipartUploadResult> asyncMultipartUpload(MultipartUploadRequest request,
            OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        return upload(request, CompleteMultipartUploadResult::new, callback);
    }

    private <Q extends UploadRequest<?>, R extends OSSResult> OSSAsyncTask<R> upload(Q request, Supplier<R> results,
            OSSCompletedCallback<? super Q, R> callback) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            File target = new File(new File(new File(context.getFilesDir(), "oss"), request.getBucketName()),
                    request.getObjectKey());
            try {
                store(request, target);
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException("upload failed: " + e.getMessage(), e), null);
                }
                throw e;
            }
            R result = results.get();
            result.setStatusCode(200);
            result.setLocation(target.toURI().toString());
            if (callback != null) {
                callback.onSuccess(request, result);
            }
            return result;
        }));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void store(UploadRequest request, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        long total;
        InputStream in;
        if (request.getUploadUri() != null) {
            in = context.getContentResolver().openInputStream(request.getUploadUri());
            if (in == null) {
                throw new IOException("can't read " + request.getUploadUri());
            }
            total = -1;
        } else {
            File source = new File(request.getUploadFilePath());
            total = source.length();
            in = new FileInputStream(source);
        }
        OSSProgressCallback progress = request.getProgressCallback();
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[BUFFER];
            long done = 0;
            int n;
            while ((n = input.read(buffer)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new IOException("upload cancelled");
                }
                out.write(buffer, 0, n);
                done += n;
                if (progress != null) {
                    progress.onProgress(request, done, total < 0 ? done : total);
                }
            }
        }
    }
}
