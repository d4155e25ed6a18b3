/*
 * Binds a style-card news item whose no-picture topic entries scroll in a horizontal list. Each
 * bind builds a new layout manager and TopicNoPicAdapter. A card with roll set to 1 auto-scrolls
 * through CarouselSmoothUtil. Otherwise, a card with its title hidden gets a pull-to-load-more
 * footer that opens the same more-cards screen as tapping the title, which routes to
 * /main/styleCardMoreActivity with the card as a parcelable. Payloads 1010 and 1011 resume and
 * stop the auto-scroll on the last bound list.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TopicNoPicAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public class TopicNoPicHolder extends NewsStyleCardTitleHolder {

    /**
     * Holds the list from the last bind that got past the content check. setScrollHor and the
     * payload handling act on it.
     */
    private RecyclerView recyclerView;

    public TopicNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Read once, when the holder is created. When off, getLabel returns an empty string.
     */
    private final boolean showLabel = AppFeatureSwitches.isShowNewsListTopicStyleCardLabel();

    @Override
    public String getLabel(Context context) {
        return showLabel ? context.getString(R.string.news_special) : "";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance().build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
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
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // Returns without touching the list or the refresh layout, and the recyclerView field
        // keeps its earlier value.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }

        recyclerView = helper.getView(R.id.rv_topic);
        // A fresh manager and adapter replace the previous ones on every bind. The manager is
        // built from ActivityUtils.getTopActivity() rather than the helper's context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityUtils.getTopActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<NewsItemBean> contentList = styleCardBean.getContentList();
        TopicNoPicAdapter newsTopicAdapter = new TopicNoPicAdapter(contentList);
        recyclerView.setAdapter(newsTopicAdapter);
        // The decoration is added only once per view, so rebinding does not stack spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new com.dravator.basic.common.widget.divider.StyleCardDecoration(helper.mContext));
        }
        newsTopicAdapter.setOnNewsClickListener(bean -> {
            RouteNavigator.openNewsItem(helper.getContext(), bean);
        });
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // A shown title leaves the list flush. A hidden one adds the list_item_margin top margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            lp.topMargin = 0;
        } else {
            lp.topMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        recyclerView.setLayoutParams(lp);

        // Auto-scrolling cards leave the refresh layout's load-more setting as it was.
        if (styleCardBean.getRoll() == 1) {
            CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, contentList);
        } else {
            HorizontalSmoothRefreshLayout refreshLayout = helper.getView(R.id.refreshLayout);
            if (styleCardBean.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                // The footer is installed only once per refresh layout; the listener is set on
                // every bind so it opens the card the view currently shows.
                if (refreshLayout.getFooterView() == null) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(helper.getContext()));
                }
                // Pulling past the end calls onLoadingMore, which opens the more screen as a title
                // tap would and then calls refreshComplete with 100 ms.
                refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        onClickTitle(refreshLayout.getContext(), styleCardBean);
                        refreshLayout.refreshComplete(100L);
                    }
                });
            } else {
                // With the title shown, pulling for more is turned off.
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    // The style card is assumed non-null here, and both payloads act only on cards
                    // whose roll is 1.
                    final StyleCardBean styleCardBean = item.getStyleCardBean();
                    // 1010 resumes the auto-scroll and 1011 stops it, always on the list from the
                    // last bind.
                    if ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1010) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
                        }
                    } else if ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1011) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.stopAutoScroll(recyclerView);
                        }
                    }
                }
            }
        }
    }
}
