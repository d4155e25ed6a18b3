// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// cloud is reachable here, so synthesis speaks silently, as a device engine with no sound would, and
// recognition ends with the SDK's no-network error (20001); the app's own flow around them runs.
package com.iflytek.cloud;

import android.content.Context;

/** The SDK's start with the app id; speech objects can be created only after it. */
public class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
