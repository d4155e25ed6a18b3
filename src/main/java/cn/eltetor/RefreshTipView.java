package cn.eltetor;

/**
 * A refresh header that can show a short tip (such as how many new items a refresh brought) under
 * the list's top edge after a refresh, and hide it again.
 */
public interface RefreshTipView {
    void showTip(String tip);

    void hideTipDelayed();
}
