/*
 * Lists ChoiceTypeBean options in one row layout and tracks which choice type is selected,
 * mirroring that choice onto each bean's selected flag so rows can be redrawn from the beans.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ChoiceTypeHolder;

import java.util.List;

public class ChoiceCommonAdapter extends MultiItemRecyclerAdapter<ChoiceTypeBean, XYBaseViewHolder> {

	public int selectedType = 0;
	public ChoiceCommonAdapter(Context context) {
		super(context);
		registerItemType(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
	}

	/**
	 * Seeds the adapter's item list with every entry of the given list before the row type is
	 * registered.
	 */
	public ChoiceCommonAdapter(Context context, List<ChoiceTypeBean> list) {
		super(context);
		getItems().addAll(list);
		registerItemType(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
	}

	@Override
	public String getItemId(ChoiceTypeBean choiceTypeBean) {
		return null;
	}

	@Override
	public int getItemType(ChoiceTypeBean choiceTypeBean) {
		return 0;
	}

	/**
	 * Routes addFirstItem to addItem instead of the base class behaviour.
	 */
	@Override
	public void addFirstItem(ChoiceTypeBean choiceTypeBean) {
		addItem(choiceTypeBean);
	}

	/**
	 * Selecting type 2 marks every bean whose choice type is 2 and clears the flag on all others,
	 * so several beans end up selected if types repeat; notifyDataSetChanged then redraws all
	 * rows.
	 */
	public void setSelectedType(int type) {
		selectedType = type;
		List<ChoiceTypeBean> list = getItems();
		for (ChoiceTypeBean choiceTypeBean : list) {
			choiceTypeBean.setSelected(choiceTypeBean.getChoiceType() == type);
		}
		notifyDataSetChanged();
	}

	public int getSelectedType() {
		return selectedType;
	}

}
