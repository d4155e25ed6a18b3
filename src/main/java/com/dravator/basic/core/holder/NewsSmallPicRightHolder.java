/*
 * Binds a news list row with a small cover picture beside the text, for articles, subscriptions,
 * radio/TV items, TV/radio programmes, activities, topics, lives and other item kinds supplied by
 * the list adapter. resetView sets the cover ratio and the close button, and hides every optional
 * badge. Several bind methods only ever turn a badge on, so a recycled row depends on that reset
 * to clear badges left by its previous item. setBottomInfo waits for layout, measures whether the
 * time and source text fit beside the picture, and hands the answer to adjustBottomBarAnchor,
 * which re-anchors the bottom bar either beside the picture or below it.
 */
package com.dravator.basic.core.holder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ReadRecordManager;
import cn.eltetor.DateUtils3;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.DensityUtils;
import cn.eltetor.ImageHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * describe ：右侧小图样式
 */
public class NewsSmallPicRightHolder extends NewsViewHolder {

    /**
     * Read once, when the holder is constructed. bindArticle, bindSubscribe and bindUar use it to
     * decide whether an item that contains video gets the play badge.
     */
    private boolean isArticleListShowIvPlay = AppFeatureSwitches.isShowListPlay();

    public NewsSmallPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindArticle(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
        viewHolder.setImgBlur(R.id.iv_news_pic, newsItemBean.getMCoverImg_s());

        // Content type 5 shows the audio badge. There is no else branch here, so for other types
        // the hidden state comes from resetView.
        if (newsItemBean.getContentType() == 5) {
            viewHolder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        boolean isVideo = newsArticleBean.getContainVideo() == 1;
        boolean isShowPlay = isVideo && isArticleListShowIvPlay;
        // The play badge shows for content type 4, or when the article contains video and the
        // list-play switch is on. For example, containVideo 1 with the switch off and a type other
        // than 4 gives GONE.
        viewHolder.setVisibility(R.id.iv_play, (newsItemBean.getContentType() == 4 ||
                isShowPlay) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        MediaBean mediaBean = newsItemBean.getMediaBean();
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, mediaBean.getCoverImg_s());
        // Subscription items use their own type codes: 15 for the audio badge, and 13 or 14 for
        // the play badge.
        if (newsItemBean.getContentType() == 15) {
            viewHolder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        boolean isVideo = mediaBean.getContainVideo() == 1;
        boolean isShowPlay = isVideo && isArticleListShowIvPlay;
        viewHolder.setVisibility(R.id.iv_play, (newsItemBean.getContentType() == 14 ||
                newsItemBean.getContentType() == 13 ||
                isShowPlay) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, final int position) {
        RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s());
        bindTagView(viewHolder, newsItemBean);
        // For types 22 (TV) and 23 (radio), the time slot shows the channel name and the source
        // slot shows a fixed TV or radio label. Every other type shows the relative creation time
        // instead.
        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {
            viewHolder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (newsItemBean.getContentType() == 22) {
                viewHolder.setText(R.id.tv_news_source, viewHolder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                viewHolder.setText(R.id.tv_news_source, viewHolder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            viewHolder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(radioTelevisionBean.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position) {
        // The base binding runs first, and everything below overrides the visibility of the live
        // state views it may have touched.
        super.bindTvRadioProgram(viewHolder, newsItemBean, position);
        TelevisionRadioProgramBean bean = newsItemBean.getTvRadioProgramBean();
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, bean.getCover_s());
        // The countdown layout and the live icon both start hidden, so at most one of the three
        // states (living, notice, countdown) ends up visible.
        LinearLayout tvRadioLayout = viewHolder.findViewById(R.id.tvRadioLayout);
        tvRadioLayout.setVisibility(View.GONE);
        ImageView ivLiveState = viewHolder.findViewById(R.id.iv_live_state);
        ivLiveState.setVisibility(View.GONE);
        // With no countdown configured, the item is shown as live straight away by the else branch
        // at the end.
        if (!TextUtils.isEmpty(bean.getLiveCountDown())) {//推流表配置了直播倒计时
            CountdownTextView countdownTextView = (CountdownTextView) viewHolder.getTextView(R.id.countdownTv);
            // A value of zero or less means the start time has already passed.
            long seconds = DateUtils3.secondsUntil(bean.getStartTime());
            if (seconds <= 0) {//已开播"直播中"
                ivLiveState.setVisibility(View.VISIBLE);
                ivLiveState.setImageResource(R.drawable.ic_live_living2);
            } else {
                // Seconds are cast to int and then divided, truncating to whole minutes. With a
                // configured countdown of "5", a start 400 s away gives 6 > 5 and shows the notice
                // icon, while 250 s away gives 4 and starts the countdown. A non-numeric countdown
                // makes parseInt throw NumberFormatException.
                int minutes = (int) seconds / 60;
                if (minutes > Integer.parseInt(bean.getLiveCountDown())) {//超过了配置的倒计时"直播预告"
                    ivLiveState.setVisibility(View.VISIBLE);
                    ivLiveState.setImageResource(R.drawable.ic_live_notice);
                } else {//"开播倒计时"
                    tvRadioLayout.setVisibility(View.VISIBLE);
                    // setTargetTime returns the view itself so the listener can be chained.
                    // start() begins the ticking that drives onTick and, at the end, onFinish.
                    countdownTextView.setTargetTime(bean.getStartTime()).setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                        @Override
                        public void onTick(long secondsLeft, long elapsed) {
                            StringBuilder minuteBuilder = new StringBuilder();
                            // Formats the remaining time as zero-padded mm:ss. For example, 125 s
                            // gives min 2 → "02" and second 5 → "05", so the text is "02:05".
                            // Minutes past 99 simply grow wider: 6000 s gives "100:00".
                            long min = secondsLeft / 60;
                            String minute = minuteBuilder.append(min < 10 ? "0" : "")
                                    .append(min).toString();
                            StringBuilder secondBuilder = new StringBuilder();
                            long second = secondsLeft % 60;
                            String secondText = secondBuilder.append(second < 10 ? "0" : "")
                                    .append(second).toString();
                            countdownTextView.setText(String.format("%s:%s", minute, secondText));
                        }

                        @Override
                        public void onFinish() {
                            //到时切换至"直播中"
                            tvRadioLayout.setVisibility(View.GONE);
                            // When the countdown ends, the row switches to the same living icon as
                            // the branch where the start time has already passed.
                            ivLiveState.setVisibility(View.VISIBLE);
                            ivLiveState.setImageResource(R.drawable.ic_live_living2);
                        }
                    }).start();
                }
            }
        } else {
            ivLiveState.setVisibility(View.VISIBLE);
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        }
    }


    @Override
    public void bindActivity(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        newsItemBean.getArticleBean();
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsItemBean.getMCoverImg_s());
    }


    @Override
    public void bindTopic(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsItemBean.getMCoverImg_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsItemBean.getMCoverImg_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        NewsRecommBean newsRecommBean = newsItemBean.getNewsRecommBean();
        if (newsRecommBean != null) {
            // Only the first entry of the recommendation's picture list is used as the cover.
            viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsRecommBean.getPicList().get(0));
        }
    }

    @Override
    public void bindNewLive(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsItemBean.getMCoverImg_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position) {
        UarDataBean uarDataBean = newsItemBean.getUarDataBean();
        if (uarDataBean != null) {
            ImageView ivCover = viewHolder.getImageView(R.id.iv_news_pic);
            // Uar items get a fixed 5:8 width-based cover ratio, instead of the theme's list ratio
            // that resetView applies.
            ImageHelper.getInstance().setImageRatioByWidth(viewHolder.getContext(), ivCover, "5:8");
            viewHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, newsItemBean.getMCoverImg_s());
            viewHolder.setText(R.id.tv_news_title, uarDataBean.getTitle());
            // ReadRecordManager styles the title according to whether this uar id has been read.
            ReadRecordManager.getInstance().applyReadState((TextView) viewHolder.getView(R.id.tv_news_title), uarDataBean.getId());
            viewHolder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(uarDataBean.getPublishTime(), false, false));
            viewHolder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
            bindTagView(viewHolder, newsItemBean);
            // Audio items (type 5) show the audio badge and never the paywall icon. For all other
            // types, the paywall shows only when the pay amount is above zero.
            if (newsItemBean.getContentType() == 5) {
                viewHolder.setVisibility(R.id.iv_audio, View.VISIBLE);
                viewHolder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            } else {
                if (uarDataBean.getPayAmount() > 0) {
                    viewHolder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.iv_paywall).setVisibility(View.GONE);
                }
            }
            // A pinned item (isTop not 0) shows the top tag and hides the close button, overriding
            // the close visibility that resetView chose.
            if (newsItemBean.getIsTop() == 0) {
                viewHolder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                viewHolder.setVisibility(R.id.tv_top, View.VISIBLE);
                viewHolder.setVisibility(R.id.iv_news_close, View.GONE);
            }
            boolean isVideo = uarDataBean.getContainVideo() == 1;
            boolean isShowPlay = isVideo && isArticleListShowIvPlay;
            viewHolder.setVisibility(R.id.iv_play, (newsItemBean.getContentType() == 4 ||
                    isShowPlay) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void resetView(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        super.resetView(viewHolder, newsItemBean, i);
        ImageView imageView = viewHolder.getImageView(R.id.iv_news_pic);
        // The cover ratio comes from the app theme, so every row using this holder shares the
        // theme's list ratio.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageHelper.getInstance().setImageRatioByWidth(viewHolder.getContext(), imageView, ratio);
        viewHolder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        // The close button shows only when the adapter's listStyle is 107 and the item is not
        // fixed.
        viewHolder.setVisibility(R.id.iv_news_close, (((NewsListAdapter) getAdapter()).listStyle == 107
                && !newsItemBean.isFixed()) ? View.VISIBLE : View.GONE);

        // The click reports the position i captured at bind time, so it stays correct only while
        // the row has not moved without being rebound.
        viewHolder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, i);
            }
        });

        // These badges are hidden on every reset. The bind methods then re-enable only the ones
        // their item needs.
        viewHolder.setVisibility(R.id.iv_audio, View.GONE);
        viewHolder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        viewHolder.setVisibility(R.id.iv_play, View.GONE);
        viewHolder.setVisibility(R.id.iv_play_news, View.GONE);
        viewHolder.setVisibility(R.id.iv_live_state, View.GONE);
        viewHolder.setVisibility(R.id.tvRadioLayout, View.GONE);
        viewHolder.setVisibility(R.id.ll_opr_bar, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        // Only list style 111 shows the praise count, with a praised or unpraised icon. Every
        // other style hides the count.
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            TextView textView = viewHolder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatCount(newsItemBean.getMediaDetailPraiseCount()));
            Drawable drawable = newsItemBean.mediaNewsIsPraise() ? ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_praise) :
                    ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_un_praise);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // the intrinsic minimum size first. A null drawable is passed through and simply shows
            // no icon.
            if (drawable != null)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else
            viewHolder.setVisibility(R.id.tv_praise_count, View.GONE);
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position) {
        // Runs after the base class has filled the bottom info, so the texts measured below are
        // the ones already on screen.
        super.setBottomInfo(viewHolder, newsItemBean, position);
        if (AppFeatureSwitches.isAdjustBottomLayoutToBelowPic()) {
            TextView tvTitle = viewHolder.getTextView(R.id.tv_news_title);
            TextView tvTime = viewHolder.getTextView(R.id.tv_news_time);
            TextView tvSource = viewHolder.getTextView(R.id.tv_news_source);
            ImageView ivPlay = viewHolder.getImageView(R.id.iv_play_news);
            // Posting defers the measurement until after the row is laid out; before layout,
            // tvTitle.getWidth() would return 0.
            viewHolder.itemView.post(() -> {
                Paint paint = tvSource.getPaint();
                // The time and source texts are both measured with the source view's paint and
                // summed.
                float textWidth = paint.measureText(tvTime.getText().toString()) + paint.measureText(tvSource.getText().toString());
                int titleWidth = tvTitle.getWidth();
                // Reserves 40 dp when the play icon is visible and 10 dp otherwise. For example,
                // text width 300 px plus 10 dp at density 3 (30 px) is 330 px, which exceeds a 320
                // px title, so the bar moves below the picture.
                int margin = (ivPlay != null && ivPlay.getVisibility() == View.VISIBLE) ? 40 : 10;
                boolean canBeShortened = textWidth + DensityUtils.dpToPx(margin) > titleWidth;
                adjustBottomBarAnchor(canBeShortened,viewHolder);
            });
        }
    }

    private void adjustBottomBarAnchor(boolean canBeShortened,XYBaseViewHolder viewHolder) {
        // Only RelativeLayout parameters can carry these anchor rules. Any other parent leaves the
        // bar where it is.
        View bottomBar = viewHolder.itemView.findViewById(R.id.bottom_bar);
        ViewGroup.LayoutParams rawParams = bottomBar.getLayoutParams();
        if (!(rawParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rawParams;
        // All five anchor rules are cleared first, so that rules from the other layout, possibly
        // left on a recycled row, cannot conflict with the ones added next.
        layoutParams.removeRule(RelativeLayout.BELOW);
        layoutParams.removeRule(RelativeLayout.LEFT_OF);
        layoutParams.removeRule(RelativeLayout.RIGHT_OF);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {//图片所在容器在右侧
            if (canBeShortened) {//改变布局至换行
                // In the wrapped layout, the bar sits below the image container and aligns to the
                // parent's end, with no LEFT_OF constraint.
                layoutParams.addRule(RelativeLayout.BELOW, 0);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_container_image);
                layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            } else {//恢复默认布局
                layoutParams.addRule(RelativeLayout.BELOW, 0);
                // In the default layout, the bar sits under the title and to the left of the image
                // container.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
                layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_container_image);
            }
        } else {
            // With the picture on the left, the same two layouts are mirrored: the bar is placed
            // to the RIGHT_OF the image container, or aligned to the parent's start when wrapped.
            if (canBeShortened) {//改变布局至换行
                layoutParams.addRule(RelativeLayout.BELOW, 0);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_container_image);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            } else {//恢复默认布局
                layoutParams.addRule(RelativeLayout.BELOW, 0);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.rl_container_image);
            }
        }
        // Re-applying the parameters makes the bar pick up the changed rules.
        bottomBar.setLayoutParams(layoutParams);
    }
}
