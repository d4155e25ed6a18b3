/*
 * Adapter for a list of ProgramBean items that all share one row type. AllProgramHolder binds each
 * item into the left-photo news row layout, and items are identified by their program id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.AllProgramHolder;

/**
 * 全部节目 适配器
 */
public class AllProgramListAdapter extends MultiItemRecyclerAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_PROGRAM = 1;

    public AllProgramListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_PROGRAM, R.layout.news_item_one_photo_left, AllProgramHolder.class);
    }

    @Override
    public int getItemType(ProgramBean programBean) {
        // Every item maps to TYPE_PROGRAM, the only type registered in the constructor.
        return TYPE_PROGRAM;
    }

    @Override
    public String getItemId(ProgramBean news) {
        return news.getId();
    }
}
