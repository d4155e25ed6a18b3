package cn.eltetor;

import android.util.SparseArray;

/**
 * The channel pages open in the app, each under its page's key (the fragment's hash code), and
 * the one the user is looking at.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final SparseArray<ChannelTabItem> pages = new SparseArray<>();
    private int current;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void put(int key, ChannelTabItem item) {
        pages.put(key, item);
    }

    public void setCurrent(int key) {
        current = key;
    }

    /**
     * The channel of the page the user is looking at, or null.
     */
    public ChannelTabItem getCurrent() {
        return pages.get(current);
    }
}
