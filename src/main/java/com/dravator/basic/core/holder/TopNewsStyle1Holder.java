/*
 * Binds a channel header's top-news items into a nested RecyclerView using the style-1 item
 * layout. Before each bind it may turn the root view into a card, with margins cached in fields
 * after the first lookup. It then adjusts the list padding according to the channel variant flags
 * and sets a new adapter that also receives the header view's background. Payload-only rebinds
 * carrying either of two content-type codes are forwarded to every row of the nested adapter.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TopNewsAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsStyle1Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card margins in pixels, read from dimension resources on first use; 0 means not yet loaded.
     */
    private int horizontalMargin;
    private int topMargin;

    public TopNewsStyle1Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        setCardList(holder);
        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();
        RecyclerView rv_top_news = holder.findViewById(R.id.rv_top_news);
        // The first matching flag wins; if none match, the padding is left as it already was.
        if (ChannelFlags.isVariant78()) {
            rv_top_news.setPadding(0, DensityUtils.dp2px(8.0F), 0, 0);
        } else if (ChannelFlags.isVariant84() && !AppThemeInstance.getInstance().isFestiveMode()) {
            rv_top_news.setPadding(0, DensityUtils.dp2px(0.0F), 0, DensityUtils.dp2px(4.0F));
        } else if (ChannelFlags.isVariant45()) {
            rv_top_news.setPadding(0, DensityUtils.dp2px(10.0F), 0, 0);
        } else if (ChannelFlags.isVariant55()) {
            rv_top_news.setPadding(0, 0, 0, DensityUtils.dp2px(8.0F));
        }

        // Unlike the other styles, this adapter also receives the parent adapter's header-view
        // background drawable.
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_1, getAdapter().getHeaderView().getBackground(), itemData);
        rv_top_news.setAdapter(topNewsAdapter);

        topNewsAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            NewsItemBean newsItemBean = itemData.get(itemPosition);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }

        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int contentType = (int) payload;
                // Both codes are forwarded unchanged to the nested adapter as the payload, across
                // its whole item range, instead of rebuilding it.
                if (contentType == NewsListAdapter.CONTENT_TYPE_1010 || contentType == NewsListAdapter.CONTENT_TYPE_1011) {
                    RecyclerView rv_top_news = holder.findViewById(R.id.rv_top_news);
                    // The null check covers a payload that arrives before any full bind has set an
                    // adapter.
                    if (rv_top_news.getAdapter() != null) {
                        TopNewsAdapter topNewsAdapter = (TopNewsAdapter) rv_top_news.getAdapter();
                        topNewsAdapter.notifyItemRangeChanged(0, topNewsAdapter.getItemCount(), payload);
                    }
                }
            }
        }
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Only list style 2 turns the header into a card; other styles keep the root's layout
        // untouched.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view == null) {
                // Layouts without rl_item_root get no card styling.
                return;
            }
            view.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Resources are read only while the cached value is 0, so later binds reuse the pixel
            // sizes.
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            if (topMargin == 0) {
                topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
            }
            layoutParams.topMargin = topMargin;
            // Left and right share one margin, and only the top margin is set vertically.
            layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
            view.setLayoutParams(layoutParams);
        }
    }
}
