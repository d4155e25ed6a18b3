/*
 * Binds a big-picture live news row, choosing its layout from the start time and the live state.
 * bindData formats the start time and then picks one of three layouts. Before the start it shows
 * the time block, a blurred cover and a countdown that switches the row to the living layout when
 * it ends. After the start, live state 3 shows a review label and the player with both the time
 * block and the live container hidden; any other state shows the living layout. bindVideo sets up
 * the player only when it is not already playing, and integer payloads start or stop the title
 * marquee.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import cn.eltetor.DateUtils3;
import cn.eltetor.ViewExt;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.List;

/**
 * 大图-直播
 *
 */
public class NewsBigPicNewLiveHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> implements View.OnClickListener {

    public NewsBigPicNewLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 直播中
     */
    private void bindLiving(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The living layout hides the time and countdown block, shows the live container, and
        // tints the live icon opaque white.
        holder.setVisibility(R.id.ll_time, false);
        holder.setVisibility(R.id.cvLiveContainer, true);
        holder.getImageView(R.id.iv_tv_living).setColorFilter(0xffffffff);
        bindVideo(holder, item, position);
    }

    private void bindVideo(XYBaseViewHolder holder, NewsItemBean item, int position) {

        XYVideoPlayer player = holder.getView(R.id.video_player);
        // Setup is skipped while this player is playing, so rebinding the row during a scroll or a
        // payload update does not replace or restart the running video.
        if (!player.getCurrentPlayer().isInPlayingState()) {
            LiveNewBean liveNewBean = item.getNewLiveBean();
            player.loadCoverBlurred(liveNewBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            player.setContentId(item.getContentId());
            player.setContentTitle(item.getTitle());
            player.getBackButton().setVisibility(View.GONE);
            String playUrl;
            // Only state 2 plays the HLS stream; every other state, review state 3 included, uses
            // the review URL. For example, state 3 selects getReviewUrl().
            if (liveNewBean.getLiveState() == 2) {
                playUrl = liveNewBean.getHlsUrl();
            } else {
                playUrl = liveNewBean.getReviewUrl();
            }

            GSYVideoOptionBuilder bsGsyVideoOption=new GSYVideoOptionBuilder();
            // A null or empty URL is passed as "", so the builder never receives null; the play
            // tag and position tie the playback to this list row for the video manager.
            bsGsyVideoOption.setUrl(TextUtils.isEmpty(playUrl) ? "" : playUrl)
                    .setPlayTag(getVideoTag(item))
                    .setPlayPosition(position)
                    .setThumbPlay(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // On completion the player first leaves fullscreen, then every managed
                            // video is released, so nothing keeps playing after the clip ends.
                            if (player.isIfCurrentIsFullscreen()) {
                                player.onBackFullscreen();
                            }
                            GSYVideoManager.releaseAllVideos();
                        }

                        @Override
                        public void onPlayError(String url, Object... objects) {
                            // A play error is handled like completion, but without calling the
                            // superclass callback.
                            if (player.isIfCurrentIsFullscreen()) {
                                player.onBackFullscreen();
                            }
                            GSYVideoManager.releaseAllVideos();
                        }
                    }).build(player);
        }
    }

    private void bindVideoClick(XYBaseViewHolder holder, NewsItemBean item, int position) {
        XYVideoPlayer player = holder.getView(R.id.video_player);
        // A missing item or live bean counts as state 2, so the play overlay stays hidden; only
        // state 3 (review) shows it. For example, a null live bean gives 2, isBack is false, and
        // the overlay is GONE.
        int liveState = item != null && item.getNewLiveBean() != null ? item.getNewLiveBean().getLiveState() : 2;
        boolean isBack = liveState == 3;
        player.getIvPlayThumb().setVisibility(isBack ? View.VISIBLE : View.GONE);
        // One listener is shared by the play overlay and the thumb layout. It forwards taps to the
        // adapter's item click listener, if one is set, using the position captured at this bind.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            }
        };
        player.getIvPlayThumb().setOnClickListener(l);
        player.getThumbImageViewLayout().setOnClickListener(l);
    }

    /**
     * The tag is chosen in order: the adapter's channel id if a channel is set, then the article
     * id, then the subscribed media id, else "". A null item or a missing bean also gives "".
     */
    public String getVideoTag(NewsItemBean item) {
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        }
        if (item == null) {
            return "";
        }
        if (item.isArticle()) {
            NewsArticleBean newsArticleBean = item.getArticleBean();
            return newsArticleBean == null ? "" : newsArticleBean.getId();
        }

        if (item.isSubscribe()) {
            MediaBean mediaBean = item.getMediaBean();
            return mediaBean == null ? "" : mediaBean.getId();
        }
        return "";
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        ViewExt.loadImage(holder.getImageView(R.id.iv_tv_title), "icon_news_new_live_head_pzh.png");
        LiveNewBean liveNewBean = item.getNewLiveBean();
        TextView tvTime = holder.getTextView(R.id.tv_tv_live_time);
        // The start time arrives as a string. It is shown as "yyyy-MM-dd HH:mm" here and converted
        // to milliseconds below for the clock comparison.
        tvTime.setText(DateUtils3.convertStandardDate(liveNewBean.getStartTime(), "yyyy-MM-dd HH:mm"));
        tvTime.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());

        ImageView ivState = holder.getImageView(R.id.iv_live_state);
        long startTime = DateUtils3.toMillis(liveNewBean.getStartTime());


        // Before the start the countdown targets startTime, and its onFinish switches the row to
        // the living layout in place, without waiting for a rebind.
        if (System.currentTimeMillis() < startTime) {
            ivState.setVisibility(View.GONE);
            tvTime.setTextSize(12f);
            holder.setVisibility(R.id.ll_time, true);
            holder.setVisibility(R.id.cvLiveContainer, false);
            XYVideoPlayer player = holder.getView(R.id.video_player);
            bindVideoClick(holder, item, position);

            player.loadCoverBlurred(liveNewBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            CountdownTextView countDownTv = (CountdownTextView) holder.getTextView(R.id.tv_countdown);
            countDownTv.setTargetTime(startTime).setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                        @Override
                        public void onTick(long d, long h) {
                            // d is split as seconds into days, hours, minutes and seconds. For
                            // example, d = 90061 gives 1 day, 1 hour, 1 minute and 1 second, shown
                            // as "1天 01:01:01".
                            long day = d / (60 * 60 * 24);
                            long hour = (d % (60 * 60 * 24)) / (60 * 60);
                            long minute = (d % (60 * 60)) / 60;

                            long second = d % 60;
                            // Hours, minutes and seconds are zero-padded to two digits; the day
                            // count is not padded.
                            String hourStr = (hour < 10 ? "0" + hour : String.valueOf(hour));
                            String minuteStr = (minute < 10 ? "0" + minute : String.valueOf(minute));
                            String secondStr = (second < 10 ? "0" + second : String.valueOf(second));
                            countDownTv.setText(String.format("%s天 %s:%s:%s", day, hourStr, minuteStr, secondStr));
                        }

                        @Override
                        public void onFinish() {
                            bindLiving(holder, item, position);
                        }
                    })
                    .start();
        } else {
            // After the start, state 3 is a review: both the time block and the live container are
            // hidden, and bindVideo picks the review URL because the state is not 2.
            if (liveNewBean.getLiveState() == 3) {
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.drawable.ic_news_new_live_review);
                tvTime.setTextSize(14F);
                tvTime.setText("直播回顾");

                holder.setVisibility(R.id.ll_time, false);
                holder.setVisibility(R.id.cvLiveContainer, false);
                bindVideoClick(holder, item, position);
                bindVideo(holder, item, position);
            } else {
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.drawable.ic_news_new_living);
                tvTime.setTextSize(14f);
                tvTime.setText("直播中");
                bindVideoClick(holder, item, position);
                bindLiving(holder, item, position);
            }
        }
    }


    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // An Integer payload equal to CONTENT_TYPE_1010 stops the title marquee and one equal to
        // CONTENT_TYPE_1011 starts it; other payloads are ignored here.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Marquee3TextView marquee3TextView = holder.getView(R.id.tv_tv_title);
                    if (((Integer) payload).intValue() == NewsListAdapter.CONTENT_TYPE_1010) {
                        marquee3TextView.stopScrolling();
                    } else if (((Integer) payload).intValue() == NewsListAdapter.CONTENT_TYPE_1011) {
                        marquee3TextView.startScrolling();
                    }
                }
            }
        }
    }
}
