/*
 * Binds a style card that shows its entries as a horizontal row and sends every "more" action (a
 * title tap, a tap on the card root, or a pull past the row's end) to one destination chosen by
 * ChannelFlags.isVariant34(). bindData stores the row's RecyclerView in a field, and setScrollHor
 * later scrolls that same view sideways. The field stays null until a bind reaches the content
 * branch, so setScrollHor does nothing before then. Item taps also split on isVariant34(): they
 * open either a web detail page or a path inside the launched mini app.
 */
package com.dravator.basic.core.holder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.UniMpLauncher;
import cn.eltetor.MinshengAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UrlRouter;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public class MinshengExpressStyleHolder extends NewsStyleCardTitleHolder {
    /**
     * Assigned only when bindData finds a card with a non-null content list, and otherwise keeps
     * the last bound view; setScrollHor reads it.
     */
    private RecyclerView recyclerView;

    public MinshengExpressStyleHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        // Ignores its argument and depends only on two global flags: it returns true only when
        // isVariant34() is false and the topic feature is not switched off. If isVariant34() is
        // true, it returns false whatever the other flag says.
        return !ChannelFlags.isVariant34() && !AppFeatureSwitches.isTopicFeatureOff();
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.minsheng_express);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The superclass handling runs first and the navigation in skipMore follows, so both
        // happen on one tap.
        super.onClickTitle(context, styleCardBean);
        skipMore(context);
    }

    @Override
    public void setScrollHor(int i) {
        // Copying to a local and checking for null makes the call a no-op when no list has been
        // bound yet.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollBy(i, 0);
        }
    }

    /**
     * Under isVariant34() this switches to the "tab-2" tab through UrlRouter; otherwise it
     * launches the mini app with the fixed identifier. The identifier is also used for item taps
     * below.
     */
    private void skipMore(Context context) {
        boolean isVariant34 = ChannelFlags.isVariant34();
        String str = "__UNI__0164575";
        if (isVariant34) {
            UrlRouter.Companion.openTab(context, "tab-2");
        } else {
            UniMpLauncher.Companion companion = UniMpLauncher.Companion;
            companion.openUniApp(context, str);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder xYBaseViewHolder, NewsItemBean newsItemBean, int i) {
        super.bindData(xYBaseViewHolder, newsItemBean, i);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        // The whole bind is skipped when the card or its content list is null, even though the
        // row's items come from getMinshengBeans().
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            recyclerView = (RecyclerView) xYBaseViewHolder.getView(R.id.rv_service_content);
            // Orientation 0 is horizontal and the layout is not reversed; a new manager is set on
            // every bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(xYBaseViewHolder.mContext, 0, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Recycled views keep their decorations, so the count check stops a second divider
            // being added each time the row is rebound.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new StyleCardDecoration(xYBaseViewHolder.mContext));
            }
            MinshengAdapter minshengAdapter = new MinshengAdapter();
            List minshengBeans = styleCardBean.getMinshengBeans();
            recyclerView.setAdapter(minshengAdapter);
            minshengAdapter.setList(minshengBeans);
            // Both branches use the tapped position. The variant branch reads the item from the
            // adapter and builds a web route with the current user id and the item's detail JSON
            // URL. The other branch reads the same index from the list captured at bind time and
            // passes its id to the mini app page.
            minshengAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (ChannelFlags.isVariant34()) {
                    MinshengBean minshengBean = minshengAdapter.getItem(position);
                    RouteNavigator.openWebUrlSimple(view.getContext(),
                            "MediaConvergenceXinhua-MSB#/pages/detail/detail?hideTopView=1&userId="
                                    + UserInfoManager.getInstance().getUserId()
                                    + "&detailJsonUrl=" + minshengBean.getDetailJsonUrl());
                } else {
                    UniMpLauncher.Companion.openUniAppWithPath(view.getContext(), "__UNI__0164575",
                            "pages/publishDetail/publishDetail?id="
                                    + ((MinshengBean) minshengBeans.get(position)).getId());
                }
            });
            // A tap anywhere on the card root goes to the same destination as the title.
            xYBaseViewHolder.getView(R.id.rl_item_root).setOnClickListener(view -> skipMore(view.getContext()));
            HorizontalSmoothRefreshLayout horizontalSmoothRefreshLayout = xYBaseViewHolder.getView(R.id.refreshLayout);
            // Pull-to-load-more is enabled only for cards whose isShowTitle is 0. The footer and
            // listener are installed only when the layout has no footer yet, so a recycled layout
            // keeps the first ones it received.
            if (styleCardBean.getIsShowTitle() == 0) {
                horizontalSmoothRefreshLayout.setDisableLoadMore(false);
                if (horizontalSmoothRefreshLayout.getFooterView() == null) {
                    // Load-more cannot trigger when the items do not fill the row, so a short row
                    // cannot be pulled.
                    horizontalSmoothRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    CustomHorizontalStyleCardFooter customHorizontalStyleCardFooter = new CustomHorizontalStyleCardFooter(xYBaseViewHolder.getContext());
                    horizontalSmoothRefreshLayout.setFooterView(customHorizontalStyleCardFooter);
                    horizontalSmoothRefreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            super.onLoadingMore();
                            // Pulling past the end acts like a title tap. refreshComplete(100L)
                            // then ends the loading state so the footer resets for the next pull.
                            MinshengExpressStyleHolder.this.onClickTitle(horizontalSmoothRefreshLayout.getContext(), styleCardBean);
                            horizontalSmoothRefreshLayout.refreshComplete(100L);
                        }
                    });
                }
            } else {
                // Cards with a title shown disable load-more, so the row cannot be pulled past its
                // end.
                horizontalSmoothRefreshLayout.setDisableLoadMore(true);
            }
        }
    }
}
