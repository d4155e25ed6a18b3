/*
 * Shows a list of leaders using two row layouts: the first item uses the large layout and every
 * later item the regular one.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle2ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle2MaxItemHolder;

public class LeaderStyle2Adapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder>{

    public static final int TYPE_MAX = 0;
    public static final int TYPE_OTHER = 1;

    public LeaderStyle2Adapter(Context context) {
        super(context);
        registerItemType(TYPE_MAX, R.layout.item_max_leader_style2, LeaderStyle2MaxItemHolder.class);
        registerItemType(TYPE_OTHER, R.layout.item_other_leader_style2, LeaderStyle2ItemHolder.class);
    }

    @Override
    public String getItemId(LeaderBean item) {
        return null;
    }

    @Override
    public int getItemType(LeaderBean item) {
        // The type comes from an equals search of the data. An item equal to the first element
        // gets TYPE_MAX wherever it sits, and an item not in the list (index -1) gets TYPE_OTHER.
        int position = getData().indexOf(item);
        if (position == 0) {
            return TYPE_MAX;
        } else {
            return TYPE_OTHER;
        }
    }
}
