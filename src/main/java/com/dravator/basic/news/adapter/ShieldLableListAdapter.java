/*
 * Lists label beans with one registered row type, binding each row through ShieldLabelItemHolder
 * on the item_label_list layout and identifying rows by their label text.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.ShieldLabelItemHolder;

public class ShieldLableListAdapter extends MultiItemRecyclerAdapter<LabelBean, XYBaseViewHolder> {

    public ShieldLableListAdapter(Context context) {
        super(context);
        registerItemType(1, R.layout.item_label_list, ShieldLabelItemHolder.class);
    }

    @Override
    public int getItemType(LabelBean model) {
        // Must equal the type registered in the constructor, which is the only one registered.
        return 1;
    }

    @Override
    public String getItemId(LabelBean model) {
        return model.getLabel();
    }
}
