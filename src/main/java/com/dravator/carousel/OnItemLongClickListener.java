/*
 * Callback given an item's data and position when it is long-clicked.
 */
package com.dravator.carousel;

import androidx.annotation.Keep;

public interface OnItemLongClickListener<E> {
    @Keep
    void onItemLongClick(E data, int position);
}
