// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss.model;

/** What a finished upload reports: the status, and where the object was stored. */
public class OSSResult {
    private int statusCode;
    private String location;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** The stored object's address: a file URI on this machine. */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
