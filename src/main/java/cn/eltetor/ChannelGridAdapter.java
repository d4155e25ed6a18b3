/*
 * Binds ChannelBean items to item_channel_grid cells, each with a name and an icon that Glide
 * loads from the channel's thumb. The no-argument constructor starts from an empty ArrayList, so
 * channels can be set later.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's grid of function channels: each channel as its picture over its name.
 */
public class ChannelGridAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelGridAdapter() {
        this(new ArrayList<>());
    }

    public ChannelGridAdapter(List<ChannelBean> list) {
        super(R.layout.item_channel_grid, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
        // A virtual channel shows its virtual name in place of its own name.
        holder.setText(R.id.tv_channel_name, item.isVirtual() ? item.getVirtualName() : item.getName());
        ImageView icon = holder.getView(R.id.iv_channel_icon);
        Glide.with(icon).load(item.getThumb()).into(icon);
    }
}
