/*
 * Binds a TV or radio program row as a live card. bindData first cancels any cover load still
 * pending from the row's previous bind. Before the start time it shows a countdown and a blurred
 * cover; at or after the start it goes straight to the living layout. bindLiving shows an animated
 * APNG indicator and calls bindVideo, which wires click forwarding and, when the player is idle,
 * loads the VOD path or channel live URL and starts playback. The pending Glide target is kept as
 * the item view's tag under R.id.iv_bg, which is how the next bind finds it and clears it.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import cn.eltetor.CoverBlurTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.linecorp.apng.ApngDrawable;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * 大图-直播
 *
 */
public class NewsBigPicTVLiveHolder extends NewsCardViewHolder implements View.OnClickListener {

    public NewsBigPicTVLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 直播中
     */
    private void bindLiving(XYBaseViewHolder holder, NewsItemBean item, int position) {
        holder.setVisibility(R.id.ll_time, false);
        holder.setVisibility(R.id.cvLiveContainer, true);
        // If decoding or starting the animation throws, the error is swallowed and the indicator
        // keeps its previous image; the video is still bound afterwards.
        try {
            // A new animated drawable is decoded on every call and started before it is set on the
            // image view.
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(holder.mContext.getResources(), R.drawable.ic_news_tv_living, null, null);
            apngDrawable.start();
            holder.getImageView(R.id.iv_tv_living).setImageDrawable(apngDrawable);
        } catch (Exception ignore) {

        }
        bindVideo(holder, item, position);
    }

    private void bindVideo(XYBaseViewHolder holder, NewsItemBean item, int position) {

        CoverVideoPlayer player = holder.getView(R.id.video_player);
        // Click forwarding is attached on every call, even when the player is already playing and
        // the rest of the setup is skipped.
        bindVideoClick(holder, item, position);
        if (!player.getCurrentPlayer().isInPlayingState()) {
            TelevisionRadioProgramBean tvRadioProgramBean = item.getTvRadioProgramBean();

            player.loadThumb(holder.mContext, tvRadioProgramBean.getCover_s());
            player.setContentId(item.getContentId());

            String playUrl = getVideoUrl(tvRadioProgramBean);
            GSYVideoOptionBuilder bsGsyVideoOption=new GSYVideoOptionBuilder();
            bsGsyVideoOption.setUrl(TextUtils.isEmpty(playUrl) ? "" : playUrl)
                    .setPlayTag(getVideoTag(item))
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            if (player.isIfCurrentIsFullscreen()) {
                                player.onBackFullscreen();
                            }
                            GSYVideoManager.releaseAllVideos();
                        }

                        @Override
                        public void onPlayError(String url, Object... objects) {
                            if (player.isIfCurrentIsFullscreen()) {
                                player.onBackFullscreen();
                            }
                            GSYVideoManager.releaseAllVideos();
                        }
                    }).build(player);
            // After the options are built, a programmatic click on the start button begins
            // playback at once, so the living layout autoplays.
            player.getStartButton().performClick();
        }
    }

    private void bindVideoClick(XYBaseViewHolder holder, NewsItemBean item, int position) {
        CoverVideoPlayer player = holder.getView(R.id.video_player);

        // Both the video surface and the thumb forward taps to the adapter's item click listener,
        // if one is set, using the bound position.
        player.getSurface_container().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            }
        });

        player.getThumbImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            }
        });
    }

    private String getVideoUrl(TelevisionRadioProgramBean tvRadioProgramBean) {
        String prePlayUrl = tvRadioProgramBean.getChannelLiveUrl();
        // The VOD path is used only when both the program VOD data and its news entry are present;
        // otherwise the channel live URL is returned. For example, VOD data with a null news entry
        // gives the live URL.
        return tvRadioProgramBean.getProgramVodData() != null && tvRadioProgramBean.getProgramVodData().getProgramVodNewsVo() != null ? tvRadioProgramBean.getProgramVodData().getProgramVodNewsVo().getPath() : prePlayUrl;
    }

    /**
     * Crops the bottom 21.89% of the bitmap at full width and loads that strip into imgView,
     * blurred by CoverBlurTransformation with 0.25f. For example, a 1000 px tall bitmap gives a
     * 218 px strip starting at y = 782. A bitmap under 5 px tall yields height 0, and createBitmap
     * then throws.
     */
    public void blur(final Context context, String url, Bitmap bitmap, final ImageView imgView) {
        int width = bitmap.getWidth();
        double heightPercent = 0.2189;//高度所占的百分比
        int height = (int) (bitmap.getHeight() * heightPercent);
        Bitmap bitmapBlur = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - height, width, height);
        Glide.with(context)
                .load(bitmapBlur)
                .apply(RequestOptions.bitmapTransform(new CoverBlurTransformation(url, 0.25f)))
                .into(imgView);
    }


    /**
     * The adapter's channel id wins; otherwise the article or subscribed media id is used, and ""
     * when none applies.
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
        super.bindData(holder, item, position);
        // A cover still on its way for the program this row showed before is dropped, so that it
        // does not land on this one.
        Glide.with(holder.itemView.getContext()).clear((CustomTarget<?>) holder.itemView.getTag(R.id.iv_bg));
        TelevisionRadioProgramBean tvRadioProgramBean = item.getTvRadioProgramBean();

        TextView tvTime = holder.getTextView(R.id.tv_tv_live_time);
        tvTime.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        tvTime.setText(DateUtils3.formatDateTimeMinute(tvRadioProgramBean.getStartTime()));
        // Only under this channel variant flag is the time shown in bold.
        if (ChannelFlags.isVariant77()) {
            tvTime.setTypeface(tvTime.getTypeface(), Typeface.BOLD);
        }

        // The start time here is already in milliseconds, so it is compared to the clock directly.
        long startTime = tvRadioProgramBean.getStartTime();
        if (System.currentTimeMillis() < startTime) {
            holder.setVisibility(R.id.ll_time, true);
            holder.setVisibility(R.id.cvLiveContainer, false);
            final CoverVideoPlayer player = holder.getView(R.id.video_player);

            final String coverUrl = tvRadioProgramBean.getCover_s();
            // The returned target is stored as a tag, so the clear at the top of the next bindData
            // can cancel this load if the row is reused before it finishes.
            holder.itemView.setTag(R.id.iv_bg, Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(coverUrl)
                    .placeholder(R.drawable.vc_default_image_16_9)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The same bitmap feeds two views: a blurred bottom strip goes to the
                            // background and the full image goes to the player thumb.
                            blur(holder.itemView.getContext(), coverUrl, resource, holder.getImageView(R.id.iv_bg));
                            player.getThumbImage().setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When the load is cleared, the thumb falls back to the placeholder,
                            // so a recycled row does not keep the previous program's cover.
                            player.getThumbImage().setImageDrawable(placeholder);
                        }
                    }));
            bindVideoClick(holder, item, position);

            CountdownTextView countDownTv = (CountdownTextView) holder.getTextView(R.id.tv_countdown);
            countDownTv.setTargetTime(startTime).setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                        @Override
                        public void onTick(long d, long h) {
                            // d is shown as minutes and seconds, with minutes not capped at 60.
                            // For example, d = 3725 shows "62:05".
                            String minute = (d / 60 < 10 ? "0" : "") + d / 60;
                            String second = (d % 60 < 10 ? "0" : "") + d % 60;
                            countDownTv.setText(String.format("%s:%s", minute, second));
                        }

                        @Override
                        public void onFinish() {
                            bindLiving(holder, item, position);
                        }
                    })
                    .start();
        } else {
            // At or after the start time the row shows the living layout directly, which also
            // binds and starts the video.
            bindLiving(holder, item, position);
        }
    }
}
