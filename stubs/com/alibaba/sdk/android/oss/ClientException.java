// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
