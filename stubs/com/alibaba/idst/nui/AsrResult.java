// Stand-in for the Alibaba Cloud NUI speech SDK (com.alibaba.idst.nui), a native library that the
// registry does not serve: no speech server is reachable, so a dialog opens the audio, ends with an
// error event and closes the audio again, and the app's own flow around it runs.
package com.alibaba.idst.nui;

/** A recognition result: the server's JSON text. */
public class AsrResult {
    public boolean finish;
    public int resultCode;
    public String asrResult;
}
