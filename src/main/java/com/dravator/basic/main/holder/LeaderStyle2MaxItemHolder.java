package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A leader in the layout of its style (LeaderStyle2MaxItemHolder): the views every leader layout has, bound as
 * LeaderItemHolder binds them.
 */
public class LeaderStyle2MaxItemHolder extends LeaderItemHolder {

    public LeaderStyle2MaxItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
