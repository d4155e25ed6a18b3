// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

public class ResumableUploadRequest extends MultipartUploadRequest<ResumableUploadRequest> {
    private final String recordDirectory;
    private boolean deleteUploadOnCancelling = true;

    public ResumableUploadRequest(String bucketName, String objectKey, String uploadFilePath) {
        this(bucketName, objectKey, uploadFilePath, (String) null);
    }

    public ResumableUploadRequest(String bucketName, String objectKey, String uploadFilePath, String recordDirectory) {
        super(bucketName, objectKey, uploadFilePath);
        this.recordDirectory = recordDirectory;
    }

    public ResumableUploadRequest(String bucketName, String objectKey, Uri uploadUri, String recordDirectory) {
        super(bucketName, objectKey, uploadUri);
        this.recordDirectory = recordDirectory;
    }

    public void setDeleteUploadOnCancelling(boolean deleteUploadOnCancelling) {
        this.deleteUploadOnCancelling = deleteUploadOnCancelling;
    }
}
