/*
 * Lists LeaderBean entries with two layouts: the first item in the data gets the large leader
 * layout and every later item the smaller one, both bound by LeaderItemHolder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderItemHolder;

/**
 * 首长风采adapter
 */

public class LeaderAdapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {

    public static final int TYPE_MAX_LEADER = 0;
    public static final int TYPE_OTHER_LEADER = 1;

    public LeaderAdapter(Context mContext) {
        super(mContext);

        registerItemType(TYPE_MAX_LEADER, R.layout.item_max_leader, LeaderItemHolder.class);
        registerItemType(TYPE_OTHER_LEADER, R.layout.item_other_leader, LeaderItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        // Position comes from indexOf, so an entry equal to the first one is also typed large;
        // e.g. data [A, B, C] gives types 0, 1, 1, and an item not in the data (-1) gives 1.
        if (getData().indexOf(leaderBean) == 0) {
            return TYPE_MAX_LEADER;
        }
        return TYPE_OTHER_LEADER;
    }

    @Override
    public String getItemId(LeaderBean leaderBean) {
        return null;
    }
}
