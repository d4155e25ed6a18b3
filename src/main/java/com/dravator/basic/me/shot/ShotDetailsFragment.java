/*
 * Shows one submitted shot in a detail screen: its header, the handling feedback, images or a
 * video, and, when the state is 2, a paged comment list with a compose dialog. onCreate reads the
 * shot id from the arguments, onCreateView binds views, registers on the event bus and sets up the
 * list, and onViewCreated asks the presenter for the detail. handleShotDetail fills the views and,
 * through showShotInfo, asks for the comment page held in pageNum. onLoadMore,
 * handleShotCommentList and handleError move pageNum between them, and onReplyClick, dispatchClick
 * and sendComment share parentId. The host must be a ShotDetailsActivity, because onAttach casts
 * to it.
 */
package com.dravator.basic.me.shot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.DateUtils3;
import cn.eltetor.EventBusHelper;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.MediaFragmentBase;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ImageHelper;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.AppFeatureSwitches;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.shot.ShotDetailPresenter;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ShotDetailsFragment extends MediaFragmentBase implements ShotDetailWrapper.View, OnLoadMoreListener {

    /**
     * Set by the cast in onAttach; used to share, open login, switch the share button and empty
     * view, and reach system services.
     */
    public ShotDetailsActivity activity;
    /**
     * Made lazily by requestShotDetail or injected through setPresenter; destroyed and nulled in
     * onDestroy. addReadCount and requestCommentList use it without a check, so they rely on
     * requestShotDetail having run first.
     */
    public ShotDetailWrapper.Presenter presenter;
    public TextView titleText;
    public TextView shotNumberText;
    public TextView dateText;
    public TextView statusText;
    public TextView contentText;
    public TextView browseCountText;
    public XYVideoPlayer videoPlayer;
    public NineGridView imageGrid;
    public TextView feedbackContentText;
    public TextView feedbackTimeText;

    /**
     * Null until the first detail response arrives; setShare reads it.
     */
    public ShotBean shotBean;
    public String shotId;
    /**
     * Reply target sent as the comment's pid: "" for a top-level comment, or a comment id stored
     * by onReplyClick.
     */
    public String parentId;
    public static final String SHOT_ID = "SHOT_ID";
    public LinearLayout feedbackLayout;
    public LinearLayout commentLayout;
    public View sendButton;
    public View bottomCommentView;
    public TextView commentCountText;
    public LinearLayout commentListLayout;
    public TextView noCommentText;
    public LRecyclerView commentList;
    public SmartRefreshLayout refreshLayout;
    public NewsCommentListAdapter commentAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    /**
     * Filled by collectImages; the grid adapter is built over this same list.
     */
    public List<ImageInfo> imageList = new ArrayList<>();
    public NineGridViewClickAdapter imageAdapter;
    /** The comment list's paging: the page asked for next and its size. */
    public int pageNum = 1, pageSize = 10;

    /**
     * Must run before any other method touches the view fields, since every one of them is
     * assigned here.
     */
    private void bindViews(View view) {
        titleText = view.findViewById(R.id.tv_title);
        shotNumberText = view.findViewById(R.id.tv_shot_number);
        dateText = view.findViewById(R.id.tv_date);
        statusText = view.findViewById(R.id.tv_status);
        contentText = view.findViewById(R.id.tv_content);
        browseCountText = view.findViewById(R.id.tv_browser_count);
        videoPlayer = view.findViewById(R.id.videoplayer);
        imageGrid = view.findViewById(R.id.img_shot);
        feedbackContentText = view.findViewById(R.id.tv_feedback_content);
        feedbackTimeText = view.findViewById(R.id.tv_feedback_time);
        feedbackLayout = view.findViewById(R.id.ll_feedback);
        commentLayout = view.findViewById(R.id.rl_comment);
        // Same id as sendButton below, so both fields refer to one view: the count label sits on
        // the send button itself.
        commentCountText = view.findViewById(R.id.emotion_send);
        commentListLayout = view.findViewById(R.id.rl_comment_list);
        noCommentText = view.findViewById(R.id.tv_no_comment);
        commentList = view.findViewById(R.id.recyclerview_comment);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        sendButton = view.findViewById(R.id.emotion_send);
        bottomCommentView = view.findViewById(R.id.tv_bottom_comment);
        sendButton.setOnClickListener(this::onEmotionClick);
        bottomCommentView.setOnClickListener(this::onBottomCommentClick);
    }

    private void onEmotionClick(View view) {
        dispatchClick(view);
    }

    private void onBottomCommentClick(View view) {
        dispatchClick(view);
    }

    /**
     * Both click listeners route here. Either one opens an empty dialog for a top-level comment,
     * first clearing any reply target left by onReplyClick.
     */
    private void dispatchClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_bottom_comment||id == R.id.emotion_send) {
            parentId = "";
            showCommentView("");
        }
    }

    private void requestShotDetail() {
        // The presenter is created on the first request and reused afterwards; it gets this
        // fragment as its view, so results come back through the handle methods.
        if (presenter == null) {
            presenter = new ShotDetailPresenter(getContext(), this);
        }
        ShotDetailsParams params = new ShotDetailsParams();
        params.setShootId(shotId);
        presenter.requestShotDetail(params);
    }

    /**
     * The id travels in the arguments, which Android restores when it recreates the fragment;
     * onCreate reads it back.
     */
    public static ShotDetailsFragment newInstance(String shotId) {

        ShotDetailsFragment fragment = new ShotDetailsFragment();
        Bundle args = new Bundle();
        args.putString(SHOT_ID, shotId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setShare() {
        // Does nothing until a detail has arrived. The type 47 is the same value addReadCount
        // sends.
        if (shotBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(shotBean.getUrl());
            shareInfo.setShareTitle(shotBean.getTitle());
            shareInfo.setShareSummary(shotBean.getContent());
            shareInfo.setPubTime(shotBean.getCreatetime());
            shareInfo.setType(47);
            shareInfo.id = shotBean.getId();
            ShareManager.getInstance().share(activity, shareInfo, false);
        }
    }

    /**
     * The text goes to the dialog: "" for a new comment, or the replied-to name from onReplyClick.
     * Sending calls onCommentSubmit, which calls sendComment.
     */
    public void showCommentView(String text) {
        CommentDialog commentDialog = new CommentDialog(getContext(), text);
        commentDialog.setSendListener(this::onCommentSubmit);
        commentDialog.show();
    }

    /**
     * Gates in order: no user id opens login; an id without a phone goes to the bind-phone route;
     * empty content shows a toast and re-enables the send view; only then is the comment posted.
     */
    public final void sendComment(String content) {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(content)) {
                    commentCountText.setEnabled(true);
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));
                    return;
                }
                //评论操作
                AddShotCommentParams params = new AddShotCommentParams();
                params.setShootId(shotId);
                params.setContent(content);
                // parentId is null or "" for a top-level comment, or the reply target set by
                // onReplyClick. It is cleared after a successful add or when an empty dialog opens.
                params.setPid(parentId);
                presenter.addShotComment(params);
            } else {
                RouteNavigator.navigateTo("/me/bindPhone");
            }
        } else {
            RouteNavigator.openLogin(activity);
        }
    }

    /**
     * Called once per successful detail load; handleReadSuccess ignores the result.
     */
    public final void addReadCount() {
        AddReadCountParams params = new AddReadCountParams();
        params.setId(shotId);
        params.setType(String.valueOf(47));
        presenter.addShotReadCount(params);
    }

    /**
     * Needs the fragment attached, since the keyboard service comes from activity.
     */
    public final void hideSoftKeyboard(EditText editText) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Sends whatever pageNum holds, so callers set it first (onLoadMore increments it). The reply
     * arrives in handleShotCommentList, a failure in handleError.
     */
    public final void requestCommentList() {
        ShotCommentListParams params = new ShotCommentListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setShootId(shotId);
        presenter.requestShotCommentList(params);
    }

    /**
     * Shows the size of the list passed in, which is the page just received, not a total. For
     * example, a full page of 10 shows "10", and a null or empty page shows the publish text. The
     * left icon is reset on every call.
     */
    public final void updateCommentCount(List<CommentBean> comment) {
        Drawable drawableRight;
        if (comment != null && comment.size() > 0) {
            commentCountText.setText(String.valueOf(comment.size()));
        } else {
            commentCountText.setText(getResources().getString(R.string.publish));
        }
        drawableRight = getResources().getDrawable(R.drawable.vc_comment_unselect_light);
        commentCountText.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
    }

    /**
     * Pull-to-refresh is off on both views, so only load-more remains, and it reaches onLoadMore.
     * Reply clicks in the adapter reach onReplyClick.
     */
    public final void initCommentList() {
        refreshLayout.setEnableRefresh(false);
        commentList.setPullRefreshEnabled(false);
        refreshLayout.setOnLoadMoreListener(this);
        commentAdapter = new NewsCommentListAdapter(activity);
        commentAdapter.setDefaultType(2);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentList.setAdapter(wrapperAdapter);
        commentList.setLayoutManager(new LinearLayoutManager(activity));
        commentAdapter.setActionListener(this::onReplyClick);
    }

    /**
     * Storing the id here makes the next sendComment post a reply; handleAddCommentSuccess or an
     * empty dialog clears it again.
     */
    public final void onReplyClick(String replyId, String replyName) {
        parentId = replyId;
        showCommentView(replyName);
        commentAdapter.setReplyMode(true);
    }

    public final void onCommentSubmit(View view, String reply) {
        sendComment(reply);
    }

    public final void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(getContext(), false, true);
    }

    /**
     * Feedback visibility here depends on the opinion text and overrides the state-based
     * visibility that handleShotDetail set just before. The comment page is then requested for
     * every state that reaches this method.
     */
    public final void showShotInfo(ShotBean data, boolean canShare) {
        activity.showShareBtn(canShare);
        if (TextUtils.isEmpty(data.getOpinion())) {
            feedbackLayout.setVisibility(View.GONE);
        } else {
            feedbackLayout.setVisibility(View.VISIBLE);
            feedbackContentText.setText(data.getOpinion());
            feedbackTimeText.setText(DateUtils3.toChineseMonthDayTime(data.getDealtime()));
        }
        collectImages(data);
        requestCommentList();
    }

    /**
     * Type 1 entries are added to the image list. The first type 2 entry sets up the video and
     * stops the loop, so later entries are skipped. For example, [image, video, image] gives one
     * grid image plus the video. Null entries are passed over, and the grid is shown only when at
     * least one image was collected.
     */
    public final void collectImages(ShotBean data) {
        if (data.getFileList() == null || data.getFileList().isEmpty()) {
            return;
        }
        for (ImageInfo image : data.getFileList()) {
            if (image == null) {
                continue;
            }
            if (image.getFileType() == 1) {
                imageList.add(image);
            } else if (image.getFileType() == 2) {
                setupVideo(image);//此处不做循环添加，当有视频时以视频为主
                break;
            }
        }
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        showImageGrid();
    }

    /**
     * The adapter is built once over imageList and reused.
     */
    public final void showImageGrid() {
        if (imageAdapter == null) {
            imageAdapter = new NineGridViewClickAdapter(getContext(), imageList, true);
        }
        imageGrid.setAdapter(imageAdapter);
        // A single image gets its own width-to-height ratio, e.g. 800 by 400 gives 2.0; a missing
        // dimension falls back to a square.
        if (imageList.size() == 1) {
            ImageInfo imageInfo = imageList.get(0);
            int imgH = imageInfo.getImgH();
            int imgW = imageInfo.getImgW();
            if (imgW > 0 && imgH > 0) {
                imageGrid.setSingleImageRatio((float) imgW / imgH);
            } else {
                imageGrid.setSingleImageRatio(1f);
            }
        }
        imageGrid.setDetailed(true);
    }

    public final void setupVideo(ImageInfo data) {
        //设置视频
        videoPlayer.setVisibility(View.VISIBLE);
        // Width equal to height, including both being 0, takes the landscape 16:9 branch; only a
        // strictly taller video uses the vertical mode.
        if (data.getImgW() >= data.getImgH()) {
            //设置横屏出图全屏界面
            ImageHelper.getInstance().setVideoRatio16x9(getContext(), videoPlayer, 20);
        } else if (data.getImgW() < data.getImgH()) {
            //设置竖屏模式全屏
            videoPlayer.setDetailVerticalVideoPlay(true);
            ImageHelper.getInstance().setVideoPlayerSize(getContext(), videoPlayer, 0);
        }
        videoPlayer.loadCoverImage(data.getPath(), R.drawable.vc_default_image_16_9, false);
        videoPlayer.setUpLazy(data.getPath(), true, null, null, "");
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The player's own fullscreen button is rewired to onFullscreenClick.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        this.activity = (ShotDetailsActivity) context;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, shotId stays null and the requests carry a null id.
        if (getArguments() != null) {
            shotId = getArguments().getString(SHOT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shot_detail, container, false);
        bindViews(rootView);
        // Checked first so that a re-created view does not register a second time; onDestroyView
        // undoes this.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        initCommentList();
        // Same id as bottomCommentView, so the hint is set on the view bound there.
        TextView commentText = rootView.findViewById(R.id.tv_bottom_comment);
        if (commentText != null) {
            commentText.setText(AppFeatureSwitches.getCommentHint(getContext()));
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter lives until the fragment itself is destroyed, not only its view.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is bumped before the request; if the request fails, handleError steps it back.
        pageNum++;
        requestCommentList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent detailVerticalPlayStateEvent) {
        // Delivered on the main thread; only type 2 pauses the audio player.
        if (detailVerticalPlayStateEvent != null && detailVerticalPlayStateEvent.getType() == 2) {
            AudioPlayerManager.onPause();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, since the response writes into them.
        requestShotDetail();
    }

    @Override
    public void setPresenter(ShotDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleShotDetail(ShotBean data) {
        shotBean = data;
        // Any status other than 200 only shows the message, and the views keep their previous
        // content.
        if (data.status == 200) {
            addReadCount();
            titleText.setText(data.getTitle());
            shotNumberText.setText("编号" + data.getNumber());
            dateText.setText(DateUtils3.toChineseMonthDayTime(data.getCreatetime()));
            contentText.setText(data.getContent());
            if (data.getVisitCount() > 0) {
                browseCountText.setText("浏览：" + data.getVisitCount());
            }
            // States 2 and 3 show the feedback here, but showShotInfo then hides it again if the
            // opinion is empty.
            feedbackLayout.setVisibility(data.getState() == 1 ? View.GONE : View.VISIBLE);//待处理不需要显示
            commentLayout.setVisibility(data.getState() == 2 ? View.VISIBLE : View.GONE);
            commentListLayout.setVisibility(data.getState() == 2 ? View.VISIBLE : View.GONE);
            //待处理和未通过的时候不需要进行加载评论列表
            refreshLayout.setEnableLoadMore(data.getState() == 2);
            switch (data.getState()) {
                case 1:
                    statusText.setText("待处理");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.color_e34d4d));
                    activity.showShareBtn(false);
                    showShotInfo(data, false);
                    browseCountText.setVisibility(View.GONE);
                    break;
                case 2:
                    statusText.setText("已通过");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.color_52b83a));
                    //已通过的需要设置分享
                    showShotInfo(data, true);
                    break;
                case 3:
                    statusText.setText("未通过");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.color_99));
                    showShotInfo(data, false);
                    browseCountText.setVisibility(View.GONE);
                    break;
                // Any other state hides the status and skips showShotInfo, so no media or comments
                // load.
                default:
                    statusText.setVisibility(View.INVISIBLE);
                    browseCountText.setVisibility(View.GONE);
                    break;
            }
            // Runs after every state, including the default one. It passes 4, whereas a failed
            // detail load in handleError passes 3.
            activity.showEmptyView(4);
        } else {
            ToastUtils2.show(data.msg);
        }
    }

    @Override
    public void handleShotCommentList(CommentResponse data) {
        refreshLayout.finishLoadMore(pageSize);
        // The page number comes from the response, overriding the local one. Whether it equals 1
        // is passed to the adapter with the items.
        pageNum = data.getPageNum();
        commentAdapter.updateItems(pageNum == 1, data.getList());
        noCommentText.setVisibility(View.GONE);
        // An empty adapter shows the no-comment text and turns load-more off.
        if (commentAdapter.getItemCount() == 0) {
            noCommentText.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }
        // Reaching the last page also stops loading; e.g. pages 3 with pageNum 3 disables further
        // loads.
        if (pageNum == data.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }
        updateCommentCount(data.getList());
    }

    @Override
    public void handleReadSuccess(CommonResponse data) {

    }

    @Override
    public void handleAddCommentSuccess(CommonResponse data) {
        // Clears the reply target so the next dialog posts top-level; the list is not reloaded
        // here.
        parentId = "";
        ToastUtils2.show(data.msg);
    }

    @Override
    public void handleError(boolean net, String tag, int retryCount, String msg) {
        ToastUtils2.show(msg);
        // Errors are matched by the class name of the failing request. A failed detail load shows
        // the empty view, and a failed comment page ends load-more and steps the page back.
        if (RequestShotDetailsLogic.class.getName().equalsIgnoreCase(tag)) {
            activity.showEmptyView(3);
        } else if (RequestShotCommentListLogic.class.getName().equalsIgnoreCase(tag)) {
            refreshLayout.finishLoadMore(false);
            // Keeps the page at 1 or above. If page 3 fails, pageNum drops back to 2, so the next
            // load-more asks for 3 again; a failed first page stays at 1.
            if (pageNum > 1) {
                pageNum--;
            }
        } else if (RequestAddShotCommentLogic.class.getName().equalsIgnoreCase(tag)) {

        }
    }
}
