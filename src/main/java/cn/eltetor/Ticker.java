/*
 * Playback-style control contract: start, stop and seek to a position.
 */
package cn.eltetor;

public interface Ticker {
    public void start();

    public void stop();

    public void seekTo(long position);
}
