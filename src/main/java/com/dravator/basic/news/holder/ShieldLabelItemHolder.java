/*
 * Binds one label chip: its text, a selected state copied from the label's checked flag, and white
 * text when selected or color_33 text when not.
 */
package com.dravator.basic.news.holder;

import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.ShieldLableListAdapter;

public class ShieldLabelItemHolder extends BaseAdapterHolder<ShieldLableListAdapter, XYBaseViewHolder, LabelBean> {

    public ShieldLabelItemHolder(ShieldLableListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LabelBean itemData, int position) {
        TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
        tvLabel.setText(itemData.getLabel());
        tvLabel.setSelected(itemData.isChecked());
        // The color is read back from the selected state set just above, so the state and the
        // color always agree.
        tvLabel.setTextColor(tvLabel.isSelected() ? holder.getContext().getResources().getColor(R.color.white)
                : holder.getContext().getResources().getColor(R.color.color_33));
    }

}
