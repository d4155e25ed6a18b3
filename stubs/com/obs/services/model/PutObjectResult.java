// Stand-in for the Huawei Cloud OBS SDK (com.obs.services), whose uploads go to the cloud: here a put
// stores the file in a folder of the machine (java.io.tmpdir/obs/<bucket>/<object key>).
package com.obs.services.model;

public class PutObjectResult {
    private final String bucketName;
    private final String objectKey;
    private final String objectUrl;

    public PutObjectResult(String bucketName, String objectKey, String objectUrl) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.objectUrl = objectUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    /** The stored object's address: a file URI on this machine. */
    public String getObjectUrl() {
        return objectUrl;
    }
}
