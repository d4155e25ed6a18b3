/*
 * Binds one vertical short-video list item to an XYVerticalPlayer. The player is reset, the video
 * is set up lazily with looping and a play tag, and the cover is loaded. Every button and seek
 * gesture on the player is forwarded to the adapter's listener together with this item's list
 * position. Praise, comment and extra bound data are read from the adapter's bean and extra maps
 * by item id, and are re-applied on their own when a partial update arrives with payload 100, 101
 * or 102. The id-taking public update methods act only when their id matches mPositionId, which is
 * set in bindData together with videoPlayer, so they expect bindData to have run first.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import cn.eltetor.Logger2;
import androidx.annotation.Nullable;
import cn.gx.city.CommentBottomSheetFragment;
import androidx.fragment.app.FragmentActivity;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ContentParamUtils;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

public class PostVerticalVideoHolder extends BaseShortVideoHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Player of the item bound most recently. It is null until bindData runs. setVideoNetStatus
     * returns early while it is null, and the other update methods expect it to be set.
     */
    private XYVerticalPlayer videoPlayer;
    /**
     * Id of the item bound most recently. The public update methods compare their id argument to
     * it with TextUtils.equals, so a null argument matches only while this field is null too.
     */
    private String mPositionId;
    /**
     * The comment sheet opened last from this holder. gotoCommentDetail dismisses it and replaces
     * it on each open.
     */
    private CommentBottomSheetFragment mCommentPop;


    public PostVerticalVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Both fields are overwritten on every bind, because the holder is reused for other items
        // as the list scrolls.
        mPositionId = newsItemBean.getId();
        videoPlayer = holder.getView(R.id.video_view);
        // A final local copy that the click callbacks capture, so they keep using the player from
        // this bind.
        final XYVerticalPlayer player = videoPlayer;
        // Clearing here matters because bindShortVideoBindData leaves the player untouched when
        // the extra map has no entry for this id.
        videoPlayer.clearShortVideoBind();
        videoPlayer.setShowChannelHomeBtn(getAdapter().isAllowPraise());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isAllowShare());
        videoPlayer.setItemId(newsItemBean.getId());
        videoPlayer.setLooping(true);
        // An int plus a String concatenates. For example, adapter hash 12345 and id "abc" give the
        // tag "12345abc", which ties playback to both this adapter and this item.
        videoPlayer.setPlayTag(getAdapter().hashCode() + newsItemBean.getId());
        if (!TextUtils.isEmpty(newsItemBean.getMoVideoPath())) {
            // The second argument true asks the GSY player to cache while it plays. No cache path,
            // headers or title are given.
            videoPlayer.setUpLazy(newsItemBean.getMoVideoPath(), true, null, null, null);
        } else {
            // An empty URL is set up so the player does not keep whatever it had before.
            videoPlayer.setUpLazy("", true, null, null, null);
        }
        videoPlayer.setTag(newsItemBean);
        //增加封面
        videoPlayer.setDetailed(false);
        videoPlayer.setNewsItem(newsItemBean);
        String mCoverImgUrl = newsItemBean.getMCoverImg_s();
        // The placeholder resource is 0 when the cover URL is empty and the 16:9 default
        // otherwise. For example, an empty URL passes 0.
        videoPlayer.loadCoverBitmap(mCoverImgUrl, TextUtils.isEmpty(mCoverImgUrl) ? 0 : R.drawable.vc_default_image_16_9);
        // INVISIBLE hides the title but keeps its space in the layout.
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        //设置业务层点击事件回调
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickListener() {
            @Override
            public void commentClick(View view) {
                gotoCommentDetail(newsItemBean, holder);
            }

            @Override
            public void detailClick(View view) {

            }

            @Override
            public void shareClick(View view) {
                // Each forwarding callback checks the listener for null because the adapter may
                // have none set. The position it passes is the one captured at this bind.
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onShareClick(position);
                }
            }

            @Override
            public void backClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onBackClick(position);
                }
            }

            @Override
            public void followClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onFollowClick(position);
                }
            }

            @Override
            public void onChannelHomeClick(View view) {
                //跳转到频道视频列表
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onChannelHomeClick(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onPraiseClick(position);
                }
            }

            @Override
            public void onAlreadyPraiseClick(View view) {
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onPraiseListClick(position);
                }
            }

            @Override
            public void mediaClick(View view) {
                if (getAdapter().getListener() != null) {
                    // Passes the list position and the video manager's current playback position,
                    // read at the moment of the click.
                    getAdapter().getListener().onDetailClick(position, player.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void oneClick() {
                if (getAdapter().getListener() != null) {
                    // Tells the listener which item and player are ready, then simulates a tap on
                    // the start button.
                    getAdapter().getListener().onPlayerReady(newsItemBean.getId(), player);
                }
                player.getStartButton().performClick();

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

            @Override
            public void afterReleaseStopTracking(long progress) {
                // A seek is forwarded only for progress above 0. After that it follows the same
                // ready-then-press-start steps as oneClick.
                if (progress > 0 && getAdapter().getListener() != null) {
                    getAdapter().getListener().onSeekTo(progress, position);
                }
                if (getAdapter().getListener() != null) {
                    getAdapter().getListener().onPlayerReady(newsItemBean.getId(), player);
                }
                player.getStartButton().performClick();
            }

        });
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);
        //全屏动画
        videoPlayer.setShowFullAnimation(false);
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false);
        // These callbacks mostly switch the progress view's visibility as playback state changes.
        // Inside the anonymous class, hashCode() is the callback object's hash, not the holder's.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger2.debug(hashCode() + "onStartPrepared: ");
                // Playback preparation is the point where the statistics event for this item is
                // reported.
                onVideoStart(holder, newsItemBean, videoPlayer);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.debug(hashCode() + "onPrepared: ");
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickStartIcon: ");
                // The choice depends on whether the video manager reports playing at the time the
                // start icon is clicked.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }

            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.debug(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }


            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.debug(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.debug(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.debug(hashCode() + "onPlayError: ");
            }
        });
        // Detail and extra data are applied last, after the player is fully configured for this
        // item.
        bindDetailData(holder, newsItemBean);
        bindShortVideoBindData(holder, newsItemBean);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        // Only the first payload is read, and it must be an Integer. 100 re-applies detail data,
        // 101 re-applies extra data and 102 refreshes praise and follow state. Any other value
        // does nothing here.
        if (!payloads.isEmpty()) {
            int payload = (int) payloads.get(0);
            if (payload == 100) {
                bindDetailData(holder, newsItemBean);
            } else if (payload == 101) {
                bindShortVideoBindData(holder, newsItemBean);
            } else if (payload == 102) {
                // Payload 102 expects bindDetailData to have already stored a CityPostBean on this
                // item.
                CityPostBean cityPostBean = newsItemBean.getCityPostBean();
                XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
                // Praise is looked up in the local database with type 3 and follow with type 1,
                // both keyed by the post id. A found record counts as praised or followed.
                boolean isPraise = AppDataBase.getInstance(holder.getContext()).getPostPraiseDao().findByTypeAndId(3, cityPostBean.getId()) != null;
                boolean isFollow = AppDataBase.getInstance(holder.getContext()).getAttentionDao().findByTypeAndId(1, cityPostBean.getId()) != null;
                // The boolean is passed on as status 1 or 0.
                videoPlayer.setPraiseInfo(cityPostBean.getPraiseCount(), isPraise ? 1 : 0);
                videoPlayer.setAvatarAndFollow(cityPostBean.getUserImg(), isFollow);
            }
        }
    }

    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        // Runs only when the bean map holds a CityPostBean under this item's id. Any other value,
        // or no entry, leaves the player as it was.
        HashMap<String, Object> map = getAdapter().getBeanMap();
        if (map != null && map.containsKey(newsItemBean.getId())) {
            Object object = map.get(newsItemBean.getId());
            if (object instanceof CityPostBean) {
                CityPostBean cityPostBean = (CityPostBean) object;
                // The bean is stored on the item so that gotoCommentDetail and payload 102 can
                // read it later.
                newsItemBean.setCityPostBean(cityPostBean);

                XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
                boolean isPraise = AppDataBase.getInstance(holder.getContext()).getPostPraiseDao().findByTypeAndId(3, cityPostBean.getId()) != null;
                videoPlayer.setPraiseInfo(cityPostBean.getPraiseCount(), isPraise ? 1 : 0);
                // The comment count and open flag come from the post, and the last argument is
                // fixed at 0 here.
                videoPlayer.setCommentInfo(cityPostBean.getCommentCount(), cityPostBean.getIsOpenComment(), 0);
            }
        }
    }

    private void bindShortVideoBindData(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
        HashMap<String, Object> ss = getAdapter().getExtraMap();
        // There are three outcomes. No entry leaves the player as it is, a
        // ShortVideoBindDataResult is applied, and any other value sets null on the player.
        if (ss != null && ss.containsKey(newsItemBean.getId())) {
            Object object = ss.get(newsItemBean.getId());
            if (object instanceof ShortVideoBindDataResult) {
                if (videoPlayer != null) {
                    videoPlayer.setShortVideoBindData((ShortVideoBindDataResult) object);
                }
            } else {
                if (videoPlayer != null) {
                    videoPlayer.setShortVideoBindData(null);
                }
            }
        }
    }

    /**
     * Only one comment dialog is kept at a time, so any open one is dismissed before a new one is
     * built. Nothing opens until a CityPostBean is set on the item.
     */
    private void gotoCommentDetail(NewsItemBean newsItemBean, XYBaseViewHolder holder) {
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        // Without a CityPostBean the method returns after any old sheet has been dismissed, so a
        // click on an item with no post data only closes the previous sheet.
        CityPostBean postBean = newsItemBean.getCityPostBean();
        if (postBean == null) {
            return;
        }
        mCommentPop = CommentBottomSheetFragment.newInstance(postBean.getId(), postBean.getIsOpenComment(), 0, 1, pageInfoBean(newsItemBean));
        // Adjusts the player's current comment number by the reported count. For example, 5 with
        // an increase of 2 becomes 7, and with a decrease becomes 3. It writes to the field, which
        // is the player of whichever item was bound last when the callback runs.
        mCommentPop.setCommentCountListener((isIncrease, count) -> {
            int comCount = videoPlayer.getCommentNum();
            videoPlayer.setCommentCount(isIncrease ? comCount + count : comCount - count);
        });
        // Requires that the holder's activity is a FragmentActivity, because the cast would fail
        // otherwise.
        mCommentPop.showFragment(((FragmentActivity) holder.getActivity()).getSupportFragmentManager());
    }

    private PageInfoBean pageInfoBean(NewsItemBean newsItemBean) {
        // A null item yields an empty PageInfoBean instead of null.
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (newsItemBean != null) {
            pageInfoBean.setContentType(newsItemBean.getContentType());
            pageInfoBean.setContentId(newsItemBean.getId());
            pageInfoBean.setTitle(newsItemBean.getTitle());
            pageInfoBean.setUrl(newsItemBean.getUrl());
            pageInfoBean.setPubTime(newsItemBean.getPublishTime());
            pageInfoBean.setChannelId(newsItemBean.getChannelId());
            pageInfoBean.setChannelName(newsItemBean.getChannelName());
        }
        return pageInfoBean;
    }

    public void changeFollowState(boolean isFollow, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setFollowState(isFollow);
        }
    }

    public void changePraise(String positionId, int praiseStatus, int praiseCount) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setPraiseInfo(praiseCount, praiseStatus);
        }
    }


    public void setVideoNetStatus(String positionId, String status) {
        // Returns early when no player is bound, the id is empty, or the id belongs to another
        // item.
        if (videoPlayer == null || TextUtils.isEmpty(positionId) || !TextUtils.equals(positionId, mPositionId)) {
            return;
        }
        // Only "WIFI" and "MOBILE" are handled. Any other status changes nothing.
        if (TextUtils.equals(status, "WIFI")) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        } else if (TextUtils.equals(status, "MOBILE")) {
            // On mobile data, while AudioPlayerManager reports playing, the start button of the
            // full-window player is pressed in fullscreen and the inline player's start button
            // otherwise, and then the progress timer is restarted.
            if (AudioPlayerManager.getInstance().isPlaying()) {
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    GSYVideoControlView gsyVideoControlView = videoPlayer.getFullWindowPlayer();
                    if (gsyVideoControlView != null) {
                        gsyVideoControlView.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                } else {
                    videoPlayer.getStartButton().performClick();
                    videoPlayer.startProgressTimer();
                }
            }
            // The network background is shown on mobile data whether or not anything was playing.
            videoPlayer.setNetworkBgStatus(View.VISIBLE);
        }

    }

    public void initComment(String positionId, int count, int isOpen, int mWaitCommentAuditState) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setCommentInfo(count, isOpen, mWaitCommentAuditState);
        }
    }


    public void initShare(int newNum, String wisdomReportId) {
        // The share count is applied only when the report id equals the bound item id.
        if (TextUtils.equals(wisdomReportId, mPositionId)) {
            videoPlayer.setShareCount(newNum);
        }
    }

    /**
     * 显示底部布局
     */
    public void showUI() {
        videoPlayer.setBottomVisibility(View.VISIBLE);
    }

    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean newsItemBean, GSYBaseVideoPlayer gsyBaseVideoPlayer) {
        // Builds the item's parameters with ContentParamUtils and reports them as a tab event. The
        // holder and player arguments are not read.
        AppStatisticUtils.getInstance().reportTabEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));


    }

    /**
     * Nullable because the field stays null until the first bindData.
     */
    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }
}
