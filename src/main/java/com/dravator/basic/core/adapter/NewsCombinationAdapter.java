/*
 * Behaves exactly like NewsListAdapter; it only forwards the context to it.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

public class NewsCombinationAdapter extends NewsListAdapter {

    public NewsCombinationAdapter(Context context) {
        super(context);
    }
}
