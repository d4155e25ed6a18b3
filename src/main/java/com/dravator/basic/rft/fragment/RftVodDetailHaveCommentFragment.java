/*
 * Runs a video-on-demand program detail page: a player, a summary, a child program list fragment
 * and a child comment (snippet) fragment that buttons show and hide. Bundle arguments are read in
 * initBundle, initWidget binds views, and onLazyLoadResume starts any known program, requests
 * program info, adds the list fragment and sets up the player. Program changes arrive as
 * ChangeVodProgramEvent on the main thread and either start a program, refresh its metadata, or
 * pause or resume it. videoPlayerTag holds the current program id and is compared with the global
 * player's tag before pausing, resuming or releasing. Player callbacks push the playing state back
 * into the list fragment.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import cn.eltetor.AppConstants;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DensityUtils;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageHelper;
import cn.eltetor.NewsPropertiesLoader;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.RftProgramVodListFragment2;
import cn.eltetor.RftSnippetListFragment;
import cn.eltetor.ShareManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the fragment with ARouter under this path so it can be created by route instead of by
 * class.
 */
@Route(path = "/rft/RftVodDetailHaveCommentFragment")
public class RftVodDetailHaveCommentFragment extends BaseFragment implements ProgramVodDetailWrapper.View {

    public TextView summaryView;
    /**
     * True between onPause and onResume; while set, onEvent drops program-change events that carry
     * a program.
     */
    public boolean paused = false;
    public RftProgramVodListFragment2 videoListFragment;
    public ProgramVodDetailWrapper.Presenter presenter;
    public TextView titleView;
    public EmptyLayout emptyLayout;
    public View dividerLine;
    public ImageView backButton;
    public XYVideoPlayer videoPlayer;
    public String channelId;
    /**
     * Holds the most recent event posted after an IM signature or IM address request fails.
     */
    public RftStartTimeEvent startTimeEvent;
    /**
     * Records whether the global player was playing at the last onPause, so onResume only resumes
     * playback it paused.
     */
    public boolean wasPlayingBeforePause = false;
    public boolean statSent;
    /**
     * Current program: taken from the "RTFFrom" bundle entry, created empty in handleRTFLiveInfo,
     * or replaced by onEvent. Null means no program is selected yet.
     */
    public VodProgramBean vodProgramBean;
    public ChannelBean channelBean;
    public String programId;
    public TextView commentButton;
    public RftSnippetListFragment commentFragment;
    /**
     * Read from the bundle: 0 enables the program info request, and 1 makes share links carry a
     * detailId parameter.
     */
    public int type;
    public String pid;
    public int pageNum = 1;
    public String programCover;
    public String programName;
    public String shareUrl;
    /**
     * Id of the program loaded into the player; empty or null tells onEvent that no program has
     * been started yet.
     */
    public String videoPlayerTag;
    public RelativeLayout commentListLayout;
    public ImageView shareButton;
    public ImageView cancelButton;
    public View commentView;
    public View closeCommentView;
    public String snippetId;
    /**
     * Read from the "KEY_DATA" bundle entry and passed unchanged to the list fragment.
     */
    public ArrayList<VodProgramBean> vodProgramList;

    /**
     * Must run before anything touches the view fields; initWidget calls it first. The comment and
     * cancel views are fetched a second time as plain Views, and both clicks go to
     * toggleCommentList, which branches on the view id.
     */
    private void bindViews(View view) {
        videoPlayer = view.findViewById(R.id.video_view);
        backButton = view.findViewById(R.id.iv_back);
        shareButton = view.findViewById(R.id.iv_video_share);
        titleView = view.findViewById(R.id.tv_title);
        summaryView = view.findViewById(R.id.tv_summary);
        emptyLayout = view.findViewById(R.id.empty_view);
        commentButton = view.findViewById(R.id.tv_comment);
        dividerLine = view.findViewById(R.id.line1);
        commentListLayout = view.findViewById(R.id.rl_comment_list);
        cancelButton = view.findViewById(R.id.iv_cancel);
        commentView = (View) view.findViewById(R.id.tv_comment);
        closeCommentView = (View) view.findViewById(R.id.iv_cancel);
        commentView.setOnClickListener((View v) -> onCommentClick(v));
        closeCommentView.setOnClickListener((View v) -> onCancelCommentClick(v));
    }

    /**
     * Called from both handleRTFLiveInfo and onLazyLoadResume, so it can run several times; each
     * run sets the callbacks again, reloads the cover from programCover, hides the empty layout
     * and shows the share button.
     */
    private void initVideoPlayer() {
        videoPlayer.setAudio(false);
        videoPlayer.loadCoverNetwork(programCover, R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        // Keeps the list fragment's playing marker in step with the player: prepared and resumed
        // set it to true, while completed, auto-completed and stopped set it to false.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                setVideoListStatus(false);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Leaves the fullscreen window before all videos are released at the end of
                // playback.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
                setVideoListStatus(false);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // The play statistic is reported only once per fragment
                if (!statSent) {
                    statSent = true;
                    PageInfoBean pageInfoBean = buildPageInfo();
                    // The statistic map holds the page info parameters plus the URL that was just
                    // prepared.
                    HashMap<String, String> map = ContentParamUtils.buildPageInfoParams(pageInfoBean);
                    map.put("video_url", url);
                    AppStatisticUtils.getInstance().reportPlayEvent(map);
                }
                setVideoListStatus(true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                setVideoListStatus(false);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                setVideoListStatus(true);
            }

        });
        // Replaces the player's own fullscreen handling with onFullscreenClick.
        videoPlayer.getFullscreenButton().setOnClickListener((View v) -> onFullscreenClick(v));
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setShowSmall(false);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        shareButton.setVisibility(View.VISIBLE);
    }

    private void onCommentClick(View v) {
        toggleCommentList(v);
    }

    private void onCancelCommentClick(View v) {
        toggleCommentList(v);
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    /**
     * With a current program, the link is passed through buildShareUrl and the summary is
     * included. Without one, the bundle's programName, shareUrl and programId are used and no
     * summary is set.
     */
    private void onShareClick(View v) {
        if (vodProgramBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(buildShareUrl(vodProgramBean.getShareUrl(), vodProgramBean.getId()));
            shareInfo.setShareTitle(vodProgramBean.getTitle());
            shareInfo.setShareSummary(vodProgramBean.getSummary());
            shareInfo.type = 22;
            shareInfo.id = vodProgramBean.getId();
            ShareManager.getInstance().share(requireActivity(), shareInfo, false);
        } else {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareTitle(programName);
            shareInfo.setShareUrl(shareUrl);
            shareInfo.setShareTitle(programName);
            shareInfo.type = 22;
            shareInfo.id = programId;
            ShareManager.getInstance().share(requireActivity(), shareInfo, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_vod_detail_have_comment;
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {

    }

    /**
     * Dispatches on the failed action, which is compared with logic class names. A live-info
     * failure only hides the loading state. An IM signature or address failure stores and posts an
     * RftStartTimeEvent(true). Any other action is ignored.
     */
    @Override
    public void handleError(boolean hasNetWork, String action, int retCode, String message) {
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), action)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else if (action.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBusHelper.getInstance().post(startTimeEvent);
        } else if (action.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBusHelper.getInstance().post(startTimeEvent);
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean result) {

    }

    /**
     * Creates an empty program when none exists so the share URL has somewhere to go. After this,
     * onShareClick always takes its program branch, even if no program was ever selected.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (vodProgramBean == null) {
            vodProgramBean = new VodProgramBean();
        }
        if (result != null) {
            vodProgramBean.setShareUrl(result.getShareUrl());
        }
        initVideoPlayer();
        // Properties are loaded only when a channel id came in the bundle.
        if (!TextUtils.isEmpty(channelId)) {
            NewsItemBean bean = new NewsItemBean(channelId, 26);
            NewsPropertiesLoader.load(bean);
        }
    }

    @Override
    public void handleVodProgramList(ProgramListResult programListResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
    }

    /**
     * The bundle must be non-null. The presenter is created here so it exists before initWidget's
     * retry click or onLazyLoadResume can call requestProgramInfo.
     */
    @Override
    public void initBundle(Bundle parms) {
        super.initBundle(parms);
        presenter = new ProgramVodDetailPresenter(hostContext, this);
        type = parms.getInt("type");
        channelId = parms.getString("channelId");
        programId = parms.getString("programId");
        pid = parms.getString("PID");
        snippetId = parms.getString("snippetId");
        programCover = parms.getString("programCover");
        programName = parms.getString("programName");
        vodProgramBean = (VodProgramBean) parms.getParcelable("RTFFrom");
        channelBean = (ChannelBean) parms.getParcelable("channel");
        shareUrl = parms.getString("share_url");
        // Falls back to 1 when the bundle has no page number.
        pageNum = parms.getInt("page_num", 1);
        vodProgramList = parms.getParcelableArrayList("KEY_DATA");
    }

    /**
     * Sets the player and its cover to a 16:9 ratio and shows the loading state; tapping the empty
     * layout retries requestProgramInfo.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        ImageHelper.getInstance().setVideoRatio(hostContext, videoPlayer, 1, "16:9", 0.0F);
        ImageHelper.getInstance().setImageRatioWithPadding(hostContext, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout.setOnClickListener((View v) -> requestProgramInfo());
        // When a channel bean was passed, both back buttons are hidden and the title is padded
        // 10dp on the left. Otherwise the layout back button finishes the activity and the title
        // has no left padding. In both cases the title gets 40dp on the right.
        if (channelBean != null) {
            backButton.setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getTitleTextView().setPadding(DensityUtils.dpToPx(10.0F), 0, DensityUtils.dpToPx(40.0F), 0);
        } else {
            backButton.setOnClickListener((View v) -> onBackClick(v));
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getTitleTextView().setPadding(0, 0, DensityUtils.dpToPx(40.0F), 0);
        }
        shareButton.setOnClickListener((View v) -> onShareClick(v));
    }

    @Override
    public boolean onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(hostContext)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * The global player is released only if it is playing this fragment's program, so another
     * page's video keeps running. Then the finish event is posted, the fragment unregisters from
     * the event bus, and page duration and enter time are reported from enterTime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
        EventBusHelper.getInstance().post(new RtfFinishVodNettyEvent());
        EventBusHelper.getInstance().unregister(this);
        PageInfoBean pageInfoBean = buildPageInfo();
        PageInfoHelper.reportDuration(pageInfoBean, 1.0, enterTime);
        AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildPageInfoParams(pageInfoBean));
        AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.getContentId());
    }

    /**
     * Events for other programs are ignored. A null program clears the tag, so the next event with
     * a program starts it from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        if (!TextUtils.equals(event.getProgramId(), programId)) return;
        if (event.getVodProgramBean() == null) {
            videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
            setVideoPlayerTag(null);
        } else {
            // Once a program is loaded, an update-data event only copies the share URL, title and
            // summary (or adopts the program if none is held), with no change to playback.
            if (paused) return;
            if (TextUtils.isEmpty(getVideoPlayerTag())) {
                vodProgramBean = event.getVodProgramBean();
                playProgram(vodProgramBean);
            } else {
                if (event.isUpdateData()) {
                    if (vodProgramBean == null) {
                        vodProgramBean = event.getVodProgramBean();
                    } else {
                        vodProgramBean.setShareUrl(event.getVodProgramBean().getShareUrl());
                        vodProgramBean.setTitle(event.getVodProgramBean().getTitle());
                        vodProgramBean.setSummary(event.getVodProgramBean().getSummary());
                    }
                    return;
                }
                // Same program as the player: selected resumes it (after a click on the same
                // program in the more-list) or starts it through the thumbnail, and unselected
                // pauses it. Different program, e.g. tag "a" and event id "b": the current video
                // may be completed first, then "b" is played and becomes the tag.
                if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId())) {
                    if (event.getVodProgramBean().isSelect()) {
                        if (event.isMoreListClickSameProgram()) {
                            videoPlayer.onVideoResume();
                        } else {
                            videoPlayer.onClick(videoPlayer.getIvPlayThumb());
                        }
                    } else {
                        videoPlayer.onVideoPause();
                    }
                } else {
                    if (!AppFeatureSwitches.isNotUFlavor()) {
                        videoPlayer.onCompletion();
                    }
                    vodProgramBean = event.getVodProgramBean();
                    playProgram(vodProgramBean);
                }
            }
        }
    }

    /**
     * playProgram runs before the list fragment is created, so the tag and the comment fragment
     * already point at the program. initVideoPlayer runs afterwards and reloads the cover from
     * programCover. The page-view statistics use the same page info as the play and duration
     * reports.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (vodProgramBean != null) {
            playProgram(vodProgramBean);
        } else {
            videoPlayer.setShowPlayBtn(false);
        }

        requestProgramInfo();
        initVideoListFragment();
        initVideoPlayer();
        PageInfoBean pageInfoBean = buildPageInfo();
        PageInfoHelper.reportEnd(pageInfoBean);
        AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean.getContentId());
        AppStatisticUtils.getInstance().reportPageView(hostContext, this, ContentParamUtils.buildPageInfoParams(pageInfoBean));
    }

    /**
     * Reads the state of the global player, not just this fragment's player. It pauses only when
     * the playing tag matches this fragment's tag.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        wasPlayingBeforePause = playerManager.isPlaying();
        // Only pause playback that belongs to this fragment's video
        if (wasPlayingBeforePause && playerManager.getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.onPause();
        }
    }

    /**
     * Acts only if this fragment's program was playing at pause. When isNotUFlavor() is true,
     * playback resumes; otherwise it stays paused and the list marker is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (wasPlayingBeforePause && AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            if (AppFeatureSwitches.isNotUFlavor()) {
                AudioPlayerManager.onResume();
            } else {
                setVideoListStatus(false);
            }
        }
    }

    /**
     * Reached from every playProgram call, so each start or restart of a program sends a
     * play-count request for its id.
     */
    public final void addVodPlayCount(String vodId) {
        VodIdParams params = new VodIdParams();
        params.setVodId(vodId);
        presenter.addPlayCount(params);
    }

    /**
     * Does nothing until both the list fragment and a current program exist.
     */
    public final void setVideoListStatus(boolean isPlaying) {
        if (videoListFragment != null && vodProgramBean != null) {
            videoListFragment.setVideoListStatus(vodProgramBean.getId(), isPlaying);
        }
    }

    /**
     * contentId is the bundle's programId, not the playing program's id. The publish time is empty
     * while no program is held.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(programId);
        pageInfoBean.setUrl(shareUrl);
        pageInfoBean.setTitle(programName);
        pageInfoBean.setPubTime(vodProgramBean != null ? vodProgramBean.getCreatetime() : "");
        pageInfoBean.setContentType(26);
        pageInfoBean.setParentId(AppConstants.emptyString);
        return pageInfoBean;
    }


    /**
     * Only type 0 requests program info; for other types the request is skipped.
     */
    public final void requestProgramInfo() {
        if (type == 0) {
            RTFProgramInfoParams params = new RTFProgramInfoParams();
            params.setProgramId(programId);
            presenter.requestRTFProgramInfo(params);
        }
    }

    /**
     * Needs a non-null program and bound views. The URL is set up lazily, and the program id
     * becomes both the fragment tag and the player's play tag so that later tag comparisons match.
     * The comment fragment is switched to this program, and when isNotUFlavor() is true playback
     * starts at once through the start button.
     */
    public final void playProgram(VodProgramBean vodProgramBean) {
        videoPlayer.loadCoverNetwork(vodProgramBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(vodProgramBean.getPlayUrl(), true, null, null, null);
        videoPlayer.setTitle(vodProgramBean.getTitle());
        // The summary is shown with a fixed prefix. An empty or null summary hides both the
        // summary and the divider, so a "null" text is never shown.
        summaryView.setText("简介：" + vodProgramBean.getSummary());
        setVideoPlayerTag(vodProgramBean.getId());
        videoPlayer.setPlayTag(getVideoPlayerTag());
        if (!TextUtils.isEmpty(vodProgramBean.getSummary())) {
            summaryView.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
        addVodPlayCount(vodProgramBean.getId());
        showCommentFragment(vodProgramBean.getId());
        if (AppFeatureSwitches.isNotUFlavor()) {
            videoPlayer.getStartButton().performClick();
        }
        shareButton.setVisibility(View.VISIBLE);
    }

    public void setVideoPlayerTag(String videoPlayerTag) {
        this.videoPlayerTag = videoPlayerTag;
    }

    public String getVideoPlayerTag() {
        return videoPlayerTag;
    }

    /**
     * Passes whether a channel bean was given as a flag. When no program is held yet, the comment
     * fragment receives an empty id.
     */
    public final void initVideoListFragment() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        videoListFragment = RftProgramVodListFragment2.navigateTo(programId, pid, snippetId, channelBean != null, type, pageNum,
                vodProgramBean, vodProgramList);
        ft.add(R.id.fl_container, videoListFragment);
        ft.commit();
        showCommentFragment(vodProgramBean != null ? vodProgramBean.getId() : "");
    }

    public final void onFullscreenClick(View v) {
        videoPlayer.startWindowFullscreen(hostContext, false, true);
    }

    /**
     * The comment button opens the list and hides itself, and the cancel button reverses this;
     * clicks from any other view change nothing.
     */
    public final void toggleCommentList(View v) {
        int id = v.getId();
        if (id == R.id.tv_comment) {
            commentListLayout.setVisibility(View.VISIBLE);
            commentButton.setVisibility(View.GONE);
        } else if (id == R.id.iv_cancel) {
            commentListLayout.setVisibility(View.GONE);
            commentButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty URL is returned as is. Only type 1 appends the id: "page?a=1" with id "9"
     * becomes "page?a=1&detailId=9", while "page" becomes "page?detailId=9".
     */
    public final String buildShareUrl(String url, String id) {
        if (TextUtils.isEmpty(url)) return url;
        if (type == 1) {
            // Append the detail id as an extra query parameter
            if (url.contains("?")) {
                url += String.format("&detailId=%s", id);
            } else {
                url += String.format("?detailId=%s", id);
            }
        }
        return url;
    }

    /**
     * The comment fragment is created and added once, on the first call; later calls only switch
     * its snippet id. The parameter shadows the snippetId field, so the bundle value is not used
     * here.
     */
    public final void showCommentFragment(String snippetId) {
        if (commentFragment == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            commentFragment = RftSnippetListFragment.newInstance(snippetId);
            ft.add(R.id.fl_content, commentFragment);
            ft.commit();
        } else {
            commentFragment.updateSnippetId(snippetId);
        }
    }
}
