// Stand-in for the Alibaba Cloud NUI speech SDK (com.alibaba.idst.nui), a native library that the
// registry does not serve: no speech server is reachable, so a dialog opens the audio, ends with an
// error event and closes the audio again, and the app's own flow around it runs.
package com.alibaba.idst.nui;

public class Constants {
    public enum AudioState {
        STATE_OPEN, STATE_PAUSE, STATE_CLOSE
    }

    public enum NuiEvent {
        EVENT_ASR_STARTED, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT, EVENT_ASR_ERROR, EVENT_DIALOG_EX
    }

    public enum NuiVprEvent {
        VPR_EVENT_NONE
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE
    }

    public enum VadMode {
        TYPE_P2T, TYPE_VAD, TYPE_KWS
    }

    private Constants() {
    }
}
