/*
 * Header for a live-news list that shows a preview carousel, an on-live carousel and a playback
 * title. setNewsLiveMergeData copies the lists, totals and playback flag out of a
 * NewsLiveMergeData and calls updateViews. updateViews shows or hides each section and refills
 * each carousel with at most five items. Tapping a carousel item opens it through RouteNavigator.
 * The preview icon and preview count open the full preview list screen, and the on-live count
 * opens the on-live list screen, each with the whole list placed in a Bundle.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ActivityUtils;
import cn.eltetor.LiveOnBannerAdapter;
import cn.eltetor.PreviewPages;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.List;

public class LJLiveFragmentRecycleViewHeader extends LinearLayout {
    public ConstraintLayout previewLayout;
    public ConstraintLayout onLiveLayout;
    public TextView previewCountText;
    public TextView onLiveCountText;
    public CarouselView3 previewCarousel;
    public CarouselView3 onLiveCarousel;
    public TextView playbackTitle;
    public List<NewsItemBean> previewList;
    public int previewTotal;
    public List<NewsItemBean> onLiveList;
    public int onLiveTotal;
    public boolean hasPlayback;

    public LJLiveFragmentRecycleViewHeader(Context context) {
        super(context);
        inflate(context, R.layout.layout_live_preview_banner_lj, this);
        initViews();

    }

    public final void initViews() {
        ImageView previewIconView = findViewById(R.id.iv_preview);
        previewLayout = findViewById(R.id.cl_live_preview);
        onLiveLayout = findViewById(R.id.cl_on_live);
        previewCountText = findViewById(R.id.tv_live_preview_count);
        onLiveCountText = findViewById(R.id.tv_on_live_count);
        previewCarousel = findViewById(R.id.cv_live_preview);
        onLiveCarousel = findViewById(R.id.cv_on_live);
        playbackTitle = findViewById(R.id.tv_live_playback_title);

        // The preview icon and the preview count share one action, openPreviewList.
        previewIconView.setOnClickListener(this::onPreviewClick);
        previewCountText.setOnClickListener(this::onPreviewCountClick);
        onLiveCountText.setOnClickListener(this::onOnLiveClick);

    }

    public final void onPreviewClick(View view) {
        openPreviewList();
    }

    public final void onPreviewCountClick(View view) {
        openPreviewList();
    }

    public final void onOnLiveClick(View view) {
        Bundle bundle = new Bundle();
        // The whole onLiveList, not just the five items shown, is passed on under the key
        // "liveOnList".
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) onLiveList);
        RouteNavigator.navigateWithBundle("/news/activity/LiveOnListActivity", bundle);
    }

    public final void onPreviewItemClick(NewsItemBean item, int position) {
        RouteNavigator.openNewsItem(getContext(),item);
    }

    public final void onOnLiveItemClick(NewsItemBean item, int position) {
        RouteNavigator.openNewsItem(getContext(),item);
    }

    public final void updateViews() {
        // 回听标题
        if (hasPlayback) {
            playbackTitle.setVisibility(VISIBLE);
        } else {
            playbackTitle.setVisibility(GONE);
        }

        if (previewList != null && !previewList.isEmpty()) {
            // The count is the server total formatted into live_count, not the list length; for
            // example, a total of 23 with 8 items loaded shows 23 while the carousel gets 5.
            previewCountText.setText(String.format(ActivityUtils.getString(R.string.live_count), previewTotal));
            previewLayout.setVisibility(VISIBLE);
            // subList is a view over the first min(5, size) items: 8 items give indices 0 to 4,
            // and 3 items give all 3.
            List<NewsItemBean> subList = previewList.subList(0, Math.min(5, previewList.size()));
            PreviewPages pages = new PreviewPages(subList);
            pages.setOnItemClickListener(this::onPreviewItemClick);
            previewCarousel.setPages(pages);
            // A single item turns looping off; with more items the carousel keeps whatever looping
            // setting it already had.
            if (previewList.size() == 1) {
                previewCarousel.setInfinite(false);
            }
        } else {
            // An absent or empty list hides the whole preview section.
            previewLayout.setVisibility(GONE);
        }

        if (onLiveList != null && !onLiveList.isEmpty()) {
            onLiveCountText.setText(String.format(ActivityUtils.getString(R.string.live_count), onLiveTotal));
            onLiveLayout.setVisibility(VISIBLE);
            List<NewsItemBean> subList = onLiveList.subList(0, Math.min(5, onLiveList.size()));
            LiveOnBannerAdapter pages = new LiveOnBannerAdapter(subList);
            pages.setOnItemClickListener(this::onOnLiveItemClick);
            onLiveCarousel.setPages(pages);
        } else {
            onLiveLayout.setVisibility(GONE);
        }
    }

    public final void openPreviewList() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) previewList);
        // The whole previewList goes to the preview list screen under "livePreviewList".
        RouteNavigator.navigateWithBundle("/news/activity/LivePreviewActivity", bundle);
    }

    public void setNewsLiveMergeData(NewsLiveMergeData newsLiveMergeData) {
        NewsContentResult livePreviewListResponse = newsLiveMergeData.getLivePreviewListResult();
        NewsContentResult liveOnListResponse = newsLiveMergeData.getLiveOnListResult();
        NewsContentResult livePlaybackResult = newsLiveMergeData.getLivePlaybackResult();
        // A null result leaves the previous list and total in place, so a partial update does not
        // clear that section.
        if (livePreviewListResponse != null) {
            previewList = livePreviewListResponse.getList();
            previewTotal = livePreviewListResponse.getTotal();
        }
        if (liveOnListResponse != null) {
            onLiveList = liveOnListResponse.getList();
            onLiveTotal = liveOnListResponse.getTotal();
        }
        // 判断是否有回听数据
        hasPlayback = livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty();
        // The views refresh on every call; hasPlayback just above is recomputed each time and is
        // true only for a non-null playback result with a non-empty list.
        updateViews();
    }

}
