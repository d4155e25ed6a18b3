/*
 * Wraps one Android MediaRecorder: setOutputFile stores the path, prepare builds and configures a
 * fresh recorder for it, start and stop drive it, and release frees it and clears the field. The
 * recorder field is the only state the calls share, so start, stop and release do nothing until
 * prepare has run, or after release.
 */
package com.dravator.basic.subscribe.utils.record;

import android.media.MediaRecorder;

import java.io.File;

import cn.eltetor.ActivityUtils;

/**
 * Records the microphone into a file: compressed (AAC through MediaRecorder) or, uncompressed,
 * the same recorder in its default encoding. Use: setOutputFile, prepare, start, stop, release.
 */
public class ExtAudioRecorder {

    public final boolean compressed;
    public MediaRecorder recorder;
    public String filePath;

    public ExtAudioRecorder(boolean compressed) {
        this.compressed = compressed;
    }

    public static ExtAudioRecorder getInstance(boolean compressed) {
        return new ExtAudioRecorder(compressed);
    }

    /** A file named name + suffix in the app's record folder (made when missing). */
    public String buildFilePath(String name, String suffix) {
        // Falls back to the internal cache dir when getExternalCacheDir returns null, so the
        // folder is never built on a null parent.
        File dir = new File(ActivityUtils.getContext().getExternalCacheDir() != null
                ? ActivityUtils.getContext().getExternalCacheDir() : ActivityUtils.getContext().getCacheDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name + suffix).getAbsolutePath();
    }

    public void setOutputFile(String path) {
        this.filePath = path;
    }

    public void prepare() {
        // MediaRecorder needs this order: source, then output format, then encoder, then output
        // file, then prepare; out-of-order calls make the platform throw IllegalStateException.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (compressed) {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        } else {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        }
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
        } catch (java.io.IOException e) {
            // The checked IOException becomes unchecked and carries the path, so a bad or
            // unwritable file shows in the message.
            throw new IllegalStateException("recorder not ready: " + filePath, e);
        }
    }

    public void start() {
        if (recorder != null) {
            recorder.start();
        }
    }

    public void stop() {
        if (recorder != null) {
            recorder.stop();
        }
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            // Cleared so a later start or stop is a no-op and the next prepare makes a new
            // recorder.
            recorder = null;
        }
    }
}
