// Stand-in for LRecyclerView (com.github.jdsjlzx), a list library published outside the registry: the
// list is a plain RecyclerView that asks for more items when scrolled to its end, and shows an empty view
// when its adapter is empty.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Shows one child view at a time; setView swaps it. */
public class SimpleViewSwitcher extends FrameLayout {
    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setView(View view) {
        removeAllViews();
        addView(view);
    }
}
