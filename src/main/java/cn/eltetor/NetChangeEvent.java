package cn.eltetor;

/**
 * Posted on the event bus when the connection changes for the players that share a play tag;
 * state 0 means the connection is now Wi-Fi.
 */
public class NetChangeEvent {
    public final int state;
    public final String playTag;

    public NetChangeEvent(int state, String playTag) {
        this.state = state;
        this.playTag = playTag;
    }
}
