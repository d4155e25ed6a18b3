// Stand-in for the Getui push SDK (com.igexin.sdk), which the registry does not serve: the push service
// is not there, so no client id is ever assigned and no message arrives.
package com.igexin.sdk.message;

/** The answer to a command sent to the push service. */
public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
