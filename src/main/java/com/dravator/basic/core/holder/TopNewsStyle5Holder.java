/*
 * Binds a channel-header entry to a nested RecyclerView whose rows come from a
 * NewsTopStyle5Adapter. On the first bind, bindData creates and configures that inner adapter and
 * reuses it on later binds. Each bind then loads the header's items and routes clicks into the
 * outer adapter's channel. bindDataPayloads applies partial updates to the same inner adapter
 * without rebuilding it.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle5Adapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TopNewsStyle5Holder extends BaseAdapterHolder<ChannelHeaderListAdapter,
        XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Card margin in pixels for every view this holder binds. A value of 0 means it has not been
     * read yet, so the first card-style bind looks up the dimension and later binds reuse it.
     */
    private int horizontalMargin;

    public TopNewsStyle5Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Only list style 2 gets the card look. A layout without rl_item_root is left untouched, and
     * the root's parent must supply MarginLayoutParams for the cast to hold.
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

        // The inner list keeps its decorations when the row is recycled, so this check stops each
        // rebind from adding another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.getContext())
                    .size(R.dimen.size_5)
                    .build());
        }

        NewsTopStyle5Adapter adapter;
        // The adapter is built only once per inner list. Audio playback, list style 109 and the
        // enabled flag are set only here, so the enabled state follows the type seen on the first
        // bind: it is true only for type 20012.
        if (recyclerView.getAdapter() == null) {
            adapter = new NewsTopStyle5Adapter(holder.getContext());
            adapter.setPlayingAudio(true);
            adapter.setListStyle(109);
            adapter.setEnabled(data.getType() == 20012);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (NewsTopStyle5Adapter) recyclerView.getAdapter();
        }

        List<NewsItemBean> itemBeans = data.getItemData();
        adapter.setList(itemBeans);
        // The listener is replaced on each bind and looks up the item in this bind's list. After
        // the item opens, the row is rebound with the CONTENT_TYPE_1002 payload rather than fully
        // redrawn.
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
        // Each Integer payload is handled in turn, and other objects and unknown codes are
        // ignored. The instanceof checks leave the list alone if it holds some other adapter.
        for (Object object : payloads) {
            if (object instanceof Integer) {
                Integer type = (Integer) object;
                if (type == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() instanceof NewsTopStyle5Adapter) {
                        NewsTopStyle5Adapter adapter = (NewsTopStyle5Adapter) recyclerView.getAdapter();
                        adapter.updateProperties(getAdapter().getNewsProperties());
                    }
                } else if (type == 20009) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() instanceof NewsTopStyle5Adapter) {
                        NewsTopStyle5Adapter adapter = (NewsTopStyle5Adapter) recyclerView.getAdapter();
                        List<NewsItemBean> itemBeans = data.getItemData();
                        adapter.setList(itemBeans);
                    }
                }
            }
        }
    }
}
