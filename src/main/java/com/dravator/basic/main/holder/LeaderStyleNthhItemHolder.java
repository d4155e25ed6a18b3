package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A leader in the layout of its style (LeaderStyleNthhItemHolder): the views every leader layout has, bound as
 * LeaderItemHolder binds them.
 */
public class LeaderStyleNthhItemHolder extends LeaderItemHolder {

    public LeaderStyleNthhItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
