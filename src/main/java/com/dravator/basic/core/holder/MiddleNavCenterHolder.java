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
 * Binds a channel grid into a RecyclerView whose adapter is created only on the first bind.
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
        // On a recycled view the existing adapter is reused as is, so a later bind's channel list
        // never reaches it; only the click listener is set again.
        if (recyclerView.getAdapter() == null) {
            channelCenterAdapter = new ChannelCenterAdapter(helper.getContext(), channelBeanList);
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
