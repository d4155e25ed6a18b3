package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A leader in the layout of its style (LeaderStyle1ItemHolder): the views every leader layout has, bound as
 * LeaderItemHolder binds them.
 */
public class LeaderStyle1ItemHolder extends LeaderItemHolder {

    public LeaderStyle1ItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
