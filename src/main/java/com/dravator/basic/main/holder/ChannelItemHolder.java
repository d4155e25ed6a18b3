package com.dravator.basic.main.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

/**
 * A channel of a channel list: its name (the virtual name for a virtual channel).
 */
public class ChannelItemHolder extends BaseAdapterHolder<RecyclerView.Adapter, XYBaseViewHolder, ChannelBean> {

    public ChannelItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelBean channel, int position) {
        holder.setText(R.id.tv_name, channel.isVirtual() ? channel.getVirtualName() : channel.getName());
    }
}
