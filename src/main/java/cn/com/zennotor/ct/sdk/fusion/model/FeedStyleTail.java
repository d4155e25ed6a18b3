package cn.com.zennotor.ct.sdk.fusion.model;

/**
 * The item at a feed list's end; state 0 more to load, 1 no more, 2 failed.
 */
public class FeedStyleTail implements IFeedType {
    private int state;

    public FeedStyleTail(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
