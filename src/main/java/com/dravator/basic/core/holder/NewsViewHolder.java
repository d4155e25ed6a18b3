/*
 * Base class for news list row holders that turns one NewsItemBean into a filled row. bindData
 * resets the row, then sends the item to one bind method chosen by content type or kind. After
 * that it runs the shared steps: adapter-specific views, the subscribe header, the
 * share/comment/praise bar, the audio button and the video button position. Subclasses supply the
 * per-kind binding, while bindNewLive, bindTvRadioProgram and resetView are empty by default.
 * bindDataPayloads handles partial refreshes, so a change in audio playback or a title update
 * redraws only the view it affects.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.SpUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public abstract class NewsViewHolder extends NewsCardViewHolder {

    public NewsViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    public abstract void bindActivity(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position);

    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    public abstract void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position);

    public abstract void bindTopic(XYBaseViewHolder holder, NewsItemBean item, int position);

    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean item, int position) {
    }

    public abstract void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position);

    public void resetView(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    public abstract void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position);

    public void setAudioPlayButtonState(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        // Layouts without an iv_play_news view are left alone.
        final ImageView ivPlayNews = holder.getImageView(R.id.iv_play_news);
        if (ivPlayNews == null) {
            return;
        }
        // Introduce-audio rows (channel type 4, content type 5) get the button whatever the voice
        // broadcast switch says.
        boolean isIntroduceAudio = getAdapter().getChannelType() == 4
                && item.getContentType() == 5;
        // A row counts as free when it is a type 1 article with linkType 0 and payAmount 0, or a
        // type 11 media item with linkType 0 and price 0. For example, a type 1 article with
        // payAmount 0 but linkType 1 is not free.
        boolean isFree = (item.getContentType() == 1
                && item.getArticleBean().getLinkType() == 0 && item.getArticleBean().getPayAmount() == 0)
                || (item.getContentType() == 11 && item.getMediaBean() != null
                && item.getMediaBean().getLinkType() == 0 && item.getMediaBean().getPrice() == 0);
        if (isIntroduceAudio
                || (isFree && AppFeatureSwitches.isEnableNewsListVoiceBroadcast())) {
            // List styles 107 and 111 hide the button even for rows that qualify.
            if (((NewsListAdapter) getAdapter()).listStyle == 107 || ((NewsListAdapter) getAdapter()).listStyle == 111) {
                ivPlayNews.setVisibility(View.GONE);
            } else {
                ivPlayNews.setVisibility(View.VISIBLE);
                final ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
                int playIcon = R.drawable.ic_playing_red;
                int stopIcon = R.drawable.ic_play_gray;
                // The KEY_AGING_VERSION preference swaps in the 3x icon set.
                if (SpUtils.getBoolean(holder.mContext, "KEY_AGING_VERSION", false)) {
                    playIcon = R.drawable.ic_playing_red_3x;
                    stopIcon = R.drawable.ic_play_gray_3x;
                }
                // The playing icon is used only when the shared player has a valid position in a
                // non-empty play list and that track's id equals this item's id. Every other case
                // shows the stop icon.
                if (audioPlayer != null && !audioPlayer.getPlayList().isEmpty()
                        && audioPlayer.getPlayPosition() >= 0 && audioPlayer.getPlayPosition() < audioPlayer.getPlayList().size()) {
                    NewsItemBean newsItemBeanPlay = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                    if (newsItemBeanPlay != null
                            && TextUtils.equals(newsItemBeanPlay.getId(), item.getId())) {
                        ivPlayNews.setImageResource(playIcon);
                    } else {
                        ivPlayNews.setImageResource(stopIcon);
                    }
                } else {
                    ivPlayNews.setImageResource(stopIcon);
                }
                if (isIntroduceAudio) {
                    // Clicking starts playback of the adapter's whole item list from this row's
                    // position, at the adapter's text size.
                    ivPlayNews.setOnClickListener(v -> AudioPlayerManager.getInstance().playNewsList((BaseActivity) holder.mContext, getAdapter().getTextSize(), ((NewsListAdapter) getAdapter()).getItems(), position));
                } else {
                    holder.getView(R.id.iv_play_news).setOnClickListener(v -> {
                        if (ChannelFlags.isVariant14()) {
                            AudioPlayerManager.getInstance().playNewsList((BaseActivity) holder.getActivity(), getAdapter().getTextSize(), ((NewsListAdapter) getAdapter()).getItems(), position);
                        } else {
                            AudioPlayerManager.getInstance().playNewsList((BaseActivity) holder.getActivity(), getAdapter().getTextSize(), ((NewsListAdapter) getAdapter()).getItems(), position);
                        }
                    });
                }
            }
        } else {
            ivPlayNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemViewClickListener(final View clickView, final int position) {
        // The listener reports the position captured at bind time, not the row's current position.
        if (clickView != null) {
            clickView.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
                }
            });
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        // For a null item, only the superclass binding runs.
        if (item != null) {
            holder.setSearchTextColor(AppThemeInstance.getInstance().getNewsSearchFontColor());
            resetView(holder, item, position);
            // Type 30 rows bypass setTitle and setBottomInfo and go straight to bindUar.
            if (item.getContentType() == 30) {
                bindUar(holder, item, position);
            } else {
                setTitle(holder, item, position);
                setBottomInfo(holder, item, position);
                // The checks run in this order and stop at the first match. An item that matches
                // none of them gets only the shared steps below.
                if (item.isArticle()) {
                    bindArticle(holder, item, position);
                } else if (item.getContentType() == 6) {
                    bindTopic(holder, item, position);
                } else if (item.getContentType() == 7) {
                    bindLive(holder, item, position);
                } else if (item.getContentType() == 53) {
                    bindNewLive(holder, item, position);
                } else if (item.isActivity()) {
                    bindActivity(holder, item, position);
                } else if (item.isSubscribe()) {
                    bindSubscribe(holder, item, position);
                } else if (item.isRadioAndTelevision()) {
                    bindRadioTelevision(holder, item, position);
                } else if (item.isPartyNews()) {
                    bindPartyNews(holder, item, position);
                } else if (item.isRadioAndTelevisionProgram()) {
                    bindTvRadioProgram(holder, item, position);
                }
            }
            // These shared steps run for every non-null item, including type 30 rows.
            setAdapterType(holder, item, position);
            setSubscribeHeader(holder, item, position);
            setBottomShareCommentPraise(holder, item, position);
            setAudioPlayButtonState(holder, item, position);
            setVideoPlayBtnPosition(holder);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Each payload is examined in turn, and payloads of other types or values are ignored.
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof String) {
                    if (TextUtils.equals((String) o, NewsListAdapter.AUDIO_PLAY_CHANGE_PAYLOAD)) {
                        setAudioPlayButtonState(holder, item, position);
                    }
                } else if (o instanceof Integer) {
                    Integer pay = (Integer) o;
                    if (pay == NewsListAdapter.CONTENT_TYPE_1002) {
                        setTitle(holder, item, position);
                    }
                }
            }
        }
    }

}
