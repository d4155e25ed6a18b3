/*
 * Shows one advert inside an article page, either as a picture or as an auto-playing looping
 * video, with a label beneath. setAdvertData first releases any video from the previous advert,
 * then clears the children and builds the new view; a null advert just hides the view. The video
 * path stores its player manager in videoManager, which pauseVideo, resumeVideo and releaseVideo
 * then drive. Taps on either kind go through onAdvertClicked, which reports the click and opens
 * the advert's web address.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ClickFilter;
import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;
import cn.eltetor.VideoPlayerManager;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;
import cn.eltetor.AdvertManager;
import cn.eltetor.ImageHelper;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class DetailAvertView extends FrameLayout {
    /**
     * Set only by addVideoAdvert, so it stays null until a video advert is shown, and the three
     * video controls return early until then.
     */
    public AudioPlayerManager videoManager;
    public Context context;

    public DetailAvertView(@NonNull Context context) {
        this(context, null);
    }

    public DetailAvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailAvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setAdvertData(AdvertBean advertBean) {
        // Runs before the null check, so a previous video is stopped even when the view is about
        // to be hidden.
        releaseVideo();
        if (advertBean == null) {
            setVisibility(GONE);
            return;
        }
        // Each call replaces the advert view, so views never stack.
        removeAllViews();
        setVisibility(VISIBLE);

        if(advertBean.isVideo()){
            addVideoAdvert(advertBean);
        }else {
            addPictureAdvert(advertBean);
        }

    }

    public final void addPictureAdvert(AdvertBean advertBean) {
        if(advertBean == null){
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_advert_picture, null);
        List<AdvertFileBean> advertFileBeans = advertBean.getPicList();
        if (advertFileBeans != null && !advertFileBeans.isEmpty()) {
            AdvertFileBean fileBean = advertFileBeans.get(0);
            if (fileBean != null) {
                String ratio = fileBean.getRatio();
                // A missing ratio or a value without a colon falls back to 16:9; for example,
                // "4:3" is kept and "1.5" becomes "16:9".
                ratio = TextUtils.isEmpty(ratio) ? "16:9": (ratio.contains(":")? ratio: "16:9");
                RCImageView ivNewsPic = view.findViewById(R.id.iv_news_pic);
                ImageHelper.getInstance().setImageRatioWithPadding(context, ivNewsPic,1, ratio, 24);
                ivNewsPic.setOnClickListener(v -> onPictureClicked(advertBean, v));
                if (AppThemeInstance.getInstance().isRoundedImage()) {
                    // The corner radius follows the app theme: 3 dp when rounded images are on,
                    // square otherwise.
                    ivNewsPic.setRadius(DensityUtils3.dpToPx(3.0F));
                } else {
                    ivNewsPic.setRadius(0);
                }
                ImageLoader4.loadImage(0, context, ivNewsPic, fileBean.getUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
            }
        }
        String label = advertBean.getLabel();
        // An empty label falls back to a fixed default text; this also runs when the picture list
        // is empty, so the label shows without an image.
        label = TextUtils.isEmpty(label) ? "广告":label;
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText(label);
        addView(view);
    }
    public final void addVideoAdvert(AdvertBean advertBean) {
        if(advertBean == null){
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_advert_video, null);
        RCRelativeLayout continer = view.findViewById(R.id.container);
        if (continer != null) {
            if (AppThemeInstance.getInstance().isRoundedImage()) {
                continer.setRadius(DensityUtils3.dpToPx(4.0F));
            } else {
                continer.setRadius(0);
            }
        }
        AdvertVideoPlayer detailPlayer = view.findViewById(R.id.video_view);
        detailPlayer.setPlayTag(advertBean.getId());
        // A manager tied to this player instance, kept in the field so that later pause, resume
        // and release calls reach this video.
        videoManager = AudioPlayerManager.tmpInstance(detailPlayer);
        detailPlayer.setVideoManager(videoManager);
        detailPlayer.setIgnoreAudioLoss(true);
        detailPlayer.setPlayButtonPosition(2);
        detailPlayer.getSurface_container().setOnClickListener(v -> onVideoClicked(advertBean, v));
        detailPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
        detailPlayer.setThumbPlay(true);

        detailPlayer.setDetailed(false);
        detailPlayer.setNetworkBgStatus(View.GONE);
        detailPlayer.loadCoverBlurred(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
        // Prepared lazily with looping on; playback starts only with startPlayLogic, after the
        // view is attached.
        detailPlayer.setUpLazy(advertBean.getVideoUrl(), true, null, null, null);
        detailPlayer.setLooping(true);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.setShowPauseCover(true);
        detailPlayer.setReleaseWhenLossAudio(true);

        String label = advertBean.getLabel();
        label = TextUtils.isEmpty(label) ? "广告":label;
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText(label);
        addView(view);
        // Called after addView so the player is in the view hierarchy when playback begins.
        detailPlayer.startPlayLogic();
    }


    public final void onVideoClicked(AdvertBean advertBean, View view) {
        onAdvertClicked(advertBean);
    }

    public final void onPictureClicked(AdvertBean advertBean, View view) {
        onAdvertClicked(advertBean);
    }

    public final void onAdvertClicked(AdvertBean advertBean) {
        if(advertBean == null){
            return;
        }
        // ClickFilter drops rapid repeat taps before anything is reported.
        if (ClickFilter.isFastClick()) {return;}
        // The click is reported before the address is checked, so it counts even when no page
        // opens.
        AdvertManager.getInstance().reportAdvertClicked(advertBean);
        String advertUrl = advertBean.getAdvertUrl();
        if(TextUtils.isEmpty(advertUrl)) return;
        RouteNavigator.openWebUrlSimple(context, advertUrl);
    }

    public void pauseVideo() {
        if (videoManager == null) return;
        String playTag = videoManager.getPlayTag();
        // Tags beginning with the audio or voice media type names are left alone, so this pause
        // never touches those players.
        if(!TextUtils.isEmpty(playTag) && (playTag.startsWith(MediaType.audio.name()) || playTag.startsWith(MediaType.voice.name()))){
            return;
        }
        if (videoManager.listener() != null) {
            videoManager.listener().onVideoPause();
        }
    }

    public void resumeVideo() {
        if (videoManager == null) return;
        String playTag = videoManager.getPlayTag();
        // Uses the same audio and voice exclusion as pauseVideo.
        if(!TextUtils.isEmpty(playTag) && (playTag.startsWith(MediaType.audio.name()) || playTag.startsWith(MediaType.voice.name()))){
            return;
        }
        if (videoManager.listener() != null) {
            videoManager.listener().onVideoResume();
        }
    }


    public void releaseVideo() {
        if (videoManager == null) return;
        String playTag = videoManager.getPlayTag();
        // A "Js-Video" tag destroys the shared VideoPlayerManager instead of releasing this
        // manager.
        if(TextUtils.equals(playTag,"Js-Video")){
            VideoPlayerManager.getInstance().destroy();
        }else {
            // Audio and voice tags fall through with nothing released.
            if(!TextUtils.isEmpty(playTag) && (playTag.startsWith(MediaType.audio.name()) || playTag.startsWith(MediaType.voice.name()))){

            }else {
                if (videoManager.listener() != null) {
                    // The listener gets a completion callback before the media player is released.
                    videoManager.listener().onCompletion();
                }
                videoManager.releaseMediaPlayer();
            }
        }
    }
}
