/*
 * Fills a header ViewFlipper with one row per headline and lets the whole header open a fixed
 * channel. One switch value selects the mode. In mode 2, each title scrolls once as a marquee;
 * when it finishes, a shared runnable is posted after 1500 ms to advance the flipper. The
 * flipper's in-animation listener then stops flipping, cancels any pending advance and starts the
 * next title's marquee, which repeats the cycle. In any other mode, titles are plain ellipsized
 * one-line rows and the flipper auto-flips.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class NewsTodayHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Advances the flipper by one child. It is created once per holder and reused, so
     * removeCallbacks in the animation listener can cancel the same instance that postDelayed
     * queued.
     */
    Runnable runnable;

    public NewsTodayHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /***跳转到今日要闻频道***/
    private void skipChannelPage(Context context) {
        RouteNavigator.openChannelByCode(context, "jinriyaowen");
    }


    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // Unchecked cast; the header data must hold a list of NewsItemBean, or be null, which
        // leaves the flipper empty.
        List<NewsItemBean> items = (List<NewsItemBean>) item.getItemData();
        int ywScrollType = AppFeatureSwitches.getYwScrollType();
        final ViewFlipper noticeFlipper = holder.findViewById(R.id.homepage_notice_vf);
        if (noticeFlipper != null) {
            // Rebinding clears old rows and drops any previous in-animation listener, so an old
            // listener cannot drive the new rows. This assumes the layout gives the flipper an
            // in-animation.
            noticeFlipper.removeAllViews();
            noticeFlipper.getInAnimation().setAnimationListener(null);
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        noticeFlipper.showNext();
                    }
                };
            }

            // Auto-start is turned off only in marquee mode, where advancing is driven by marquee
            // callbacks instead of the flip timer.
            noticeFlipper.setAutoStart(ywScrollType != 2);
            if (ywScrollType == 2) {
                noticeFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Stops any timer flipping and cancels a still-pending advance, so only
                        // the marquee of the child now shown decides when the next flip happens.
                        noticeFlipper.stopFlipping();
                        noticeFlipper.removeCallbacks(runnable);
                        View childAt = noticeFlipper.getChildAt(noticeFlipper.getDisplayedChild());
                        if (childAt != null) {
                            TextView tvTitle = childAt.findViewById(R.id.tv_title);
                            if (tvTitle instanceof Marquee2TextView) {
                                ((Marquee2TextView) tvTitle).startMarquee();
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Each headline gets its own inflated row with a single-line marquee title and a
                // click that opens that item.
                if (items != null && !items.isEmpty()) {
                    for (int i = 0; i < items.size(); i++) {
                        final NewsItemBean data = items.get(i);
                        final View flash = LayoutInflater.from(holder.mContext).inflate(R.layout.item_flash_jxxw, null);
                        final Marquee2TextView textView = flash.findViewById(R.id.tv_title);
                        textView.setMaxLines(1);
                        textView.setText(data.getTitle(true));
                        // MODE_ONCE scrolls once and reports onMarqueeFinish. MODE_REPEAT is
                        // switched to when there is only one item.
                        textView.setScrollMode(Marquee2TextView.MODE_ONCE);
                        textView.setOnMarqueeListener(new Marquee2TextView.MarqueeListener() {
                            @Override
                            public void onMarqueeFinish() {
                                // With two or more items, the flipper advances 1.5 s after a
                                // scroll ends. showNext wraps to the first child after the last,
                                // so the cycle loops. With exactly one item there is nothing to
                                // flip to, so the title switches to repeat mode and scrolls again.
                                if (items.size() > 1) {
                                    noticeFlipper.postDelayed(runnable, 1500);
                                } else if (items.size() == 1) {
                                    textView.setScrollMode(Marquee2TextView.MODE_REPEAT);
                                    textView.startMarquee();
                                }
                            }

                            @Override
                            public void onMarqueeSkip() {
                                // A skipped marquee still advances when there are several items.
                                // With a single item nothing is scheduled.
                                if (items.size() > 1) {
                                    noticeFlipper.postDelayed(runnable, 1500);
                                }
                            }
                        });
                        flash.setOnClickListener(view1 -> RouteNavigator.openNewsItem(holder.getContext(), data));
                        noticeFlipper.addView(flash);
                        // The first child is shown without an in-animation, so its marquee is
                        // started here; every later child is started by onAnimationEnd.
                        if (i == 0) {
                            textView.startMarquee();
                        }
                    }
                }
            } else {
                // Plain mode: titles are truncated with an ellipsis instead of scrolling, and
                // startFlipping cycles them on the flipper's own interval.
                if (items != null && !items.isEmpty()) {
                    for (int i = 0; i < items.size(); i++) {
                        final NewsItemBean data = items.get(i);
                        View todayItem = View.inflate(holder.getContext(), R.layout.item_today, null);
                        final TextView textView = todayItem.findViewById(R.id.tv_title);
                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setText(data.getTitle());
                        todayItem.setOnClickListener(view1 -> RouteNavigator.openNewsItem(holder.getContext(), data));
                        noticeFlipper.addView(todayItem);
                    }
                }
                noticeFlipper.startFlipping();
            }
        }

        // A click on the container opens the channel, whichever mode the flipper is in.
        holder.getView(R.id.ll_container).setOnClickListener(view1 -> skipChannelPage(view1.getContext()));

    }
}
