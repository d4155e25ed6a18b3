/*
 * Binds a news-list row that shows a style card as a horizontally scrolling list of its content
 * items. bindData first sets the header background for the channel variant. It then reuses or
 * creates the row's horizontal layout manager, decoration and NewsRecommendAdapter, and feeds it
 * the card's content list. Next it either starts an auto-scrolling carousel (roll 1) or enables a
 * swipe-past-the-end gesture that opens the card's "more" screen. The last bound list is kept in a
 * field for setScrollHor and subclasses, while payload binds resume or stop the carousel of the
 * row they are given.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ViewExt;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class TopicWithPicRootHolder extends NewsStyleCardTitleHolder {

    /**
     * Reassigned to the row's rv_topic on each full bind with content, so it refers to the list
     * most recently bound by this object, not to any particular row; null until the first such
     * bind.
     */
    protected RecyclerView recyclerView;


    public TopicWithPicRootHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Read once when this object is built, so later changes to the switch do not reach this
     * instance.
     */
    private final  boolean showLabel = AppFeatureSwitches.isShowNewsListTopicStyleCardLabel();

    @Override
    public String getLabel(Context context) {
        // Returns the special-topic string only when the switch was on at construction; otherwise
        // returns an empty string.
        return showLabel ? context.getString(R.string.news_special) : "";
    }

    /**
     * Item type given to each NewsRecommendAdapter this class creates; subclasses override it. It
     * is applied only when the adapter is first made, so a recycled row keeps the type it was
     * created with.
     */
    public int getRecommendAdapterType() {
        return 4;
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // After the base handling, opens the "more" screen with the whole card passed as a
        // parcelable extra; the load-more gesture below also lands here.
        ARouter.getInstance().build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void setScrollHor(int dx) {
        // Scrolls the most recently bound list sideways by dx pixels; does nothing before any full
        // bind.
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        // Returning here happens before the field is reassigned, so it keeps pointing at the
        // previously bound list.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        setJiaXiuBackground(holder);
        recyclerView = holder.getView(R.id.rv_topic);
        // The layout manager, decoration and adapter are created only when missing, so a recycled
        // row reuses them and repeated binds do not stack decorations.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        final List<NewsItemBean> contentList = styleCardBean.getContentList();

        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        NewsRecommendAdapter recommendAdapter;
        if (adapter == null) {
            recommendAdapter = new NewsRecommendAdapter(holder.getContext());
            recommendAdapter.setItemType(getRecommendAdapterType());
            recyclerView.setAdapter(recommendAdapter);
        } else {
            // Any adapter already on the list is treated as a NewsRecommendAdapter; its item type
            // is not set again.
            recommendAdapter = (NewsRecommendAdapter) adapter;
        }
        recommendAdapter.setList(contentList);
        // Re-set on each bind so clicks use the current outer adapter's channel id and name.
        recommendAdapter.setItemClickListener((itemPosition, itemBean, view) -> {
            RouteNavigator.openNewsItemWithIds(holder.getContext(), (NewsItemBean)itemBean, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Title shown (1) puts the list flush under the header; any other value adds the vertical
        // card margin above it.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);
        // Roll 1 hands the list and its content to the carousel; this branch leaves the refresh
        // layout as it was.
        if (styleCardBean.getRoll() == 1) {
            CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, contentList);
        } else {
            HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
            // Load-more is enabled only when isShowTitle is 0; every other value disables it.
            if (styleCardBean.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                // The footer is installed once per layout; the listener is re-set every bind so a
                // recycled view opens the card it is currently bound to.
                if (refreshLayout.getFooterView() == null) {

                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                }
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        //点击
                        onClickTitle(refreshLayout.getContext(), styleCardBean);
                        // Ends the load-more state as soon as the screen has been opened, passing
                        // 100 to refreshComplete.
                        refreshLayout.refreshComplete(100);
                    }
                });
            } else {
                refreshLayout.setDisableLoadMore(true);
            }
        }
        final int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        // List style 2 sets the header's top padding and the list's bottom padding to 4dp; other
        // styles leave both paddings unchanged.
        if (listStyle == 2) {
            final View ll_header = holder.getViewOrNull(R.id.ll_header);
            if (ll_header != null) {
                ll_header.setPadding(
                        ll_header.getPaddingLeft(),
                        (int) DensityUtils.dpToPx(4), ll_header.getPaddingRight(),
                        ll_header.getPaddingBottom());
            }

            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    (int) DensityUtils.dpToPx(4));
        }
    }

    /**
     * Variant 24 shows the image background, fixes the header at 41dp, pushes the container down
     * 10dp and pins the "more" text to the top. Other variants hide the image, wrap the header,
     * zero the margin and centre the text. Both branches set all three parameters, so a recycled
     * view is fully reset.
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rl_container = holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams lpContainer = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        LinearLayout ll_header = holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams lpHeader = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView recommend_more = holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams lpRecommendMore = (LinearLayout.LayoutParams) recommend_more.getLayoutParams();
        ImageView iv_bg = holder.getView(R.id.iv_bg);
        if (ChannelFlags.isVariant24()) {
            iv_bg.setVisibility(View.VISIBLE);
            ViewExt.loadImage(iv_bg, "icon_jia_xiu_topic_horizontal_blue.png");
            lpHeader.height = DensityUtils2.dp2px(41);
            lpContainer.topMargin = DensityUtils2.dp2px(10);
            lpRecommendMore.gravity = Gravity.TOP;
        } else {
            iv_bg.setVisibility(View.GONE);
            lpHeader.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lpContainer.topMargin = DensityUtils2.dp2px(0);
            lpRecommendMore.gravity = Gravity.CENTER_VERTICAL;
        }
        rl_container.setLayoutParams(lpContainer);
        ll_header.setLayoutParams(lpHeader);
        recommend_more.setLayoutParams(lpRecommendMore);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // With no payloads there is nothing beyond what the base call already did.
        if (payloads.isEmpty()) {
            return;
        }
        // Only Integer payloads count: 1011 resumes and 1010 stops the carousel, and only for
        // rolling cards.
        for (Object o : payloads) {
            if (o instanceof Integer) {
                final StyleCardBean styleCardBean = item.getStyleCardBean();
                if (styleCardBean == null) {
                    continue;
                }
                final Integer integer = (Integer) o;
                final RecyclerView rowRecyclerView = holder.getView(R.id.rv_topic);
                // Compares an unboxed Integer against the constant; acts on this row's own list.
                if (integer == NewsListAdapter.CONTENT_TYPE_1011) {
                    if (styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.resumeAutoScroll(rowRecyclerView);
                    }
                } else if (integer == NewsListAdapter.CONTENT_TYPE_1010) {
                    if (styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.stopAutoScroll(rowRecyclerView);
                    }
                }
            }
        }
    }
}
