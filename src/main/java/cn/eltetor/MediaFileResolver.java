package cn.eltetor;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.UriUtils;
import com.dravator.basic.common.http.bean.JsMediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns picked media addresses into local files: a file address is the file itself, a content
 * address is copied into the app's cache. The work runs off the main thread; the callback hears
 * the files (name and path; addresses that could not be read are left out) on the main thread.
 */
public class MediaFileResolver {

    public interface Callback {
        void onResolved(List<JsMediaFile> files);
    }

    private final Callback callback;

    public MediaFileResolver(Callback callback) {
        this.callback = callback;
    }

    public void resolve(Uri... uris) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<JsMediaFile> files = new ArrayList<>();
            for (Uri uri : uris) {
                File file = uri == null ? null : UriUtils.uri2File(uri);
                if (file != null && file.exists()) {
                    files.add(new JsMediaFile(file.getName(), file.getPath()));
                }
            }
            main.post(() -> callback.onResolved(files));
        }, "MediaFileResolver").start();
    }
}
