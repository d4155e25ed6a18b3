// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), published outside the registry: a plain working
// pull layout around one content view; pulling the content past its end shows the footer view, and
// letting go past the footer's size asks the listener to load more; refreshComplete springs it back.
package me.dkzwm.widget.srl.indicator;

/** Where the pull stands: the footer's size, the offset now and at the move before, and the state. */
public interface IIndicator {
    int getFooterHeight();

    int getCurrentPos();

    int getLastPos();

    boolean isRefreshing();
}
