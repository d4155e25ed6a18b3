package com.dravator.xinhuasdk.smartrefresh;

/**
 * Which gestures a list's refresh layout offers: both pull to refresh and load more, only the one
 * at the top, only the one at the bottom, or none.
 */
public enum RecyclerMode {
    BOTH, TOP, BOTTOM, NONE
}
