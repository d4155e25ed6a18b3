/*
 * Shows two kinds of points rows in one list, picking the row type from each item's class:
 * IntegralDetailResponse items use the detail layout and holder, IntegralTaskBean items the task
 * ones.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.IntegralHolder;
import com.dravator.basic.me.holder.IntegralTaskHolder;

public class IntegralAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

	public static final int TYPE_DETAIL = 0;
	public static final int TYPE_TASK = 1;

	public IntegralAdapter(Context context) {
		super(context);
		registerItemType(TYPE_DETAIL, R.layout.item_integral_detail, IntegralHolder.class);
		registerItemType(TYPE_TASK, R.layout.item_integral_task, IntegralTaskHolder.class);
	}

	@Override
	public String getItemId(T t) {
		// Every item shares the same empty id, so ids cannot tell rows apart.
		return "";
	}

	@Override
	public int getItemType(T t) {
		if (t instanceof IntegralDetailResponse) {
			return TYPE_DETAIL;
		} else if (t instanceof IntegralTaskBean) {
			return TYPE_TASK;
		}
		// Items of any other class fall back to 0, the detail type, and are bound by
		// IntegralHolder.
		return 0;
	}

}
