package cn.eltetor;

import androidx.annotation.NonNull;

import java.io.File;

/** ImageFileLoader's answer: the picture's local file once it is there, then the end of the load. */
public interface FileLoadCallback {
    void onFileReady(@NonNull File file);

    void onCompletion();
}
