/*
 * Feeds AnswerBean rows to a multi-type recycler adapter that has a single row type, drawn from
 * item_answer by AnswerHolder. Each row is keyed by the bean's own id.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.AnswerHolder;

public class AnswerAdapter extends MultiItemRecyclerAdapter<AnswerBean, XYBaseViewHolder> {

	public static final int TYPE_ANSWER = 0;

	public AnswerAdapter(Context context) {
		super(context);
		// Type 0 is the only type registered here, so getItemType must keep returning TYPE_ANSWER
		// for rows to find this layout and holder.
		registerItemType(TYPE_ANSWER, R.layout.item_answer, AnswerHolder.class);
	}

    @Override
    public String getItemId(AnswerBean answerBean) {
        return answerBean.getId();
    }

    @Override
	public int getItemType(AnswerBean answerBean) {
		return TYPE_ANSWER;
	}


}
