/*
 * Binds a NewsItemBean to a full-screen vertical short-video item. bindData configures the
 * XYVerticalPlayer from the item, shows a paid-content overlay with a QR code for another app when
 * the item calls for it, and routes player clicks and playback events to the
 * ShortVideoDetailAdapter's listener. Partial refreshes through bindDataPayloads re-read detail or
 * bind data that the adapter keeps in maps keyed by item id. bindData sets the videoPlayer,
 * itemBean and mPositionId fields, so the public update methods must run after a bind, and they
 * ignore ids that differ from mPositionId.
 */
package com.dravator.basic.core.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.CommentDialogFragment;
import androidx.fragment.app.FragmentActivity;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.ImageLoader4;
import cn.eltetor.Logger2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

public class MediaVerticalVideoHolder extends BaseAdapterHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Comment dialog opened from this holder. Each press of the comment button dismisses it and
     * replaces it with a new one.
     */
    private CommentDialogFragment mCommentPop;

    /**
     * Item from the latest bindData call. gotoCommentDetail reads its MediaBean, which
     * bindDetailData may already have replaced with cached detail.
     */
    private NewsItemBean itemBean;

    /**
     * Id of the bound item's MediaBean. The update methods compare incoming ids against it so that
     * events meant for other items are ignored.
     */
    private String mPositionId;

    public MediaVerticalVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        this.itemBean = bean;
        videoPlayer = (XYVerticalPlayer) holder.getView(com.dravator.basic.core.R.id.video_view);
        // The player view is reused across binds, so short-video bind data left from a previous
        // item is cleared before new data is set.
        videoPlayer.clearShortVideoBind();
        videoPlayer.setVisibility(View.VISIBLE);
        // The play tag is built from the adapter's hash code and the item id, so it differs
        // between items and between adapter instances.
        videoPlayer.setPlayTag(getAdapter().hashCode() + bean.getId());
        // The bean must carry a MediaBean at this point, because its id is read straight away to
        // become mPositionId.
        final MediaBean mediaBean = bean.getMediaBean();
        mPositionId = mediaBean.getId();
        // None of the three live-state overlays applies to this item type, so all of them are
        // hidden.
        holder.setVisibility(com.dravator.basic.core.R.id.live_announce, View.GONE);
        holder.setVisibility(com.dravator.basic.core.R.id.live_finish, View.GONE);
        holder.setVisibility(com.dravator.basic.core.R.id.live_offlive, View.GONE);

        FrameLayout baseLayout = holder.getView(com.dravator.basic.core.R.id.base_layout);
        // The overlay appears only for paid items from a different original site. Every other item
        // hides it.
        if (bean.getPayAmount() > 0 && !bean.fromSameOriginalSite()) {
            baseLayout.setVisibility(View.VISIBLE);
            // Registering even an empty listener makes the overlay clickable, so taps on it are
            // consumed instead of passing to views behind it.
            baseLayout.setOnClickListener(view -> {

            });
            // The overlay's close icon finishes the whole hosting activity, not just this item.
            holder.getView(com.dravator.basic.core.R.id.ic_other_close).setOnClickListener(view -> {
                holder.getActivity().finish();
            });
            OtherSiteResult result = bean.getResult();
            if (result != null) {
                ImageView otherAppLogo = holder.getView(com.dravator.basic.core.R.id.other_app_logo);
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_logo, View.VISIBLE);
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_name, View.VISIBLE);
                // Any load still pending on this recycled ImageView is cancelled before a new one
                // starts, so a late result for a previous item cannot land here.
                ImageLoader4.cancel(holder.getContext(), otherAppLogo);
                ImageLoader4.load(Bitmap.class, 1, holder.getContext(), result.getLogo(), new CustomViewTarget<ImageView, Bitmap>(otherAppLogo) {
                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Once the logo bitmap arrives, a QR code of the download URL is built at
                        // 160dp square with that bitmap passed in. A null result leaves the
                        // ImageView as it was, and failures and clears are ignored.
                        int size = DensityUtils3.dpToPx(160f);
                        Bitmap resultMap = QrCodeUtils.createQrCode(holder.getContext(), result.getDownloadUrl(), size, size, resource, null, false);
                        if (resultMap != null) {
                            otherAppLogo.setImageBitmap(resultMap);
                        }
                    }
                });
                // A long press opens the download URL with an ACTION_VIEW intent. With an empty
                // URL it returns false, so the long press is not consumed.
                otherAppLogo.setOnLongClickListener(view -> {
                    if (null == result || TextUtils.isEmpty(result.getDownloadUrl())) {
                        return false;
                    }
                    Uri uri = Uri.parse(result.getDownloadUrl());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    holder.getActivity().startActivity(intent);
                    return true;
                });
                holder.getTextView(com.dravator.basic.core.R.id.other_app_name).setText(result.getName());
            } else {
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_logo, View.GONE);
                holder.setVisibility(com.dravator.basic.core.R.id.other_app_name, View.GONE);
            }
        } else {
            baseLayout.setVisibility(View.GONE);
        }

        videoPlayer.setShowChannelHomeBtn(getAdapter().isAllowPraise());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isAllowShare());
        videoPlayer.setItemId(bean.getId());
        videoPlayer.setLooping(true);
        videoPlayer.setNewsItem(bean);
        // The source is set up lazily and only when a path exists, so an item without a video path
        // leaves the player without a source.
        if (!TextUtils.isEmpty(bean.getMoVideoPath())) {
            videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null, null, null);
        }
        videoPlayer.setTag(bean);
        videoPlayer.setDetailed(false);
        String coverImg = mediaBean.getCoverImg_s();
        videoPlayer.loadCoverBitmap(coverImg, (TextUtils.isEmpty(coverImg)) ? 0 : com.dravator.basic.core.R.drawable.vc_default_image_16_9);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);

        // Each player action is forwarded to the adapter's listener when one is set, passing the
        // position captured when this item was bound.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickListener() {
            @Override
            public void startTracking() {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().startTracking();
                }
            }

            @Override
            public void stopTracking() {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().stopTracking();
                }
            }

            // After a seek is released, a positive time is reported as a seek for this position.
            // The player is then announced as ready, and the start button is clicked to toggle
            // playback.
            @Override
            public void afterReleaseStopTracking(long time) {
                if (time > 0 && null != getAdapter().getListener()) {
                    getAdapter().getListener().onSeekTo(time, position);
                }
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onPlayerReady(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void shareClick(View view) {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onShareClick(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onPraiseClick(position);
                }
            }

            @Override
            public void backClick(View view) {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onBackClick(position);
                }
            }

            @Override
            public void commentClick(View view) {
                gotoCommentDetail(holder);
            }

            @Override
            public void followClick(View view) {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onFollowClick(position);
                }
            }

            // If the video is playing, the listener is told which player is active and the
            // start-button click toggles it before the detail is opened. The detail click carries
            // the current playback position.
            @Override
            public void mediaClick(View view) {
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    if (null != getAdapter().getListener()) {
                        getAdapter().getListener().onPlayerReady(bean.getId(), videoPlayer);
                    }
                    videoPlayer.getStartButton().performClick();
                }
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onDetailClick(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }

            }

            @Override
            public void detailClick(View view) {
            }

            // A single tap runs the same announce-then-toggle sequence as a released seek, without
            // reporting a seek.
            @Override
            public void oneClick() {
                if (null != getAdapter().getListener()) {
                    getAdapter().getListener().onPlayerReady(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }
        });

        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // These callbacks keep the progress bar in step with playback: hidden once prepared or
        // resumed, and shown on stop, completion and start errors. Inside this anonymous class
        // hashCode() is the callback's own, so log lines identify the callback instance, not the
        // holder.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.log(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.log(hashCode() + "onClickStartIcon: ");
                // Visibility follows isPlaying at the moment the start icon is clicked: the bar is
                // shown while playing and hidden otherwise.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                // Every start of preparation counts as a content open and is reported through
                // onVideoStart.
                super.onStartPrepared(url, objects);
                Logger2.log(hashCode() + "onStartPrepared: ");
                onVideoStart(holder, bean, videoPlayer);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.log(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.log(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger2.log(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger2.log(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.log(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.log(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.log(hashCode() + "onPlayError: ");
            }
        });

        // Detail and bind data from the adapter's maps are applied last, so they override the
        // defaults set above for this item.
        videoPlayer.hideInteractionButtons();
        bindDetailData(holder, bean);
        bindShortVideoBindData(holder, bean);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            int operation = (int) payloads.get(0);
            if (operation == 100) {
                bindDetailData(holder, bean);
            } else if (operation == 101) {
                bindShortVideoBindData(holder, bean);
            }
        }
    }

    /**
     * Looks up the adapter's bean map by item id. A MediaBean entry replaces the item's MediaBean
     * and is pushed to the player, while a missing map, a missing key or an entry of another type
     * changes nothing.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean bean) {
        HashMap<String, Object> hashMap = getAdapter().getBeanMap();
        // 根据id获取详情
        if (hashMap != null && hashMap.containsKey(bean.getId())) {
            Object object = hashMap.get(bean.getId());
            if (object instanceof MediaBean) {
                MediaBean mediaBean = (MediaBean) object;
                bean.setMediaBean(mediaBean);
                XYVerticalPlayer videoPlayer = holder.findViewById(com.dravator.basic.core.R.id.video_view);
                videoPlayer.setMediaDetail(mediaBean);
            }
        }
    }

    /**
     * Applies this item's extra-map entry to the player. An absent key clears the player's bind
     * data with null, a present key of another type leaves the current bind data in place, and a
     * missing player view is skipped.
     */
    private void bindShortVideoBindData(XYBaseViewHolder holder, NewsItemBean bean) {
        XYVerticalPlayer videoPlayer = holder.findViewById(com.dravator.basic.core.R.id.video_view);
        HashMap<String, Object> extraMap = getAdapter().getExtraMap();
        if (extraMap != null && extraMap.containsKey(bean.getId())) {
            Object object = extraMap.get(bean.getId());
            if (object instanceof ShortVideoBindDataResult) {
                if (videoPlayer != null)
                    videoPlayer.setShortVideoBindData((ShortVideoBindDataResult) object);
            }
        } else if (videoPlayer != null) {
            videoPlayer.setShortVideoBindData(null);
        }
    }

    /**
     * Opens the comment dialog for the last bound item and does nothing if it has no MediaBean. A
     * dialog still held is dismissed first, so only one is referenced at a time. The hosting
     * activity must be a FragmentActivity.
     */
    private void gotoCommentDetail(XYBaseViewHolder holder) {
        MediaBean mediaBean = itemBean.getMediaBean();
        if (mediaBean == null) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = CommentDialogFragment.newInstance(mediaBean.getId(), mediaBean.getIsComment(), mediaBean.getIsShield(), pageInfoBean(mediaBean));
        // The shown count moves by total in the given direction. For example, 10 comments with
        // increase true and total 2 gives 12, and with increase false gives 8.
        mCommentPop.setCommentCountCallback((increase, total) -> {
            int commentNum = videoPlayer.getCommentNum();
            videoPlayer.setCommentCount(increase ? commentNum + total : commentNum - total);
        });
        mCommentPop.showIn(((FragmentActivity) holder.getActivity()).getSupportFragmentManager());
    }

    /**
     * Builds the page descriptor handed to the comment dialog. A null MediaBean yields an empty
     * PageInfoBean rather than null.
     */
    private PageInfoBean pageInfoBean(MediaBean mediaBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (null != mediaBean) {
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setChannelId(mediaBean.getChannelId());
        }
        return pageInfoBean;
    }

    /**
     * Player from the current bind. It stays null until bindData first runs.
     */
    private XYVerticalPlayer videoPlayer;

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Reports a content-open statistic built from the item's parameters. It is called from
     * onStartPrepared with this holder's view holder and player.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean bean, GSYBaseVideoPlayer videoPlayer) {
        // 统计内容打开
        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildNewsItemParams(bean));
    }

    /**
     * Like the id-checked update methods below, this dereferences videoPlayer, so it must only be
     * called after bindData.
     */
    public void showUI() {
        videoPlayer.setBottomVisibility(View.VISIBLE);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null positionId matches when the bound
     * MediaBean id is also null.
     */
    public void changeFollowState(boolean follow, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setFollowState(follow);
        }
    }

    public void initComment(String positionId, int praiseNum, int commentNum, int forwardNum) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setCommentInfo(praiseNum, commentNum, forwardNum);
        }
    }

    /**
     * isPraise is passed to the player before commentNum, the reverse of this method's parameter
     * order.
     */
    public void changePraise(String positionId, int commentNum, int isPraise) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setPraiseInfo(isPraise, commentNum);
        }
    }

    public void initShare(int shareNum, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setShareCount(shareNum);
        }
    }

    /**
     * Nothing happens unless a player is bound and videoId is non-empty and equals mPositionId.
     * WIFI hides the network background. MOBILE shows it and, when AudioPlayerManager reports
     * playing, clicks the start button and restarts the progress timer first; any other net value
     * changes nothing.
     */
    public void setVideoNetStatus(String videoId, String net) {
        if (null == videoPlayer || TextUtils.isEmpty(videoId) || !TextUtils.equals(videoId, mPositionId)) {
            return;
        }
        if (TextUtils.equals(net, "WIFI")) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        } else if (TextUtils.equals(net, "MOBILE")) {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    // In fullscreen the click goes to the separate full-window player. If that
                    // player is null, nothing is clicked and the timer is not restarted.
                    GSYVideoControlView controlView = videoPlayer.getFullWindowPlayer();
                    if (controlView != null) {
                        controlView.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                } else {
                    videoPlayer.getStartButton().performClick();
                    videoPlayer.startProgressTimer();
                }
            }
            videoPlayer.setNetworkBgStatus(View.VISIBLE);
        }
    }
}
