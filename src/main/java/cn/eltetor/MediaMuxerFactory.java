/*
 * Builds a MediaMuxer that writes to an open file descriptor in the given output format. That
 * constructor needs API 26, and its IOException passes to the caller.
 */
package cn.eltetor;

import androidx.annotation.RequiresApi;

import androidx.annotation.NonNull;
import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Instance creator for MediaMuxer
 */
@RequiresApi(26)
public final class MediaMuxerFactory {

    @NonNull
    public static MediaMuxer create(@NonNull FileDescriptor videFd, int outputFormat) throws IOException {
        return new MediaMuxer(videFd, outputFormat);
    }
}
