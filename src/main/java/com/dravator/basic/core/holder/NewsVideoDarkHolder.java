/*
 * A dark-themed variant of the video list holder for VideoListDarkAdapter. It turns off read-state
 * styling and rounded covers. It writes share and read counts as plain numbers, or as empty text
 * when zero. A mask covers every item except the selected one. onVideoStart selects the playing
 * item and clears another selected item, refreshing it with payload 888. bindDataPayloads answers
 * that payload by redrawing only the mask.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import cn.eltetor.NumberFormatUtils;
import cn.eltetor.RouteNavigator;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.VideoListDarkAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.List;

public class NewsVideoDarkHolder extends NewsVideoHolder {
    public NewsVideoDarkHolder(VideoListDarkAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    /**
     * Counts come from the adapter by content id. A zero count gives empty text, and the view
     * itself stays visible.
     */
    private void convertProperties(XYBaseViewHolder holder, NewsItemBean item) {
        NewsPropertiesBean bean = getAdapter().getNewsPropertiesById(item.getContentId());
        TextView tvNewsShare = holder.getViewOrNull(R.id.tv_share);
        if (tvNewsShare != null) {
            int shareCount = bean.getShareCount();
            if (shareCount == 0) {
                tvNewsShare.setText("");
            } else {
                tvNewsShare.setText(NumberFormatUtils.formatCount(shareCount));
            }
        }
        TextView tvNewsVisit = holder.getViewOrNull(R.id.tv_visit_dark);
        if (tvNewsVisit != null) {
            int readCount = bean.getReadCount();
            if (readCount == 0) {
                tvNewsVisit.setText("");
            } else {
                tvNewsVisit.setText(NumberFormatUtils.formatCount(readCount));
            }
        }
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.setNewsProperties(holder, item, position);
        convertProperties(holder, item);
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The bottom info area shows only the share and read counts from setNewsProperties.
        setNewsProperties(holder, item, position);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        super.bindData(holder, item, position);
        videoPlayer.setShowSmall(false);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        // Sharing goes through the inherited share method, and the comment button opens the item's
        // detail page.
        holder.getView(R.id.fl_share).setOnClickListener(v -> share(item, holder));
        holder.getView(R.id.fl_comment).setOnClickListener(v -> RouteNavigator.openNewsItem(holder.getContext(), item));
        // Praise and title clicks go to the adapter's item listener with this position.
        setOnItemViewClickListener(holder.getView(R.id.fl_praise), position);
        setOnItemViewClickListener(holder.getView(R.id.tv_news_title), position);
        handleBottomOprBtnVisible(item, holder.getViewOrNull(R.id.fl_praise), holder.getView(R.id.fl_comment));
        // The mask is drawn at bind time from the item's current selection flag.
        convertSelectPlay(holder, item);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);

        if (payloads == null || payloads.isEmpty()) return;

        for (Object o : payloads) {
            if (o instanceof Integer) {
                int type = (int) o;
                // 888 is the same payload onVideoStart sends when it deselects another item, so
                // only the mask is refreshed.
                if (type == 888) {
                    convertSelectPlay(holder, item);
                }
            }
        }
    }

    private void convertSelectPlay(XYBaseViewHolder holder, NewsItemBean item) {
        // Only the selected item is unmasked. An unselected one also has its network background
        // hidden.
        holder.getView(R.id.view_mask).setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
        if (!item.isSelect()) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        }
    }

    @Override
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        super.onVideoStart(holder, item, videoPlayer);
        item.setSelect(true);
        convertSelectPlay(holder, item);
        // The loop stops at the first other selected item it finds. This clears one previous
        // selection per start and keeps a single selected item, provided at most one was selected
        // before.
        for (int i = 0; i < getAdapter().getItems().size(); i++) {
            NewsItemBean bean = getAdapter().getItems().get(i);
            if (bean != item) {
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    getAdapter().notifyItemChanged(getAdapter().getItemPosition(bean), 888);
                    break;
                }
            }
        }
    }

    @Override
    public void onVideoStop(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        super.onVideoStop(holder, item, videoPlayer);
        VideoListDarkAdapter adapter = (VideoListDarkAdapter) getAdapter();
        // After playback stops, the selection follows adapter.isPraised(). When it is true the
        // item stays unmasked, and when it is false the mask returns.
        item.setSelect(adapter.isPraised());
        convertSelectPlay(holder, item);
    }
}
