/*
 * Callback given an item's data and position when that item is clicked.
 */
package com.dravator.carousel;

import androidx.annotation.Keep;

public interface OnItemClickListener<E> {
    @Keep
    void onItemClick(E data, int position);
}
