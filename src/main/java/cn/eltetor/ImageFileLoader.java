package cn.eltetor;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Finds the local file of the picture to edit: a path is the file itself, a file or content
 * address is resolved (a content address is copied into the app's cache). The callback hears the
 * file when there is one, then the end of the load.
 */
public final class ImageFileLoader {
    public static final ImageFileLoader INSTANCE = new ImageFileLoader();

    private ImageFileLoader() {
    }

    public void loadFile(Context context, String path, FileLoadCallback callback) {
        File file = new File(path);
        if (!file.exists()) {
            file = UriUtils.uri2File(Uri.parse(path));
        }
        if (file != null && file.exists()) {
            callback.onFileReady(file);
        }
        callback.onCompletion();
    }
}
