package com.dravator.basic.common.widget.divider;

import android.content.Context;

/**
 * The spacing of a row of reporters: 5dp between the items, 12dp at both ends.
 */
public class ReporterListDecoration extends SpaceItemDecoration {

    public static final float SPACE_DP = 5f;
    public static final float EDGE_DP = 12f;

    public ReporterListDecoration(Context context) {
        super(StyleCardDecoration.dp(context, SPACE_DP), StyleCardDecoration.dp(context, EDGE_DP));
    }
}
