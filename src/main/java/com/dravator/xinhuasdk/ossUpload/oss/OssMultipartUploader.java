/*
 * Uploads one local file or content URI to OSS as a multipart upload. It reports the outcome
 * through an UploadCallback and progress through an UploadProgressListener. The constructor fills
 * blank parts of the given config from the default config. upload calls prepareClient to derive
 * the endpoint and get a cached client, resolves the bucket and object key from the config's
 * creators, and starts an asynchronous task. The completion callback then builds an OssResult from
 * the upload info, the config and the request.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.OssConfig;
import cn.eltetor.OssConfigManager;
import cn.eltetor.UploadCallback;
import cn.eltetor.UploadProgressListener;
import cn.eltetor.UploadUriUtils;
import cn.eltetor.Uploader;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

import java.io.File;

/**
 * @Description 功能描述: 实现多块并发上传文件
 */
public class OssMultipartUploader implements Uploader<OssUploadInfo> {

    public Context context;
    /**
     * After initConfig this is either the caller's own object, changed in place, or the default
     * config itself.
     */
    public OssConfig config;
    public OssConfig defaultConfig;
    public UploadProgressListener listener;
    public UploadCallback callback;
    public OSS ossClient;
    /**
     * Holds only the most recent upload; each upload call replaces it.
     */
    public OSSAsyncTask uploadTask;
    /**
     * Set by the latest prepareClient call; upload copies it into a local variable for its own
     * request.
     */
    private String clientEndPoint;

    /**
     * Passing null makes initConfig fall back to the default config.
     */
    public OssMultipartUploader(Context context) {
        this(context, null);
    }

    public OssMultipartUploader(Context context, OssConfig config) {
        this.context = context;
        initConfig(config);
    }

    @Override
    public void setProgressListener(UploadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUploadCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void upload(OssUploadInfo uploadInfo) {
        // Runs before the checks below, so with a null uploadInfo it falls back to the config
        // endpoint.
        prepareClient(uploadInfo);
        // These early returns invoke no callback at all, so the caller receives neither onPrepare
        // nor onFailure.
        if (ossClient == null || uploadInfo == null || TextUtils.isEmpty(uploadInfo.getLocalPath())) {
            // 上传的数据无效，oss客户端无效 ，上传信息无效,都需要及早返回
            return;
        }

        // Both names come from the config's creators applied to the local path. A missing creator
        // or a null result ends the upload silently.
        String bucketName = config != null && config.getBucketNameCreator() != null
                ? config.getBucketNameCreator().create(uploadInfo.getLocalPath()) : null;
        String objectKey = config != null && config.getObjectKeyCreator() != null
                ? config.getObjectKeyCreator().create(uploadInfo.getLocalPath()) : null;
        if (bucketName == null || objectKey == null) {
            return;
        }
        // Held in a local variable so the completion callbacks report this request's endpoint,
        // even if a later upload on this instance runs prepareClient again.
        String resultEndPoint = clientEndPoint;
        String filePath = uploadInfo.getLocalPath();
        MultipartUploadRequest multipartUploadRequest;
        // A content URI is handed to the request as a Uri; any other string is used as a file
        // path.
        if (UploadUriUtils.isContentUri(filePath)) {
            multipartUploadRequest = new MultipartUploadRequest<>(bucketName, objectKey,
                    UploadUriUtils.toUri(filePath));
        } else {
            multipartUploadRequest = new MultipartUploadRequest<>(bucketName, objectKey, filePath);
        }

        // onPrepare runs before the task is created and onStart after asyncMultipartUpload
        // returns. Each reads the callback field at that moment.
        if (callback != null) {
            callback.onPrepare();
        }
        multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {

            // Kept per request and starts at 0, so an event that rounds to 0 percent is never
            // reported.
            private int lastProgress = 0;

            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                if (getListener(OssMultipartUploader.this) != null) {
                    // Uses float division, then scales by 100: 512 of 2048 bytes gives 0.25, which
                    // becomes 25. With both sizes 0 the division is NaN, which casts to 0 and is
                    // not reported.
                    int progress = (int) (100.0 * ((float) currentSize / totalSize));
                    // Only a rise is forwarded, so repeated or lower values are dropped.
                    if (progress != lastProgress && progress > lastProgress) {
                        getListener(OssMultipartUploader.this).onProgress(progress);
                        lastProgress = progress;
                    }
                }
            }
        });

        uploadTask = ossClient.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {

            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                // With no callback set, the result is dropped and uploadInfo gets no net URL.
                if (getCallback(OssMultipartUploader.this) != null && request != null) {
                    // With endpoint E, bucket b and key dir/a.jpg the URL is E/b/dir/a.jpg,
                    // because File.separator is a slash on Android.
                    String ossResultUrl = resultEndPoint + File.separator + request.getBucketName()
                            + File.separator + request.getObjectKey();// 上传成功，回调的url为该链接
                    // Written into uploadInfo first and read back for the result, so the caller's
                    // upload info also carries the URL afterwards.
                    uploadInfo.setNetUrl(ossResultUrl);
                    OssResult ossResult = new OssResult();
                    ossResult.setTaskId(uploadInfo.getTaskId());
                    ossResult.setCompleteResultUrl(uploadInfo.getNetUrl());
                    ossResult.setLocalUrl(uploadInfo.getLocalPath());
                    ossResult.setOssAccessId(config.getAccessId());
                    ossResult.setOssAccessKey(config.getAccessKey());
                    ossResult.setOssEndPoint(resultEndPoint);
                    ossResult.setOssBucketName(request.getBucketName());
                    ossResult.setOssObjectKey(request.getObjectKey());
                    getCallback(OssMultipartUploader.this).onSuccess(ossResult);
                }
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                if (getCallback(OssMultipartUploader.this) != null && request != null) {
                    OssResult ossResult = new OssResult();
                    ossResult.setTaskId(uploadInfo.getTaskId());
                    // On failure the result URL is whatever net URL uploadInfo already held; no
                    // URL is built here.
                    ossResult.setCompleteResultUrl(uploadInfo.getNetUrl());
                    ossResult.setLocalUrl(uploadInfo.getLocalPath());
                    ossResult.setOssAccessId(config.getAccessId());
                    ossResult.setOssAccessKey(config.getAccessKey());
                    ossResult.setOssEndPoint(resultEndPoint);
                    ossResult.setOssBucketName(request.getBucketName());
                    ossResult.setOssObjectKey(request.getObjectKey());
                    getCallback(OssMultipartUploader.this).onFailure(ossResult);
                }
            }
        });
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void pause() {
    }

    public static UploadProgressListener getListener(OssMultipartUploader uploader) {
        return uploader.listener;
    }

    public static UploadCallback getCallback(OssMultipartUploader uploader) {
        return uploader.callback;
    }


    /**
     * Fills each null or empty field of this.config from the default config, one field at a time.
     * For example, a config with only an endpoint keeps it and takes id, key and creators from the
     * default. The setters act on the object passed in, so the caller's config is changed. When
     * config is null, this.config is the default itself and the values are copied onto themselves.
     */
    public void initConfig(OssConfig config) {
        this.config = config;
        defaultConfig = OssConfigManager.getDefaultConfig();
        if (this.config == null) {
            this.config = defaultConfig;
        }
        if (this.config != null) {
            if (defaultConfig != null && TextUtils.isEmpty(this.config.getAccessId())) {
                this.config.setAccessId(defaultConfig.getAccessId());
            }
            if (defaultConfig != null && TextUtils.isEmpty(this.config.getAccessKey())) {
                this.config.setAccessKey(defaultConfig.getAccessKey());
            }
            if (defaultConfig != null && TextUtils.isEmpty(this.config.getEndPoint())) {
                this.config.setEndPoint(defaultConfig.getEndPoint());
            }
            if (defaultConfig != null && this.config.getEndPointCreator() == null) {
                this.config.setEndPointCreator(defaultConfig.getEndPointCreator());
            }
            if (defaultConfig != null && this.config.getBucketNameCreator() == null) {
                this.config.setBucketNameCreator(defaultConfig.getBucketNameCreator());
            }
            if (defaultConfig != null && this.config.getObjectKeyCreator() == null) {
                this.config.setObjectKeyCreator(defaultConfig.getObjectKeyCreator());
            }
            if (defaultConfig != null && TextUtils.isEmpty(this.config.getAuthServerUrl())) {
                this.config.setAuthServerUrl(defaultConfig.getAuthServerUrl());
            }
            if (defaultConfig != null && this.config.getSignFunction() == null) {
                this.config.setSignFunction(defaultConfig.getSignFunction());
            }
            if (defaultConfig != null && this.config.getTokenFunction() == null) {
                this.config.setTokenFunction(defaultConfig.getTokenFunction());
            }
            if (defaultConfig != null && this.config.getCredentialProvider() == null) {
                this.config.setCredentialProvider(defaultConfig.getCredentialProvider());
            }
        }
    }

    /**
     * Builds nothing unless there is a context, a config and at least one credential source: a
     * provider, an auth server URL, or both access id and key. On this early return, ossClient and
     * clientEndPoint keep their previous values.
     */
    public void prepareClient(OssUploadInfo uploadInfo) {
        if (context == null || config == null
                || !(config.getCredentialProvider() != null || !TextUtils.isEmpty(config.getAuthServerUrl())
                || (!TextUtils.isEmpty(config.getAccessId()) && !TextUtils.isEmpty(config.getAccessKey())))) {
            // 客户端的配置判断，如果传进的信息无效，则不必去创建ossClient
            return;
        }
        String endPoint;
        // The endpoint creator receives the local path. An empty answer, a missing creator or a
        // missing path falls back to the config endpoint.
        if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.getLocalPath())
                && config.getEndPointCreator() != null) {
            endPoint = config.getEndPointCreator().create(uploadInfo.getLocalPath());
            if (TextUtils.isEmpty(endPoint)) {
                endPoint = config.getEndPoint();
            }
        } else {
            endPoint = config.getEndPoint();
        }

        // The derived endpoint is kept for this upload only and is not written into the shared
        // config.
        clientEndPoint = endPoint;

        // buildClient returns the cached client for this endpoint if one exists. It throws
        // IllegalArgumentException for an empty endpoint, and that exception propagates out of
        // upload.
        ossClient = OssClientProvider.create(context).
                setAccessId(config.getAccessId()).
                setAccessKey(config.getAccessKey()).
                setEndPoint(endPoint).
                setAuthServerUrl(config.getAuthServerUrl()).
                setSignFunction(config.getSignFunction()).
                setTokenFunction(config.getTokenFunction()).
                setCredentialProvider(config.getCredentialProvider()).
                buildClient();
    }
}
