/*
 * List adapter that shows each channel as a row with a thumbnail and a name, using the item layout
 * passed to the base class.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

public class RecommendSubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public RecommendSubstationAdapter() {
        super(R.layout.list_item_recommend_substation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
        ImageView ivItemIcon = holder.getView(R.id.ivItemIcon);
        // The default image fills the icon until the item's thumbnail has loaded.
        ImageLoader3.with(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .load(item.getThumb())
                .into(ivItemIcon);
        holder.setText(R.id.tvItemTitle, item.getName());
    }
}
