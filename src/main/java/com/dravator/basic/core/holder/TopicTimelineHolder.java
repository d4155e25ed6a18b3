/*
 * Binds a topic timeline card: the header label and title, an optional cover image, and a carousel
 * of timeline entries grouped into pages for CarouselView2. bindData builds the pages from the
 * topic's timeline list and hands them to a TimelineCarouselAdapter that is created once per
 * holder, with its topic id refreshed on each bind. Taps on the more view go through
 * startDetailActivity, which fills in channel details from the outer adapter when the item lacks
 * them.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.AppConstants;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader3;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TimelineCarouselAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicTimelineHolder extends NewsCardViewHolder {

    private TimelineCarouselAdapter carouselAdapter;

    public TopicTimelineHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * An empty or null channel id or name on the item falls back to the outer adapter's value.
     * Each is checked on its own.
     */
    private void startDetailActivity(Context context, NewsItemBean item) {
        String id = item.getChannelId();
        String name = item.getChannelName();
        RouteNavigator.openNewsItemWithIds(
                context, item, null, TextUtils.isEmpty(id) ? getAdapter().getChannelId() : id,
                TextUtils.isEmpty(name) ? getAdapter().getChannelName() : name);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean t, int position) {
        super.bindData(holder, t, position);
        final NewsTopicBean topicBean = t.getTopicBean();
        if (topicBean == null) {
            return;
        }
        int themeColorResource = AppThemeInstance.getInstance().getThemeColorResource();
        TextView tvLabel = holder.getView(R.id.tv_label);
        tvLabel.setBackground(ResourceUtils.createRoundRectDrawable(0,
                themeColorResource,
                themeColorResource,
                DensityUtils3.dpToPx(4.0F)));
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvMore = holder.getView(R.id.tv_more);
        if (!TextUtils.isEmpty(topicBean.getTitle())) {
            tvTitle.setText(Html.fromHtml(topicBean.getTitle()));
        } else {
            tvTitle.setText(topicBean.getTitle());
        }
        tvMore.setOnClickListener(v -> {
            AppConstants.emptyString = topicBean.getId();
            startDetailActivity(holder.getContext(), t);
        });
        String imgUrl;
        // The small cover image is used first. The full cover is used only when the small one is
        // empty, and the background view is hidden when both are empty.
        if (TextUtils.isEmpty(topicBean.getmCoverImg_s())) {
            imgUrl = topicBean.getmCoverImg();
        } else {
            imgUrl = topicBean.getmCoverImg_s();
        }
        RCImageView ivBg = holder.getView(R.id.iv_bg);
        if (TextUtils.isEmpty(imgUrl)) {
            ivBg.setVisibility(View.GONE);
        } else {
            ivBg.setVisibility(View.VISIBLE);
            ImageLoader3.with(holder.getContext()).
                    placeholder(R.drawable.vc_default_image_4_1).load(imgUrl).into(ivBg);
        }
        List<NewsItemBean> timeLineList = topicBean.getTimeLineList();
        List<List<NewsItemBean>> lists = new ArrayList<>();
        CarouselView2 clView = holder.getView(R.id.clView);
        // Up to 3 entries form one page and hide the more view. Longer lists show it. Variant 39
        // splits them into pages of 3 on an infinite carousel, so 7 entries become pages of 3, 3
        // and 1, while other channels keep only the first 3. A null list leaves no pages.
        if (timeLineList != null) {
            int size = timeLineList.size();
            if (size <= 3) {
                tvMore.setVisibility(View.GONE);
                lists.add(timeLineList);
            } else {
                tvMore.setVisibility(View.VISIBLE);
                if (ChannelFlags.isVariant39()) {
                    clView.setInfinite(true);
                    List<NewsItemBean> itemBeans = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (i % 3 == 0) {
                            itemBeans = new ArrayList<>();
                            lists.add(itemBeans);
                        }
                        itemBeans.add(timeLineList.get(i));
                    }
                } else {
                    // subList returns a view backed by the timeline list, not a copy.
                    lists.add(timeLineList.subList(0, 3));
                }
            }
        } else {
            tvMore.setVisibility(View.GONE);
        }
        // Created only on the first bind, with that bind's pages. Later binds pass their new pages
        // to clView.setAdapter together with the same adapter instance.
        if (carouselAdapter == null) {
            carouselAdapter = new TimelineCarouselAdapter(lists);
        }
        carouselAdapter.setTopicId(topicBean.getId());
        clView.setAdapter(carouselAdapter, lists);
        // Each side gets 0.5 dp cast to int. At a density of 1.5 that is 0.75 px, which truncates
        // to 0.
        if (ChannelFlags.isVariant84()) {
            holder.getView(R.id.rl_container).setPadding((int) DensityUtils.dpToPx(holder.getContext(), 0.5f), (int) DensityUtils.dpToPx(holder.getContext(), 0.5f),
                    (int) DensityUtils.dpToPx(holder.getContext(), 0.5f), (int) DensityUtils.dpToPx(holder.getContext(), 0.5f));
        }
    }

}
