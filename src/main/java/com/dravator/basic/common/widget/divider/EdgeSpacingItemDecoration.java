package com.dravator.basic.common.widget.divider;

/**
 * Space between a list's items and an edge at both of its ends; the same as SpaceItemDecoration.
 */
public class EdgeSpacingItemDecoration extends SpaceItemDecoration {

    public EdgeSpacingItemDecoration(int space, int edge) {
        super(space, edge);
    }
}
