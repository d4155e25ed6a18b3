package com.dravator.basic.common.widget.divider;

import android.content.Context;

/**
 * The spacing of a style card that shows its services as a grid: 10dp between the cells.
 */
public class StyleCardServiceMultiColumnDecoration extends GridSpaceItemDecoration {

    public static final float SPACE_DP = 10f;

    public StyleCardServiceMultiColumnDecoration(Context context) {
        super(StyleCardDecoration.dp(context, SPACE_DP));
    }
}
