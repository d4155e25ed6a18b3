package com.dravator.client.bridge.data;

/**
 * The sign service's reply to one event: status 590 or 591 when the day's points for it are
 * already given, and the server's time of the reply.
 */
public class SignLogData {
    public int status;
    public String msg;
    public long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "SignLogData{status=" + status + ", msg='" + msg + "', timeStamp=" + timeStamp + "}";
    }
}
