/*
 * Shows one search-history string as a numbered row and forwards taps on its delete icon to the
 * adapter's item-view click listener, together with the row position.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.PaiSearchHistoryAdapter;

public class PaiSearchItemHolder extends BaseAdapterHolder<PaiSearchHistoryAdapter, XYBaseViewHolder, String> {
    public PaiSearchItemHolder(PaiSearchHistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, String mItem, int pos) {
        // pos + 1 is added as ints before the string is joined, so position 0 with "cat" shows
        // "1.cat".
        helper.setText(R.id.tv_item_name, pos + 1 + "." + mItem);
        // A new listener replaces the old one on each bind, so a tap reports the position the row
        // was last bound at.
        helper.getImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), view, pos);
                }
            }
        });
    }
}
