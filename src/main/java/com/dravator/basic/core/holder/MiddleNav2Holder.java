/*
 * Binds a channel-header row whose nested RecyclerView of channels uses MiddleNavAdapter2. Under
 * the card list style each bind restyles the row root, then hands the item's data list to the
 * nested adapter, which is created once and updated through setItems on later binds. A tap on an
 * entry opens the channel with RouteNavigator.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.MiddleNavAdapter2;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.List;

public class MiddleNav2Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Pixel margin for the card style, cached after the first resource lookup. A value of 0
     * triggers a fresh lookup.
     */
    private int horizontalMargin;

    public MiddleNav2Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    private void setCardList(XYBaseViewHolder holder) {
        // 2: card list style
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            // A row without rl_item_root keeps its look. Otherwise it gets the card background and
            // the same margin on both sides.
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (null == rlItemRoot) return;
            rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            lp.leftMargin = horizontalMargin;
            lp.rightMargin = horizontalMargin;
            rlItemRoot.setLayoutParams(lp);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData bean, int position) {
        setCardList(holder);
        List middleData = (List) bean.getItemData();

        RecyclerView mRecyclerView = holder.getView(R.id.recyclerView);
        MiddleNavAdapter2 adapter;
        // Recycled rows keep their nested adapter and only receive new items. The cast assumes any
        // existing adapter is a MiddleNavAdapter2.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new MiddleNavAdapter2(holder.getContext(), middleData);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter = (MiddleNavAdapter2) mRecyclerView.getAdapter();
            adapter.setItems(middleData);
        }
        // The listener is replaced on each bind, and entries are cast to ChannelBean, so the list
        // must hold only channels.
        adapter.setItemClickListener((itemPosition, item, itemView) -> {
            ChannelBean channelBean = (ChannelBean) item;
            RouteNavigator.openChannel(itemView.getContext(), channelBean);
        });
    }
}
