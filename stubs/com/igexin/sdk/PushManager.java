// Stand-in for the Getui push SDK (com.igexin.sdk), which the registry does not serve: the push service
// is not there, so no client id is ever assigned and no message arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** No client id: the device never registered with the push service. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /** Switching push on or off changes nothing while there is no push service. */
    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}
