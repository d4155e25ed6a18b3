// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// cloud is reachable here, so synthesis speaks silently, as a device engine with no sound would, and
// recognition ends with the SDK's no-network error (20001); the app's own flow around them runs.
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
