package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A leader in the layout of its style (LeaderStyle2ItemHolder): the views every leader layout has, bound as
 * LeaderItemHolder binds them.
 */
public class LeaderStyle2ItemHolder extends LeaderItemHolder {

    public LeaderStyle2ItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
