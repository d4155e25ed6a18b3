/*
 * Binds a card that combines one video player with a horizontal row of channel tabs. Tapping a tab
 * highlights it, releases every playing video and calls bindVideoPlayer, which loads the first
 * article video of that channel into the shared player. selectedPosition lives on the holder, so a
 * rebind restores the last channel that loaded; it resets to 0 when the new list is shorter.
 * bindData sets the adapter's selection before handing it the list, so the first drawing already
 * highlights the right tab.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AudioPlayerManager;
import androidx.annotation.NonNull;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.List;
import java.util.function.Consumer;

public class MultiTvChannelStyleHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Draws one tab per channel and highlights the tab at selectedIndex; selection is reported to
     * the holder through the onSelected callback.
     */
    public static class TvChannelAdapter extends BaseQuickAdapter<MultiTvChannelBean, XYBaseViewHolder> {

        /**
         * Compared against each row's adapter position in convert to decide which tab is drawn as
         * selected.
         */
        public int selectedIndex = 0;

        /**
         * Receives the tapped position after the highlight has moved and all videos have been
         * released.
         */
        public Consumer<Integer> onSelected;

        public TvChannelAdapter(int layoutResId, Consumer<Integer> onSelected) {
            super(layoutResId);
            this.onSelected = onSelected;
        }

        @Override
        public void convert(@NonNull XYBaseViewHolder holder, MultiTvChannelBean item) {
            TextView textView = holder.getView(R.id.tv_channel_name);
            textView.setText(item.getChannelInfo().getTitle());
            // The position is read at bind time and captured by the click listener below.
            int position = holder.getItemPosition();
            // The selected tab gets the filled background with white text; the others get the
            // outline background and a fixed text colour.
            if (position == selectedIndex) {
                textView.setBackgroundResource(R.drawable.shape_corner_11_red_bg);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.shape_corner_11_red);
                textView.setTextColor(Color.parseColor("#FFDF5428"));
            }
            textView.setOnClickListener(v -> selectItem(position, v));
        }

        /**
         * The order matters. The index is set, then every row is redrawn so the old highlight
         * clears, then all playback is released before the callback loads the new channel's video.
         */
        public final void selectItem(int position, View view) {
            selectedIndex = position;
            notifyDataSetChanged();
            AudioPlayerManager.releaseAllVideos();
            onSelected.accept(position);
        }

        /**
         * Only the given row is redrawn. bindData calls this before setList, so the new list is
         * drawn with this index already highlighted.
         */
        public void setSelectedPosition(int position) {
            selectedIndex = position;
            notifyItemChanged(position);
        }
    }

    /**
     * Reassigned on every bind and shared with bindVideoPlayer and the completion callback.
     */
    private XYVideoPlayer videoPlayer;
    /**
     * The list that tab positions index into; bindVideoPlayer reads it.
     */
    private List<MultiTvChannelBean> multiTvChannelBeanList;
    /**
     * Updated only when bindVideoPlayer finds a playable article, and restored on the next bind.
     */
    private int selectedPosition = 0;

    public MultiTvChannelStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Every missing level returns early, and selectedPosition changes only when a playable article
     * is found. An out-of-range index or an empty item list also returns early.
     */
    private void bindVideoPlayer(int position) {
        if (multiTvChannelBeanList == null || position >= multiTvChannelBeanList.size()) {
            return;
        }
        MultiTvChannelBean multiTvChannelBean = multiTvChannelBeanList.get(position);
        if (multiTvChannelBean == null) {
            return;
        }
        List<NewsItemBean> newsItemBeanList = multiTvChannelBean.getNewsItemBeanList();
        if (newsItemBeanList == null || newsItemBeanList.isEmpty()) {
            return;
        }
        NewsItemBean newsItemBean = newsItemBeanList.get(0);
        if (newsItemBean == null) {
            return;
        }
        NewsArticleBean articleBean = newsItemBean.getArticleBean();
        if (articleBean == null) {
            return;
        }
        // The index is recorded only once the whole chain has been checked, so an unplayable
        // channel never becomes the remembered selection.
        selectedPosition = position;
        videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);
        // Sets up the article's video path on the shared player, with the cache flag on and the
        // remaining arguments null.
        videoPlayer.setUpLazy(articleBean.getMoVideoPath(), true, null, null, null);
    }

    /**
     * The adapter's channel id takes priority over the item. Without a channel, an article item
     * yields the article id and a subscribe item yields the media id. Any other case, or a missing
     * bean, gives "". For example, with no channel and an article whose id is "a1", the tag is
     * "a1".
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
        videoPlayer = holder.itemView.findViewById(R.id.video_view);
        videoPlayer.setThumbPlay(true);
        // 设置列表内不同视频 tag，防止错位
        videoPlayer.setPlayTag(getVideoTag(newsItemBean));
        // 设置播放 position
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The fullscreen button opens a window fullscreen with the action-bar flag false and the
        // status-bar flag true.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> videoPlayer.startWindowFullscreen(holder.getContext(), false, true));
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // When playback finishes, fullscreen is left first and then every video is released, so
        // the player returns to the list before it is stopped.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String s, Object... objects) {
                super.onAutoComplete(s, objects);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
            }
        });
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        RecyclerView recyclerViewService = holder.itemView.findViewById(R.id.rv_channel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
        // Stacking from the end lines the tabs up from the far end of the row.
        linearLayoutManager.setStackFromEnd(true);
        recyclerViewService.setLayoutManager(linearLayoutManager);
        // A new adapter is made on every bind, and its tab taps call bindVideoPlayer.
        TvChannelAdapter tvChannelAdapter = new TvChannelAdapter(R.layout.item_tv_channel, this::bindVideoPlayer);
        List<MultiTvChannelBean> channelBeanList = styleCardBean.getBroatcastBeanList();
        // Clamps a stale index. For example, a remembered 3 against a new two-channel list becomes
        // 0. A null list leaves the index unchanged.
        if (channelBeanList != null && selectedPosition >= channelBeanList.size()) {
            selectedPosition = 0;
        }
        tvChannelAdapter.setSelectedPosition(selectedPosition);
        recyclerViewService.setAdapter(tvChannelAdapter);
        recyclerViewService.scrollToPosition(selectedPosition);
        // The same list is stored for bindVideoPlayer and given to the adapter, so a tab position
        // always refers to the channel that was drawn.
        multiTvChannelBeanList = styleCardBean.getBroatcastBeanList();
        tvChannelAdapter.setList(multiTvChannelBeanList);
        // Loads the remembered channel's video. If that channel has no playable article, nothing
        // is loaded.
        bindVideoPlayer(selectedPosition);
    }
}
