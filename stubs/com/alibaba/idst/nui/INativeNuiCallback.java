// Stand-in for the Alibaba Cloud NUI speech SDK (com.alibaba.idst.nui), a native library that the
// registry does not serve: no speech server is reachable, so a dialog opens the audio, ends with an
// error event and closes the audio again, and the app's own flow around it runs.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float vol);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
