/*
 * Shows a style card in the news list that holds a row of recommended media, scrolling sideways,
 * each with a follow button. On each bind, bindData gives the inner RecyclerView a new horizontal
 * layout manager and a new RecommendRecyclerAdapter, and registers this holder as that adapter's
 * click listener. When the card rolls, the row runs as an auto-scrolling carousel; otherwise a
 * drag past the end of the row can open the card's detail page. Follow clicks go through a
 * SubRecommendPresenter created once per holder. bindDataPayloads handles partial updates from
 * Integer payloads: it can redraw the row, replace its list, or resume or stop the carousel.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.RecommendRecyclerAdapter;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class NewsSubRecommendHolder extends NewsStyleCardTitleHolder implements RecommendRecyclerAdapter.OnRecommendClickListener {
    private RecommendRecyclerAdapter recommendRecyclerAdapter;
    private SubRecommendPresenter presenter;
    private RecyclerView recyclerView;
    /**
     * Read once when the holder is built; while true, getLabel returns an empty string instead of
     * the localized label.
     */
    private final boolean isHideLabel = AppFeatureSwitches.isHideNewsListMediaStyleCardLabel();

    @Override
    public String getLabel(Context context) {
        if (isHideLabel) {
            return "";
        }
        return context.getString(R.string.recommend_subscribe);
    }

    /**
     * Runs the parent's handling first. A card with an empty id opens the general "more" page, and
     * any other card opens its own media page with the id passed as "styleCardId". The load-more
     * listener in bindData calls this too.
     */
    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        if (TextUtils.isEmpty(styleCardBean.getId())) {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        } else {
            ARouter.getInstance().build("/subscribe/StyleCardMediaActivity")
                    .withString("styleCardId", styleCardBean.getId()).navigation();
        }
    }

    @Override
    public void onContentClick(Context context, SubscribeBean subscribeBean) {
        RouteNavigator.openSubscribe(context, subscribeBean);
    }

    /**
     * Does nothing without a login. The current getIsSubscribe value picks the request: 1 sends a
     * delete and any other value sends an add.
     */
    @Override
    public void onFollowClick(SubscribeBean subscribeBean, View v) {
        if (RouteNavigator.isNotLoggedIn()) {
            return;
        }
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(subscribeBean.getId());
        if (subscribeBean.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
        // The flag is read from the bean as it stands at this point, so for a bean at 0 it reports
        // true. A value other than 0 or 1 sends an add request and reports false.
        PageInfoHelper.reportAction(subscribeBean.getIsSubscribe() == 0, 1, subscribeBean.getId());
    }

    /**
     * Scrolls only the row bound last and does nothing before the first bind, because the field is
     * set only in bindData.
     */
    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    public NewsSubRecommendHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
        // One presenter per holder, built on the application-level context from ActivityUtils
        // rather than on a row's view.
        presenter = new SubRecommendPresenter(ActivityUtils.getContext());
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        if (ChannelFlags.isVariant45()) {
            ((LinearLayout) holder.getView(R.id.rl_item_root)).setPadding(0, DensityUtils3.dpToPx(6.0F), 0, DensityUtils3.dpToPx(6.0F));
            holder.getTextView(R.id.tv_title).setTextColor(ContextCompat.getColor(ActivityUtils.getContext(), R.color.percent50translucentBlack));
            holder.getTextView(R.id.recommend_more).setText("全部");
        }
        final StyleCardBean cardBean = data.getStyleCardBean();
        // With no card or no content list, this method leaves the inner row alone, and the fields
        // keep pointing at an earlier row.
        if (cardBean != null && cardBean.getContentList() != null) {
            // Kept as a field for later scroll calls; it always refers to the last bound row.
            recyclerView = holder.getView(R.id.recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(ActivityUtils.getContext());
            // 首先设置RecyclerView的方向为横向
            manager.setOrientation(RecyclerView.HORIZONTAL);
            // 然后为RecyclerView设置布局管理器
            recyclerView.setLayoutManager(manager);
            final List<NewsItemBean> subscribeBeanList = cardBean.getContentList();
            // Rows are recycled and addItemDecoration appends to the view's list, so without this
            // check every rebind would stack one more decoration and widen the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));

            }
            // A new adapter on every bind replaces the previous one, so this field refers to the
            // latest row.
            recommendRecyclerAdapter = new RecommendRecyclerAdapter(holder.getContext(), subscribeBeanList);
            recommendRecyclerAdapter.setStyle(AppFeatureSwitches.getNewsListStyleCardMediaStyle());
            recyclerView.setAdapter(recommendRecyclerAdapter);
            recommendRecyclerAdapter.setItemClickListener(this);
            // The cast requires the parent layout to give the RecyclerView margin parameters. With
            // the title shown (isShowTitle 1) the top margin is 0; any other value uses the card's
            // vertical margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            if (cardBean.getIsShowTitle() == 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
            }
            recyclerView.setLayoutParams(layoutParams);
            // A roll value of 1 starts the carousel over this list, and the refresh layout is then
            // left as it is. Any other value goes through the load-more setup.
            if (cardBean.getRoll() == 1) {
                CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, subscribeBeanList);

            } else {
                HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
                // Load-more is turned on only when isShowTitle is 0; any other value turns it off.
                if (cardBean.getIsShowTitle() == 0) {
                    refreshLayout.setDisableLoadMore(false);
                    // The footer is attached once per recycled layout; the listener is set on
                    // every bind so it uses the card currently shown.
                    if (refreshLayout.getFooterView() == null) {
                        // With this setting, a row too short to fill the width cannot trigger
                        // load-more.
                        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                        refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    }
                    // The listener captures this bind's cardBean. A drag past the end opens that
                    // card's page through onClickTitle, then ends the load after 100 ms so the
                    // footer returns.
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            super.onLoadingMore();
                            onClickTitle(refreshLayout.getContext(), cardBean);
                            refreshLayout.refreshComplete(100L);
                        }
                    });
                } else {
                    refreshLayout.setDisableLoadMore(true);
                }
            }

            // For list style 2, the optional header gets 4 dp of top padding and keeps its other
            // padding. getViewOrNull covers layouts that have no header.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                View topView = holder.getViewOrNull(R.id.ll_header);
                if (topView != null) {
                    topView.setPadding(
                            // 间距 left
                            topView.getPaddingLeft(),
                            // 间距 top
                            (int) DensityUtils.dpToPx(4.0F),
                            // 间距 right
                            topView.getPaddingRight(),
                            topView.getPaddingBottom()
                    );
                }
            }
        }
    }


    /**
     * After the parent runs, each Integer payload is handled in turn, and payloads of any other
     * type are ignored. These branches fetch the RecyclerView through this holder instead of the
     * field, so they act on this row even when another row was bound later.
     */
    @Override
    public void bindDataPayloads(final XYBaseViewHolder holder, NewsItemBean t, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, t, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = t.getStyleCardBean();
                    Integer type = (Integer) payload;
                    // Redraws the inner row from the data its adapter already holds.
                    if (type == NewsListAdapter.HOT_NEWS_TYPE) {
                        RecyclerView.Adapter rowAdapter = ((RecyclerView) holder.getView(R.id.recyclerView)).getAdapter();
                        if (rowAdapter != null) {
                            rowAdapter.notifyDataSetChanged();
                        }
                    } else if (type == NewsListAdapter.CONTENT_TYPE_1003) {
                        // 支持局部刷新
                        RecyclerView rowRecyclerView = holder.getView(R.id.recyclerView);
                        // The list is replaced only when the inner adapter is a
                        // RecommendRecyclerAdapter and the card has a content list; otherwise this
                        // payload does nothing.
                        RecommendRecyclerAdapter rowAdapter = rowRecyclerView != null
                                && rowRecyclerView.getAdapter() instanceof RecommendRecyclerAdapter
                                ? (RecommendRecyclerAdapter) rowRecyclerView.getAdapter() : null;
                        if (rowAdapter != null) {
                            if (styleCardBean != null && styleCardBean.getContentList() != null) {
                                List<NewsItemBean> subscribeBeanList = styleCardBean.getContentList();
                                rowAdapter.updateList(true, subscribeBeanList);
                            }
                        }
                    } else if (type == NewsListAdapter.CONTENT_TYPE_1010) {
                        // 选中卡片，启动轮播
                        if (styleCardBean.getRoll() == 1) {
                            // Resume and stop act only on rows with roll 1, the same rows for
                            // which bindData started the carousel.
                            CarouselSmoothUtil.INSTANCE.resumeAutoScroll(holder.getView(R.id.recyclerView));
                        }
                    } else if (type == NewsListAdapter.CONTENT_TYPE_1011) {
                        // 暂停轮播
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.stopAutoScroll(holder.getView(R.id.recyclerView));
                        }
                    }
                }

            }
        }
    }
}
