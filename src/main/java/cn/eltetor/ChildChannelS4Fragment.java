/*
 * Builds a four-column grid of sub-channels once and puts it in the news list's header, then
 * refreshes it on each channel-list answer. The grid goes above the header container's other
 * children. It is hidden while the list is null or empty.
 */
package cn.eltetor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.news.R;

/**
 * A channel whose alias holds "child_channel_s4_": the channel's news list under a grid of its
 * sub-channels, each with its icon and name, which opens that channel.
 */
@Route(path = "/news/fragment/ChildChannelS4")
public class ChildChannelS4Fragment extends NewsFragment {
    public static final int SPAN_COUNT = 4;

    public RecyclerView childChannelGrid;
    public ChannelIconAdapter childChannelAdapter;

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // The list is stored before the header check, so the field holds the newest list even when
        // there is no header and the method returns early.
        channelList = result.getList();
        ensureHeaderView();
        if (headerView == null) {
            return;
        }
        // The grid and its adapter are created only on the first answer and reused after that.
        // This way the header gets one grid however many lists arrive, and index 0 places it
        // before the container's existing children.
        if (childChannelGrid == null) {
            childChannelGrid = new RecyclerView(context);
            childChannelGrid.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
            childChannelAdapter = new ChannelIconAdapter(R.layout.item_child_channel_s4);
            childChannelGrid.setAdapter(childChannelAdapter);
            ((LinearLayout) headerView.findViewById(R.id.container)).addView(childChannelGrid, 0);
        }
        childChannelAdapter.setList(channelList);
        // The grid is hidden rather than removed, so a later non-empty list shows it again.
        childChannelGrid.setVisibility(channelList == null || channelList.isEmpty() ? View.GONE : View.VISIBLE);
        updateEmptyState();
    }
}
