// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), published outside the registry: a plain working
// pull layout around one content view; pulling the content past its end shows the footer view, and
// letting go past the footer's size asks the listener to load more; refreshComplete springs it back.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;

/** The layout pulled sideways: the footer stands to the right of the content. */
public class HorizontalSmoothRefreshLayout extends SmoothRefreshLayout {
    public HorizontalSmoothRefreshLayout(Context context) {
        super(context);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
