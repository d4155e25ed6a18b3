/*
 * Binds a video advert row. The corner radius follows the app theme, a looping player is set up
 * lazily with a blurred cover, and taps on the video surface go to the adapter's item click
 * listener. The advert label falls back to a default. The player tag comes from getVideoTag, so
 * that players in the list are kept apart. White background settings come from a feature switch
 * and from two channel variants.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public class NewsAdvertVideoHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsAdvertVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The adapter's channel id takes priority over the item. Without a channel, an article item
     * gives the article id and a subscribe item gives the media id; anything else, or a missing
     * bean, gives "".
     */
    public String getVideoTag(NewsItemBean newsItemBean) {
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        }
        if (newsItemBean == null) {
            return "";
        }
        if (newsItemBean.isArticle()) {
            NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
            if (newsArticleBean == null) {
                return "";
            }
            return newsArticleBean.getId();
        } else if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null) {
                return "";
            }
            return mediaBean.getId();
        }
        return "";
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // With this switch on, the whole item view gets a white background before anything else is
        // bound.
        if (AppFeatureSwitches.isNewsListSetBackgroundWhite()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.white));
        }
        RCRelativeLayout rcRelativeLayout = (RCRelativeLayout) holder.getViewOrNull(R.id.container);
        if (rcRelativeLayout != null) {
            // The rounded-image theme gives a 4 dp radius; otherwise the radius is reset to 0 so a
            // recycled layout does not keep old corners.
            if (AppThemeInstance.getInstance().isRoundedImage()) {
                rcRelativeLayout.setRadius(DensityUtils3.dpToPx(4f));
            } else {
                rcRelativeLayout.setRadius(0);
            }
        }
        AdvertBean advertBean = newsItemBean.getAdvertBean();
        // Without an advert, only the background steps run.
        if (advertBean != null) {
            AdvertVideoPlayer videoPlayer = holder.getView(R.id.video_view);
            videoPlayer.setPlayButtonPosition(2);
            // A surface tap is handled as a tap on the row, using the position captured at bind
            // time; nothing happens when the adapter has no item click listener.
            videoPlayer.getSurface_container().setOnClickListener(v -> {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            });

            videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
            videoPlayer.setThumbPlay(true);
            videoPlayer.setDetailed(false);
            // While the adapter is in multi-select mode, the player is marked as not playable.
            videoPlayer.setUnPlay(getAdapter().isMultiSelect());
            videoPlayer.setNetworkBgStatus(View.GONE);
            videoPlayer.loadCoverBlurred(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
            // The lazy setup only records the URL, with the cache flag on; looping makes the
            // advert replay until it is released.
            videoPlayer.setUpLazy(advertBean.getVideoUrl(), true, null, null, null);
            videoPlayer.setLooping(true);
            // 设置列表内不同视频 tag，防止错位
            videoPlayer.setPlayTag(getVideoTag(newsItemBean));
            // 设置播放 position
            videoPlayer.setPlayPosition(position);

            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            // When the row view is not focusable and the player's manager reports playback, every
            // video is released, so rebinding the row does not leave playback running.
            if (videoPlayer.getGSYVideoManager() != null && !holder.itemView.isFocusable()) {
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    AudioPlayerManager.releaseAllVideos();
                }
            }
            String label = advertBean.getLabel();
            // An empty label falls back to "广告".
            if (TextUtils.isEmpty(label)) {
                label = "广告";
            }
            holder.setText(R.id.tv_label, label);
        }
        // Variants 58 and 67 force a white root background whether or not an advert exists; a
        // layout without a root view just stops here.
        if (ChannelFlags.isVariant58() || ChannelFlags.isVariant67()) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view == null) {
                return;
            }
            view.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.white));
        }
    }
}
