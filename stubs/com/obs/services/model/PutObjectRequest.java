// Stand-in for the Huawei Cloud OBS SDK (com.obs.services), whose uploads go to the cloud: here a put
// stores the file in a folder of the machine (java.io.tmpdir/obs/<bucket>/<object key>).
package com.obs.services.model;

import java.io.File;

public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    private File file;
    private AccessControlList acl;
    private ProgressListener progressListener;

    public PutObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public AccessControlList getAcl() {
        return acl;
    }

    public void setAcl(AccessControlList acl) {
        this.acl = acl;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
