package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A leader in the layout of its style (LeaderStyle3MaxItemHolder): the views every leader layout has, bound as
 * LeaderItemHolder binds them.
 */
public class LeaderStyle3MaxItemHolder extends LeaderItemHolder {

    public LeaderStyle3MaxItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
