/*
 * Binds a video-list row for an article item. The shared XYVideoPlayer view gets a blurred cover,
 * the article's short or full title, a lazy setup with its play URL, a fullscreen button, and the
 * article id as play tag with the row position. When playback finishes on its own the player
 * leaves fullscreen and all videos are released. The source, relative publish time and theme
 * colors are then applied to the row's text views.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.ColorUtils2;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ResourceUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 视频列表
 *
 */
public class NewsVideoListHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Reassigned on every bind and read by the completion callback.
     */
    XYVideoPlayer videoPlayer;

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The item must carry an article bean; every later step reads from it without a null
        // check.
        NewsArticleBean articleBean = item.getArticleBean();
        holder.setSearchTextColor(AppThemeInstance.getInstance().getNewsSearchFontColor());
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.loadCoverBlurred(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        // The short title wins when present and is passed again as the lazy setup title so the
        // fullscreen header matches the row.
        String newsTitle = TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() :
                articleBean.getShorttitle();
        videoPlayer.setTitle(newsTitle);
        videoPlayer.setUpLazy(articleBean.getPlayUrl(), true, null, null,
                TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() :
                        articleBean.getShorttitle());
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Final local so the fullscreen click opens this binding's player even after the field is
        // reassigned.
        final XYVideoPlayer rowPlayer = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowPlayer.startWindowFullscreen(holder.getContext(), false, true);
            }
        });
        // The article id as tag ties playback in the GSY manager to this article rather than to a
        // channel.
        videoPlayer.setPlayTag(articleBean.getId());
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Leaving fullscreen before releasing returns the view to the list before the
                // player is torn down.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
            }

        });
        holder.setText(R.id.tv_news_source, item.getSourceName());
        holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(item.getPublishTime(), false, false));
        setTheme(holder);
    }

    /**
     * The three special labels and the top tag all take the theme color. The tag's round
     * background is built from 0.5dp and 1dp sizes, the theme color, and the theme color with
     * alpha factor 0.06 applied by ColorUtils2. Layouts without a top tag skip that part.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        holder.setTextColor(R.id.tv_news_special1, themeColor);
        holder.setTextColor(R.id.tv_news_special2, themeColor);
        holder.setTextColor(R.id.tv_news_special3, themeColor);

        TextView tvTopTag = holder.getTextView(R.id.tv_top);
        if (tvTopTag != null) {
            tvTopTag.setTextColor(themeColor);
            tvTopTag.setBackground(ResourceUtils.createRoundDrawable(DensityUtils3.dp2px(0.5f), themeColor, ColorUtils2.applyAlpha(themeColor, 0.06f), DensityUtils3.dp2px(1f)));
        }
    }
}
