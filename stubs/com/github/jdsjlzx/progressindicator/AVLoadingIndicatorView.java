// Stand-in for LRecyclerView (com.github.jdsjlzx), a list library published outside the registry: the
// list is a plain RecyclerView that asks for more items when scrolled to its end, and shows an empty view
// when its adapter is empty.
package com.github.jdsjlzx.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading indicator: an indeterminate progress bar. */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    private int indicatorId;

    /** Picks one of the library's indicator animations by number; the stand-in draws them all as the spinner. */
    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    /** The spinner's colour. */
    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
