package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelCenterAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.List;

/**
 * Binds a channel grid into a RecyclerView whose adapter is created on the first bind and whenever the channel list changes.
 */
public class MiddleNavCenterHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavCenterHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        List<ChannelBean> channelBeanList = (List<ChannelBean>) data.getItemData();
        ChannelCenterAdapter channelCenterAdapter;
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // On a recycled view the existing adapter is reused only while it holds the same channel list;
        // a different list gets a new adapter. The click listener is set again on every bind.
        if (recyclerView.getAdapter() == null || recyclerView.getTag(R.id.recyclerView) != channelBeanList) {
            channelCenterAdapter = new ChannelCenterAdapter(helper.getContext(), channelBeanList);
            recyclerView.setTag(R.id.recyclerView, channelBeanList);
            recyclerView.setAdapter(channelCenterAdapter);
        } else {
            channelCenterAdapter = (ChannelCenterAdapter) recyclerView.getAdapter();
        }
        channelCenterAdapter.setItemClickListener((onItemClickListener, object, view) -> {
            ChannelBean ChannelBean = (ChannelBean) object;
            RouteNavigator.openChannel(view.getContext(), ChannelBean);
        });
    }
}
