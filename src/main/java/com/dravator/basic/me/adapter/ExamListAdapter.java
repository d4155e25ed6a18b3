/*
 * Lists exam entries whose row layout and holder depend on a level. selectTypeByLevel maps the
 * level to one of four types, and every item then takes that type regardless of its content, so
 * call it before rows are bound.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ExamBarrierListHolder;
import com.dravator.basic.me.holder.ExamListHolder;
import com.dravator.basic.me.holder.ExamScoreListHolder;
import com.dravator.basic.me.holder.ExamSpecialListHolder;

public class ExamListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {


    public static final int TYPE_EXAM_LIST = 0x00;
    public static final int TYPE_SPECIAL_LIST = 0x01;
    public static final int TYPE_SCORE_LIST = 0x02;
    public static final int TYPE_BARRIER_LIST = 0x03;
    public int itemType;

    public ExamListAdapter(Context context) {
        super(context);
        // The exam and special types share item_examination_list but bind through different
        // holders.
        registerItemType(TYPE_EXAM_LIST, R.layout.item_examination_list, ExamListHolder.class);
        registerItemType(TYPE_BARRIER_LIST, R.layout.item_examination_barrier_list, ExamBarrierListHolder.class);
        registerItemType(TYPE_SPECIAL_LIST, R.layout.item_examination_list, ExamSpecialListHolder.class);
        registerItemType(TYPE_SCORE_LIST, R.layout.item_examination_score_list, ExamScoreListHolder.class);
    }

    @Override
    public String getItemId(T t) {
        return null;
    }

    @Override
    public int getItemType(T t) {
        return itemType;
    }

    public int getItemType() {
        return itemType;
    }


    /**
     * Levels up to 2, including 0 and negatives, pick TYPE_EXAM_LIST; 3 picks barrier, 4 special
     * and 5 score. A level above 5 leaves itemType unchanged, so calling with 6 after 4 keeps
     * TYPE_SPECIAL_LIST.
     */
    public void selectTypeByLevel(int level) {
        if (level <= 2) {//普通等级
            itemType = TYPE_EXAM_LIST;
        } else if (level == 3) {
            itemType = TYPE_BARRIER_LIST;
        } else if (level == 4) {//专项演练
            itemType = TYPE_SPECIAL_LIST;
        } else if (level == 5) {
            itemType = TYPE_SCORE_LIST;
        }
    }

}
