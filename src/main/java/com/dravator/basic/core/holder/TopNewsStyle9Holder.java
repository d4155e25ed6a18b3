/*
 * Binds a header whose item data is a ChannelHeaderTop9Data and shows its news list in a nested
 * list through a TopNewsAdapter. Each bind sets a logo looked up by resource name, with a default
 * image as fallback. The inner adapter is created on the first bind and reused afterwards, and
 * clicks open items within the outer adapter's channel. Payload 20022 reloads the news list from
 * data, and payloads 1010 and 1011 are forwarded to every inner row.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TopNewsAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.ChannelHeaderTop9Data;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsStyle9Holder extends BaseAdapterHolder<ChannelHeaderListAdapter,
        XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Cached card margin in pixels, where 0 means not yet read. The first card-style bind fills it
     * and later binds reuse it.
     */
    private int horizontalMargin;

    public TopNewsStyle9Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Card styling applies only for theme list style 2 and needs an rl_item_root whose parent
     * provides MarginLayoutParams. Without that view, the method returns.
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
        // The item data for this header must be a ChannelHeaderTop9Data, or the cast throws.
        ChannelHeaderTop9Data channelHeaderTop9Data = (ChannelHeaderTop9Data) data.getItemData();
        ImageView logoIv = holder.getView(R.id.iv_logo);
        // A result of 0 is treated as not found, and the default 1:1 image is used instead.
        int logoId = ResourceUtils.getResourceId(holder.getContext(), "icon_top_news_style9_logo");
        if (logoId != 0) {
            logoIv.setImageResource(logoId);
        } else {
            logoIv.setImageResource(R.drawable.vc_default_image_1_1);
        }

        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);

        TopNewsAdapter adapter;
        // A recycled row keeps its adapter, so only the first bind creates one. This holder adds
        // no divider decoration.
        if (recyclerView.getAdapter() == null) {
            adapter = new TopNewsAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (TopNewsAdapter) recyclerView.getAdapter();
        }

        List<NewsItemBean> newsItemBeans = channelHeaderTop9Data.getNewsList();
        adapter.setList(newsItemBeans);
        // Clicks read the adapter's current list, so a payload reload is followed too.
        adapter.setOnItemClickListener((adapter1, view, itemPosition) -> {
            NewsItemBean itemBean = (NewsItemBean) adapter1.getItem(itemPosition);
            RouteNavigator.openNewsItemInChannel(holder.getContext(),
                    itemBean, null, getAdapter().getChannelBean());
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
                Integer payloadCode = (Integer) payload;
                // Code 20022 replaces the adapter's list with the current news list and leaves the
                // adapter instance as it is.
                if (payloadCode == 20022) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() instanceof TopNewsAdapter) {
                        TopNewsAdapter adapter = (TopNewsAdapter) recyclerView.getAdapter();
                        ChannelHeaderTop9Data channelHeaderTop9Data = (ChannelHeaderTop9Data) data.getItemData();
                        adapter.setList(channelHeaderTop9Data.getNewsList());
                    }
                } else if (payloadCode == NewsListAdapter.CONTENT_TYPE_1010
                        || payloadCode == NewsListAdapter.CONTENT_TYPE_1011) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() != null) {
                        // The cast assumes only TopNewsAdapter is ever attached to this
                        // list.
                        TopNewsAdapter adapter = (TopNewsAdapter) recyclerView.getAdapter();
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                    }
                }
            }
        }
    }
}
