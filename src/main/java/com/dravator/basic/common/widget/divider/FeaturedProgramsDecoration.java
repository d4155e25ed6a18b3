package com.dravator.basic.common.widget.divider;

import android.content.Context;

/**
 * The spacing of the featured programmes of a radio or TV page: 5dp between the items, 12dp at both ends.
 */
public class FeaturedProgramsDecoration extends SpaceItemDecoration {

    public static final float SPACE_DP = 5f;
    public static final float EDGE_DP = 12f;

    public FeaturedProgramsDecoration(Context context) {
        super(StyleCardDecoration.dp(context, SPACE_DP), StyleCardDecoration.dp(context, EDGE_DP));
    }
}
