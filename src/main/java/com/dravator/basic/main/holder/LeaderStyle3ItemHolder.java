package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A leader in the layout of its style (LeaderStyle3ItemHolder): the views every leader layout has, bound as
 * LeaderItemHolder binds them.
 */
public class LeaderStyle3ItemHolder extends LeaderItemHolder {

    public LeaderStyle3ItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
