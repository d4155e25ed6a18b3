/*
 * Uploads one local file to Alibaba Cloud OSS off the main thread. `upload` builds a client with
 * STS temporary credentials from the stored config on an io thread, then hands it to an
 * UploadTask, which starts an asynchronous resumable upload. Progress and the final result reach
 * the listener through ProgressCallback and CompletedCallback, not through the Rx chain. setConfig
 * must be called before upload; without a config the listener gets onConfigFailure and nothing
 * starts.
 */
package cn.eltetor;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

/**
 * 阿里云OSS上传
 */
public class OssUploader {


    /**
     * Null until setConfig is called; read both by upload and later by UploadTask.apply through
     * getConfig.
     */
    public OSSConfigBean config;

    public static OssUploader instance;

    public static OSSConfigBean getConfig(OssUploader uploader) {
        return uploader.config;
    }

    public static OSS createOssClient(OssUploader uploader, Context context, OSSConfigBean config) {
        return uploader.buildOssClient(context, config);
    }

    /**
     * Creates the instance lazily on the first call and returns the same field on later calls.
     */
    public static OssUploader getInstance() {
        if (null == instance) {
            synchronized (OssUploader.class) {
                instance = new OssUploader();
            }
        }
        return instance;
    }

    /**
     * Builds a new client on every call, using the access key, secret and security token from the
     * given config.
     */
    public final OSS buildOssClient(Context context, OSSConfigBean config) {
        OSSStsTokenCredentialProvider stsTokenCredentialProvider =
                new OSSStsTokenCredentialProvider(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();

        // 设置连接超时
        conf.setConnectionTimeout(5 * 1000);
        // 设置socket超时
        conf.setSocketTimeout(5 * 1000);
        // 设置最大并发请求数
        conf.setMaxConcurrentRequest(9);
        // 设置失败请求重试次数
        conf.setMaxErrorRetry(2);


        // The application context is passed instead of the given one, so the client does not hold
        // on to a shorter-lived context such as an Activity.
        OSSClient client = new OSSClient(context.getApplicationContext(), config.getEndPoint(), stsTokenCredentialProvider, conf);

        return client;
    }

    /**
     * Returns this so calls can be chained, e.g. getInstance().setConfig(c).upload(...).
     */
    public OssUploader setConfig(OSSConfigBean config) {
        this.config = config;
        return this;
    }

    public void upload(final Context context, final int position, final String objectName, final String uploadFilePath, final OnUploadListener listener) {
        if (null == config) {
            if (listener != null) {
                listener.onConfigFailure();
            }
            return;
        }
        // Client building and the start of the upload run on Schedulers.io(); the outcome is
        // observed on the Android main thread.
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) {
                        return buildOssClient(context, config);
                    }
                })
                .map(new UploadTask(this, objectName, uploadFilePath, listener, position))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // Left empty because UploadTask.apply only starts the upload and returns the
                    // file path; completion arrives through CompletedCallback.
                    @Override
                    public void accept(Object result) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any exception thrown while building the client or the request ends here
                        // and is reported as a config failure, not as an upload failure.
                        if (listener != null) {
                            listener.onConfigFailure();
                        }
                    }
                });
    }
}
