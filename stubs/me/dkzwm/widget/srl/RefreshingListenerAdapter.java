// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), published outside the registry: a plain working
// pull layout around one content view; pulling the content past its end shows the footer view, and
// letting go past the footer's size asks the listener to load more; refreshComplete springs it back.
package me.dkzwm.widget.srl;

/** A refresh listener that does nothing unless a method is overridden. */
public class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void onRefreshing() {
    }

    @Override
    public void onLoadingMore() {
    }
}
