// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// engine or speech cloud is reachable here, so synthesis and recognition end with the SDK's
// no-network error (20001), and the app's own flow around them runs.
package com.iflytek.cloud;

public class Setting {
    private Setting() {
    }

    public static void setShowLog(boolean show) {
    }
}
