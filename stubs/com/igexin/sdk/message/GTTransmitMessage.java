// Stand-in for the Getui push SDK (com.igexin.sdk), which the registry does not serve: the push service
// is not there, so no client id is ever assigned and no message arrives.
package com.igexin.sdk.message;

/** A pass-through message: the app's own payload, with the ids of its push task. */
public class GTTransmitMessage extends GTPushMessage {
    private String taskId;
    private String messageId;
    private byte[] payload;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
