package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * The me page's grids of entries (cards, daily tasks, common and more services): each channel's
 * icon and name in an item_child_channel_center cell.
 */
public class MeEntryGridAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public MeEntryGridAdapter() {
        super(R.layout.item_child_channel_center);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
        ImageLoader4.load(1, getContext(), (ImageView) holder.getView(R.id.iv_channel_logo), item.getThumb(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_channel_name, item.getName());
    }
}
