/*
 * Binds a style-card news item that shows a horizontal list of topic entries beneath the title
 * handled by NewsStyleCardTitleHolder. Each bind first adjusts the header layout by channel flag.
 * It then reuses any existing layout manager, decoration and NewsRecommendAdapter on the list and
 * replaces only the data. Tapping the title opens the card's channel, and tapping an entry opens
 * that news item. The list from the last successful bind is kept so setScrollHor can scroll it
 * sideways.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ViewExt;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class TopicFlashHolder extends NewsStyleCardTitleHolder {

    /**
     * Holds the list from the last bind that got past the content check. It is null before then.
     */
    protected RecyclerView recyclerView;

    public TopicFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 按渠道切换头部蓝色背景
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        View rlContainer = holder.getView(R.id.rl_container);
        ViewGroup.LayoutParams rlContainerLayoutParams = rlContainer.getLayoutParams();
        // These casts assume rl_container sits in a FrameLayout, and ll_header and recommend_more
        // in LinearLayouts. Any other parent throws ClassCastException.
        FrameLayout.LayoutParams rlContainerlp = (FrameLayout.LayoutParams) rlContainerLayoutParams;

        View llHeader = holder.getView(R.id.ll_header);
        ViewGroup.LayoutParams llHeaderLayoutParams = llHeader.getLayoutParams();
        LinearLayout.LayoutParams llHeaderlp = (LinearLayout.LayoutParams) llHeaderLayoutParams;

        View recommendMore = holder.getView(R.id.recommend_more);
        ViewGroup.LayoutParams recommendMoreLayoutParams = recommendMore.getLayoutParams();
        LinearLayout.LayoutParams recommendMorelp = (LinearLayout.LayoutParams) recommendMoreLayoutParams;

        ImageView ivBg = holder.getView(R.id.iv_bg);

        // Variant 24 shows the background image with a 41 dp header, shifts the container down 10
        // dp and pins the more button to the top. Otherwise the image is hidden, the header is 50
        // dp, there is no margin and the button is centred.
        if (ChannelFlags.isVariant24()) {
            ivBg.setVisibility(View.VISIBLE);
            ViewExt.loadImage(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            llHeaderlp.height = DensityUtils2.dp2px(41f);
            rlContainerlp.topMargin = DensityUtils2.dp2px(10f);
            recommendMorelp.gravity = Gravity.TOP;
        } else {
            ivBg.setVisibility(View.GONE);
            llHeaderlp.height = DensityUtils2.dp2px(50f);
            rlContainerlp.topMargin = DensityUtils2.dp2px(0f);
            recommendMorelp.gravity = Gravity.CENTER_VERTICAL;
        }

        // Setting the mutated params back makes each view request a new layout.
        rlContainer.setLayoutParams(rlContainerlp);
        llHeader.setLayoutParams(llHeaderlp);
        recommendMore.setLayoutParams(recommendMorelp);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // After the parent's handling, builds a channel from the card's id, uses its code as the
        // alias and its title as the name, marks it "inner" and opens it.
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(styleCardBean.getChannelId());
        channelBean.setAlias(styleCardBean.getChannelCode());
        channelBean.setName(styleCardBean.getTitle());
        channelBean.setSourceType("inner");
        RouteNavigator.openChannel(context, channelBean);
    }

    @Override
    public void setScrollHor(int x) {
        if (recyclerView != null) {
            recyclerView.scrollBy(x, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        // Runs before the content check, so the header layout is applied even to cards without
        // content.
        setJiaXiuBackground(helper);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // Returns with the list untouched, and the recyclerView field keeps its earlier value.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }

        recyclerView = helper.getView(R.id.rv_topic);
        // The layout manager and decoration are added only once per view, so recycled views do not
        // collect duplicates.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new com.dravator.basic.common.widget.divider.StyleCardDecoration(helper.mContext));
        }
        List<NewsItemBean> contentList = styleCardBean.getContentList();
        NewsRecommendAdapter newsRecommendAdapter;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter is created once with item type 4. Later binds cast the existing one and only
        // swap its list.
        if (adapter == null) {
            newsRecommendAdapter = new NewsRecommendAdapter(helper.getContext());
            newsRecommendAdapter.setItemType(4);
            recyclerView.setAdapter(newsRecommendAdapter);
        } else {
            newsRecommendAdapter = (NewsRecommendAdapter) adapter;
        }
        newsRecommendAdapter.setList(contentList);
        // The click listener is reset on each bind so it uses this helper's context and the outer
        // adapter's current channel id and name.
        newsRecommendAdapter.setItemClickListener((itemPosition, itemBean, view) -> {
            NewsItemBean newsItemBean = (NewsItemBean) itemBean;
            RouteNavigator.openNewsItemWithIds(helper.getContext(), newsItemBean, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // When the title is shown the list sits flush under it. Otherwise it gets the
        // list_item_margin top margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            lp.topMargin = 0;
        } else {
            lp.topMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        recyclerView.setLayoutParams(lp);
    }
}
