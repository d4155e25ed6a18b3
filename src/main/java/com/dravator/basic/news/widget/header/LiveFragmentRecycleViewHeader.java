/*
 * Themed header for a channel's live-news list, showing a preview carousel, an on-live carousel
 * and a playback title, with icons and counts tinted to the app theme color. The constructor reads
 * the theme color before inflating, and initViews applies it to every tinted view once.
 * setNewsLiveMergeData stores the lists, totals and playback flag and calls updateViews, which
 * shows or hides each section and fills each carousel with at most five items. The header itself
 * is the item listener for both carousels, and the channel, when given, is carried into item and
 * list navigation.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ColorUtils2;
import cn.eltetor.LiveOnBannerAdapter;
import cn.eltetor.PreviewPages;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener<NewsItemBean> {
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
    public int themeColor;
    public View themeBg;
    public ChannelBean channel;

    public LiveFragmentRecycleViewHeader( Context context,ChannelBean channel) {
        super(context);
        this.channel = channel;
        // This is read before initViews, which tints with it, and it is read only here.
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        inflate(context, R.layout.layout_live_preview_banner, this);
        initViews();

    }

    private void initViews() {
        ImageView liveIconView = findViewById(R.id.iv_live);
        ImageView previewIconView = findViewById(R.id.iv_preview);
        previewLayout = findViewById(R.id.cl_live_preview);
        onLiveLayout = findViewById(R.id.cl_on_live);
        previewCountText = findViewById(R.id.tv_live_preview_count);
        onLiveCountText = findViewById(R.id.tv_on_live_count);
        previewCarousel = findViewById(R.id.cv_live_preview);
        onLiveCarousel = findViewById(R.id.cv_on_live);
        themeBg = findViewById(R.id.v_theme_bg);
        playbackTitle = findViewById(R.id.tv_live_playback_title);

        // The live icon, the preview icon and the preview count all open the preview list; only
        // the on-live count opens the on-live list.
        liveIconView.setOnClickListener(this::onLiveClick);
        previewIconView.setOnClickListener(this::onPreviewClick);
        previewCountText.setOnClickListener(this::onPreviewCountClick);
        onLiveCountText.setOnClickListener(this::onOnLiveCountClick);

        //设置tv_live_playback_title为主色
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_playback_blue);
        if (drawable != null) {
            // SRC_ATOP keeps the icon's shape from its alpha and paints it in the theme color;
            // ContextCompat.getDrawable can return null, hence the null checks.
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            playbackTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        //设置tv_on_live_state为主色
        TextView tv_on_live_state = findViewById(R.id.tv_on_live_state);
        Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live);
        if (drawable1 != null) {
            drawable1.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            tv_on_live_state.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        }

        //设置tv_on_live_count为主色
        Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live_count_right);
        if (drawable2 != null) {
            drawable2.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
        }

        //设置tv_on_live_count为主色
        onLiveCountText.setTextColor(themeColor);
        //设置tv_live_preview_count为主色
        Drawable drawable3 = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (drawable3 != null) {
            drawable3.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable3, null);
        }
        previewCountText.setTextColor(themeColor);

        //设置iv_on_live_state 为主色
        ImageView live_state_bg = findViewById(R.id.iv_on_live_state);
        // ImageView.setColorFilter(int) also uses SRC_ATOP, so these images take the same tint as
        // the icons above.
        live_state_bg.setColorFilter(themeColor);
        //设置iv_live_playback_title_bg为主色
        ImageView live_playback_bg = findViewById(R.id.iv_live_playback_title_bg);
        live_playback_bg.setColorFilter(themeColor);
        //设置iv_preview为主题色
        ImageView left_preview = findViewById(R.id.iv_preview);
        left_preview.setColorFilter(themeColor);
    }

    public final void onLiveClick(View view) {
        openPreviewList();
    }

    public final void onPreviewClick(View view) {
        openPreviewList();
    }

    public final void onPreviewCountClick(View view) {
        openPreviewList();


    }

    public final void onOnLiveCountClick(View view) {
        Bundle bundle = new Bundle();
        // The channel, which onItemClick treats as possibly null, and the whole onLiveList, not
        // just the five items shown, both go into the Bundle.
        bundle.putParcelable("channel", channel);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) onLiveList);
        RouteNavigator.navigateWithBundle("/news/activity/LiveOnListActivity", bundle);
    }


    @Override
    public void onItemClick(NewsItemBean data, int position) {
        // Without a channel the item opens plainly; with one, the channel's id and name are passed
        // along, with null as the third argument.
        if (channel == null) {
            RouteNavigator.openNewsItem(getContext(), data);
        } else {
            RouteNavigator.openNewsItemWithIds(getContext(), data, null, channel.getId(),channel.getName());
        }
    }

    public final void updateViews() {
        // 回听标题
        if (hasPlayback) {
            playbackTitle.setVisibility(VISIBLE);
        } else {
            playbackTitle.setVisibility(GONE);
        }

        if (previewList != null && !previewList.isEmpty()) {
            previewCountText.setText(String.format(ActivityUtils.getString(R.string.live_count), previewTotal));
            previewLayout.setVisibility(VISIBLE);
            // At most five items are shown: with 8 loaded, subList covers indices 0 to 4 while the
            // count still shows previewTotal.
            List<NewsItemBean> subList = previewList.subList(0, Math.min(5, previewList.size()));
            PreviewPages pages = new PreviewPages(subList);
            pages.setOnItemClickListener(this);
            previewCarousel.setPages(pages);
            // Looping is set on every update, so a list that shrinks to one item stops looping.
            previewCarousel.setInfinite(previewList.size() > 1);
            // The gradient background is applied only when ChannelFlags.isVariant43() holds and
            // the theme is neither festive nor white. It runs top to bottom, from themeColor to
            // ColorUtils2.applyAlpha(themeColor, 0.0F).
            if(ChannelFlags.isVariant43() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()){
                themeBg.setBackground(ResourceUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, ColorUtils2.applyAlpha(themeColor, 0.0F)));
            }

        } else {
            previewLayout.setVisibility(GONE);
        }

        if (onLiveList != null && !onLiveList.isEmpty()) {
            onLiveCountText.setText(String.format(ActivityUtils.getString(R.string.live_count), onLiveTotal));
            onLiveLayout.setVisibility(VISIBLE);
            List<NewsItemBean> subList = onLiveList.subList(0, Math.min(5, onLiveList.size()));
            LiveOnBannerAdapter pages = new LiveOnBannerAdapter(subList);
            pages.setOnItemClickListener(this);
            onLiveCarousel.setPages(pages);
            // A single on-live item neither loops nor shows indicators; with two or more, both are
            // turned back on, because the same carousel is reused across updates.
            if (onLiveList.size() == 1) {
                onLiveCarousel.setInfinite(false);
                onLiveCarousel.setIndicatorsVisibility(View.GONE);
            } else {
                onLiveCarousel.setInfinite(true);
                onLiveCarousel.setIndicatorsVisibility(View.VISIBLE);
            }
        } else {
            // An absent or empty list hides the whole on-live section.
            onLiveLayout.setVisibility(GONE);
        }
    }

    public final void openPreviewList() {
        Bundle bundle = new Bundle();
        // Passes the whole previewList under "livePreviewList"; no channel is added on this route.
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) previewList);
        RouteNavigator.navigateWithBundle("/news/activity/LivePreviewActivity", bundle);
    }

    public void setNewsLiveMergeData(NewsLiveMergeData newsLiveMergeData) {
        NewsContentResult livePreviewListResponse = newsLiveMergeData.getLivePreviewListResult();
        NewsContentResult liveOnListResponse = newsLiveMergeData.getLiveOnListResult();
        NewsContentResult livePlaybackResult = newsLiveMergeData.getLivePlaybackResult();
        // A null result keeps the previous list and total, so a later partial merge does not clear
        // that section.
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
        // The views refresh on every call; hasPlayback just above is true only for a non-null
        // playback result with a non-empty list.
        updateViews();
    }

}
