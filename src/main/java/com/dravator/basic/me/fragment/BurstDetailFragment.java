/*
 * Shows the detail of one burst record, whose id comes from the fragment arguments in onCreate.
 * onCreateView binds the views and registers with the event bus, then onViewCreated calls
 * loadDetail, which sends the request through the presenter. On status 200,
 * handleBurstDetailResult fills the title, author, date and content, the review state, and the
 * attachments: image entries go into the nine-grid and the first video entry into the player. Any
 * other status shows the response message, and a request error shows the error and finishes the
 * host activity. Main-thread play-state events can pause playback, the presenter is destroyed in
 * onDestroy, and the bus is unregistered in onDestroyView.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageHelper;
import cn.eltetor.ImageLoader4;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstAttachBean;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.presenter.burst.BurstDetailPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/activity/BurstDetailFragment")
public class BurstDetailFragment extends MediaFragmentBase implements BurstDetailWrapper.View {

    /**
     * Argument key written by newInstance and read in onCreate; BurstListFragment puts the same
     * "BURST_ID" key into the bundle it sends to the detail screen.
     */
    public static final String ARG_BURST_ID = "BURST_ID";

    /**
     * Stays null when the fragment has no arguments, and the request is then sent with a null id.
     */
    public String burstId;

    public TextView titleView;
    public TextView userNameView;
    public TextView dateView;
    public TextView statusView;
    public TextView contentView;
    public XYVideoPlayer videoPlayer;
    public NineGridView imageGrid;
    public NineGridViewClickAdapter imageAdapter;
    /**
     * Cleared and refilled in place for each result instead of being replaced.
     */
    public List<ImageInfo> imageInfos = new ArrayList<>();

    public TextView relayStatusView;//审核状态
    public TextView checkExplainView;
    public TextView checkTimeView;//审核时间
    public RelativeLayout constrainLayout;
    public View dividerView;
    public BurstDetailWrapper.Presenter presenter;


    /**
     * Must run before any handler, since every view field used later is assigned here.
     */
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        userNameView = view.findViewById(R.id.tv_user_name);
        dateView = view.findViewById(R.id.tv_date);
        statusView = view.findViewById(R.id.tv_status);
        contentView = view.findViewById(R.id.tv_content);
        videoPlayer = view.findViewById(R.id.videoplayer);
        imageGrid = view.findViewById(R.id.img_burst);
        relayStatusView = view.findViewById(R.id.tv_relay_status);
        checkExplainView = view.findViewById(R.id.tv_check_explain);
        checkTimeView = view.findViewById(R.id.tv_check_time);
        constrainLayout = view.findViewById(R.id.constrain_layout);
        dividerView = view.findViewById(R.id.view);
    }

    public static BurstDetailFragment newInstance(String burstId) {
        final BurstDetailFragment fragment = new BurstDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_BURST_ID, burstId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The video's shape picks the layout. If width is at least height, for example 1920x1080 or a
     * square 500x500, the player gets the 16:9 sizing and the 2:1 placeholder. Otherwise, for
     * example 720x1280, the player is switched to vertical detail play and gets the 9:16
     * placeholder. The cover image is loaded from the same path as the video.
     */
    public final void bindAttachment(BurstAttachBean mediaItem) {

        if (mediaItem.getWidth() >= mediaItem.getHeight()) {
            ImageHelper.getInstance().setVideoRatio16x9(getContext(), videoPlayer, 20);
            ImageLoader4.load(4, getContext(), videoPlayer.getmCoverImage(), mediaItem.getPath(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
        } else if (mediaItem.getWidth() < mediaItem.getHeight()) {
            videoPlayer.setDetailVerticalVideoPlay(true);
            ImageHelper.getInstance().setVideoPlayerSize(getContext(), videoPlayer, 0);
            ImageLoader4.load(4, getContext(), videoPlayer.getmCoverImage(), mediaItem.getPath(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
        }
        // The source is set up before the buttons and flags below are configured on the player.
        videoPlayer.setUpLazy(mediaItem.getPath(), true, null, null, "");
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Replaces the player's own fullscreen handling with onFullscreenClick.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
    }

    public final void onFullscreenClick(View v) {
        videoPlayer.startWindowFullscreen(getContext(), false, true);
    }

    public void loadDetail() {
        // Created on the first load and reused, unless setPresenter has supplied one already.
        if (null == presenter) {
            presenter = new BurstDetailPresenter(getContext(), this);
        }
        final BurstDetailParams burstDetailParams = new BurstDetailParams();
        burstDetailParams.setId(burstId);
        presenter.requestBurstDetail(burstDetailParams);
    }

    public final void showCheckState(BurstDetailResult result) {
        // The review views are made visible only when a check explanation exists, but their text
        // is set in either case.
        if (!TextUtils.isEmpty(result.getCheckExplain())) {
            checkExplainView.setVisibility(View.VISIBLE);
            checkTimeView.setVisibility(View.VISIBLE);
            relayStatusView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        checkExplainView.setText(result.getCheckExplain());
        checkTimeView.setText(result.getCheckTime());

        // State 1 uses the false styling (red text, default background); states 2 and 3 use the
        // true styling (green text, handled background). Any other state hides both status views
        // with INVISIBLE, so they keep their space in the layout.
        switch (result.getState()) {
            case 1://待处理
                setStatus("待处理", "待处理", false);
                break;
            case 2://审核通过
                setStatus("审核通过", "审核通过", true);
                break;
            case 3://审核不通过
                setStatus("审核不通过", "审核不通过", true);
                break;
            default:
                statusView.setVisibility(View.INVISIBLE);
                relayStatusView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Null entries are skipped and type-1 entries become grid images. The first entry of any other
     * type makes the player visible, is bound as the video, and ends the loop, so later entries
     * are not read.
     */
    public final void showAttachments(BurstDetailResult result) {
        imageInfos.clear();
        if (null != result.getBurstFileList() && !result.getBurstFileList().isEmpty()) {
            for (BurstAttachBean burstAttachBean : result.getBurstFileList()) {
                if (null != burstAttachBean) {
                    if (burstAttachBean.getType() == 1) {
                        final ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setPath(burstAttachBean.getPath());
                        imageInfo.setPath_s(burstAttachBean.getPath_s());
                        imageInfo.setImgW(burstAttachBean.getWidth());
                        imageInfo.setImgH(burstAttachBean.getHeight());
                        imageInfos.add(imageInfo);
                        imageGrid.setVisibility(View.VISIBLE);
                    } else {
                        videoPlayer.setVisibility(View.VISIBLE);
                        bindAttachment(burstAttachBean);
                        break;
                    }
                }
            }
        }
        // Created once on the first result; later results reuse it with the refilled list.
        if (null == imageAdapter) {
            imageAdapter = new NineGridViewClickAdapter(getContext(), imageInfos, false);
        }
        imageGrid.setAdapter(imageAdapter);
        // A single image takes its own aspect ratio, for example 800x600 gives 1.333. If either
        // size is 0 or less, the ratio falls back to 1.
        if (imageInfos.size() == 1) {
            final ImageInfo imageInfo = imageInfos.get(0);
            final int h = imageInfo.getImgH();
            final int w = imageInfo.getImgW();
            if (w > 0 && h > 0) {
                imageGrid.setSingleImageRatio((float) w / h);
            } else {
                imageGrid.setSingleImageRatio(1f);
            }
        }
        imageGrid.setDetailed(true);
    }

    /**
     * Both branches set the same two texts; state only switches the status colour and background.
     */
    public final void setStatus(String status,String relayStatus, boolean state) {
        if (state) {
            statusView.setText(status);
            relayStatusView.setText(relayStatus);
            statusView.setTextColor(getContext().getResources().getColor(R.color.color_52b83a));
            statusView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
        } else {
            statusView.setText(status);
            statusView.setTextColor(getContext().getResources().getColor(R.color.color_e34d4d));
            statusView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
            relayStatusView.setText(relayStatus);
        }
    }

    @Override
    public void handleBurstDetailResult(BurstDetailResult burstDetailResult) {
        // A status other than 200 is reported as a toast and leaves the detail layout as it was.
        if (burstDetailResult.status == 200) {
            constrainLayout.setVisibility(View.VISIBLE);
            titleView.setText(burstDetailResult.getTitle());
            userNameView.setText(burstDetailResult.getUserName());
            dateView.setText(burstDetailResult.getCreatetime());
            contentView.setText(burstDetailResult.getContent());
            showCheckState(burstDetailResult);
            showAttachments(burstDetailResult);
        } else {
            ToastUtils2.show(burstDetailResult.msg);
        }
    }

    @Override
    public void setPresenter(BurstDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isFailed, String message, int code, String errorMsg) {
        // A failed request shows the error and closes the host activity, since the screen has
        // nothing else to show.
        ToastUtils2.show(errorMsg);
        mActivity.finish();
    }

    /**
     * Returns false on every path. Leaving the full-window player is checked first, and in that
     * case the pause step is skipped.
     */
    @Override
    public boolean onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(getContext())) {
            return false;
        }
        // Playback is paused only when no float window is showing, so a video in the float window
        // keeps playing.
        if (!AppStateChecker.isFloatWindowShowing()) {
            AudioPlayerManager.onPause();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            burstId = getArguments().getString(ARG_BURST_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_burst_detail, container, false);
        bindViews(view);
        // The guard keeps a recreated view from registering twice; onDestroyView unregisters, so
        // each registration lasts one view lifetime.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        ARouter.getInstance().inject(this);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is kept until onDestroy, so it lives through a recreated view.
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }

    }

    @Override
    public void onDestroyView() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Only type-2 events act, and they pause playback unless a float
     * window is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        if (null != event) {
            if (event.getType() == 2 && !AppStateChecker.isFloatWindowShowing()) {
                AudioPlayerManager.onPause();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, which handleBurstDetailResult writes to.
        loadDetail();
    }
}
