// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

/** An upload of a local file (by path or by content Uri) to a bucket under an object key. */
public abstract class UploadRequest<T extends UploadRequest> extends OSSRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private final Uri uploadUri;
    private OSSProgressCallback<T> progressCallback;

    UploadRequest(String bucketName, String objectKey, String uploadFilePath, Uri uploadUri) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
        this.uploadUri = uploadUri;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public Uri getUploadUri() {
        return uploadUri;
    }

    public OSSProgressCallback<T> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<T> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
