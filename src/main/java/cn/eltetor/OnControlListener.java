package cn.eltetor;

/**
 * The five actions of a player's playback notification (NotifyPopup), which AudioReceiver
 * hands on to the player that shows it.
 */
public interface OnControlListener {
    void onPlayPause();

    /** The notification itself was tapped: open the playing item (or bring the app forward). */
    void onOpenDetail();

    void next();

    void onPrevious();

    void close();
}
