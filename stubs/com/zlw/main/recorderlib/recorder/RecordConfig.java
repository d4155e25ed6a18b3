// Stand-in for the zlw audio recorder (com.zlw.main.recorderlib), published outside the registry: it
// records the microphone through AudioRecord into a WAV file (no MP3 encoder is to be had here, so an MP3
// request is recorded as WAV) and reports the file when stopped.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
