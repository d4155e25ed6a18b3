// Stand-in for the zlw audio recorder (com.zlw.main.recorderlib), published outside the registry: it
// records the microphone through AudioRecord into a WAV file (no MP3 encoder is to be had here, so an MP3
// request is recorded as WAV) and reports the file when stopped.
package com.zlw.main.recorderlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** One recording at a time, 16 kHz mono 16-bit, into the record folder. */
public class RecordManager {
    private static final int SAMPLE_RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordResultListener resultListener;
    private volatile boolean recording;
    private Thread worker;
    private File current;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored in this stub, while the library uses it to switch its logging on or off.
     */
    public void init(Context context, boolean showLog) {
        if (recordDir == null) {
            recordDir = context.getCacheDir().getPath();
        }
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (recording) {
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 2048));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            notifyError("recorder not available");
            return;
        }
        String extension = format == RecordConfig.RecordFormat.PCM ? ".pcm" : ".wav";
        File dir = new File(recordDir);
        dir.mkdirs();
        current = new File(dir, "record_" + System.currentTimeMillis() + extension);
        recording = true;
        final File file = current;
        final boolean wav = format != RecordConfig.RecordFormat.PCM;
        worker = new Thread(() -> {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                if (wav) {
                    out.write(new byte[44]);
                }
                byte[] buffer = new byte[2048];
                record.startRecording();
                while (recording) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                record.stop();
                if (wav) {
                    writeWavHeader(out, (int) (out.length() - 44));
                }
            } catch (IOException | IllegalStateException e) {
                recording = false;
                notifyError(e.getMessage());
                return;
            } finally {
                record.release();
            }
            notifyResult(file);
        }, "RecordManager");
        worker.start();
    }

    public void stop() {
        if (!recording) {
            notifyError("not recording");
            return;
        }
        recording = false;
    }

    private void notifyResult(File file) {
        RecordResultListener listener = resultListener;
        if (listener != null) {
            main.post(() -> listener.onResult(file));
        }
    }

    private void notifyError(String message) {
        RecordResultListener listener = resultListener;
        if (listener != null) {
            main.post(() -> listener.onError(message));
        }
    }

    private static void writeWavHeader(RandomAccessFile out, int dataLength) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataLength));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataLength));
    }
}
