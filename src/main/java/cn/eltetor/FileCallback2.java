/*
 * Callback pair that reports either an error message or a resulting File.
 */
package cn.eltetor;

import java.io.File;

public interface FileCallback2 {
    void onError(String error);

    void onResult(File file);
}
