package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * The page-turning middle navigation (card type 20014): one page per list of channels, each page
 * a grid of the channels' logos and names; a tap opens the channel. The other page-turning types
 * lay the page out with another column count.
 */
public class GridPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public GridPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    /**
     * Columns of one page.
     */
    protected int getSpanCount() {
        return 3;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<ChannelBean> item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        }
        ChannelCenterAdapter adapter = new ChannelCenterAdapter(getContext(), item);
        adapter.setItemClickListener((position, channel, v) -> RouteNavigator.openChannel(getContext(), (ChannelBean) channel));
        recyclerView.setAdapter(adapter);
    }
}
