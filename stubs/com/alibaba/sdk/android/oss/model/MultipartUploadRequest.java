// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

public class MultipartUploadRequest<T extends MultipartUploadRequest> extends UploadRequest<T> {
    public MultipartUploadRequest(String bucketName, String objectKey, String uploadFilePath) {
        super(bucketName, objectKey, uploadFilePath, null);
    }

    public MultipartUploadRequest(String bucketName, String objectKey, Uri uploadUri) {
        super(bucketName, objectKey, null, uploadUri);
    }
}
