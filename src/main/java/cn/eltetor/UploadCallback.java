package cn.eltetor;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

/**
 * The stages of one upload: prepared (request built), started (handed to the client), and its
 * outcome.
 */
public interface UploadCallback {
    void onPrepare();

    void onStart();

    void onSuccess(OssResult result);

    void onFailure(OssResult result);
}
