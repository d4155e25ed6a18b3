package cn.eltetor;

/** Progress of one upload in percent. */
public interface UploadProgressListener {
    void onProgress(int progress);
}
