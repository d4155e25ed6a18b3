/*
 * Binds a live-stream item into a vertical player inside a short-video list. The live state
 * chooses what plays: a state of 2 uses the live title and HLS stream, and any other state uses
 * the replay title and replay URL. The player's controls and bottom padding are stripped down, and
 * a room-entry area is shown or hidden by showLiveCoverInfo. bindDataPayloads repeats only that
 * visibility step when payload 100 arrives, without setting the player up again.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cn.eltetor.ImageHelper;
import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class DgTdLiveVideoHolder extends BaseAdapterHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {

    private XYVerticalPlayer videoPlayer;

    public DgTdLiveVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        videoPlayer = (XYVerticalPlayer) holder.getView(R.id.video_view);
        videoPlayer.setShowChannelHomeBtn(false);
        videoPlayer.setShowAlreadyPraiseBtn(false);
        videoPlayer.setItemId(bean.getId());
        videoPlayer.setLooping(true);
        // The item id serves as both the item id and the play tag, linking the player to this
        // bean.
        videoPlayer.setPlayTag(bean.getId());
        LiveNewBean liveBean = bean.getNewLiveBean();
        String userName = liveBean.getLiveUserName();
        String videoTitle;
        if (liveBean.getLiveState() == 2) {
            videoTitle = liveBean.getLiveTitle();
        } else {
            videoTitle = liveBean.getReviewTitle();
        }
        videoPlayer.setTitleInfo("@" + userName, videoTitle, "");
        String playUrl;
        // The URL follows the same state test as the title, so the title and the stream always
        // match.
        if (liveBean.getLiveState() == 2) {
            playUrl = liveBean.getHlsUrl();
        } else {
            playUrl = liveBean.getReviewUrl();
        }

        if (!TextUtils.isEmpty(playUrl)) {
            videoPlayer.setUpLazy(playUrl, true, null, null, null);
        } else {
            // An empty URL is set up so the player does not keep whatever it had before.
            videoPlayer.setUpLazy("", true, null, null, null);
        }
        videoPlayer.setTag(bean);
        videoPlayer.setDetailed(false);
        // The background image is preferred for the 9:16 cover, and the live cover image is used
        // when it is empty.
        String cover9_16 = TextUtils.isEmpty(liveBean.getLiveBackgroundImg()) ? liveBean.getLiveCoverImg() : liveBean.getLiveBackgroundImg();
        videoPlayer.loadCoverBitmap(cover9_16, R.drawable.vc_default_image_9_16);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setShowFullPlayButton(false);
        videoPlayer.getTvExpandCollapse().setText("");
        videoPlayer.getGroupSeekProgress().setVisibility(View.GONE);
        View clContent = videoPlayer.getClBottomContent();
        // The bottom content's padding and bottom margin are cleared, so it sits flush with the
        // player's bottom edge.
        clContent.setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) clContent.getLayoutParams()).bottomMargin = 0;
        videoPlayer.hideInteractionButtons();
        ImageHelper.setApngFromResource(holder.getContext(), holder.getImageView(R.id.iv_live_state), R.drawable.ic_dg_living, -1);
        // An empty listener still makes this view clickable, so taps on it are consumed here.
        holder.getView(R.id.fl_click_enter_live_room).setOnClickListener(v -> {
        });
        // This area opens the live room through its share URL.
        holder.getView(R.id.ll_click_enter_live_room).setOnClickListener(v -> RouteNavigator.openWebUrlSimple(holder.getContext(), liveBean.getShareUrl()));
        // The same show-or-hide branch appears in bindDataPayloads, so both binding paths must
        // stay in step.
        if (bean.getNewLiveBean().showLiveCoverInfo()) {
            videoPlayer.setLayoutVisibility(View.GONE, View.VISIBLE);
            holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.VISIBLE);
        } else {
            videoPlayer.setBottomVisibility(View.GONE);
            holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        // Only the first payload is read, and it is cast to int. A payload that is not an Integer
        // would throw a ClassCastException.
        if (!payloads.isEmpty()) {
            int payload = (int) payloads.get(0);
            if (payload == 100) {
                // The player is looked up again from the holder, not taken from the field, so it
                // matches the view being refreshed.
                XYVerticalPlayer vvpContent = holder.findViewById(R.id.video_view);
                if (bean.getNewLiveBean().showLiveCoverInfo()) {
                    vvpContent.setLayoutVisibility(View.GONE, View.VISIBLE);
                    holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.VISIBLE);
                } else {
                    vvpContent.setBottomVisibility(View.GONE);
                    holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.GONE);

                }
            }
        }
    }
}
