package cn.com.zennotor.ct.sdk.fusion.model;

/**
 * The placeholder a feed list shows while empty; state 0 loading, 1 empty, 2 failed.
 */
public class FeedStyleHolder implements IFeedType {
    private int state;

    public FeedStyleHolder(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
