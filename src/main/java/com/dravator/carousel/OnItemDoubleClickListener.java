/*
 * Callback given an item's data and position when it is double-clicked.
 */
package com.dravator.carousel;

import androidx.annotation.Keep;

public interface OnItemDoubleClickListener<E> {
    @Keep
    void onItemDoubleClick(E data, int position);
}
