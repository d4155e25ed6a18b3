/*
 * Drives two scrolling marquee title lines for a channel header. The first line repeats the first
 * news item forever. The second line cycles through every remaining item, moving to the next one
 * each time a scroll finishes or is skipped. bindData styles the icons and text, then hides both
 * lines when there are no items, or only the second line when there is a single item. Payload-only
 * rebinds carrying one of two content-type codes stop or restart scrolling on whichever lines are
 * visible, without rebinding any titles.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class TopNewsStyle13Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle13Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();

        ImageView iv_top_news_first = holder.findViewById(R.id.iv_top_news_first);
        ImageView iv_top_news_second = holder.findViewById(R.id.iv_top_news_second);
        Marquee2TextView tv_top_news_first = holder.findViewById(R.id.tv_top_news_first);
        Marquee2TextView tv_top_news_second = holder.findViewById(R.id.tv_top_news_second);
        // Colors are applied before the emptiness check, so they are set even when both lines end
        // up hidden.
        applyStyle(iv_top_news_first, iv_top_news_second, tv_top_news_first, tv_top_news_second);
        if (itemData == null || itemData.isEmpty()) {
            clearMarquee(tv_top_news_first, tv_top_news_second);
            return;
        }
        // Both callbacks restart the same view, so the first line keeps scrolling the first item's
        // title with no rotation.
        Marquee2TextView.MarqueeListener listenerFirst = new Marquee2TextView.MarqueeListener() {
            @Override
            public void onMarqueeFinish() {
                tv_top_news_first.startMarquee();
            }

            @Override
            public void onMarqueeSkip() {
                tv_top_news_first.startMarquee();
            }
        };
        bindTitle(tv_top_news_first, itemData.get(0), listenerFirst);
        // With exactly one item there is nothing to rotate through, so the second line is hidden
        // rather than left showing an old title.
        if (itemData.size() <= 1) {
            clearMarquee(tv_top_news_second);
            return;
        }

        // The copy holds items 1..n-1; with 4 items it holds 3, and secondIndex then runs 0, 1, 2,
        // 0, 1 and so on.
        List<NewsItemBean> subList = new ArrayList<>(itemData.subList(1, itemData.size()));
        // A one-element array lets the anonymous listener advance the shared index, since a
        // captured local int could not be reassigned inside it.
        int[] secondIndex = new int[]{0};
        Marquee2TextView.MarqueeListener listenerSecond = new Marquee2TextView.MarqueeListener() {
            @Override
            public void onMarqueeFinish() {
                // Passing this re-attaches the same listener to the next title, so the rotation
                // keeps going for as long as the view scrolls.
                showNextSecondTitle(tv_top_news_second, subList, secondIndex, this);
            }

            @Override
            public void onMarqueeSkip() {
                showNextSecondTitle(tv_top_news_second, subList, secondIndex, this);
            }
        };
        bindTitle(tv_top_news_second, subList.get(secondIndex[0]), listenerSecond);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        // An empty payload list means a plain rebind, which this override leaves to the
        // superclass.
        if (payloads.isEmpty()) {
            return;
        }
        Marquee2TextView[] marqueeViews = getMarqueeViews(holder);
        for (Object payload : payloads) {
            // Only Integer payloads carry content-type codes; any other payload is ignored here.
            if (!(payload instanceof Integer)) {
                continue;
            }
            int contentType = (int) payload;
            if (contentType == NewsListAdapter.CONTENT_TYPE_1010) {
                updateMarqueeState(marqueeViews, false);
            } else if (contentType == NewsListAdapter.CONTENT_TYPE_1011) {
                updateMarqueeState(marqueeViews, true);
            }
        }
    }

    private void applyStyle(ImageView iv_top_news_first,
                            ImageView iv_top_news_second,
                            Marquee2TextView tv_top_news_first,
                            Marquee2TextView tv_top_news_second) {
        // On that flavor, text follows the day/night color and the icons are tinted with the theme
        // color; otherwise text and icons are all tinted white.
        if (AppFeatureSwitches.isLFlavorOnly()) {
            int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
            int dayNightColor = ContextCompat.getColor(tv_top_news_first.getContext(), R.color.day_black_night_white);
            tv_top_news_first.setTextColor(dayNightColor);
            tv_top_news_second.setTextColor(dayNightColor);
            iv_top_news_first.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            iv_top_news_second.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            int white = ContextCompat.getColor(tv_top_news_first.getContext(), R.color.white);
            tv_top_news_first.setTextColor(white);
            tv_top_news_second.setTextColor(white);
            iv_top_news_first.setColorFilter(white, PorterDuff.Mode.SRC_ATOP);
            iv_top_news_second.setColorFilter(white, PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void bindTitle(Marquee2TextView textView,
                           NewsItemBean newsItemBean,
                           Marquee2TextView.MarqueeListener marqueeListener) {
        // Scrolling is stopped before the text is swapped, so the old run never carries on over a
        // new title.
        textView.stopMarquee();
        // Visibility is restored here because an earlier clearMarquee may have set this view to
        // GONE.
        textView.setVisibility(View.VISIBLE);
        if (newsItemBean == null) {
            clearMarquee(textView);
            return;
        }
        String title = newsItemBean.getTitle();
        // A null title is shown as empty text, and HTML markup in the title is rendered rather
        // than shown as raw tags.
        textView.setText(Html.fromHtml(title == null ? "" : title));
        textView.setOnClickListener(v -> RouteNavigator.openNewsItem(textView.getContext(), newsItemBean));
        textView.setOnMarqueeListener(marqueeListener);
        textView.startMarquee();
    }

    /**
     * Advances index[0] and wraps it to 0 once it reaches the list size, then binds that item to
     * the view with the same listener.
     */
    private void showNextSecondTitle(Marquee2TextView textView,
                                     List<NewsItemBean> itemData,
                                     int[] index,
                                     Marquee2TextView.MarqueeListener marqueeListener) {
        if (itemData == null || itemData.isEmpty()) {
            clearMarquee(textView);
            return;
        }
        index[0]++;
        if (index[0] >= itemData.size()) {
            index[0] = 0;
        }
        bindTitle(textView, itemData.get(index[0]), marqueeListener);
    }

    /**
     * Each given view has its scrolling stopped, its marquee and click listeners removed, its text
     * emptied and is set to GONE; null views are skipped.
     */
    private void clearMarquee(Marquee2TextView... textViews) {
        for (Marquee2TextView textView : textViews) {
            if (textView == null) {
                continue;
            }
            textView.stopMarquee();
            textView.setOnMarqueeListener(null);
            textView.setOnClickListener(null);
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    private Marquee2TextView[] getMarqueeViews(XYBaseViewHolder holder) {
        return new Marquee2TextView[]{
                holder.findViewById(R.id.tv_top_news_first),
                holder.findViewById(R.id.tv_top_news_second)
        };
    }

    /**
     * Hidden views are skipped, so a start payload cannot set a cleared line scrolling again.
     */
    private void updateMarqueeState(Marquee2TextView[] textViews, boolean start) {
        for (Marquee2TextView textView : textViews) {
            if (textView == null || textView.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (start) {
                textView.startMarquee();
            } else {
                textView.stopMarquee();
            }
        }
    }
}
