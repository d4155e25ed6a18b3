/*
 * Reads a whole file and returns it as a base64 data URI labelled audio/mp3, whatever the file
 * holds, or null on an empty path or any error.
 */
package net.dravator.miniprogram;

import android.text.TextUtils;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class FileDataEncoder {

    public static String encodeAudioToDataUri(final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter("audio/mp3", "type");
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(path);
            final byte[] data = new byte[stream.available()];
            stream.read(data);
            // The result takes the form data:audio/mp3;base64,<b64>.
            final String format = String.format("data:%s;base64,%s", Arrays.copyOf(new Object[] { "audio/mp3", Base64.encodeToString(data, Base64.NO_CLOSE) }, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        finally {
            // The stream is closed on every path; a close error is only logged, so a result
            // already built is still returned.
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
