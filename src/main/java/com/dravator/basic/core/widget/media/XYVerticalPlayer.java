/*
 * A vertical, full-height video player view built on BaseVideoPlayer that adds a side column of
 * interaction controls (like, comment, share, follow, avatar), a bottom title and description
 * area, a pay gate and an author-list dialog. Callers fill it through setNewsItem, setArticleBean,
 * setArticleDetail, setCityPost or setMediaData. These clear the previous author and title state,
 * write shared fields such as authorName, shareText, publishTimeText, openPraise and mediaBean,
 * and render them through setTitleAndTopics, setPraiseInfo and setCommentInfo. Surface touches
 * become single taps or double-tap likes through clickHandler, while drags on the float area and
 * the seek bars seek the shared GSY video manager. A landscape-shaped video gets a full-screen
 * button, and startWindowFullscreen and resolveNormalVideoShow copy pay state between this view
 * and its full-screen copy.
 */
package com.dravator.basic.core.widget.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AuthorAdapter;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ClickFilter;
import cn.eltetor.ConnectivityMonitor;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.FontManager;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.NumberFormatUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TextFormatter;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ViewEventListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostTopicBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.AuthorInfo;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLabelBean;
import com.dravator.basic.dao.model.response.news.NewsLabelNewBean;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import moe.codeest.enviews.ENPlayView;

/**
 * Registered with ConnectivityMonitor in init and removed again in onDetachedFromWindow. As a
 * FocusCallback it pauses playback when audio focus is lost and resumes it when focus returns.
 */
public class XYVerticalPlayer extends BaseVideoPlayer implements ViewEventListener, MyAudioFocusManager.FocusCallback {

    /**
     * Milliseconds used both as the longest gap between two surface presses that still counts as a
     * double tap and as the delay before clickHandler settles a tap as single. It is static, so
     * changing it affects every instance.
     */
    public static int doubleTapInterval = 300;

    /**
     * Notified by the listener from bindProgressListener when an unpaid item reaches the pay
     * threshold.
     */
    public PayTriggerListener touchCallBack;
    /**
     * Set once the pay gate has fired. It is copied into the full-screen copy and back again, so
     * both copies agree on it.
     */
    public boolean payTriggered;
    /**
     * Together with isPaid this gates playback: while payable is true and isPaid is false, the
     * progress listener pauses the video at 10% of its duration.
     */
    public boolean payable;
    public boolean isPaid;
    public String payPrice;
    public FrameLayout payLayout;
    public TextView videoPayButton;
    public int payMode;
    public String payInfo;

    public LikeButton likeButton;
    public ViewClickListener viewClickListener;
    public String itemId;
    /**
     * Last count passed to setCommentCount. It is kept even while commentState keeps the number
     * out of the view.
     */
    public int commentNum;

    /**
     * Media item read by several checks (content type 18, cast state, mediaId ownership).
     * setMediaData stores it, and the article branch of setNewsItem replaces it with the item's
     * media bean, which may be null.
     */
    public MediaBean mediaBean;

    public TextView shareNumView;
    public TextView commentNumView;
    public TextView tipView;
    public FrameLayout mediaContainer;
    public CircleFollowButton followButton;
    public TextView postTopicView;
    public ImageView mediaHeadView;
    public TextView timeView;
    public TextView nameView; // 作者名称
    public TextView detailView; // 详情
    public LinearLayout topLayout; // 上侧栏
    public LinearLayout channelHomeLayout; // 频道首页
    public ImageView alreadyPraiseView; // 已点赞
    public LinearLayout bottomProgressLayout;
    public ImageView shareButton;
    public RelativeLayout netErrorLayout;
    public LinearLayout rightContentLayout;
    public LinearLayout beforeRightContentLayout;
    public TextView titleView;
    public TextView contentView;
    public TextView expandCollapseView; // 收缩展开
    public FolderTextView foldTitleView; // 可展开的文本
    public ConstraintLayout clBottomContent;
    public View bottomBgView;
    public View bottomBgMask; // 底部蒙层
    public View shortVideoBindLayout;
    public ImageView bindImageView;
    public TextView bindLinkNameView;
    /**
     * Link data behind shortVideoBindLayout. It is null after clearShortVideoBind, and the
     * layout's click handler then does nothing.
     */
    public ShortVideoBindDataResult shortVideoBindData;
    /**
     * Second seek bar with its time labels. setProgressAndTime keeps it in step with the main
     * progress, the reset methods set it back to zero, and setStateAndUi sets it to 100 on
     * auto-complete.
     */
    public SeekBar fullSeekBar;
    public Group seekProgressGroup;
    public TextView currentFullView;
    public TextView totalFullView;
    public ScrollView scrollView;
    public ImageView startVerticalButton;

    /**
     * Applied to channelHomeLayout in initClickListeners and again whenever setShowChannelHomeBtn
     * runs.
     */
    public boolean showChannelHome = true;
    public boolean showAlreadyPraise = true;

    /**
     * Settles surface taps after doubleTapInterval. Message 0 means no second press came, so the
     * single-tap action runs; message 1 means the tap ended a double tap. onTouch posts one of the
     * two on ACTION_UP and clears pending messages on every ACTION_DOWN, so a quick second press
     * cancels the first tap's message 0.
     */
    public Handler clickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //单击的
                    if (viewClickListener != null) {
                        viewClickListener.oneClick();
                        // For content type 18 with cast state 0 or 3, both progress bars are
                        // hidden again after the single-tap callback. startAfterPrepared asks for
                        // the same bottom-bar state in that case.
                        if (mediaBean != null && mediaBean.getContentType() == 18) {
                            if (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3) {
                                mBottomProgressBar.setVisibility(GONE);
                                mProgressBar.setVisibility(GONE);
                            }
                        }
                    }
                    // Resetting the count lets the next ACTION_UP schedule a single-tap message
                    // again.
                    clickCount = 0;
                    break;
                case 1:
                    //双击的
                    clickCount = 0;
                    // Drops any other queued tap message, so a message 0 that is still pending
                    // cannot run the single-tap action after a double tap.
                    clickHandler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };

    // 全屏按钮是否已添加
    public boolean fullButtonAdded = false;
    /**
     * When false, onSurfaceUpdated skips checkLandscapeVideo. onPrepared still calls
     * checkLandscapeVideo without looking at this flag, so a landscape video can get its button
     * there.
     */
    public boolean showFullPlayButton = true;

    public void setShowFullPlayButton(boolean show) {
        showFullPlayButton = show;
    }

    // 作者列表相关变量
    public Dialog authorDialog;
    public AuthorAdapter authorAdapter;
    /**
     * Authors for the dialog. The list is final and reused: setAuthorInfo and resetAuthorInfo
     * clear and refill it, and the adapter is handed this same list.
     */
    public final List<AuthorInfo> authorList = new ArrayList<>();
    /**
     * Name, title and description shown in the author dialog. setAuthorInfo computes them and
     * resetAuthorInfo sets them to null.
     */
    public String authorLabel;
    public String authorTitle;
    public String authorDescription;

    public XYVerticalPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYVerticalPlayer(Context context) {
        super(context);
    }

    public XYVerticalPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Both layouts must define every id looked up in init and bindViews, because several of
        // those views are used without null checks (fullSeekBar, startVerticalButton, scrollView,
        // netErrorLayout).
        return AppFeatureSwitches.isVideoVerticalWxStyle() ? R.layout.layout_vertical_video_wx : R.layout.layout_vertical_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomProgressLayout = findViewById(R.id.layout_bottom_progress);
        clBottomContent = findViewById(R.id.cl_bottom_content);
        bottomBgView = findViewById(R.id.v_vertical_video_bottom_bg);
        rightContentLayout = findViewById(R.id.ll_right_content);
        beforeRightContentLayout = findViewById(R.id.ll_before_right_content);
        netErrorLayout = findViewById(R.id.rl_net_error);
        thumbImage = findViewById(R.id.thumbImage);
        payLayout = findViewById(R.id.pay_layout);
        videoPayButton = findViewById(R.id.video_pay_btn);

        // Keeps the bottom shade as tall as the distance from the top of the bottom content to the
        // bottom of its parent, plus 50dp. This follows the title when it expands or collapses.
        // Example: parent 1920px, content top 1400px and 50dp = 150px at 3x density give 670px.
        if (clBottomContent != null) {
            clBottomContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottomBgView != null) {
                    View parent = (View) v.getParent();
                    if (parent != null) {
                        int parentHeight = parent.getHeight();
                        // Skips passes where the parent is not yet measured (height 0) or where
                        // the content starts below the parent.
                        if (parentHeight > 0 && top < parentHeight) {
                            int heightToBottom = parentHeight - top + (int) DensityUtils.dpToPx(50f);
                            ViewGroup.LayoutParams lp = bottomBgView.getLayoutParams();
                            // The height is written only when it differs, because setLayoutParams
                            // requests another layout, which would fire this listener again.
                            if (lp != null && lp.height != heightToBottom) {
                                lp.height = heightToBottom;
                                bottomBgView.setLayoutParams(lp);
                            }
                        }
                    }
                }
            });
        }

        seekProgressGroup = findViewById(R.id.group_seek_progress);
        currentFullView = findViewById(R.id.current_full);
        totalFullView = findViewById(R.id.total_full);
        tipView = findViewById(R.id.tv_video_tip);
        scrollView = findViewById(R.id.scroll_view);
        fullSeekBar = findViewById(R.id.progress_full);
        // fullSeekBar reports to this class's SeekBar callbacks, so dragging it goes through the
        // same onStartTrackingTouch and onStopTrackingTouch path as the main progress bar.
        fullSeekBar.setOnSeekBarChangeListener(this);
        startVerticalButton = findViewById(R.id.start_vertical);
        // The large vertical start button has no logic of its own and replays the base start
        // button's click.
        startVerticalButton.setOnClickListener(this::onStartClick);
        // Touches on the float group reach onTouch, which maps horizontal finger position to a
        // seek percentage.
        findViewById(R.id.group_view_float).setOnTouchListener(this);
        bindViews();
        // Hidden in the small view. setViewShowState also refuses to change the top container
        // unless the view is full screen.
        setViewShowState(mTopContainer, INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // Shows the thumbnail for states -1, 0 and 7. setViewShowState refuses to hide
        // mThumbImageViewLayout, so onSurfaceUpdated hides it directly instead.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Installs the pay-gate progress listener. Every player copy needs its own, which is why
        // startWindowFullscreen and resolveNormalVideoShow call this again.
        bindProgressListener();

        ConnectivityMonitor.getInstance(mContext).listeners().add(this);
        netErrorLayout.setOnClickListener(v -> onBlankClick(v));

        // While a finger is on the scroll view it asks its parent not to intercept, so long text
        // scrolls inside the player instead of moving the parent.
        scrollView.setOnTouchListener((v, event) -> interceptTouch(v, event));
    }

    /**
     * Looks up the side and bottom views and applies variant styling. initClickListeners and
     * bindClickListeners run at the end because they attach handlers to the fields set here.
     */
    private void bindViews() {
        topLayout = findViewById(R.id.layout_top);
        // Shown directly here. Later changes go through setViewShowState, which ignores them
        // outside full screen in the default branch and forces the bar gone for variants 45 and
        // 77.
        mBottomProgressBar.setVisibility(VISIBLE);
        followButton = findViewById(R.id.iv_follow_add);
        mediaContainer = findViewById(R.id.fl_media);
        postTopicView = findViewById(R.id.tv_post_topic);
        commentNumView = findViewById(R.id.tv_comment_num);
        shareNumView = findViewById(R.id.tv_share_num);
        nameView = findViewById(R.id.tv_name);

        titleView = findViewById(R.id.tv_title);
        //短视频绑定数据
        shortVideoBindLayout = findViewById(R.id.layout_short_video_bind_data);
        bindImageView = findViewById(R.id.iv_bind_image);
        bindLinkNameView = findViewById(R.id.tv_bind_link_name);

        contentView = findViewById(R.id.content_tv);
        expandCollapseView = findViewById(R.id.tv_expand_collapse);
        foldTitleView = findViewById(R.id.tv_fold_title);
        timeView = findViewById(R.id.tv_time);

        detailView = findViewById(R.id.tv_detail);

        shareButton = findViewById(R.id.share);
        mediaHeadView = findViewById(R.id.iv_media_head);
        likeButton = findViewById(R.id.likeBtn);
        bottomBgMask = findViewById(R.id.view_bottom_bg);
        // Variants 45 and 77 use the foldable title instead of the plain title and expand toggle,
        // keep the time line visible, give the bottom container a 10dp margin and no background,
        // and shrink mProgressBar to zero height and zero alpha.
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant77()) {
            timeView.getPaint().setFakeBoldText(true);
            timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p60));
            timeView.setVisibility(VISIBLE);
            timeView.setPadding(0, (int) DensityUtils.dpToPx(6f), 0, (int) DensityUtils.dpToPx(12f));
            expandCollapseView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            foldTitleView.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            lp.bottomMargin = (int) DensityUtils.dpToPx(10f);
            mBottomContainer.setLayoutParams(lp);
            mBottomContainer.setBackgroundColor(0);

            // 隐藏进度条
            ConstraintLayout.LayoutParams lwp = (ConstraintLayout.LayoutParams) mProgressBar.getLayoutParams();
            lwp.height = 0;
            mProgressBar.setLayoutParams(lwp);
            mProgressBar.setMinimumHeight(0);
            mProgressBar.setAlpha(0);
        }

        // The detail entry stays as the layout defines it unless the short-video detail switch is
        // on.
        if (AppFeatureSwitches.isShortVideoShowDetail()) {
            if (detailView != null) {
                // 短视频详情
                detailView.setVisibility(VISIBLE);
            }
        }

        initClickListeners();

        bindClickListeners();
    }

    /**
     * Both the fold view's click and its own open callback lead here. A tap opens the author
     * dialog only when authors exist, while the open callback goes through toggleTitleExpand.
     */
    private void initClickListeners() {
        titleView.setOnClickListener(this::onTitleClick);
        foldTitleView.setOnClickListener(this::onFoldClick);
        foldTitleView.setOnClickOpen(() -> toggleTitleExpand());
        expandCollapseView.setOnClickListener(this::onExpandClick);

        channelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        if (channelHomeLayout != null) {
            channelHomeLayout.setVisibility(showChannelHome ? View.VISIBLE : View.GONE);
            channelHomeLayout.setOnClickListener(this::onChannelClick);
        }

        alreadyPraiseView = findViewById(R.id.iv_already_praise);
        if (alreadyPraiseView != null) {
            alreadyPraiseView.setVisibility(showAlreadyPraise ? View.VISIBLE : View.GONE);
            alreadyPraiseView.setOnClickListener(this::onPraiseClick);
        }
        // The publish button exists only for variants 45 and 50, and the theme decides whether it
        // is shown.
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant50()) {
            //发布按钮
            ImageView ivPublish = findViewById(R.id.iv_publish);
            if (null != ivPublish) {
                ivPublish.setVisibility(AppThemeInstance.getInstance().isShowPostPublishBtn() ? View.VISIBLE : View.GONE);
                ivPublish.setOnClickListener(this::onPublishClick);
            }
        }
    }

    /**
     * The avatar handler set here is replaced by setCityPost and cleared by
     * hideInteractionButtons. Calling this again restores it.
     */
    public final void bindClickListeners() {
        followButton.setOnClickListener(this::onFollowClick);
        likeButton.setOnLikeListener(new LikeButton.OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Likes are forwarded only while openPraise is 1. setArticleDetail, setMediaDetail
                // and setCityPost set openPraise before they call setPraiseInfo.
                if (viewClickListener != null && openPraise == 1) {
                    viewClickListener.praiseClick(likeButton);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // An unlike is refused with a toast for content type 13 in any state other than 3
                // when the current user owns the media (containsMediaId). Otherwise it is
                // forwarded the same way as a like.
                if (mediaBean != null && mediaBean.getContentType() == 13 && mediaBean.getState() != 3 && UserInfoManager.getInstance().containsMediaId(mediaBean.getMediaId())) {
                    ToastUtils2.showMessage(mContext.getResources().getString(R.string.not_support_praise));
                } else if (viewClickListener != null && openPraise == 1) {
                    viewClickListener.praiseClick(likeButton);
                }
            }
        });
        shareButton.setOnClickListener(this::onShareClick);
        commentNumView.setOnClickListener(this::onCommentClick);
        shortVideoBindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bound link only when one is present, so taps after clearShortVideoBind
                // do nothing.
                if (shortVideoBindData != null && !TextUtils.isEmpty(shortVideoBindData.getLink())) {
                    RouteNavigator.openWebUrlSimple(mContext, shortVideoBindData.getLink());
                }
            }
        });
        shareNumView.setOnClickListener(this::onShareNumClick);

        getBackButton().setOnClickListener(this::onBackClick);

        mediaHeadView.setOnClickListener(this::onMediaClick);
        if (detailView != null) {
            detailView.setOnClickListener(this::onDetailClick);
        }
    }

    /**
     * Opens the author dialog when authors were set; otherwise the tap has no effect.
     */
    private void onTitleClick(View v){
        showAuthorIfAvailable();
    }

    private void onFoldClick(View v) {
        showAuthorIfAvailable();
    }

    private void onExpandClick(View v) {
        // The toggle's text holds the state. If it shows the expand string the title is collapsed
        // and this tap expands it; any other text collapses it. The full-screen button reads the
        // same text, so it is refreshed afterwards.
        if (TextUtils.equals(expandCollapseView.getText().toString(), getContext().getString(R.string.string_expand))) {
            showExpandedTitle();
        } else {
            showCollapsedTitle();
        }
        updateFullButtonVisibility();
    }

    private void onChannelClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.onChannelHomeClick(v);
        }
    }

    private void onPraiseClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.onAlreadyPraiseClick(v);
        }
    }

    /**
     * Requires an account id and a bound phone. A user without an id goes to login, and the login
     * callback repeats the phone check before it opens the list or the phone-binding page.
     */
    private void onPublishClick(View view) {
        if (ClickFilter.isFastClick()) return;
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("hideSearch", true);
                RouteNavigator.navigateWithBundle("/subscribe/MyPaiListActivity", bundle);
            } else {
                RouteNavigator.openBindPhone();
            }
        } else {
            RouteNavigator.openLoginWithCallback(getContext(), () -> {
                if (UserInfoManager.getInstance().hasPhoneAndId()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hideSearch", true);
                    RouteNavigator.navigateWithBundle("/subscribe/MyPaiListActivity", bundle);
                } else {
                    RouteNavigator.openBindPhone();
                }
                return null;
            });
        }
    }

    /**
     * Following needs a logged-in user. Anyone else is sent to login and the listener is not
     * called.
     */
    private void onFollowClick(View v) {
        if (ClickFilter.isFastClick()) return;
        if (UserInfoManager.getInstance().hasId()) {
            if (viewClickListener != null) {
                viewClickListener.followClick(followButton);
            }
        } else {
            RouteNavigator.openLogin(getContext());
        }
    }

    /**
     * ClickFilter.isFastClick drops a tap that comes too soon after the previous one, so a burst
     * of taps is forwarded once. The comment, share-count, back and follow handlers use the same
     * guard.
     */
    private void onShareClick(View v) {
        if (ClickFilter.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.shareClick(shareButton);
        }
    }

    private void onCommentClick(View v) {
        if (ClickFilter.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.commentClick(commentNumView);
        }
    }

    private void onShareNumClick(View v) {
        if (ClickFilter.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.shareClick(shareNumView);
        }
    }

    private void onBackClick(View v) {
        if (ClickFilter.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.backClick(getBackButton());
        }
    }

    private void onMediaClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.mediaClick(mediaHeadView);
        }
    }

    private void onDetailClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.detailClick(detailView);
        }
    }

    /**
     * Opens the topic page through RouteNavigator with topicId as a query parameter.
     */
    private void onTopicClick(String topicId, String label) {
        RouteNavigator.openWebUrlSimple(mContext, "MediaConvergenceXinhua-Circle#/pages/topicHome/topicHome?topicId=" + topicId + "&hideTopView=1&showstatusbar=0&showBack=1");
    }

    /**
     * Opens the full-screen copy, passing actionBar false and statusBar true to the base class.
     */
    private void onFullscreenClick(View view) {
        startWindowFullscreen(mContext, false, true);
    }

    private void onStartClick(View v) {
        mStartButton.performClick();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // A finished video drops the full-screen button. It comes back only when
        // checkLandscapeVideo runs again on a later prepare or surface update.
        removeFullScreenButton();
    }

    /**
     * Handles release of either seek bar. It fires the seek callbacks, seeks to progress percent
     * of the duration, and if the manager then reports not playing, reports a start-icon click and
     * tells the listener the released position. Example: progress 40 on a 120000 ms video seeks to
     * 48000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the side and bottom content and hides the progress layout that
        // onStartTrackingTouch showed.
        setProgressVisibility(VISIBLE, GONE);
        mProgressBar.setVisibility(GONE);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (getGSYVideoManager() != null) {
            // Seeks only after playback has started once (mHadPlay). Before that the release
            // changes only the UI.
            if (mHadPlay) {
                try {
                    // Progress runs from 0 to 100, and multiplying before dividing keeps
                    // precision: 37 × 95000 / 100 = 35150 ms.
                    long time = seekBar.getProgress() * getDuration() / 100;
                    getGSYVideoManager().seekTo(time);
                } catch (Exception e) {
                    Debuger.printfWarning(e.toString());
                }
            }
        }
        // Cleared so that setProgressAndTime resumes moving the bars with playback.
        mHadSeekTouch = false;

        if (!getGSYVideoManager().isPlaying()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }

            if (viewClickListener != null) {
                // The position sent here comes from the cached videoDuration that getDuration
                // fills in, not from the manager.
                viewClickListener.afterReleaseStopTracking(videoDuration * seekBar.getProgress() / 100);
            }
        }

        if (viewClickListener != null) {
            viewClickListener.stopTracking();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While dragging, the side and bottom content are hidden and the progress layout is shown,
        // the reverse of onStopTrackingTouch. Both calls do nothing for variants 45/77 or in full
        // screen.
        setProgressVisibility(GONE, VISIBLE);
        super.onStartTrackingTouch(seekBar);

        if (viewClickListener != null) {
            viewClickListener.startTracking();
        }
    }

    public ConstraintLayout getClBottomContent() {
        return clBottomContent;
    }

    /**
     * Can be called before or after the views exist. The flag is stored for initClickListeners,
     * and the view is looked up lazily here.
     */
    public void setShowAlreadyPraiseBtn(boolean showAlreadyPraise) {
        this.showAlreadyPraise = showAlreadyPraise;
        if (alreadyPraiseView == null) {
            alreadyPraiseView = findViewById(R.id.iv_already_praise);
        }
        if (alreadyPraiseView != null) {
            alreadyPraiseView.setVisibility(showAlreadyPraise ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowChannelHomeBtn(boolean showChannelHome) {
        this.showChannelHome = showChannelHome;
        if (channelHomeLayout == null) {
            channelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        }

        if (channelHomeLayout != null) {
            channelHomeLayout.setVisibility(showChannelHome ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置进度控件显示与隐藏
     */
    public final void setProgressVisibility(int showBottomState, int hideBottomState) {
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant77()) {
            return;
        }
        // 全屏不管
        if (isIfCurrentIsFullscreen()) {
            return;
        }
        mProgressBar.setVisibility(hideBottomState);
        bottomProgressLayout.setVisibility(hideBottomState);
        setBottomVisibility(showBottomState);
        if (fullButtonAdded) {
            // Relies on the container added by addFullScreenButton still being attached whenever
            // fullButtonAdded is true.
            RelativeLayout parent = findViewById(R.id.base_video_layout);
            FrameLayout fullContainer = parent.findViewById(R.id.fl_vertical_video_full_container);
            fullContainer.setVisibility(showBottomState);
        }
    }

    /**
     * @param isShieldValue 0不做评论屏蔽；1屏蔽评论
     */
    public void setCommentInfo(int commentNum, int isCommentValue, int isShieldValue) {
        // The theme's no-comment switch overrides both inputs. The comment entry is hidden only
        // when comments are closed (0) and shielded (1). When shielded but open, it shows a fixed
        // label instead of a count.
        if (AppThemeInstance.getInstance().isNoComment()) {//无评论
            isCommentValue = 0;//关闭
            isShieldValue = 1;//屏蔽
        }
        // Storing the shield value makes later setCommentCount calls leave the fixed label in
        // place.
        this.commentState = isShieldValue;
        if (isCommentValue == 0 && isShieldValue == 1) {
            commentNumView.setVisibility(GONE);
        } else {
            commentNumView.setVisibility(VISIBLE);
        }
        if (isShieldValue == 0) {
            setCommentCount(commentNum);
        } else {
            commentNumView.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
    }

    /**
     * Lifts the pay gate: the item becomes not payable and paid, the overlay is hidden, the UI
     * goes back to normal, and playback restarts through the start button's click.
     */
    public void resetPlayState() {
        payable = false;
        isPaid = true;
        payLayout.setVisibility(GONE);
        payTriggered = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    public int openPraise;
    public int praiseStatus;

    /**
     * Content type 18 hides the like button and ignores the counts. openPraise must be set before
     * this call because it decides whether the button is shown. praiseStatus changes only while
     * praising is open, and onTouch reads it to decide whether a double tap also presses the like
     * button.
     */
    public void setPraiseInfo(int praiseNum, int isPraiseValue) {
        if (mediaBean != null) {
            if (mediaBean.getContentType() == 18) {
                likeButton.setVisibility(GONE);
                return;
            }
        }

        likeButton.setLiked(isPraiseValue == 1);
        // Only the drawable for the current state is replaced; the other keeps its previous
        // resource.
        if (isPraiseValue == 1) {
            likeButton.setLikeDrawableRes(AppFeatureSwitches.isVideoVerticalWxStyle() ? R.drawable.ic_praise_red : R.drawable.ic_praise_red_30);
        } else {
            likeButton.setUnlikeDrawableRes(AppFeatureSwitches.isVideoVerticalWxStyle() ? R.drawable.ic_unpraise_line : R.drawable.ic_unpraise_white_30);
        }
        if (openPraise == 0) {
            likeButton.setVisibility(GONE);
        } else {
            this.praiseStatus = isPraiseValue;
            likeButton.setText(NumberFormatUtils.formatCount(praiseNum, mContext.getResources().getString(R.string.praise)));
            likeButton.setVisibility(VISIBLE);
        }
    }

    public void setShareCount(int shareCount) {
        shareNumView.setText(NumberFormatUtils.formatCount(shareCount, mContext.getString(R.string.audio_detail_share)));
    }

    /**
     * The count is stored every time, but the text is replaced only while commentState is 0 (not
     * shielded).
     */
    public void setCommentCount(int commentNum) {
        this.commentNum = commentNum;
        if (commentState == 0) {
            commentNumView.setText(NumberFormatUtils.formatCount(commentNum, mContext.getString(R.string.string_comment)));
        }
    }

    public void setPlayTagWithType(MediaType type, String tag) {
        // Prefixes the tag with the enum constant's name, so the same tag under two MediaType
        // values gives two distinct play tags.
        super.setPlayTag(type.name() + tag);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Asks for the bottom progress bar to be gone for content type 18 with cast state 0 or 3
        // and visible otherwise. The override of setViewShowState still applies its own rules to
        // that bar.
        if (mediaBean != null && mediaBean.getContentType() == 18) {
            if (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3) {
                setViewShowState(mBottomProgressBar, GONE);
            } else {
                setViewShowState(mBottomProgressBar, VISIBLE);
            }
        } else {
            setViewShowState(mBottomProgressBar, VISIBLE);
        }
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    @Override
    public void onNetBack() {
        // The network-error back action reuses the back button's click, so it runs the same
        // guarded listener path.
        getBackButton().performClick();
    }

    @Override
    public void onNetShare() {
        if (ClickFilter.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.shareClick(shareButton);
        }
    }

    /**
     * Also zeroes the full seek bar and both of its time labels, which the base reset does not
     * know about.
     */
    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (fullSeekBar != null) {
            fullSeekBar.setProgress(0);
            fullSeekBar.setSecondaryProgress(0);
        }
        if (currentFullView != null) {
            currentFullView.setText(CommonUtil.stringForTime(0L));
        }
        if (totalFullView != null) {
            totalFullView.setText(CommonUtil.stringForTime(0L));
        }
    }

    /**
     * Fills the view from an article. It clears old author state, stores dialog author data, hides
     * sharing when payAmount is above 0, and hides the avatar container. It then derives
     * authorName, shareText and publishTimeText before setTitleInfo renders them. A null article
     * leaves the previous content in place.
     */
    public void setArticleBean(NewsArticleBean articleBean) {
        if (articleBean == null) return;
        resetAuthorInfo();
        setAuthorInfo(articleBean.getUserName(), articleBean.getSourceName(), articleBean.getLongTitle(), articleBean.getDescription(), articleBean.getReporterEditorList());
        setTitle(articleBean.getTitle());
        //付费情况
        if (articleBean.getPayAmount() > 0d) {
            shareNumView.setVisibility(GONE);
            shareButton.setVisibility(GONE);
        } else {
            shareNumView.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
        }
        mediaContainer.setVisibility(View.GONE);
        String name;
        // With isNickUseSourceName the source name is used; otherwise the user name is used, and
        // variant 73 blanks it. isNickUseAt adds a leading "@", so "abc" becomes "@abc".
        if (AppFeatureSwitches.isNickUseSourceName()) {
            String sourceName = articleBean.getSourceName();
            if (!TextUtils.isEmpty(sourceName)) {
                // 需要配置是否 添加@
                if (AppFeatureSwitches.isNickUseAt()) {
                    name = String.format("%s%s", "@", sourceName);
                } else {
                    name = sourceName;
                }
            } else {
                name = "";
            }
            authorName = name;
        } else {
            String userName = articleBean.getUserName();
            if (ChannelFlags.isVariant73() || TextUtils.isEmpty(userName)) {
                name = "";
            } else {
                // 需要配置是否 添加@
                if (AppFeatureSwitches.isNickUseAt()) {
                    name = String.format("%s%s", "@", userName);
                } else {
                    name = userName;
                }
            }
            authorName = name;
        }

        // Joins long title and description with a newline.
        shareText = articleBean.getLongTitle() + "\n" + articleBean.getDescription();
        // Falls back to the creation time when the publish time is empty. setTitleAndTopics writes
        // this field into timeView, so it must be set before setTitleInfo.
        publishTimeText = TextUtils.isEmpty(articleBean.getPublishTime()) ? articleBean.getCreatetime() : articleBean.getPublishTime();

        setTitleInfo(authorName, articleBean.getLongTitle(), articleBean.getDescription());
        setContentId(articleBean.getId());
        setContentTitle(articleBean.getTitle());

        showTip(articleBean.getStatementText());
    }

    /**
     * Adds detail data after setArticleBean. Author info from the detail is used only when none
     * was set yet and the detail has reporters, so authors from the list item take precedence.
     * openPraise is set before setPraiseInfo reads it.
     */
    public void setArticleDetail(ArticleDetailResult detailResult) {
        if (detailResult == null) return;
        if (!hasAuthors() && detailResult.getReporterEditorList() != null && !detailResult.getReporterEditorList().isEmpty()) {
            setAuthorInfo(detailResult.getUserName(), detailResult.getSourceName(), detailResult.getLongTitle(), detailResult.getDescription(), detailResult.getReporterEditorList());
        }

        // 点赞相关
        openPraise = detailResult.getOpenPraise();

        setPraiseInfo(detailResult.getPraiseCount(), detailResult.getIsPraise());

        // 评论
        setCommentInfo(detailResult.getCommentCount(), detailResult.getIsComment(), detailResult.getIsShield());

        // 分享
        setShareCount(detailResult.getShareCount());

        // Replaces the description text that setTitleInfo wrote with one that also carries credit
        // lines.
        fillDescription(detailResult);

        // 顶部tip
        showTip(detailResult.getStatementText());
    }

    /**
     * An empty or null tip hides the tip view; any text shows it.
     */
    private void showTip(String tip) {
        if (tipView != null) {
            if (TextUtils.isEmpty(tip)) {
                tipView.setVisibility(GONE);
            } else {
                tipView.setVisibility(VISIBLE);
                tipView.setText(tip);
            }
        }
    }

    /**
     * Fills the view from a community post. Follow and like states come from the local database,
     * not the post: attention records of type 5 keyed by the poster, praise records of type 3
     * keyed by the post. Praising is forced open and comments are passed as open and unshielded.
     */
    public void setCityPost(CityPostBean cityPostBean) {
        if (cityPostBean == null) return;

        resetAuthorInfo();
        setTitle(cityPostBean.getTitle());

        shareNumView.setVisibility(VISIBLE);
        shareButton.setVisibility(VISIBLE);
        // 订阅 头像
        mediaContainer.setVisibility(VISIBLE);

        //关注状态
        boolean follow = AppDataBase.getInstance(getContext()).getAttentionDao().findByTypeAndId(5, cityPostBean.getUserId()) != null;
        setAvatarAndFollow(cityPostBean.getUserImg(), follow);
        // Replaces the avatar handler from bindClickListeners with one that opens the poster's
        // personal page.
        mediaHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转个人主页
                RouteNavigator.openWebUrlSimple(mContext, "MediaConvergenceXinhua-Circle#/pages/personalCenter/personalCenter?id=" + cityPostBean.getUserId() + "&hideTopView=1&showstatusbar=0&showBack=1");
            }
        });
        timeView.setVisibility(VISIBLE);
        String name;
        String userName = cityPostBean.getUserName();
        // 需要配置是否 添加@
        if (ChannelFlags.isVariant73() || TextUtils.isEmpty(userName)) {
            name = "";
        } else if (AppFeatureSwitches.isNickUseAt()) {
            name = String.format("%s%s", "@", userName);
        } else {
            name = userName;
        }
        authorName = name;
        shareText = cityPostBean.getTitle() + "\n" + cityPostBean.getContent();
        publishTimeText = TextUtils.isEmpty(cityPostBean.getPublishTime()) ? cityPostBean.getCreatetime() : cityPostBean.getPublishTime();

        // Topics are passed only on this path, and setTitleAndTopics uses them only for variants
        // 45 and 77.
        setTitleAndTopics(authorName, cityPostBean.getTitle(), cityPostBean.getContent(), cityPostBean.getTopicInfo());
        setContentId(cityPostBean.getId());
        setContentTitle(cityPostBean.getTitle());
        String plantName = cityPostBean.getPlateName();
        // The plate name tag is shown only when the post has one, and a tap opens that plate's
        // page by plate id.
        if (postTopicView != null) {
            if (TextUtils.isEmpty(plantName)) {
                postTopicView.setVisibility(GONE);
            } else {
                postTopicView.setText(plantName);
                postTopicView.setVisibility(VISIBLE);
                postTopicView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转圈子首页
                        RouteNavigator.openWebUrlSimple(mContext, "MediaConvergenceXinhua-Circle#/pages/circleHome/circleHome?id=" + cityPostBean.getPlateId() + "&hideTopView=1&showstatusbar=0");
                    }
                });
            }
        }
        // 社区都开启点赞
        openPraise = 1;
        //点赞状态
        boolean collect = AppDataBase.getInstance(getContext()).getPostPraiseDao().findByTypeAndId(3, cityPostBean.getId()) != null;
        setPraiseInfo(cityPostBean.getPraiseCount(), collect ? 1 : 0);

        // Passed as open and unshielded, although the theme's no-comment switch inside
        // setCommentInfo can still close it.
        setCommentInfo(cityPostBean.getCommentCount(), 1, 0);
    }

    public void setMediaDetail(MediaBean mediaBean) {
        // Sets praise, comment and share state from the bean, then renders the rest through
        // setMediaData.
        openPraise = mediaBean.getOpenPraise();
        setPraiseInfo(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
        setCommentInfo(mediaBean.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
        setShareCount(mediaBean.getShareCount());
        setMediaData(mediaBean);
    }

    /**
     * Hides like and comment, replaces the share count with a plain share label, hides the plate
     * tag and removes the avatar handler. bindClickListeners would put that handler back.
     */
    public void hideInteractionButtons() {
        likeButton.setVisibility(GONE);
        commentNumView.setVisibility(GONE);
        shareNumView.setText(mContext.getString(R.string.audio_detail_share));
        if (postTopicView != null) {
            postTopicView.setVisibility(GONE);
        }
        mediaHeadView.setOnClickListener(null);
    }

    /**
     * Renders a media item. It stores the item as mediaBean, hides sharing when there is a price,
     * shows the seek group unless the item is content type 18 with cast state 0 or 3, derives
     * authorName, and hides the right column for content type 13 in state 5.
     */
    public void setMediaData(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
        setTitle(mediaBean.getTitle());
        mediaContainer.setVisibility(View.VISIBLE);

        //付费情况
        if (mediaBean.getPrice() > 0) {
            shareNumView.setVisibility(GONE);
            shareButton.setVisibility(GONE);
        } else {
            shareNumView.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
        }
        if (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3) {
            if (mediaBean.getContentType() == 18) {
                seekProgressGroup.setVisibility(GONE);
            } else {
                seekProgressGroup.setVisibility(VISIBLE);
            }
        } else {
            seekProgressGroup.setVisibility(VISIBLE);
        }

        // 设置头像
        setAvatarAndFollow(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
        String name;
        String mediaName = mediaBean.getMediaName();
        if (ChannelFlags.isVariant73() || TextUtils.isEmpty(mediaBean.getMediaName())) {
            name = "";
        } else {
            // 需要配置是否 添加@
            if (AppFeatureSwitches.isNickUseAt()) {
                name = String.format("%s%s", "@", mediaName);
            } else {
                name = mediaName;
            }
        }
        authorName = name;
        // When the media name yields an empty name, the user name is used with the same rules. An
        // empty media name with user name "abc" and the "@" switch on gives "@abc".
        if (TextUtils.isEmpty(authorName)) {
            String userName = mediaBean.getUserName();
            if (ChannelFlags.isVariant73() || TextUtils.isEmpty(userName)) {
                name = "";
            } else {
                // 需要配置是否 添加@
                if (AppFeatureSwitches.isNickUseAt()) {
                    name = String.format("%s%s", "@", userName);
                } else {
                    name = userName;
                }
            }
            authorName = name;
        }
        shareText = mediaBean.getLongTitle() + "\n" + mediaBean.getDescription();
        publishTimeText = TextUtils.isEmpty(mediaBean.getPublishTime()) ? mediaBean.getCreatetime() : mediaBean.getPublishTime();

        setTitleInfo(authorName, mediaBean.getLongTitle(), mediaBean.getDescription());

        fillMediaDescription(mediaBean);

        // Content type 18 never shows the comment entry, whatever setCommentInfo decided earlier.
        if (this.mediaBean.getContentType() == 18) commentNumView.setVisibility(GONE);

        if (this.mediaBean.getState() == 5 && this.mediaBean.getContentType() == 13) {
            rightContentLayout.setVisibility(View.GONE);
            if (beforeRightContentLayout != null) {
                beforeRightContentLayout.setVisibility(View.GONE);
            }
        }
        setContentId(mediaBean.getId());
        setContentTitle(mediaBean.getTitle());
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public Group getGroupSeekProgress() {
        return seekProgressGroup;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Reads the duration from the shared manager and stores it in videoDuration while that cache
     * is not yet positive. onTouch, onProgressChanged and onStopTrackingTouch read the cache. If
     * the manager throws, it returns 0.
     */
    @Override
    public long getDuration() {
        long duration = 0;
        try {
            duration = (int) getGSYVideoManager().getDuration();
            if (videoDuration <= 0) {
                videoDuration = duration;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return duration;
        }

        return duration;
    }

    /**
     * -1 until getDuration stores a value. onTouch handles float-area drags only after it is
     * positive.
     */
    public long videoDuration = -1;

    public TextView getTvExpandCollapse() {
        return expandCollapseView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public View getProgress() {
        return mProgressBar;
    }

    public LinearLayout getTopLayout() {
        return topLayout;
    }

    public ViewClickListener getViewClickActionInterface() {
        return viewClickListener;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (startVerticalButton != null) {
            startVerticalButton.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    /**
     * The large vertical start button is visible only in the pause UI; the normal and playing
     * states hide it.
     */
    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (startVerticalButton != null) {
            startVerticalButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (startVerticalButton != null) {
            startVerticalButton.setVisibility(GONE);
        }
    }

    public String coverUrl;
    public int thumbResId;
    public ImageView thumbImage;

    /**
     * Loads the cover as a bitmap so its shape can be checked. On variant 74 a portrait cover
     * (width below height) is cropped to fill; everything else fits inside. url and thumbResId are
     * kept so startWindowFullscreen can load the same cover. When ImageLoader4.isCacheOnly is set,
     * an uncached cover does not load.
     */
    public void loadCoverBitmap(String url, int thumbResId) {
        this.coverUrl = url;
        this.thumbResId = thumbResId;
        Glide.with(mContext).asBitmap()
                .load(url)
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.isCacheOnly(mContext)))
                .error(this.thumbResId)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource.getWidth() < resource.getHeight() && ChannelFlags.isVariant74()) {
                            thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        thumbImage.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Stores the same url and placeholder as loadCoverBitmap but hands loading to ImageLoader4,
     * with no aspect check.
     */
    public void loadCoverImage(String url, int thumbResId) {
        this.coverUrl = url;
        this.thumbResId = thumbResId;
        ImageLoader4.loadImageWithError(2, getContext(), thumbImage, url, 0, this.thumbResId);
    }

    /**
     * Filters every visibility change, in this order. The thumbnail can only be shown. A switch
     * can keep the loading spinner hidden. Variants 45/77 force the start button and progress bars
     * gone and the bottom container visible outside full screen, and hide the mask in full screen.
     * Other variants ignore showing the bottom container and any change to the bottom progress bar
     * outside full screen. The top container is never changed outside full screen.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        if (!AppFeatureSwitches.isShowVerticalVideoLoading() && view == mLoadingProgressBar && visibility == View.VISIBLE) {
            return;
        }
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant77()) {
            if (!mIfCurrentIsFullscreen) {
                if (view == mStartButton || view == mBottomProgressBar || view == mProgressBar) {
                    visibility = GONE;
                } else if (view == mBottomContainer) {
                    visibility = VISIBLE;
                }
            } else if (view == bottomBgMask) {
                // 全屏时隐藏底部蒙版
                visibility = GONE;
            }
        } else {
            if (view == mBottomContainer && visibility == VISIBLE) {
                if (!mIfCurrentIsFullscreen) {
                    return;
                }
            }
            if (view == mBottomProgressBar) {
                if (!mIfCurrentIsFullscreen) {
                    return;
                }
            }
        }
        if (view == mTopContainer) {
            if (!mIfCurrentIsFullscreen) {
                return;
            }
        }

        super.setViewShowState(view, visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters from ConnectivityMonitor and closes the author dialog so it does not outlive
        // the view.
        ConnectivityMonitor.getInstance(mContext).listeners().remove(this);
        dismissAuthorDialog();
        super.onDetachedFromWindow();
    }

    @Override
    public void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        // Writes the drag position into both current-time labels. Progress is a percentage, so 25
        // on a 200000 ms video shows 50000 ms.
        if (fromUser && mIsShowDragProgressTextOnSeekBar) {
            long duration = getDuration();
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            }
            if (currentFullView != null) {
                currentFullView.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            }
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // When the full-screen view is locked, a tap only shows the lock icon and the base toggle
        // is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        super.onClickUiToggle(e);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Shield flag stored by setCommentInfo: 0 lets counts through, and any other value keeps the
     * fixed comment label.
     */
    public int commentState;

    //    单击处理
    public int clickCount = 0;
    /**
     * Time of the previous surface press. Together with clickCount (presses that completed a
     * double tap), it decides whether ACTION_UP posts message 0 or 1.
     */
    public long lastClickTime;

    /**
     * Host callbacks for every forwarded action. Only the channel-home and already-praised
     * callbacks have default empty bodies, so implementers must supply the rest.
     */
    public interface ViewClickListener {

        void backClick(View view);

        void commentClick(View view);

        void followClick(View view);

        void detailClick(View view);

        // 频道首页跳转
        default void onChannelHomeClick(View view) {

        }

        default void onAlreadyPraiseClick(View view) {

        }

        void praiseClick(View view);

        void shareClick(View view);

        void mediaClick(View view);

        void oneClick();

        /**
         * 拖动开始时回调
         */
        void startTracking();

        /**
         * 松开进度条且视频未在播放时回调
         *
         * @param progress 松开时对应的播放位置
         */
        void afterReleaseStopTracking(long progress);

        /**
         * 拖动结束时回调
         */
        void stopTracking();
    }

    public void setViewClickActionInterface(ViewClickListener iface) {
        viewClickListener = iface;
    }

    /**
     * Builds the description from the article's description plus credit text, in one of three
     * formats chosen by variant, and writes it to contentView. Variant 58 and the last branch put
     * reporters, messenger, editor and label entries on one line under the description. The middle
     * branch appends "name:info" lines from the newer label model.
     */
    public final void fillDescription(ArticleDetailResult articleDetailResult) {
        String desc = articleDetailResult.getDescription();
        String label = "";
        if (ChannelFlags.isVariant58()) {
            //记者编辑
            StringBuilder reporter = new StringBuilder();
            List<ReporterArrBean> reporterArrBeans = articleDetailResult.getReporterArr();
            // Reporter names are joined with a separator. The trailing separator is cut off before
            // the prefix is added, so names A and B give the prefix, "A", separator, "B" and a
            // space.
            if (reporterArrBeans != null && !reporterArrBeans.isEmpty()) {
                for (ReporterArrBean reporterArrBean : reporterArrBeans) {
                    if (!TextUtils.isEmpty(reporterArrBean.getReporterName())) {
                        reporter.append(reporterArrBean.getReporterName());
                        reporter.append("\u3001");
                    }
                }
            }
            if (!TextUtils.isEmpty(reporter)) {
                reporter = new StringBuilder("\u8bb0\u8005:" + reporter.substring(0, reporter.length() - 1) + " ");
            }
            String messengerText = TextUtils.isEmpty(articleDetailResult.getMessenger()) ? "" : "\u901a\u8baf\u5458:" + articleDetailResult.getMessenger() + " ";
            String author = TextUtils.isEmpty(articleDetailResult.getAuthor()) ? "" : "\u4f5c\u8005:" + articleDetailResult.getAuthor() + " ";
            String userName = TextUtils.isEmpty(articleDetailResult.getUserName()) ? "" : "\u7f16\u8f91:" + articleDetailResult.getUserName() + " ";

            StringBuilder remainTags = new StringBuilder();
            NewsLabelBean newsLabelBean = articleDetailResult.getLables();
            if (newsLabelBean != null) {
                Map<String, String> map = newsLabelBean.getEXTENDED_ATTRIBUTES();
                if (map != null && !map.isEmpty()) {
                    String reviseTagValue = "";
                    String auditTagValue = "";//审编
                    // Copying into a TreeMap sorts the remaining labels by key and gives
                    // takeLabelText a map it can remove from, leaving the bean's own map
                    // unchanged.
                    TreeMap<String, String> sortedMap = new TreeMap<>(map);
                    //责编
                    reviseTagValue = takeLabelText(sortedMap, "\u8d23\u7f16");
                    //审编
                    auditTagValue = takeLabelText(sortedMap, "\u5ba1\u7f16");

                    // Remaining labels are written as "key:value" with spaces between them, empty
                    // values are skipped, and the last space is removed.
                    if (!sortedMap.isEmpty()) {
                        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                            if (!TextUtils.isEmpty(entry.getValue())) {
                                remainTags.append(entry.getKey());
                                remainTags.append(":");
                                remainTags.append(entry.getValue());
                                remainTags.append(" ");
                            }
                        }
                        if (!TextUtils.isEmpty(remainTags)) {
                            remainTags = new StringBuilder(remainTags.substring(0, remainTags.length() - 1));
                        }
                    }
                    // The two named labels come before the remaining sorted ones in the final
                    // line.
                    label = reviseTagValue + auditTagValue;
                }
            }

            // trim removes the trailing space each part ends with. If every part is empty, a
            // non-empty description still gets a newline with nothing after it.
            String tip = (reporter + messengerText + author + userName + label + remainTags).trim();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc + "\n" + tip;
            } else {
                desc = tip;
            }
        } else if (!ChannelFlags.isVariant34() && !ChannelFlags.isVariant10() && !ChannelFlags.isVariant66()) {
            StringBuilder strRemarks = new StringBuilder();

            NewsLabelNewBean labelNews = articleDetailResult.getLablesNew();
            if (labelNews != null) {
                Map<String, NewsLabelNewBean.LabelExtendedBean> map = labelNews.getEXTENDED_ATTRIBUTES();
                if (map != null && !map.isEmpty()) {
                    List<Map.Entry<String, NewsLabelNewBean.LabelExtendedBean>> list = new ArrayList<>(map.entrySet());
                    // Sorting by key gives the lines a stable order regardless of map iteration
                    // order.
                    list.sort(Map.Entry.comparingByKey());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Map.Entry<String, NewsLabelNewBean.LabelExtendedBean> entry = list.get(i);
                        String extendedName = entry.getValue().getLabelExtendedName();
                        String extendedInfo = entry.getValue().getLabelExtendedCodeInfo();
                        if (!TextUtils.isEmpty(extendedInfo) && !TextUtils.isEmpty(extendedName)) {
                            strRemarks.append(extendedName);
                            strRemarks.append(":");
                            strRemarks.append(extendedInfo);
                            // Entries are separated by newlines, with none after the final index.
                            if (i != size - 1) {
                                strRemarks.append("\n");
                            }
                        }
                    }
                }
            }

            // Text is appended only when something was collected. Otherwise the description is
            // used unchanged and may be null.
            if (strRemarks.length() > 0) {
                if (TextUtils.isEmpty(desc)) {
                    desc = strRemarks.toString();
                } else {
                    desc = desc + "\n" + strRemarks;
                }
            }
        } else {
            //记者编辑
            StringBuilder reporter = new StringBuilder();
            // Variants 34, 10 and 66 use the same reporter and messenger parts as variant 58 but
            // no author part. Variant 34 also drops the editor part. Four named labels are taken
            // out of the map and placed in fixed positions around those parts.
            List<ReporterArrBean> reporterArrBeans = articleDetailResult.getReporterArr();
            if (reporterArrBeans != null && !reporterArrBeans.isEmpty()) {
                for (ReporterArrBean reporterArrBean : reporterArrBeans) {
                    if (!TextUtils.isEmpty(reporterArrBean.getReporterName())) {
                        reporter.append(reporterArrBean.getReporterName());
                        reporter.append("\u3001");
                    }
                }
            }
            if (!TextUtils.isEmpty(reporter)) {
                reporter = new StringBuilder("\u8bb0\u8005:" + reporter.substring(0, reporter.length() - 1) + " ");
            }
            String messengerText = TextUtils.isEmpty(articleDetailResult.getMessenger()) ? "" : "\u901a\u8baf\u5458:" + articleDetailResult.getMessenger() + " ";
            String userName = TextUtils.isEmpty(articleDetailResult.getUserName()) || ChannelFlags.isVariant34() ? "" : "\u7f16\u8f91:" + articleDetailResult.getUserName() + " ";

            StringBuilder remainTags = new StringBuilder();
            String sysymphytaxis = "";//制图
            String vidego = "";//素材来源
            String auditTagValue = "";//监制
            String audit_value = "";//审核
            NewsLabelBean newsLabelBean = articleDetailResult.getLables();
            if (newsLabelBean != null) {
                Map<String, String> map = newsLabelBean.getEXTENDED_ATTRIBUTES();
                if (map != null && !map.isEmpty()) {
                    TreeMap<String, String> sortedMap = new TreeMap<>(map);
                    //制图
                    sysymphytaxis = takeLabelText(sortedMap, "\u5236\u56fe");

                    //素材来源
                    vidego = takeLabelText(sortedMap, "\u7d20\u6750\u6765\u6e90");

                    //监制
                    auditTagValue = takeLabelText(sortedMap, "\u76d1\u5236");
                    //审核
                    audit_value = takeLabelText(sortedMap, "\u5ba1\u6838");

                    if (!sortedMap.isEmpty()) {
                        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                            if (!TextUtils.isEmpty(entry.getValue())) {
                                remainTags.append(entry.getKey());
                                remainTags.append(":");
                                remainTags.append(entry.getValue());
                                remainTags.append(" ");
                            }
                        }
                        if (!TextUtils.isEmpty(remainTags)) {
                            remainTags = new StringBuilder(remainTags.substring(0, remainTags.length() - 1));
                        }
                    }
                }
            }

            String tip = (sysymphytaxis + vidego + reporter + messengerText + userName + audit_value + auditTagValue + remainTags).trim();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc + "\n" + tip;
            } else {
                desc = tip;
            }
        }
        contentView.setText(desc);
    }

    /**
     * Removes the tag from the map whether or not it has a value, so the caller's loop over the
     * remaining labels never repeats it. Returns "tag:value " with a trailing space, or an empty
     * string when the key is missing or the value is empty. {K:"x"} with tag K returns "K:x " and
     * leaves the map empty.
     */
    private String takeLabelText(Map<String, String> sortedMap, String tag) {
        String value;
        String tagValue = "";
        if (sortedMap.containsKey(tag)) {
            value = sortedMap.get(tag);
            if (!TextUtils.isEmpty(value)) {
                tagValue = tag + ":" + value + " ";
            }
            sortedMap.remove(tag);
        }
        return tagValue;
    }

    /**
     * Only variant 58 adds author and editor credits under the description; other variants show
     * the description as it is.
     */
    public final void fillMediaDescription(MediaBean mediaBean) {
        String desc = mediaBean.getDescription();
        if (ChannelFlags.isVariant58()) {
            //作者编辑
            String author = TextUtils.isEmpty(mediaBean.getAuthor()) ? "" : "\u4f5c\u8005:" + mediaBean.getAuthor() + " ";
            String userName = TextUtils.isEmpty(mediaBean.getUserName()) ? "" : "\u7f16\u8f91:" + mediaBean.getUserName() + " ";

            String tip = (author + userName).trim();
            if (TextUtils.isEmpty(desc)) {
                desc = tip;
            } else {
                desc = desc + "\n" + tip;
            }
        }
        contentView.setText(desc);
    }

    public interface PayTriggerListener {
        void onPayTriggered();
    }

    /**
     * Handles two touch sources and passes everything else to the base class. On the float group,
     * once videoDuration is positive, horizontal finger position becomes a percentage drag on
     * mProgressBar. On the surface outside full screen, presses are counted for single- and
     * double-tap handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int id = v.getId();
        boolean retVal;
        if (R.id.group_view_float == id && videoDuration > 0) {
            int currentDuration = (int) getGSYVideoManager().getDuration();
            switch (event.getAction()) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    onStartTrackingTouch(mProgressBar);
                    retVal = true;
                    break;
                // 移动
                case MotionEvent.ACTION_MOVE:
                    // Takes the percentage from raw X against screen width. x 540 on a 1080px
                    // screen is 50, so on a 120000 ms video the label shows 60000 ms.
                    int progress = (int) (event.getRawX() * 100 / DensityUtils.getScreenWidth(mContext));
                    mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentDuration * progress / 100));
                    mProgressBar.setProgress(progress);
                    onProgressChanged(mProgressBar, progress, true);
                    // 画进度
                    mBottomProgressBar.setProgress(progress);
                    // Consumes the move at once; the bottom bar is updated here because the seek
                    // happens only on release.
                    return true;
                // 松开
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // 跳转
                    int mSeekTimePosition = (int) (event.getRawX() * 100 / DensityUtils.getScreenWidth(mContext));
                    mProgressBar.setProgress(mSeekTimePosition);
                    onStopTrackingTouch(mProgressBar);
                    retVal = true;
                    break;
                default:
                    retVal = true;
                    break;
            }
        } else if (R.id.surface_container == id && !mIfCurrentIsFullscreen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press cancels the pending single-tap message, so a second press inside
                    // the interval stops the first tap's single-click action.
                    clickHandler.removeCallbacksAndMessages(null);
                    long currentTimeMillis = System.currentTimeMillis();
                    // A press within doubleTapInterval of the previous one counts as a double tap
                    // when praising is open. The heart animation plays on every such press, but
                    // the like button is pressed only while praiseStatus is 0.
                    if (currentTimeMillis - lastClickTime < doubleTapInterval && openPraise == 1) {
                        // 双击点赞
                        clickCount++;
                        showPraiseAnimation(event);
                        if (praiseStatus == 0) {
                            likeButton.performClick();
                        }
                    }
                    lastClickTime = currentTimeMillis;
                    break;
                case MotionEvent.ACTION_UP:
                    // On release, clickCount 0 schedules the single-tap message; otherwise the
                    // double-tap message runs, which resets the count.
                    if (clickCount == 0) {
                        clickHandler.sendEmptyMessageDelayed(0, doubleTapInterval);
                    } else {
                        clickHandler.sendEmptyMessageDelayed(1, doubleTapInterval);
                    }
                    break;
            }
            // Surface touches outside full screen are always consumed and never reach the base
            // handler.
            retVal = true;
        } else {
            retVal = super.onTouch(v, event);
        }
        return retVal;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Derives the label from the cached videoDuration rather than the manager, so it follows
        // the drag position. 50 on a 120000 ms cache shows 60000 ms.
        long duration = videoDuration;
        int newPosition = (int) (progress * duration / 100);
        if (mCurrentTimeTextView != null)
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(newPosition));
    }

    /**
     * These static helpers build linear ObjectAnimators for showPraiseAnimation. Because all of
     * them play together in one AnimatorSet, each delay is the animator's start offset in that
     * set.
     */
    public static ObjectAnimator createAlphaAnimator(View view, float start, float end, long duration, long delay) {
        //透明度动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        animator.setInterpolator(new LinearInterpolator());
        //设置延时
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator createTranslationYAnimator(View view, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator createScaleAnimator(View view, String style, float start, float end, long duration, long delay) {
        //缩放动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, style, start, end);
        animator.setInterpolator(new LinearInterpolator());
        //设置延时
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Tilt angles in degrees for the heart. showPraiseAnimation picks an index with nextInt(length
     * - 1), which gives 0 to 3.
     */
    public float[] rotationAngles = new float[]{-30, -20, 0, 20, 30};

    /**
     * With zero duration, the rotation jumps straight to the given angle. The identity
     * interpolator keeps the timing linear.
     */
    public static ObjectAnimator createRotationAnimator(View view, long duration, long delay, float... f) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", f);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        // 线性插值器
        animator.setInterpolator(input -> input);
        return animator;
    }

    /**
     * Adds a temporary 300×300 heart centred horizontally on the touch point, with its top 230px
     * above it. From 0 to 100 ms it fades in and shrinks from 2x to 0.9x with a tilt. From 150 to
     * 200 ms it returns to 1x. From 400 ms it rises 600px over 800 ms, fades out over 300 ms and
     * grows to 3x over 700 ms. The view is removed when the set ends.
     */
    public final void showPraiseAnimation(MotionEvent event) {

        //模拟爱心显示的动画--------
        float x = event.getX();
        float y = event.getY();
        //1.先把爱心显示出来
        final ImageView airHeart = new ImageView(mContext);
        //设置爱心的宽和高
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(300, 300);
        params.leftMargin = (int) x - 150;
        params.topMargin = (int) y - 230;
        Drawable praiseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_praise_red_30);
        airHeart.setImageDrawable(praiseDrawable);
        //把爱心设置到视频view上
        airHeart.setLayoutParams(params);
        addView(airHeart);

        AnimatorSet animatorSet = new AnimatorSet();
        //2.爱心显示出来后的动画
        Animator shortShow = createScaleAnimator(airHeart, "scaleX", 2.0f, 0.9f, 100, 0);
        Animator shortShow2 = createScaleAnimator(airHeart, "scaleY", 2.0f, 0.9f, 100, 0);
        Animator elastic = createRotationAnimator(airHeart, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length - 1)]);
        Animator showAnimator = createAlphaAnimator(airHeart, 0.0f, 1.0f, 100, 0);
        //3.恢复原大小
        Animator smallAnimator1 = createScaleAnimator(airHeart, "scaleX", 0.9f, 1.0f, 50, 3 * 50);
        Animator smallAnimator2 = createScaleAnimator(airHeart, "scaleY", 0.9f, 1.0f, 50, 3 * 50);
        //4.然后往上移动放大消失
        Animator translationAnimator = createTranslationYAnimator(airHeart, 0, -600, 800, 400);
        Animator hideAnimator = createAlphaAnimator(airHeart, 1.0f, 0.0f, 300, 400);
        Animator hideAnimator2 = createScaleAnimator(airHeart, "scaleX", 1.0f, 3.0f, 700, 400);
        Animator hideAnimator3 = createScaleAnimator(airHeart, "scaleY", 1.0f, 3.0f, 700, 400);
        animatorSet.play(shortShow).with(shortShow2).with(elastic).with(showAnimator).with(smallAnimator1).with(smallAnimator2)
                .with(translationAnimator).with(hideAnimator).with(hideAnimator2).with(hideAnimator3);
        //播放动画
        animatorSet.start();
        // removeViewInLayout removes the heart without requesting a new layout pass.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //删除view
                removeViewInLayout(airHeart);
            }
        });
    }

    /**
     * Does nothing until a full-screen button exists. The button hides while the title is
     * expanded. For variants 45/77 that means the fold view is expanded; otherwise it means the
     * toggle shows the collapse string.
     */
    public final void updateFullButtonVisibility() {
        if (!fullButtonAdded) {
            return;
        }
        RelativeLayout parent = findViewById(R.id.base_video_layout);
        FrameLayout fullContainer = parent.findViewById(R.id.fl_vertical_video_full_container);
        if (fullContainer == null) {
            return;
        }
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant77() ? foldTitleView.isExpanded() : TextUtils.equals(expandCollapseView.getText().toString(), getContext().getString(R.string.string_pack_up))) {
            fullContainer.setVisibility(GONE);
        } else {
            fullContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * An empty head url shows a placeholder. The follow button is hidden when already followed or
     * when the current user owns the stored mediaBean's media; otherwise it is reset and shown.
     * mediaBean is whatever is stored at call time.
     */
    public void setAvatarAndFollow(String headUrl, boolean followState) {
        if (TextUtils.isEmpty(headUrl)) {
            mediaHeadView.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader4.loadImage(6, mContext, mediaHeadView, headUrl);
        }
        if ((mediaBean != null && UserInfoManager.getInstance().containsMediaId(mediaBean.getMediaId())) || followState) {
            followButton.setVisibility(GONE);
        } else {
            followButton.reset();
            followButton.setVisibility(VISIBLE);
        }
    }

    /**
     * true plays the followed state on the button; false only makes it visible again and does not
     * reset it.
     */
    public void setFollowState(boolean followState) {
        if (followState) {
            followButton.onFollowed();
        } else {
            followButton.setVisibility(VISIBLE);
        }
    }

    public void setTouchCallBack(PayTriggerListener i) {
        this.touchCallBack = i;
    }

    public void setPayInfo(boolean payable, boolean isPaid, String price, int payMode, String payInfo) {
        this.payable = payable;
        this.isPaid = isPaid;
        this.payPrice = price;
        this.payMode = payMode;
        this.payInfo = payInfo;
        // The price label is written only for payable items; other fields are stored either way.
        if (payable && videoPayButton != null) {
            videoPayButton.setText("\u00a5 " + price);
        }
    }

    /**
     * Entry point for a list item. It clears author info and collapses the title first, then
     * chooses posts, subscription content types or articles. On the article path, the item's media
     * bean replaces mediaBean even when it is null, and a non-null one fills the avatar and follow
     * state.
     */
    public void setNewsItem(NewsItemBean newsItemBean) {
        resetDetails();
        if (newsItemBean.isPost()) {
            setCityPost(newsItemBean.getCityPostBean());
        } else if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
            setMediaData(newsItemBean.getMediaBean());
        } else {
            setArticleBean(newsItemBean.getArticleBean());
            mediaBean = newsItemBean.getMediaBean();
            if (mediaBean != null) {
                mediaContainer.setVisibility(VISIBLE);
                setAvatarAndFollow(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
            }
        }
    }

    public void resetDetails() {
        resetAuthorInfo();
        resetTitleAndFullButton();
    }

    /**
     * Copies the reporters into authorList and builds authorLabel with the same rules as the
     * article name: source name or author, "@" prefix, and variant 73 blanking the author. An
     * adapter that already exists is refreshed in place.
     */
    public final void setAuthorInfo(String contentAuthor, String sourceName, String longTitle, String longDescription, List<AuthorInfo> authorInfos) {
        authorList.clear();
        if (authorInfos != null && !authorInfos.isEmpty()) {
            authorList.addAll(authorInfos);
        }
        String name;
        // 按配置选择使用 sourceName 或 contentAuthor 作为作者名称
        if (AppFeatureSwitches.isNickUseSourceName()) {
            if (TextUtils.isEmpty(sourceName)) {
                name = "";
            } else if (AppFeatureSwitches.isNickUseAt()) {
                name = String.format("%s%s", "@", sourceName);
            } else {
                name = sourceName;
            }
            authorLabel = name;
        } else {
            if (ChannelFlags.isVariant73() || TextUtils.isEmpty(contentAuthor)) {
                name = "";
            } else if (AppFeatureSwitches.isNickUseAt()) {
                name = String.format("%s%s", "@", contentAuthor);
            } else {
                name = contentAuthor;
            }
            authorLabel = name;
        }
        authorTitle = longTitle;
        authorDescription = longDescription;
        if (authorAdapter != null) {
            authorAdapter.setAuthors(authorList);
        }
    }

    /**
     * Clears everything the dialog shows and closes it if open, so the next item cannot show stale
     * authors.
     */
    public final void resetAuthorInfo() {
        authorList.clear();
        authorLabel = null;
        authorTitle = null;
        authorDescription = null;
        dismissAuthorDialog();
    }

    public final boolean hasAuthors() {
        return !authorList.isEmpty();
    }

    public final void showAuthorIfAvailable() {
        if (hasAuthors()) {
            showAuthorDialog();
        }
    }

    /**
     * Builds the bottom dialog the first time and then reuses it. The three text views are stored
     * as tags on the inflated root, keyed by their own ids, so later calls can refill them without
     * another lookup. Each call rewrites the texts and hands authorList to the adapter before
     * showing.
     */
    public final void showAuthorDialog() {
        if (!hasAuthors()) {
            return;
        }
        if (authorDialog == null) {
            authorDialog = new Dialog(getContext(), R.style.BottomDialog);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vertical_video_author_info, null, false);
            TextView dialogName = contentView.findViewById(R.id.tv_dialog_user_name);
            TextView dialogTitle = contentView.findViewById(R.id.tv_dialog_title);
            FontManager.getInstance().applyBold(dialogTitle);
            TextView dialogDescription = contentView.findViewById(R.id.tv_dialog_description);
            ImageView dialogClose = contentView.findViewById(R.id.iv_dialog_close);
            RecyclerView rvAuthors = contentView.findViewById(R.id.rv_author_list);
            rvAuthors.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            authorAdapter = new AuthorAdapter();
            rvAuthors.setAdapter(authorAdapter);
            authorAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Opens the tapped author's media detail only when the author has a non-empty
                    // id.
                    AuthorInfo author = (AuthorInfo) authorAdapter.getAuthors().get(position);
                    if (author != null && !TextUtils.isEmpty(author.getId())) {
                        RouteNavigator.openMediaDetailWithSource(mContext, author.getId(), "1");
                    }
                }
            });
            dialogClose.setOnClickListener(this::onDialogCloseClick);
            authorDialog.setContentView(contentView);
            authorDialog.setCanceledOnTouchOutside(true);
            authorDialog.setOnDismissListener(this::onDialogDismiss);
            Window window = authorDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Window height is 66% of the screen, so a 2400px screen gives 1584px.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils2.getScreenHeight(getContext()) * 0.66f));
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setDimAmount(0.5f);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            contentView.setTag(R.id.tv_dialog_user_name, dialogName);
            contentView.setTag(R.id.tv_dialog_title, dialogTitle);
            contentView.setTag(R.id.tv_dialog_description, dialogDescription);
        }
        // The text refresh depends on layout_author_info_dialog being the root of the inflated
        // layout, because that root holds the tags.
        View content = authorDialog.findViewById(R.id.layout_author_info_dialog);
        if (content != null) {
            TextView dialogNameView = (TextView) content.getTag(R.id.tv_dialog_user_name);
            TextView dialogTitleView = (TextView) content.getTag(R.id.tv_dialog_title);
            TextView dialogDescriptionView = (TextView) content.getTag(R.id.tv_dialog_description);
            if (dialogNameView != null) {
                dialogNameView.setText(authorLabel);
            }
            if (dialogTitleView != null) {
                dialogTitleView.setText(authorTitle);
            }
            if (dialogDescriptionView != null) {
                dialogDescriptionView.setText(authorDescription);
            }
        }
        if (authorAdapter != null) {
            authorAdapter.setAuthors(authorList);
        }
        if (!authorDialog.isShowing()) {
            authorDialog.show();
        }
    }

    public final void dismissAuthorDialog() {
        if (authorDialog != null && authorDialog.isShowing()) {
            authorDialog.dismiss();
        }
    }

    private void onDialogDismiss(DialogInterface dialog) {
        // Hands authorList to the adapter again after the dialog closes.
        if (authorAdapter != null) {
            authorAdapter.setAuthors(authorList);
        }
    }

    private void onDialogCloseClick(View view) {
        dismissAuthorDialog();
    }

    /**
     * In the collapsed state the toggle shows the expand string, which onExpandClick reads as
     * state. The title is limited to two lines and the description hidden. The time stays visible
     * only for variants 45/77.
     */
    public final void showCollapsedTitle() {
        expandCollapseView.setText(getContext().getString(R.string.string_expand));
        titleView.setMaxLines(2);
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant77()) {
            titleView.getPaint().setFakeBoldText(true);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            titleView.getPaint().setFakeBoldText(false);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p80));
        }
        contentView.setVisibility(GONE);
        if (!(ChannelFlags.isVariant45() || ChannelFlags.isVariant77())) {
            timeView.setVisibility(GONE);
        }
    }

    /**
     * The description is shown only when it has text and the variant is not 45/77, because those
     * variants show it inside the fold view. The time is shown only when it has text.
     */
    public final void showExpandedTitle() {
        expandCollapseView.setText(getContext().getString(R.string.string_pack_up));
        titleView.setMaxLines(Integer.MAX_VALUE);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        if (!TextUtils.isEmpty(contentView.getText().toString()) && !(ChannelFlags.isVariant45() || ChannelFlags.isVariant77())) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(timeView.getText().toString())) {
            timeView.setVisibility(View.VISIBLE);
        }
    }

    public void resetTitleAndFullButton() {
        showCollapsedTitle();
        updateFullButtonVisibility();
    }

    /**
     * Called from the fold view. Collapsing always happens, but expanding opens the author dialog
     * instead when authors exist, leaving the text folded.
     */
    public final void toggleTitleExpand() {
        if (foldTitleView.isExpanded()) {
            foldTitleView.toggle();
            showCollapsedTitle();
        } else {
            if (hasAuthors()) {
                showAuthorDialog();
            } else {
                foldTitleView.toggle();
                showExpandedTitle();
            }
        }
        updateFullButtonVisibility();
    }

    public void setTitleInfo(String contentAuthor, String longTitle, String longDescription) {
        setTitleAndTopics(contentAuthor, longTitle, longDescription, null);
    }

    /**
     * Variants 45/77 put title and description, separated by a blank line, into the fold view with
     * three folded lines and clickable topics; other variants set the plain title. Both write the
     * description and publishTimeText, so callers must set publishTimeText first.
     */
    public void setTitleAndTopics(String contentAuthor, String longTitle, String longDescription, List<PostTopicBean> topicList) {
        if (ChannelFlags.isVariant45() || ChannelFlags.isVariant77()) {
            String content = TextUtils.isEmpty(longDescription) ? longTitle : longTitle + "\n\n" + longDescription;
            String titleContent = TextFormatter.format(content);
            List<FolderTextView.Topic> topics = new ArrayList<>();
            if (topicList != null && !topicList.isEmpty()) {
                for (PostTopicBean topicBean : topicList) {
                    // Null topics and topics without a name are skipped rather than shown as empty
                    // links.
                    if (topicBean == null || TextUtils.isEmpty(topicBean.getTopicName())) {
                        continue;
                    }
                    topics.add(new FolderTextView.Topic(topicBean.getTopicId(), topicBean.getTopicName()));
                }
            }
            foldTitleView.setFoldLine(3);
            foldTitleView.setText(titleContent);
            foldTitleView.setTopicList(topics);
            foldTitleView.setOnTopicClickListener((topicId, topicName) -> onTopicClick(topicId, topicName));
        } else {
            titleView.setText(TextFormatter.format(longTitle));
        }
        contentView.setText(longDescription);

        timeView.setText(publishTimeText);

        // A switch can hide the author line. Other variants show it with a badge for
        // VIP-authenticated media; 45/77 show it only when non-empty.
        if (AppFeatureSwitches.isShortVideoListHideAuthorName()) {
            nameView.setVisibility(View.GONE);
        } else if (!(ChannelFlags.isVariant45() || ChannelFlags.isVariant77())) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(contentAuthor);
            if (mediaBean != null && mediaBean.getIsVipAuthentication() == 1) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_v);
                if (drawable != null) {
                    // setCompoundDrawables draws nothing without bounds, so the badge gets its
                    // minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                nameView.setCompoundDrawablePadding(5);
                nameView.setCompoundDrawables(null, null, drawable, null);
            } else {
                nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else if (!TextUtils.isEmpty(contentAuthor)) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(contentAuthor);
        } else {
            nameView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧栏和底部内容的显示状态
     */
    public void setBottomVisibility(int bottomVisibility) {
        // Applies one visibility to the right column, its optional leading column and the bottom
        // content.
        rightContentLayout.setVisibility(bottomVisibility);
        if (beforeRightContentLayout != null) {
            beforeRightContentLayout.setVisibility(bottomVisibility);
        }
        clBottomContent.setVisibility(bottomVisibility);
    }

    /**
     * 分别设置右侧栏和底部内容的显示状态
     */
    public void setLayoutVisibility(int right, int bottom) {
        // Like setBottomVisibility, but with separate values for the right columns and the bottom
        // content.
        rightContentLayout.setVisibility(right);
        if (beforeRightContentLayout != null) {
            beforeRightContentLayout.setVisibility(right);
        }
        clBottomContent.setVisibility(bottom);
    }

    /**
     * Derived by the fill methods; setTitleAndTopics writes publishTimeText into timeView.
     */
    public String shareText;
    public String publishTimeText;

    /**
     * Author line text derived by the fill methods and passed to setTitleInfo or
     * setTitleAndTopics.
     */
    public String authorName;

    /**
     * Creates the full-screen copy through the base class, copies the cover and pay state onto it,
     * and reinstalls the pay listener there. It then strips the copy down to a title bar and
     * bottom controls. Any exception, including a failed cast to this class, returns null.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVerticalPlayer verticalPlayer = (XYVerticalPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            verticalPlayer.loadCoverBitmap(coverUrl, thumbResId);
            verticalPlayer.payable = payable;
            verticalPlayer.isPaid = isPaid;
            verticalPlayer.payTriggered = payTriggered;
            verticalPlayer.payMode = payMode;
            verticalPlayer.payInfo = payInfo;
            verticalPlayer.payPrice = payPrice;
            verticalPlayer.payLayout.setVisibility(payLayout.getVisibility());
            verticalPlayer.setPayInfo(payable, isPaid, payPrice, payMode, payInfo);
            verticalPlayer.bindProgressListener();
            verticalPlayer.getProgress().setVisibility(GONE);
            verticalPlayer.getCurrent().setVisibility(GONE);
            verticalPlayer.getTotal().setVisibility(GONE);
            verticalPlayer.fullButtonAdded = fullButtonAdded;
            verticalPlayer.removeFullScreenButton();
            // 全屏innerPlayer的控制栏
            verticalPlayer.rightContentLayout.setVisibility(GONE);
            if (verticalPlayer.beforeRightContentLayout != null) {
                verticalPlayer.beforeRightContentLayout.setVisibility(GONE);
            }
            // The float drag area is hidden in full screen, where onTouch's float-area handling is
            // not used.
            verticalPlayer.findViewById(R.id.group_view_float).setVisibility(GONE);
            verticalPlayer.shareButton.setVisibility(GONE);
            verticalPlayer.getTitleTextView().setText(this.getTitleTextView().getText());
            verticalPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            verticalPlayer.topLayout.setVisibility(VISIBLE);
            verticalPlayer.findViewById(R.id.v_vertical_video_bottom_bg).setVisibility(GONE);
            verticalPlayer.mBottomContainer.setVisibility(View.VISIBLE);
            verticalPlayer.expandCollapseView.setVisibility(GONE);
            return verticalPlayer;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Detaches the container and clears the flag, so checkLandscapeVideo can add a new one later.
     */
    public void removeFullScreenButton() {
        if (fullButtonAdded) {
            RelativeLayout parent = findViewById(R.id.base_video_layout);
            parent.removeView(findViewById(R.id.fl_vertical_video_full_container));
            fullButtonAdded = false;
        }
    }

    /**
     * A missing link clears the bound entry. Otherwise the link name is shown, and the icon only
     * when one is given.
     */
    public void setShortVideoBindData(ShortVideoBindDataResult bindData) {
        shortVideoBindData = bindData;
        if (bindData == null || TextUtils.isEmpty(bindData.getLink())) {
            clearShortVideoBind();
        } else {
            bindLinkNameView.setText(shortVideoBindData.getLinkName());
            if (TextUtils.isEmpty(shortVideoBindData.getIcon())) {
                bindImageView.setVisibility(GONE);
            } else {
                bindImageView.setVisibility(VISIBLE);
                ImageLoader4.loadImage(0, getContext(), bindImageView, shortVideoBindData.getIcon());
            }
            shortVideoBindLayout.setVisibility(VISIBLE);
        }
    }

    public void clearShortVideoBind() {
        shortVideoBindData = null;
        shortVideoBindLayout.setVisibility(GONE);
        bindLinkNameView.setText("");
        bindImageView.setImageResource(0);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧出来后才消失
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }

        // 横屏视频添加全屏按钮
        if (!mIfCurrentIsFullscreen && showFullPlayButton) {
            checkLandscapeVideo();
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    /**
     * Replaces the base prepare handling. It reports onPrepared, sets show type 4 for
     * non-landscape videos on variant 74 and 0 otherwise, then either pauses (when not set to
     * start after prepare) or starts playback.
     */
    @Override
    public void onPrepared() {
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        // checkLandscapeVideo also adds the full-screen button here for a landscape video,
        // whatever showFullPlayButton says.
        if (!checkLandscapeVideo() && ChannelFlags.isVariant74()) {
            // 内嵌视频的显示方式
            GSYVideoType.setShowType(4);
        } else {
            GSYVideoType.setShowType(0);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
            return;
        }
        startAfterPrepared();

        // If startAfterPrepared moved the state past preparing, the progress timer and the
        // full-size check are skipped.
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;

        startProgressTimer();

        checkAutoFullSizeWhenFull();
    }

    /**
     * Returns true when a button already exists. Otherwise the width and height are swapped for 90
     * or 270 rotation, or the width is stretched by the sample aspect ratio. Width above height
     * with height/width ≤ 0.8 counts as landscape and adds the button. 1920×1080 gives 0.5625 and
     * adds it; 1000×900 gives 0.9 and does not. A zero size returns false.
     */
    public final boolean checkLandscapeVideo() {
        if (fullButtonAdded) {
            return true;
        }
        int width = getCurrentVideoWidth();
        int height = getCurrentVideoHeight();
        if (mRotate == 90 || mRotate == 270) {
            width = getCurrentVideoHeight();
            height = getCurrentVideoWidth();
        } else {
            int sarNum = getVideoSarNum();
            int sarDen = getVideoSarDen();
            if (sarDen > 0 && sarNum > 0) {
                // With a sample ratio of 16:15, a width of 720 becomes 768.
                width = width * sarNum / sarDen;
            }
        }
        if (width == 0 || height == 0) {
            return false;
        }

        if (width > height && (float) height / width <= 0.8) {
            addFullScreenButton(width, height);
            return true;
        }
        return false;
    }

    public final void addFullScreenButton(int videoWidth, int videoHeight) {
        if (fullButtonAdded) {
            return;
        }
        // The flag is set before inflation so a second call cannot add another container. The
        // button is positioned after layout via post, then its visibility is matched to the title
        // state.
        fullButtonAdded = true;
        RelativeLayout parent = findViewById(R.id.base_video_layout);
        ViewGroup fullContainer = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_vertical_video_full_button, null);
        TextView fullScreen = fullContainer.findViewById(R.id.tv_vertical_video_full_screen);
        fullScreen.setOnClickListener(this::onFullscreenClick);
        fullScreen.post(() -> positionFullButton(videoHeight, videoWidth, fullScreen));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        parent.addView(fullContainer, params);
        updateFullButtonVisibility();
    }

    private void positionFullButton(int videoHeight, int videoWidth, TextView view) {
        // 根据比例和屏幕宽度，算出当前视频的高度，并据此得到全屏按钮的位置
        int screenHeight = DensityUtils2.getScreenWidth(mContext) * videoHeight / videoWidth;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = screenHeight + view.getMeasuredHeight() + DensityUtils2.dpToPx(24f);
        view.setLayoutParams(lp);
        view.setVisibility(VISIBLE);
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            // Playing shows the stop image or runs the play animation; every other state shows the
            // start image or the pause animation.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_play_start);
            } else {
                imageView.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    @Override
    public void loopSetProgressAndTime() {
        super.loopSetProgressAndTime();
        // On loop, the full seek bar and current label go back to zero. The total label keeps its
        // value.
        if (fullSeekBar != null) {
            fullSeekBar.setProgress(0);
            fullSeekBar.setSecondaryProgress(0);
        }
        if (currentFullView != null) {
            currentFullView.setText(CommonUtil.stringForTime(0L));
        }
    }

    public void setTitle(String title) {
        // Non-empty titles are parsed as HTML, so tags and entities render as styled text. Empty
        // or null titles are set as they are.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(Html.fromHtml(title));
        } else mTitleTextView.setText(title);
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Receives the full-screen copy as gsyVideoPlayer and copies its pay state back, so a gate
        // that fired there stays in force here. It also shows the copy's expand toggle again and
        // reinstalls the pay listener on this player.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVerticalPlayer verticalPlayer = (XYVerticalPlayer) gsyVideoPlayer;
        if (verticalPlayer != null) {
            payable = verticalPlayer.payable;
            isPaid = verticalPlayer.isPaid;
            payPrice = verticalPlayer.payPrice;
            payTriggered = verticalPlayer.payTriggered;
            payMode = verticalPlayer.payMode;
            payInfo = verticalPlayer.payInfo;
            payLayout.setVisibility(verticalPlayer.payLayout.getVisibility());
            verticalPlayer.expandCollapseView.setVisibility(VISIBLE);
            setPayInfo(payable, isPaid, payPrice, payMode, payInfo);
            bindProgressListener();
        }
    }

    public final void bindProgressListener() {
        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Pay gate checked on every progress report: payable, unpaid and at least 10% played.
            // At 12000 ms of 120000 ms it shows the overlay, notifies touchCallBack, sets
            // payTriggered and pauses with the widgets hidden. Reports arrive only while playing,
            // so the gate fires again if an unpaid video resumes.
            if (payable && !isPaid && currentPosition >= duration * 0.1) {
                payLayout.setVisibility(VISIBLE);
                if (touchCallBack != null) {
                    touchCallBack.onPayTriggered();
                }
                payTriggered = true;
                try {
                    onVideoPause();
                    hideAllWidget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onNetworkChanged(int focusChange) {
    }

    @Override
    public void onFocusLoss() {
        // 失去焦点暂停播放
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void onFocusGain() {
        // 重获焦点恢复播放
        onVideoResume();
    }

    /**
     * Stops the parent intercepting from ACTION_DOWN through ACTION_MOVE and allows it again on
     * ACTION_UP. Returning false leaves the event to the scroll view itself.
     */
    public static boolean interceptTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Attaching this empty handler makes the network-error layout take clicks, so they do not
     * reach views beneath it.
     */
    protected static void onBlankClick(View view) {
    }


    /**
     * Adds to the base update. Progress reaches the pay listener only while playing. Unless a seek
     * touch is active, progress goes to mProgressBar and fullSeekBar (skipped while the bar is
     * touched), buffering is updated, and total and current times go to both label pairs. A
     * currentTime of 0 leaves the current labels unchanged.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);

        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }

        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }

        if (!mHadSeekTouch) {
            if (!mTouchingProgressBar) {
                if (progress != 0 || forceChange) {
                    mProgressBar.setProgress((int) progress);
                }
                if (fullSeekBar != null) {
                    //更新全屏进度
                    fullSeekBar.setProgress((int) progress);
                }
            }
            // A positive buffer percentage from the manager overrides the value passed in.
            if (getGSYVideoManager().getBufferedPercentage() > 0) {
                secProgress = getGSYVideoManager().getBufferedPercentage();
            }
            // Values above 94 snap to 100, so 96 becomes 100.
            if (secProgress > 94) secProgress = 100;
            setSecondaryProgress(secProgress);
            totalFullView.setText(CommonUtil.stringForTime(totalTime));
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
            if (currentTime > 0) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
                if (currentFullView != null)
                    currentFullView.setText(CommonUtil.stringForTime(currentTime));
            }

            if (mBottomProgressBar != null) {
                // The bottom bar moves only while playing, so reports during other states do not
                // move it.
                if ((progress != 0 || forceChange)
                        && getCurrentState() == CURRENT_STATE_PLAYING) {
                    mBottomProgressBar.setProgress((int) progress);
                }

                setSecondaryProgress(secProgress);
            }
        }

    }

    @Override
    public void setSecondaryProgress(long secProgress) {
        super.setSecondaryProgress(secProgress);
        // A zero value is ignored, and so is any value while the manager plays from a cached file,
        // so the full bar keeps its last buffer mark.
        if (fullSeekBar != null && secProgress != 0 && !getGSYVideoManager().isCacheFile()) {
            fullSeekBar.setSecondaryProgress((int) secProgress);
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // On auto-complete the full bar is filled and the current label copies the total label's
        // text, so it ends showing the full duration.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (fullSeekBar != null) {
                fullSeekBar.setProgress(100);
            }
            if (currentFullView != null && totalFullView != null) {
                currentFullView.setText(totalFullView.getText());
            }
        }
    }
}
