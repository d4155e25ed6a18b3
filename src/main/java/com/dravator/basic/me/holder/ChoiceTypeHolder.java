/*
 * Binds one selectable option row: the choice name, a colour and check mark that follow the
 * selected flag, and a divider. The class uses the raw base type, so the item is cast to
 * ChoiceTypeBean, and an item of any other type throws ClassCastException.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;

public class ChoiceTypeHolder extends BaseAdapterHolder {

    public ChoiceTypeHolder(RecyclerView.Adapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        ChoiceTypeBean bean = (ChoiceTypeBean) item;
        TextView tv = holder.getTextView(R.id.tv_choice_name);
        tv.setText(bean.getChoiceName());
        tv.setTextColor(ContextCompat.getColor(holder.getContext(),
                bean.isSelected() ? R.color.color_F54E42
                        : R.color.color_22_99));
        holder.getView(R.id.iv_checked).setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        // On the last row the divider is INVISIBLE rather than GONE, so the row keeps its height.
        // With 5 items, only position 4 hides it.
        holder.getView(R.id.v_line).setVisibility(
                position == getAdapter().getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
