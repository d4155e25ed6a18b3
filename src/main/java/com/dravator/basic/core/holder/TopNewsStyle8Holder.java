/*
 * Binds a channel-header entry to a nested RecyclerView backed by a NewsTopStyle8Adapter. On the
 * first bind, bindData creates and configures that inner adapter and reuses it afterwards. Each
 * bind then loads the header's items and opens clicked items within the outer adapter's channel.
 * Partial updates go through bindDataPayloads to the same adapter instance.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle8Adapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TopNewsStyle8Holder extends BaseAdapterHolder<ChannelHeaderListAdapter,
        XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Cached card margin in pixels. A value of 0 means it has not been read, so the first
     * card-style bind reads the dimension and later binds reuse it.
     */
    private int horizontalMargin;

    public TopNewsStyle8Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Applies the card look only when the theme list style is 2. It returns early if the layout
     * has no rl_item_root, and it needs MarginLayoutParams from the root's parent.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rootView = holder.getViewOrNull(R.id.rl_item_root);
            if (rootView == null) {
                return;
            }
            rootView.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            marginLayoutParams.leftMargin = marginLayoutParams.rightMargin = horizontalMargin;
            rootView.setLayoutParams(marginLayoutParams);
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        setCardList(holder);

        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);

        // Recycled rows keep their decorations, so the divider is added only when none is present.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.getContext())
                    .size(R.dimen.size_5)
                    .build());
        }

        NewsTopStyle8Adapter adapter;
        // Configuration happens once per inner list. Audio playback, list style 109 and the
        // enabled flag stay as the first bind set them, and the flag is true only for type 20012.
        if (recyclerView.getAdapter() == null) {
            adapter = new NewsTopStyle8Adapter(holder.getContext());
            adapter.setPlayingAudio(true);
            adapter.setListStyle(109);
            adapter.setEnabled(data.getType() == 20012);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (NewsTopStyle8Adapter) recyclerView.getAdapter();
        }

        List<NewsItemBean> itemBeans = data.getItemData();
        adapter.setList(itemBeans);
        // Re-registered on each bind, this listener indexes into this bind's list. It then sends
        // CONTENT_TYPE_1002 so that only the clicked row is partially rebound.
        adapter.setOnItemClickListener((adapter1, view, itemPosition) -> {
            NewsItemBean itemBean = itemBeans.get(itemPosition);
            RouteNavigator.openNewsItemInChannel(holder.getContext(),
                    itemBean, null, getAdapter().getChannelBean());
            adapter1.notifyItemChanged(itemPosition, NewsListAdapter.CONTENT_TYPE_1002);
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Only Integer payloads with a known code are acted on. The instanceof guards skip a list
        // that holds a different adapter.
        for (Object object : payloads) {
            if (object instanceof Integer) {
                Integer type = (Integer) object;
                if (type == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() instanceof NewsTopStyle8Adapter) {
                        NewsTopStyle8Adapter adapter = (NewsTopStyle8Adapter) recyclerView.getAdapter();
                        adapter.updateProperties(getAdapter().getNewsProperties());
                    }
                } else if (type == 20022) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() instanceof NewsTopStyle8Adapter) {
                        NewsTopStyle8Adapter adapter = (NewsTopStyle8Adapter) recyclerView.getAdapter();
                        List<NewsItemBean> itemBeans = data.getItemData();
                        adapter.setList(itemBeans);
                    }
                }
            }
        }
    }
}
