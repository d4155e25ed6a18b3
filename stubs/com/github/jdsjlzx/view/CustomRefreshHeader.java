// Stand-in for LRecyclerView (com.github.jdsjlzx), a list library published outside the registry: the
// list is a plain RecyclerView that asks for more items when scrolled to its end, and shows an empty view
// when its adapter is empty.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/** A refresh header; m is the colour (the theme's) that all headers take as their background. */
public class CustomRefreshHeader extends LinearLayout implements IRefreshHeader {
    public static int m;

    private boolean status;

    public CustomRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        if (m != 0) {
            setBackgroundColor(m);
        }
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void refreshComplete() {
    }
}
