/*
 * Shows a web page and links it to native features through a JavaScript bridge. initWidget
 * registers a JsBridge on webView with this fragment as its callback, so page requests arrive as
 * JsBridgeCallback methods. Results go back to the page by loading "javascript:" URLs that call
 * webJSBridge functions, and JSON arguments are made with Gson. This abstract class implements the
 * confirm dialog, the share board, image picking and an inline video player; the other callbacks
 * are empty. The video methods share the liveVideoPlayer field and match playback by play tag, so
 * only this fragment's playback is paused or released.
 */
package cn.eltetor;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.umeng.share.ShareManager;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;

import java.util.List;

public abstract class JsBridgeWebFragment extends BaseX5WebFragment2 implements JsBridgeCallback {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The bridge is built with this fragment as its callback, so calls from the page reach the
        // methods of this class.
        webView.addJavascriptInterface(new JsBridge(this, context, webView), JsBridge.INTERFACE_NAME);
    }

    /**
     * Empty here. Subclasses of this abstract fragment override whichever page callbacks they
     * support.
     */
    @Override
    public void refreshComment() {

    }

    @Override
    public void openNews(String url) {

    }

    @Override
    public void openLink(String url) {

    }

    @Override
    public void openVideo(String url) {

    }

    @Override
    public void openAudio(String url) {

    }

    @Override
    public void openLive(String url) {

    }

    @Override
    public void showConfirmDialog(DialogInfo dialogInfo) {

        // Confirm and cancel each send the matching action string from dialogInfo back to the
        // page; typed input is ignored.
        final CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(getActivity())
                .setTitle(dialogInfo.getTitle())
                .setConfirmText(dialogInfo.getConfirmText())
                .setCancelText(dialogInfo.getCancelText())
                .setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        sendConfirm(dialogInfo.getConfirmAction());
                    }

                    @Override
                    public void onCancel() {
                        sendConfirm(dialogInfo.getCancelAction());
                    }

                    @Override
                    public void onInputChanged(String s) {

                    }
                }).build();
        // The dialog is skipped while the activity is finishing, because Android can reject
        // showing a window for a finishing activity.
        if (!getActivity().isFinishing()) {
            commonDialog.showDialog();
        }
    }

    public void sendConfirm(String value) {
        // A null or empty action sends nothing. For example, cancelling a dialog that has no
        // cancel action makes no page call.
        if (TextUtils.isEmpty(value)) return;
        ConfirmParams params = new ConfirmParams();
        params.setValue(value);
        // The params object is turned into a JSON object literal and passed as the argument of the
        // page's confirm function.
        webView.loadUrl("javascript: webJSBridge.confirm(" + new Gson().toJson(params) + ")");
    }

    @Override
    public void callPhone(String phoneNumber) {

    }

    @Override
    public void setPageInfo(PageInfo pageInfo) {

    }

    @Override
    public void share(JsonShareInfo shareInfo) {
        // Cancel, failure and success each send a page callback. The start callback sends nothing.
        new ShareManager.Builder(getActivity())
                .shareData(shareInfo.getTitle(), shareInfo.getDesc(), shareInfo.getLink(), shareInfo.getImgUrl())
                .withShareBoard(true)
                .withInstallCheck(false)
                .supportH5Action(false)
                .shareBoardMode(1)
                .rowCount(4)
                .maxColumn(2)
                .shareListener(new IShareListener() {
                    @Override
                    public void onCancel(SHARE_MEDIA type) {//取消
                        sendShareCancel();
                    }

                    @Override
                    public void onError(SHARE_MEDIA type, Throwable throwable) {//失败
                        sendShareError();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA type) {//成功
                        sendShareSuccess();
                    }

                    @Override
                    public void onStart(SHARE_MEDIA type) {
                    }
                }).build().performShare();
    }

    @Override
    public void chooseImage(ChooseImageInfo chooseImageInfo) {
        // The page sets the maximum number of images, and the camera option appears only if its
        // source types include "camera". The picker result returns to this fragment under request
        // code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .previewImage(true)
                .maxSelectNum(chooseImageInfo.getCount())
                .isCamera(chooseImageInfo.getSourceTypes().contains("camera"))
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .scaleEnabled(true)
                .forResult(188);
    }

    @Override
    public void playVideo(VideoLayoutInfo videoLayoutInfo) {
        // An existing player is released and then reused rather than replaced, so a repeat call
        // restarts the same view with the new url.
        if (liveVideoPlayer != null) {
            liveVideoPlayer.release();
        }
        if (liveVideoPlayer == null) {
            liveVideoPlayer = new LiveGSYVideoPlayer(context);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // AbsoluteLayout params place the player at page coordinates inside the web view. The
        // float values are truncated by the int cast, so a top of 120.7 gives y = 120.
        AbsoluteLayout.LayoutParams absoluteLayoutParams = new AbsoluteLayout.LayoutParams(layoutParams);
        absoluteLayoutParams.y = (int) videoLayoutInfo.getTop();
        absoluteLayoutParams.x = (int) videoLayoutInfo.getLeft();
        absoluteLayoutParams.height = (int) videoLayoutInfo.getHeight();
        absoluteLayoutParams.width = (int) videoLayoutInfo.getWidth();
        liveVideoPlayer.setLayoutParams(absoluteLayoutParams);
        // The player is added only while it has no ViewGroup parent, so repeat calls never add it
        // twice. The completion and error callbacks below remove it again.
        if (!(liveVideoPlayer.getParent() instanceof ViewGroup)) {
            webView.addView(liveVideoPlayer);
        }
        setupVideoPlayer(videoLayoutInfo.getCoverUrl(), videoLayoutInfo.getUrl());
    }

    public String getPlayTag7() {
        // Falls back to a fixed tag when none is set, so the tag comparisons used for pause and
        // release always have a non-empty value.
        return TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag;
    }

    public void setPlayTag3(String playTag) {
        // An empty tag is ignored and the previous or default tag stays in use.
        if (TextUtils.isEmpty(playTag)) return;
        this.playTag = playTag;
    }

    public void setupVideoPlayer(String coverUrl, String url) {
        // liveVideoPlayer must already exist; playVideo creates it before calling this method.
        liveVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        View coverView = LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, null);
        ImageView coverImageView = coverView.findViewById(R.id.iv_player_cover);
        ImageView startImageView = coverView.findViewById(R.id.iv_big_start);
        startImageView.setVisibility(View.VISIBLE);
        // The cover's large start button starts playback by hand. The line after the builder also
        // starts it at once.
        startImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveVideoPlayer.startPlayLogic();
            }
        });
        ImageLoader3.with(context)
                .crossFade(false)
                .scaleType(1)
                .load(coverUrl)
                .into(coverImageView);

        // The builder is applied to liveVideoPlayer by build(liveVideoPlayer). It carries this
        // fragment's play tag, which the pause and completion checks compare against.
        builder.setIsTouchWiget(false)
                .setThumbImageView(coverView)
                .setUrl(url)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(getPlayTag7())
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        //播放完先退出全屏
                        if (liveVideoPlayer.isIfCurrentIsFullscreen()) {
                            liveVideoPlayer.onBackFullscreen();
                        }
                        // All videos are released only if the global manager's current tag is this
                        // fragment's, so playback owned by another screen is left alone.
                        if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag().equals(getPlayTag7())) {
                            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                        }
                        //移除播放器
                        if (liveVideoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(liveVideoPlayer);
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // On an error the player is only removed from the web view; it is not
                        // released here.
                        super.onPlayError(url, objects);
                        //移除播放器
                        if (liveVideoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(liveVideoPlayer);
                        }
                    }
                })
                .build(liveVideoPlayer);

        liveVideoPlayer.startPlayLogic();
    }

    @Override
    public void pauseVideo() {
        // Pauses only when a player exists and the global manager's current tag matches this
        // fragment's, so other screens' playback keeps running.
        if (liveVideoPlayer != null && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag().equals(getPlayTag7())) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        }
    }

    @Override
    public void pauseVideoByUrl(String url) {
        // Applies the same tag check as pauseVideo.
        if (liveVideoPlayer != null && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag().equals(getPlayTag7())) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        }
    }

    @Override
    public void openUserHome(String uid) {

    }

    @Override
    public void showPictures(int index, List<JsonPicInfo> jsonPicInfoList) {

    }

    @Override
    public void closePage() {

    }

    @Override
    public void openPage(String url) {

    }

    @Override
    public void subscribeGroups(String groupIds) {

    }

    @Override
    public void goBack() {

    }

    @Override
    public void reloadPage() {

    }

    @Override
    public void login() {

    }


    /**
     * Sends the same page call as callJsLoginCancel.
     */
    public void notifyLoginCancel() {
        webView.loadUrl("javascript: webJSBridge.loginCancel()");
    }

    /**
     * This method and the two after it are called from the share listener in share().
     */
    public void sendShareSuccess() {
        webView.loadUrl("javascript: webJSBridge.shareSuccess()");
    }

    public void sendShareError() {
        webView.loadUrl("javascript: webJSBridge.shareError()");
    }

    public void sendShareCancel() {

        webView.loadUrl("javascript: webJSBridge.shareCancel()");
    }

    public void sendLoginSuccess(LoginResult loginResult) {
        // A null result sends nothing; otherwise the whole LoginResult is passed to the page as
        // JSON.
        if (loginResult == null) return;
        webView.loadUrl("javascript: webJSBridge.loginSuccess(" + new Gson().toJson(loginResult) + ")");
    }

    public void sendReadNewsStatus(String status) {
        // A null or empty status sends nothing.
        if (TextUtils.isEmpty(status)) return;
        ReadNewsStatus readNewsStatus = new ReadNewsStatus();
        readNewsStatus.setStatus(status);
        webView.loadUrl("javascript: webJSBridge.readNewsStatus(" + new Gson().toJson(readNewsStatus) + ")");
    }

    public void sendReadNewsEnd() {
        webView.loadUrl("javascript: webJSBridge.readNewsEnd()");
    }

    public void sendReadNewsError() {
        webView.loadUrl("javascript: webJSBridge.readNewsError()");
    }

    public void sendChooseImageCancel() {
        webView.loadUrl("javascript: webJSBridge.chooseImageCancel()");
    }

    public void sendChosenImages(List<String> selectImgs) {
        // A null or empty selection sends nothing to the page.
        if (selectImgs == null || selectImgs.isEmpty()) return;
        ChooseImageParams param = new ChooseImageParams();
        param.setImgDatas(selectImgs);
        Gson gson = new Gson();
        webView.loadUrl("javascript: webJSBridge.chooseImageSuccess(" + gson.toJson(param) + ")");
    }

    public void callJsLoginCancel() {
        webView.loadUrl("javascript: webJSBridge.loginCancel()");
    }

    public void callJsExplore() {
        webView.loadUrl("javascript: webJSBridge.explore()");
    }

}
