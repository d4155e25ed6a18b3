/*
 * Uploads one local file or content Uri to Aliyun OSS in a single put request, with no resume and
 * no pause. Construction fills blank fields of the given config from OssConfigManager's default.
 * Each upload call rebuilds the OSS client with buildOssClient, derives bucket and object key from
 * the local path, and submits an async put whose progress and completion are forwarded to the
 * listeners. The listener sees onPrepare before submission and onStart after it, with onSuccess or
 * onFailure delivered from the SDK callback. On success, buildObjectUrl turns endpoint, bucket and
 * key into a subdomain-style address, which is stored back on the upload info.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.UploadProgressListener;
import cn.eltetor.UploadCallback;
import cn.eltetor.OssConfig;
import cn.eltetor.OssConfigManager;
import cn.eltetor.Uploader;
import cn.eltetor.UploadUriUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * OSS普通上传，不支持断点续传<br>
 */
public class OssSimpleUploader implements Uploader<OssUploadInfo> {
    public Context context; // 上下文
    public OssConfig config; // 配置对象
    public OssConfig defaultConfig; // OSS默认配置，当界面设置没有配置或为null时使用默认的参数
    public OSS oss; // 阿里的OSS服务
    public OSSAsyncTask uploadTask; // 上传任务
    /**
     * Overwritten by each upload; upload copies it to a local so callbacks of an earlier put
     * report their own endpoint.
     */
    public String clientEndPoint; // 本次上传的Endpoint，不写回配置

    public UploadProgressListener progressListener;// 文件上传进度监听器
    public UploadCallback resultListener;// 文件上传结果状态监听器

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public OssSimpleUploader(Context context) {
        // Passing null lets applyConfig use the default config as it stands.
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context         上下文
     * @param ossConfigSource OSS的配置来源(如果ossConfigSource对象的某个配置属性为null|''，则取默认配置中的值)
     */
    public OssSimpleUploader(Context context, OssConfig ossConfigSource) {
        this.context = context;
        // Fills blank fields of the passed config in place from the default config.
        applyConfig(ossConfigSource);
    }

    @Override
    public void setUploadCallback(UploadCallback resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void setProgressListener(UploadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void upload(OssUploadInfo uploadInfo) {
        // 创建OSS客户端实例
        buildOssClient(uploadInfo);
        // If buildOssClient returned early, oss keeps a client from any earlier call. If none was
        // ever built, or the local path is missing, nothing is uploaded and no listener is told.
        if (null == oss || null == uploadInfo || TextUtils.isEmpty(uploadInfo.getLocalPath())) {
            return;
        }
        // 文件上传参数准备
        // oss/bucketName
        String ossBucketName = null;
        // Both names come from creators applied to the local path. A missing creator or a null
        // result ends the call silently.
        if (null != config && null != config.getBucketNameCreator()) {
            ossBucketName = config.getBucketNameCreator().create(uploadInfo.getLocalPath());
        }
        // oss/objectKey
        String ossObjectKey = null;
        if (null != config && null != config.getObjectKeyCreator()) {
            ossObjectKey = config.getObjectKeyCreator().create(uploadInfo.getLocalPath());
        }
        if (ossBucketName == null || ossObjectKey == null) {
            return;
        }
        // Held locally because the callbacks run later, and the field may have been replaced by
        // another upload by then.
        String resultEndPoint = clientEndPoint;

        // 创建上传请求
        PutObjectRequest put = null;
        // 本地文件路径
        String localUrl = uploadInfo.getLocalPath();
        // 如果是Uri地址,调用此方法转换
        if (UploadUriUtils.isContentUri(localUrl)) {
            // Content Uris go to the SDK as Uri objects; other strings are treated as file paths.
            put = new PutObjectRequest(ossBucketName, ossObjectKey, UploadUriUtils.toUri(localUrl));
        } else {
            put = new PutObjectRequest(ossBucketName, ossObjectKey, localUrl);
        }

        // 文件上传开始状态通知
        if (null != resultListener) {
            resultListener.onPrepare();
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Highest percentage sent so far for this request; each put keeps its own.
            public int lastProgress = 0;

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (null != progressListener) {
                    // Float division keeps the fraction: 256 KB of 1024 KB gives 0.25 * 100 = 25.
                    int currentProgress = (int) ((currentSize / (float) totalSize) * 100.0);
                    // Only strictly rising values are sent, so repeats and lower readings are
                    // skipped. For example, readings 3, 3, 2, 5 send 3 and 5.
                    if (currentProgress != lastProgress && currentProgress > lastProgress) {
                        progressListener.onProgress(currentProgress);
                        lastProgress = currentProgress;
                    }
                }
            }
        });
        // The returned task is stored on the instance; completion arrives asynchronously through
        // the callback below.
        uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // A result is built only when a listener is set and the SDK returns the request.
                if (null != resultListener && null != request) {
                    // 构建云端资源定位URL地址
                    String newOssCompleteResultUrl = buildObjectUrl(resultEndPoint, request.getBucketName(), request.getObjectKey());
                    // Set first so the result's completeResultUrl, which reads netUrl, is this new
                    // address.
                    uploadInfo.setNetUrl(newOssCompleteResultUrl);
                    // 文件上传成功状态通知
                    OssResult newResult = new OssResult();
                    newResult.setTaskId(uploadInfo.getTaskId());
                    newResult.setCompleteResultUrl(uploadInfo.getCompleteResultUrl());
                    newResult.setLocalUrl(uploadInfo.getLocalUrl());
                    newResult.setOssAccessId(config.getAccessId());
                    newResult.setOssAccessKey(config.getAccessKey());
                    newResult.setOssEndPoint(resultEndPoint);
                    newResult.setOssBucketName(request.getBucketName());
                    newResult.setOssObjectKey(request.getObjectKey());
                    resultListener.onSuccess(newResult);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Carries the same fields as onSuccess, but netUrl is not updated, so
                // completeResultUrl holds the info's earlier value. The SDK exceptions are not
                // passed on.
                if (null != resultListener && null != request) {
                    // 文件上传失败状态通知
                    OssResult newResult = new OssResult();
                    newResult.setTaskId(uploadInfo.getTaskId());
                    newResult.setCompleteResultUrl(uploadInfo.getCompleteResultUrl());
                    newResult.setLocalUrl(uploadInfo.getLocalUrl());
                    newResult.setOssAccessId(config.getAccessId());
                    newResult.setOssAccessKey(config.getAccessKey());
                    newResult.setOssEndPoint(resultEndPoint);
                    newResult.setOssBucketName(request.getBucketName());
                    newResult.setOssObjectKey(request.getObjectKey());
                    resultListener.onFailure(newResult);
                }
            }
        });

        // 上传任务提交后通知
        if (null != resultListener) {
            // Sent right after submission. Completion is asynchronous, so its order relative to
            // onSuccess or onFailure is not fixed here.
            resultListener.onStart();
        }
    }

    @Override
    public void pause() {
        // 普通上传不支持暂停
    }

    /**
     * 应用OSS配置
     *
     * @param config OSS的配置对象
     */
    public void applyConfig(OssConfig config) {
        // The caller's object is changed in place and keeps the defaults copied into its blank
        // fields.
        this.config = config;
        // OSS默认配置，当界面设置没有配置或为null时使用默认的参数
        defaultConfig = OssConfigManager.getDefaultConfig();
        if (null == this.config) {
            // Without a given config the default object is used directly, and the copies below
            // then write its fields onto itself.
            this.config = defaultConfig;
        }
        if (null != this.config) {
            // String fields are replaced when null or empty; the creator, function and provider
            // fields only when null.
            if (null != defaultConfig && TextUtils.isEmpty(this.config.getAccessId())) {
                this.config.setAccessId(defaultConfig.getAccessId());
            }
            if (null != defaultConfig && TextUtils.isEmpty(this.config.getAccessKey())) {
                this.config.setAccessKey(defaultConfig.getAccessKey());
            }
            if (null != defaultConfig && TextUtils.isEmpty(this.config.getEndPoint())) {
                this.config.setEndPoint(defaultConfig.getEndPoint());
            }
            if (null != defaultConfig && null == this.config.getEndPointCreator()) {
                this.config.setEndPointCreator(defaultConfig.getEndPointCreator());
            }
            if (null != defaultConfig && null == this.config.getBucketNameCreator()) {
                this.config.setBucketNameCreator(defaultConfig.getBucketNameCreator());
            }
            if (null != defaultConfig && null == this.config.getObjectKeyCreator()) {
                this.config.setObjectKeyCreator(defaultConfig.getObjectKeyCreator());
            }
            if (null != defaultConfig && TextUtils.isEmpty(this.config.getAuthServerUrl())) {
                this.config.setAuthServerUrl(defaultConfig.getAuthServerUrl());
            }
            if (null != defaultConfig && null == this.config.getSignFunction()) {
                this.config.setSignFunction(defaultConfig.getSignFunction());
            }
            if (null != defaultConfig && null == this.config.getTokenFunction()) {
                this.config.setTokenFunction(defaultConfig.getTokenFunction());
            }
            if (null != defaultConfig && null == this.config.getCredentialProvider()) {
                this.config.setCredentialProvider(defaultConfig.getCredentialProvider());
            }
        }
    }

    /**
     * 创建OSS客户端
     *
     * @param uploadInfo 上传信息
     */
    public void buildOssClient(OssUploadInfo uploadInfo) {
        // Without a context nothing is built, and oss keeps its previous value.
        if (null == context) {
            return;
        }
        // Building needs a credential provider, an auth server URL, or both access id and key;
        // otherwise the method returns and nothing changes.
        if (null == config || (null == config.getCredentialProvider() && TextUtils.isEmpty(config.getAuthServerUrl()) && (TextUtils.isEmpty(config.getAccessId()) || TextUtils.isEmpty(config.getAccessKey())))) {
            return;
        }
        // 根据本地地址获取指定的Endpoint
        String ossEndPoint = config.getEndPoint();
        // A per-file endpoint from the endpoint creator wins, but a null or empty one falls back
        // to the configured endpoint.
        if (null != uploadInfo && !TextUtils.isEmpty(uploadInfo.getLocalUrl()) && null != config.getEndPointCreator()) {
            ossEndPoint = config.getEndPointCreator().create(uploadInfo.getLocalUrl());
            if (TextUtils.isEmpty(ossEndPoint)) {
                ossEndPoint = config.getEndPoint();
            }
        }
        // 记录本次上传的Endpoint，不写回配置
        clientEndPoint = ossEndPoint;
        // 创建OSS工具类
        oss = OssClientProvider.create(context).setAccessId(config.getAccessId()).setAccessKey(config.getAccessKey()).setEndPoint(ossEndPoint).setAuthServerUrl(config.getAuthServerUrl()).setSignFunction(config.getSignFunction()).setTokenFunction(config.getTokenFunction()).setCredentialProvider(config.getCredentialProvider()).buildClient();
    }


    /**
     * 根据Endpoint，BucketName，ObjectKey构造出上传对象的url地址
     */
    public String buildObjectUrl(String endpoint, String bucketName, String objectKey) {
        String url = endpoint + File.separator + objectKey;
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://")) {
            StringBuilder sb = new StringBuilder(url);
            sb.insert("http://".length(), bucketName + ".");
            return sb.toString();
        } else {
            // Same insertion, placed after the longer https scheme.
            if (url.startsWith("https://")) {
                StringBuilder sb = new StringBuilder(url);
                sb.insert("https://".length(), bucketName + ".");
                return sb.toString();
            }
        }
        StringBuilder sb = new StringBuilder(url);
        // Without a recognised scheme the bucket is put in front: endpoint E gives b.E/k/a.jpg.
        sb.insert(0, (bucketName + "."));
        return sb.toString();
    }
}
