/*
 * Binds a flash card of content type 20: it loads the card logo, trims the content list and fills
 * a ViewFlipper with one row per item. Scroll type 2 runs in marquee mode. Each title scrolls
 * once, and 1.5 s after it finishes the flipper advances. When the slide-in animation ends, timed
 * flipping stops and the new row's title starts its marquee. Any other scroll type shows plain
 * ellipsized titles and flips on the flipper's own timer. Tapping the card container opens a
 * detail route or the channel, depending on a variant flag.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader3;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class NewsFlashTodayHolder extends NewsCardViewHolder {

    /**
     * The marquee listeners read this field when they fire, not when they are created. A later
     * bind of the same holder therefore changes the size checks that earlier listeners make.
     */
    List<NewsItemBean> newsItemBeans;
    /**
     * Holds the advance runnable made by the most recent bind.
     */
    Runnable runnable;

    public NewsFlashTodayHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
        // A null item or any other content type leaves the views as they were.
        if (newsItemBean != null && newsItemBean.getContentType() == 20) {
            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

            int scrollType = styleCardBean.getScrollType();

            ImageView ivNewsPic = holder.findViewById(R.id.iv_news_pic);
            ImageLoader3.with(ivNewsPic.getContext())
                    .placeholder(ChannelFlags.isVariant30() ? R.drawable.ic_jy_flash : R.mipmap.ic_today_news)
                    .load(styleCardBean.getLogo())
                    .into(ivNewsPic);
            newsItemBeans = styleCardBean.getContentList();

            int readCount = styleCardBean.getReadNum();
            // For example, readNum 8 becomes 5. A readNum of 0 or below stays as it is, and the
            // readCount > 0 guard below then keeps the whole list. The variant flag overrides this
            // with 10.
            readCount = Math.min(readCount, 5);// 内容展示条数 0或空 全部显示 最多只显示5条
            if (ChannelFlags.isVariant30()) {
                readCount = 10;
            }

            if (newsItemBeans != null && readCount > 0 && newsItemBeans.size() > readCount) {
                // subList returns a view backed by the card's own list, not a copy.
                newsItemBeans = newsItemBeans.subList(0, readCount);
            }

            ViewFlipper viewFlipper = holder.findViewById(R.id.homepage_notice_vf);
            if (viewFlipper != null) {
                // The recycled flipper is cleared of old rows, and the listener left by an earlier
                // marquee-mode bind is detached. Without this, rows would accumulate and an old
                // listener would keep driving old views.
                viewFlipper.removeAllViews();
                viewFlipper.getInAnimation().setAnimationListener(null);
                // The runnable is made on each bind and captures this bind's flipper; it
                // calls showNext to advance a slide.
                final Runnable advance = new Runnable() {
                    @Override
                    public void run() {
                        viewFlipper.showNext();
                    }
                };
                runnable = advance;
                // In marquee mode the flipper must not start flipping by itself, because advancing
                // is triggered by marquee callbacks.
                viewFlipper.setAutoStart(scrollType != 2);
                if (scrollType == 2) {
                    viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Stopping the timer and any pending advance here means the next slide
                            // only comes after the new title's marquee ends. The cycle is: marquee
                            // finish, delayed showNext, animation end, then the next marquee.
                            viewFlipper.stopFlipping();
                            viewFlipper.removeCallbacks(advance);
                            View view = viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
                            if (view != null) {
                                TextView textView = view.findViewById(R.id.tv_title);
                                if (textView instanceof Marquee2TextView) {
                                    ((Marquee2TextView) textView).startMarquee();
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                        for (int i = 0; i < newsItemBeans.size(); i++) {
                            NewsItemBean bean = newsItemBeans.get(i);
                            // Rows are inflated without a parent. They get their layout params
                            // when addView attaches them to the flipper.
                            View v = LayoutInflater.from(holder.mContext).inflate(R.layout.item_flash_jxxw, null);
                            Marquee2TextView textView = v.findViewById(R.id.tv_title);
                            textView.setMaxLines(1);
                            textView.setText(bean.getTitle(true));
                            // MODE_ONCE makes the marquee end and call onMarqueeFinish, which
                            // drives the next flip.
                            textView.setScrollMode(Marquee2TextView.MODE_ONCE);
                            textView.setOnMarqueeListener(new Marquee2TextView.MarqueeListener() {
                                @Override
                                public void onMarqueeFinish() {
                                    // With one item there is nothing to flip to, so the title
                                    // scrolls again in MODE_REPEAT instead.
                                    if (newsItemBeans.size() > 1) {
                                        viewFlipper.postDelayed(advance, 1500);
                                    } else if (newsItemBeans.size() == 1) {
                                        textView.setScrollMode(Marquee2TextView.MODE_REPEAT);
                                        textView.startMarquee();
                                    }
                                }

                                @Override
                                public void onMarqueeSkip() {
                                    // A skipped marquee also advances when there is more than one
                                    // item. With a single item, a skip does nothing.
                                    if (newsItemBeans.size() > 1) {
                                        viewFlipper.postDelayed(advance, 1500);
                                    }
                                }
                            });
                            v.setOnClickListener(view -> RouteNavigator.openNewsItem(holder.getContext(), bean));
                            viewFlipper.addView(v);
                            // Only the first row starts its marquee here. Each later row starts
                            // its marquee from the animation-end listener when it slides in.
                            if (i == 0) {
                                textView.startMarquee();
                            }
                        }
                    }
                } else {
                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                        for (int i = 0; i < newsItemBeans.size(); i++) {
                            NewsItemBean bean = newsItemBeans.get(i);
                            View view = View.inflate(holder.getContext(), R.layout.item_today, null);
                            TextView tv_title = view.findViewById(R.id.tv_title);
                            tv_title.setMaxLines(1);
                            tv_title.setEllipsize(TextUtils.TruncateAt.END);
                            tv_title.setText(bean.getTitle());
                            view.setOnClickListener(view1 -> RouteNavigator.openNewsItem(holder.getContext(), bean));
                            viewFlipper.addView(view);
                        }
                    }
                    // Timed flipping starts even when no rows were added.
                    viewFlipper.startFlipping();
                }
            }
            View viewContainer = holder.getView(R.id.ll_container);
            viewContainer.setOnClickListener(view -> skipChannelPage(holder.getContext(), styleCardBean));
        }
    }

    /**
     * Under the variant flag, the full untrimmed content list is passed under "KEY_DATA". The cast
     * requires that list to be an ArrayList of Parcelable items. Otherwise the card's channel is
     * opened by its channel code.
     */
    private void skipChannelPage(Context context, StyleCardBean styleCardBean) {
        if (ChannelFlags.isVariant30()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) styleCardBean.getContentList());
            RouteNavigator.navigateWithBundle("/news/activity/LettersDetailActivity", bundle);
        } else {
            RouteNavigator.openChannelByCode(context, styleCardBean.getChannelCode());
        }
    }

}
