package com.dravator.basic.dao.model.events;

/**
 * A list video ended: the list whose player tag is videoTag plays the video at position (a data
 * index) next; backFullScreen tells that the ended video played full screen.
 */
public class NewsListVideoAutoPlayEvent {
    private final int position;
    private final boolean backFullScreen;
    private final String videoTag;

    public NewsListVideoAutoPlayEvent(int position, boolean backFullScreen, String videoTag) {
        this.position = position;
        this.backFullScreen = backFullScreen;
        this.videoTag = videoTag;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBackFullScreen() {
        return backFullScreen;
    }

    public String getVideoTag() {
        return videoTag;
    }
}
