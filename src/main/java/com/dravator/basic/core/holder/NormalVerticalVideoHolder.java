/*
 * Binds one vertical short-video item to its XYVerticalPlayer view and routes the player's click
 * and playback callbacks to the adapter's listener, tagged with the bound position. bindData fully
 * sets up the player each time a row is bound, then overlays cached article detail and short-video
 * bind data that the adapter keeps by item id. bindDataPayloads re-runs only one of those overlays
 * for a partial refresh. The holder keeps the last bound player and item id in fields, and the
 * public update methods act only when the tag they receive matches that id. Comment clicks open a
 * bottom-sheet dialog whose count changes are written back to the player.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import cn.eltetor.ContentParamUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.Logger2;
import cn.gx.city.CommentBottomSheetFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.annotation.Nullable;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

public class NormalVerticalVideoHolder extends BaseShortVideoHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once when the holder is created. When true, videos do not loop and completion asks the
     * listener to move on. When false, each video loops and completion is only logged.
     */
    private final boolean isAutoPlayNext = AppFeatureSwitches.isAutoPlayNext();

    /**
     * The comment dialog opened most recently by this holder, replaced on each comment click.
     */
    private CommentBottomSheetFragment mCommentPop;


    /**
     * Set by each bindData and null before the first one. The callbacks below read this field when
     * they fire, not when they are created, so they act on whichever player was bound last.
     */
    private XYVerticalPlayer videoPlayer;

    /**
     * Id of the item bound last, compared against the uniqueTag argument of the public update
     * methods.
     */
    private String mPositionId;

    public NormalVerticalVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }


    /**
     * Called from onStartPrepared, so each start of preparation reports one tab statistics event
     * built from the item. The holder and player arguments are not used here.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean data, GSYBaseVideoPlayer player) {
        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildNewsItemParams(data));
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {

        // Stored before anything else so that tag-matched updates arriving later target this item.
        mPositionId = data.getId();
        videoPlayer = holder.getView(R.id.video_view);

        // Runs first on every bind. bindShortVideoBindData at the end may set bind data again from
        // the adapter's extra map.
        videoPlayer.clearShortVideoBind();
        videoPlayer.setShowChannelHomeBtn(getAdapter().isAllowPraise());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isAllowShare());
        videoPlayer.setItemId(data.getId());
        // Looping is the opposite of auto-play-next, so exactly one of the two governs what
        // happens at the end of a video.
        videoPlayer.setLooping(!isAutoPlayNext);
        // int plus String concatenates, for example 12345 and "abc" give "12345abc", so the tag
        // differs per adapter instance and per item.
        videoPlayer.setPlayTag(getAdapter().hashCode() + data.getId());
        // With an empty or null path, no video source is set up during this bind.
        if (!TextUtils.isEmpty(data.getMoVideoPath())) {
            videoPlayer.setUpLazy(data.getMoVideoPath(), true, null, null, null);
        }

        videoPlayer.setTag(data);
        videoPlayer.setDetailed(false);

        videoPlayer.setNewsItem(data);
        // Subscribe content takes its small cover from the media bean and other content from the
        // article bean. If the bean is missing, the cover stays empty.
        String coverImation = "";
        if (NewsItemBean.isSubscribe(data.getContentType())) {
            if (data.getMediaBean() != null) {
                coverImation = data.getMediaBean().getCoverImg_s();
            }
        } else {
            if (data.getArticleBean() != null) {
                coverImation = data.getArticleBean().getCoverImg_s();
            }
        }

        // The placeholder is 0 for an empty cover and the 16:9 default drawable for a non-empty
        // one. For example, "" leads to loadCoverBitmap("", 0).
        videoPlayer.loadCoverBitmap(coverImation, TextUtils.isEmpty(coverImation) ? 0 : R.drawable.vc_default_image_16_9);

        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);

        // Most callbacks forward to the adapter listener only when it is non-null, passing this
        // row's position. Comment and detail clicks are handled here instead.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickListener() {
            @Override
            public void afterReleaseStopTracking(long progress) {
                // A seek is forwarded only for progress above 0. In either case the listener is
                // told the player is ready, and the start button is clicked.
                if (progress > 0) {
                    if (getAdapter().getListener() != null) {
                        getAdapter().getListener().onSeekTo(progress, position);
                    }
                }
                if (getAdapter().getListener() != null) {

                    getAdapter().getListener().onPlayerReady(data.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void onAlreadyPraiseClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onPraiseListClick(position);
                }
            }

            @Override
            public void onChannelHomeClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onChannelHomeClick(position);
                }
            }

            @Override
            public void backClick(View viewById) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onBackClick(position);
                }
            }

            @Override
            public void commentClick(View viewById) {
                // Opens the comment dialog locally. bindDetailData can also reach this through
                // getViewClickActionInterface.
                gotoCommentDetail(data.getArticleBean(), holder);
            }

            @Override
            public void detailClick(View viewById) {
                // Opens the video detail route directly, passing the whole item under the key
                // "newsItemBean".
                ARouter.getInstance()
                        .build("/news/videoDetail")
                        .withParcelable("newsItemBean", data)
                        .navigation();
            }

            @Override
            public void followClick(View viewById) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onFollowClick(position);
                }
            }

            @Override
            public void mediaClick(View viewById) {
                if (getAdapter().getListener() != null) {

                    // Passes the manager's current playback position along with the row position.
                    getAdapter().getListener().onDetailClick(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }

            }

            @Override
            public void oneClick() {
                if (getAdapter().getListener() != null) {

                    // The same ready-then-start sequence as the tail of afterReleaseStopTracking,
                    // without a seek.
                    getAdapter().getListener().onPlayerReady(data.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onPraiseClick(position);
                }
            }

            @Override
            public void shareClick(View viewById) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onShareClick(position);
                }
            }

            @Override
            public void startTracking() {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().startTracking();
                }
            }

            @Override
            public void stopTracking() {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().stopTracking();
                }
            }
        });


        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setReleaseWhenLossAudio(true);
        // Apart from logging, these callbacks mostly toggle the progress view. It is shown on
        // stop, start error, completion and while playing after a start-icon click. It is hidden
        // on prepare, resume, or a start-icon click when not playing.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.debug(this.hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
                // The player's play position comes from setPlayPosition above, so the listener
                // receives the row that finished.
                if (getAdapter().getListener() != null && isAutoPlayNext) {
                    getAdapter().getListener().onPlayComplete(videoPlayer.getPlayPosition());
                }
            }


            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.debug(this.hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {

                Logger2.debug(this.hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.debug(this.hashCode() + "onClickStartIcon: ");
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.debug(this.hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);

            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.debug(this.hashCode() + "onClickStartError: ");

                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger2.debug(this.hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.debug(this.hashCode() + "onPlayError: ");
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger2.debug(this.hashCode() + "onStartPrepared: ");
                // The statistics report is tied to preparation starting, not to the prepared
                // callback below.
                onVideoStart(holder, data, videoPlayer);


            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.debug(this.hashCode() + "onPrepared: ");
                // This is the only callback that null-checks the progress view before using it.
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }

            }
        });
        videoPlayer.hideInteractionButtons();
        // Both overlays read adapter caches by item id. A row therefore shows cached detail and
        // bind data immediately on a full bind, as well as on later payload refreshes.
        bindDetailData(holder, data);
        bindShortVideoBindData(holder, data);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            // Only the first payload is read, and it must be an Integer or the cast throws. Values
            // other than 100 and 101 leave the row as the base class left it.
            int payloadType = (int) payloads.get(0);
            // 100: article detail data refreshed, 101: short video bind data refreshed
            if (payloadType == 100) {
                bindDetailData(holder, data);
            } else if (payloadType == 101) {
                bindShortVideoBindData(holder, data);
            }
        }
    }

    /**
     * The view is looked up again rather than taken from the field. The player is left untouched
     * when the map is null or has no entry for the id. An entry of any other type, including null,
     * clears the bind data.
     */
    private void bindShortVideoBindData(XYBaseViewHolder holder, NewsItemBean newsItem) {

        XYVerticalPlayer xyVerticalPlayer = holder.findViewById(R.id.video_view);
        HashMap<String, Object> extraMap = getAdapter().getExtraMap();
        if (extraMap != null) {
            if (extraMap.containsKey(newsItem.getId())) {
                Object data = extraMap.get(newsItem.getId());
                if (data instanceof ShortVideoBindDataResult) {
                    if (xyVerticalPlayer != null) {
                        xyVerticalPlayer.setShortVideoBindData((ShortVideoBindDataResult) data);
                    }
                } else {
                    if (xyVerticalPlayer != null) {
                        xyVerticalPlayer.setShortVideoBindData(null);
                    }
                }
            }
        }
    }

    /**
     * Copies the comment flag, shield flag and counts from a cached ArticleDetailResult into the
     * item's article bean. gotoCommentDetail later reads isComment and isShield from that bean.
     * The detail is then handed to the player. A missing map, key or type changes nothing.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean newsItem) {
        HashMap<String, Object> beanMap = getAdapter().getBeanMap();
        if (beanMap != null) {
            if (beanMap.containsKey(newsItem.getId())) {
                Object data = beanMap.get(newsItem.getId());
                if (data instanceof ArticleDetailResult) {
                    ArticleDetailResult articleDetail = (ArticleDetailResult) data;
                    int isComment = articleDetail.getIsComment();
                    int isShield = articleDetail.getIsShield();
                    int commentCount = articleDetail.getCommentCount();
                    int shareCount = articleDetail.getShareCount();
                    if (newsItem.getArticleBean() != null) {
                        NewsArticleBean articleBean = newsItem.getArticleBean();
                        articleBean.setIsComment(isComment);
                        articleBean.setCommentCount(commentCount);
                        articleBean.setShareCount(shareCount);
                        articleBean.setIsShield(isShield);
                    }
                    // Unlike bindShortVideoBindData, this lookup is not null-checked before use.
                    XYVerticalPlayer xyVerticalPlayer = holder.findViewById(R.id.video_view);

                    xyVerticalPlayer.setArticleDetail(articleDetail);
                    // For sign type 2, the comment dialog opens automatically unless isComment is
                    // 0 and isShield is 1 together. For example, 0 and 1 skips it, while 1 and 1
                    // opens it. A payload-100 refresh runs this again.
                    if (newsItem.getSignType() == 2) {
                        if (isComment != 0 || isShield != 1) {
                            XYVerticalPlayer.ViewClickListener viewClickActionInterface = xyVerticalPlayer.getViewClickActionInterface();
                            if (viewClickActionInterface != null) {
                                viewClickActionInterface.commentClick(null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any open dialog is dismissed first, so at most one comment dialog per holder is showing.
     * Does nothing when the article bean is null, since the id lookup needs it.
     */
    private void gotoCommentDetail(NewsArticleBean articleBean, XYBaseViewHolder holder) {
        if (articleBean == null) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = CommentBottomSheetFragment.newInstance(articleBean.getId(),articleBean.getIsComment(),articleBean.getIsShield(), pageInfoBean(articleBean));
        // The callback adds or subtracts originalSource from the player's current count. For
        // example, 10 with an addition of 1 gives 11, and 10 with a removal of 2 gives 8.
        mCommentPop.setCommentCountListener((isAddTo, originalSource) -> {
            int commentNum = videoPlayer.getCommentNum();
            videoPlayer.setCommentCount(isAddTo
                    ? commentNum + originalSource
                    : commentNum - originalSource);
        });
        // The holder's activity must be a FragmentActivity, or the cast throws.
        mCommentPop.showFragment(((FragmentActivity) holder.getActivity()).getSupportFragmentManager());
    }

    /**
     * Builds the page context passed to the comment dialog. A null article yields an empty
     * PageInfoBean.
     */
    private PageInfoBean pageInfoBean(NewsArticleBean articleBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (articleBean != null) {
            pageInfoBean.setContentType(articleBean.getContentType());
            pageInfoBean.setContentId(articleBean.getId());
            pageInfoBean.setTitle(articleBean.getTitle());
            pageInfoBean.setUrl(articleBean.getUrl());
            pageInfoBean.setPubTime(articleBean.getPublishTime());
            pageInfoBean.setChannelId(articleBean.getChannelId());
            pageInfoBean.setChannelName(articleBean.getChannelName());
        }
        return pageInfoBean;
    }

    /**
     * Acts only on a bound player and a non-empty tag equal to the current id. "WIFI" hides the
     * network background. "MOBILE" first clicks the start button if the audio manager reports
     * playing, using the fullscreen player when fullscreen, restarts the progress timer, and then
     * shows the background. Any other netType does nothing.
     */
    public void setVideoNetStatus(String uniqueTag, String netType) {
        if (videoPlayer != null && !TextUtils.isEmpty(uniqueTag) && TextUtils.equals(uniqueTag, mPositionId)) {
            if (TextUtils.equals(netType, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(netType, "MOBILE")) {
                if (AudioPlayerManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                        if (fullWindowPlayer != null) {
                            fullWindowPlayer.getStartButton().performClick();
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

    /**
     * These tag-matched setters do not null-check videoPlayer, so they rely on bindData having
     * run.
     */
    public void changePraise(String uniqueTag, int isPraise, int praiseCount) {
        if (TextUtils.equals(uniqueTag, mPositionId)) {
            videoPlayer.setPraiseInfo(praiseCount, isPraise);
        }
    }

    public void initShare(int totalShareCount, String uniqueTag) {
        if (TextUtils.equals(uniqueTag, mPositionId)) {
            // Sets the total share count only when the tag matches the bound item.
            videoPlayer.setShareCount(totalShareCount);
        }
    }

    public void initComment(String uniqueTag, int totalCommentNum, int isComment, int isShield) {
        if (TextUtils.equals(uniqueTag, mPositionId)) {
            // Passes the count together with the comment and shield flags, the same pair
            // bindDetailData uses.
            videoPlayer.setCommentInfo(totalCommentNum, isComment, isShield);
        }
    }

    public void changeFollowState(boolean isFollowed, String uniqueTag) {
        if (TextUtils.equals(uniqueTag, mPositionId)) {
            videoPlayer.setFollowState(isFollowed);
        }
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void showUI() {
        // Assumes bindData has already set videoPlayer.
        videoPlayer.setBottomVisibility(View.VISIBLE);
    }
}
