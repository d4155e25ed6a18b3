/*
 * Plays an ad's video in a looping player with its progress views hidden, plus a floating image
 * that opens the ad detail page. loadData2 finds the views, reads the ADDetailResponse argument
 * and calls setupVideo. setupVideo configures the player and starts playback, first seeking to a
 * stored time when the URL matches MainTabConfig.targetUrl(); with no video path it only shows a
 * toast. A tap on the float pauses playback and sets returningFromAd. onPause calls
 * AudioPlayerManager.onPause, and onResume resumes only when that flag is set, so playback
 * continues after the detail page but not after other pauses.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.MainTabConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import cn.eltetor.ToastUtils2;
import cn.eltetor.VideoFullscreenListener;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

public class AdVideoFragment extends BasePresenterFragment<AdDetailPresenter> {
    public XYVideoPlayer videoPlayer;
    public ImageButton backButton;
    public FloatImageView floatImage;
    public View leftButton;
    public View floatView;

    /**
     * Static accessor for the player, used by the fullscreen callback to reach this fragment's
     * player.
     */
    public static XYVideoPlayer getVideoPlayer(AdVideoFragment adVideoFragment) {
        return adVideoFragment.videoPlayer;
    }

    private void setupViews(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_view);
        backButton = rootView.findViewById(R.id.left_btn);
        floatImage = rootView.findViewById(R.id.iv_float);
        leftButton = rootView.findViewById(R.id.left_btn);
        floatView = rootView.findViewById(R.id.iv_float);
        // Both listeners route to handleClick, which chooses the action by view id.
        leftButton.setOnClickListener(this::onLeftClick);
        floatView.setOnClickListener(this::onFloatClick);
    }

    private void handleClick(View view) {
        if (R.id.left_btn == view.getId()) {
            //back
            getActivity().finish();
        } else if (R.id.iv_float == view.getId()) {
            // Playback is paused and returningFromAd is set before leaving, so onResume restarts
            // the audio on the way back. The response is passed with ad type 4 under the key
            // "ADDetailResponse".
            AudioPlayerManager.onPause();
            returningFromAd = true;
            adDetail.setAdType(4);
            Postcard parcelable = ARouter.getInstance().build("/news/AdDetailActivity").withParcelable("ADDetailResponse", adDetail);
            parcelable.navigation();
        }
    }

    public String videoPath;

    private void setupVideo() {
        if (adDetail != null && !TextUtils.isEmpty(adDetail.getVideoPath())) {
            videoPath = adDetail.getVideoPath();
            // The float is shown only when the ad has a link URL.
            floatImage.setVisibility(TextUtils.isEmpty(adDetail.getLinkUrl()) ? View.GONE : View.VISIBLE);
            videoPlayer.getVoiceIcon().setOnClickListener(this::toggleVoice);
            videoPlayer.setUpLazy(videoPath, true, null, null, null);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getIvFull().setOnClickListener(this::onFullscreenClick);
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.hideProgressViews();
            videoPlayer.setLooping(true);
            videoPlayer.setTouch(true);
            videoPlayer.setShowSmall(false);
            videoPlayer.setVoiceVisibility(true);
            videoPlayer.findViewById(R.id.v_replace).setVisibility(View.VISIBLE);
            videoPlayer.findViewById(R.id.bottom_progressbar).setVisibility(View.GONE);
            videoPlayer.findViewById(R.id.layout_bottom).setVisibility(View.INVISIBLE);
            videoPlayer.setHideBottomProgress(true);
            videoPlayer.setVideoAllCallBack(new VideoFullscreenListener() {
                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    getVideoPlayer(AdVideoFragment.this).getIvFull().setImageResource(R.drawable.video_shrink);
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    getVideoPlayer(AdVideoFragment.this).getIvFull().setImageResource(R.drawable.video_enlarge);
                }
            });
            videoPlayer.setReleaseWhenLossAudio(false);
            videoPlayer.setShowFullAnimation(false);
            videoPlayer.setIsTouchWiget(false);
            // When this video is MainTabConfig's target URL, playback continues from
            // MainTabConfig.seekTime(); the seek happens before startPlayLogic.
            if (videoPath.equals(MainTabConfig.targetUrl())) {
                videoPlayer.seekTo(MainTabConfig.seekTime());
            }
            videoPlayer.startPlayLogic();
            videoPlayer.getStartButton().setVisibility(View.GONE);
            // Registered after playback starts; once the video is prepared, onPrepared toggles the
            // voice state through the voice icon.
            videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    videoPlayer.toggleVoice(videoPlayer.getVoiceIcon());
                }
            });
        } else {
            // Reached when the arguments held no ad or the ad's video path is empty.
            ToastUtils2.show(com.dravator.basic.news.R.string.invalid_video_url);
        }
    }

    private void onLeftClick(View view) {
        handleClick(view);
    }

    private void onFloatClick(View view) {
        handleClick(view);
    }

    public static AdVideoFragment getInstance(ADDetailResponse adDetail) {
        AdVideoFragment adVideoFragment = new AdVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetail);
        adVideoFragment.setArguments(bundle);
        return adVideoFragment;
    }

    public ADDetailResponse adDetail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void loadData2() {
        setupViews(rootView);
        if (getArguments() != null && getArguments().getParcelable(ADDetailResponse.class.getName()) != null) {
            adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
            setupVideo();
        }
    }

    public final void toggleVoice(View view) {
        // Toggles the voice state through the player's own voice icon, the same call onPrepared
        // makes.
        videoPlayer.toggleVoice(videoPlayer.getVoiceIcon());
    }

    public final void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    @Override
    public boolean onBackPressed() {
        // Releases every video through AudioPlayerManager before returning false.
        AudioPlayerManager.releaseAllVideos();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerManager.onPause();
    }

    /**
     * True only between a float tap and the next onResume, which clears it.
     */
    public boolean returningFromAd;

    @Override
    public void onResume() {
        super.onResume();
        if (returningFromAd) {
            AudioPlayerManager.onResume();
            returningFromAd = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
