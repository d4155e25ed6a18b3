/*
 * Drives a vertical, one-video-per-page list in which each news item binds to a media, normal,
 * post or live holder, chosen per item or for the whole channel. The adapter holds state that
 * holders can read back through its getters: the listener that reports playback and click events
 * to the screen, the praise and share permissions, and two maps passed in by the screen.
 * addPraiseById updates the praise count on the detail object stored in beanMap, and
 * onBindViewHolder can clear each item's open-praise flag before the parent binds it.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.PostVerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.HashMap;

public class ShortVideoDetailAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    /**
     * Types 1 to 4 are registered in the constructor; media, normal and post share one layout and
     * differ only in holder.
     */
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_LIVE = 3;
    public static final int TYPE_POST = 4;
    public static final int TYPE_IMAGE = 100;
    public static final int TYPE_VIDEO = 101;
    public static final int TYPE_TOPIC = 102;

    public VideoPlayerListener listener;

    /**
     * Keyed by item id; addPraiseById acts only on MediaBean, ArticleDetailResult or CityPostBean
     * values found here.
     */
    public HashMap<String, Object> beanMap;
    public HashMap<String, Object> extraMap;

    public boolean allowPraise;
    public boolean allowShare;

    public String channelType;
    /**
     * False by default, which makes every bind reset open praise in onBindViewHolder.
     */
    public boolean keepPraise;

    public ShortVideoDetailAdapter(Context context) {
        // Without maps, both praise and share are allowed.
        this(context, null, null, true, true);
    }

    public ShortVideoDetailAdapter(Context context, HashMap<String, Object> beanMap, HashMap<String, Object> extraMap, boolean allowPraise, boolean allowShare) {
        super(context);
        this.beanMap = beanMap;
        this.extraMap = extraMap;
        this.allowPraise = allowPraise;
        this.allowShare = allowShare;
        registerItemType(TYPE_MEDIA, R.layout.item_short_video, MediaVerticalVideoHolder.class);
        registerItemType(TYPE_NORMAL, R.layout.item_short_video, NormalVerticalVideoHolder.class);
        registerItemType(TYPE_LIVE, R.layout.item_dg_td_live, DgTdLiveVideoHolder.class);
        registerItemType(TYPE_POST, R.layout.item_short_video, PostVerticalVideoHolder.class);
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public VideoPlayerListener getListener() {
        return listener;
    }

    public HashMap<String, Object> getBeanMap() {
        return beanMap;
    }

    /**
     * Only delegates to the parent and adds no behaviour.
     */
    @Override
    public BaseAdapterHolder getCachedHolder(int itemViewType, String nid) {
        return super.getCachedHolder(itemViewType, nid);
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public boolean isAllowShare() {
        return allowShare;
    }

    public boolean isAllowPraise() {
        return allowPraise;
    }

    public HashMap<String, Object> getExtraMap() {
        return extraMap;
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // This channel forces the live holder for every item, before the post or subscribe checks
        // run.
        if (TextUtils.equals(channelType, "dgzhubotandian")) {
            return TYPE_LIVE;
        }
        // Post is checked before subscribe, so an item that is both gets the post holder.
        if (item.isPost()) {
            return TYPE_POST;
        } else if (NewsItemBean.isSubscribe(item.getContentType())) {
            return TYPE_MEDIA;
        }
        return TYPE_NORMAL;
    }

    @Override
    public String getItemId(NewsItemBean bean) {
        return bean.getId();
    }

    public void setKeepPraise(boolean keepPraise) {
        this.keepPraise = keepPraise;
    }

    /**
     * 点赞
     */
    public int addPraiseById(String id, boolean isPlus) {
        // Returns 0 when the map is null, the id is absent, or the stored object is of another
        // type; otherwise it returns whatever that object's addPraise gives for isPlus.
        int count = 0;
        if (beanMap != null && beanMap.containsKey(id)) {
            Object obj = beanMap.get(id);
            if (obj instanceof MediaBean) {
                count = ((MediaBean) obj).addPraise(isPlus);
            } else if (obj instanceof ArticleDetailResult) {
                count = ((ArticleDetailResult) obj).addPraise(isPlus);
            } else if (obj instanceof CityPostBean) {
                count = ((CityPostBean) obj).addPraise(isPlus);
            }
        }
        return count;
    }

    /**
     * What the vertical video holders report to their screen. onPlayerReady comes before a play
     * toggle (the screen may set where to start), onPlayComplete when a video ended and the next
     * may play, onSeekTo when a drag of the seek bar was let go, onDetailClick on the author/media
     * with the current play position.
     */
    public interface VideoPlayerListener {
        /**
         * Five methods here have no default and must be implemented: onPlayerReady,
         * onPlayComplete, startTracking, stopTracking and onSeekTo.
         */
        void onPlayerReady(String nid, XYVerticalPlayer canvas);

        default void onPlayStart(int position) {
        }

        default void onPlayPause(int position) {
        }

        void onPlayComplete(int position);

        default void onProgressUpdate(int position, long currentPosition) {
        }

        default void onCommentClick(int position) {

        }

        default void onShareClick(int position) {

        }

        default void onPraiseClick(int position) {

        }

        default void onBackClick(int position) {
        }

        default void onFollowClick(int position) {
        }

        default void onDetailClick(int position, long progress) {
        }

        default void onPraiseListClick(int position) {
        }

        default void onChannelHomeClick(int position) {
        }

        void startTracking();

        void stopTracking();

        default void onPlayError(int position) {
        }

        void onSeekTo(long newProgress, int position);
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        // Unless keepPraise is set, the open-praise flag on the item's media bean (subscribe
        // items) or article bean is zeroed before the parent binds, so the holder sees the cleared
        // value; a missing bean is skipped.
        if (!keepPraise) {
            NewsItemBean bean = getItem(position);
            if (bean.isSubscribe()) {
                MediaBean mediaBean = bean.getMediaBean();
                if (mediaBean != null) {
                    mediaBean.setOpenPraise(0);
                }
            } else {
                NewsArticleBean articleBean = bean.getArticleBean();
                if (articleBean != null) {
                    articleBean.setOpenPraise(0);
                }
            }
        }
        super.onBindViewHolder(holder, position);

    }

}
