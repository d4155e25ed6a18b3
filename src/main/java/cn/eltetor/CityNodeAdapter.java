package cn.eltetor;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.R;

/**
 * The city picker's flat lists (the picks of before, the search results): one row per place with
 * its name, in the row of the city tree without its arrow.
 */
public class CityNodeAdapter<T extends CityTreeNode> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CityNodeAdapter() {
        super(R.layout.layout_item_deepth);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        holder.setText(R.id.name, item.getTreeNodeName());
        holder.getView(R.id.iv_indicator).setVisibility(View.GONE);
    }
}
