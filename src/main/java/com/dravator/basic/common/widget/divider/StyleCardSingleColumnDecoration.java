package com.dravator.basic.common.widget.divider;

import android.content.Context;

/**
 * The spacing of a style card that shows its items in one row.
 */
public class StyleCardSingleColumnDecoration extends StyleCardDecoration {

    public StyleCardSingleColumnDecoration(Context context) {
        super(context);
    }
}
