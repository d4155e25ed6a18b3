// Stand-in for LRecyclerView (com.github.jdsjlzx), a list library published outside the registry: the
// list is a plain RecyclerView that asks for more items when scrolled to its end, and shows an empty view
// when its adapter is empty.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** The view shown above the list while it refreshes. */
public interface IRefreshHeader {
    View getHeaderView();

    void refreshComplete();
}
