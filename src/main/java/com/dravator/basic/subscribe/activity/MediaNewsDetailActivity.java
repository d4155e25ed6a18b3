/*
 * Shows one subscribed-media content item: its body in a hosted detail fragment, a paged comment
 * list, a bottom bar for praise, collect, share and comments, optional read-aloud through a shared
 * audio player, and read statistics. initView2 binds views and wires the bottom bar. initData then
 * reads the intent's NewsItemBean, may build the fragment at once from it, and always requests the
 * full detail. handleContentDetail stores mediaBean and linkType, builds or reloads the fragment
 * (which also creates the comment adapter and CommentPresenter) and loads the first comment page.
 * Later presenter callbacks, event-bus events and web-fragment hooks update the shared mediaBean,
 * commentCount, pageNum and bottom bar.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppConstants;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ActionLogManager;
import cn.eltetor.CommentPresenter;
import cn.eltetor.DeleteCommentDialog;
import cn.eltetor.CommonDialog;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import com.blankj.utilcode.util.FileUtils;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.ImageLoader4;
import cn.eltetor.IntegralTaskHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.MediaFollowDao;
import cn.eltetor.NewsLogBean;
import cn.eltetor.NewsPropertiesLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PageInfoHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import cn.eltetor.SortPopupWindow;
import cn.eltetor.ThemeManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.DeleteCommentEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.AppreciatesLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.RwdUserBean;
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed activity that acts as the view for both the content-detail presenter and the comment
 * presenter. It is also the refresh and load-more listener that pages the comment list, and it
 * receives comment-list, praise and item-action callbacks.
 */
@Route(path = "/subscribe/contentDetailActivity")
public class MediaNewsDetailActivity extends BaseActivity<MediaContentDetailPresenter>
        implements MediaContentDetailWrapper.View, CommentPresenter.OnLoadListener, CommentPresenter.OnPraiseListener, OnRefreshLoadMoreListener, CommentPresenter.OnItemActionListener {
    /**
     * Bottom bar holding praise, collect, share and comment controls; it also shows the comment
     * count and a comment-position state that onScrollChanged and toggleCommentPosition flip.
     */
    public BottomBar bottomBar;
    /**
     * Praise animation, made visible and played only when a praise is added, never when one is
     * removed.
     */
    public LottieAnimationView lottieView;
    /**
     * Current content; it comes from the intent's NewsItemBean at first and is replaced by each
     * successful detail response. Most handlers check it for null, but updatePraiseState,
     * addMCommentSuccess and setupDetailFragment read it directly and need it set.
     */
    public MediaBean mediaBean;
    /**
     * frameLayout hosts the fragment when linkType is 0 (inside the scroll view), linkFrameLayout
     * when it has any other value.
     */
    public FrameLayout frameLayout, linkFrameLayout;
    public EmptyLayout emptyView;
    /**
     * Set once the fragment has been built from the intent's bean; while true, handleContentDetail
     * skips setupDetailFragment. It is cleared when linkType changes or the web page reports an
     * error.
     */
    public boolean urlLoaded;
    public RelativeLayout newsContainer;
    public AppBarLayout appBarLayout;
    public MediaContentDetailWrapper.Presenter detailPresenter;
    public CustomerScrollView scrollView;
    /**
     * Largest scrollY seen by onScrollChanged; getScrollProgress divides it by the web view
     * height.
     */
    public double maxScrollY;
    public SmartRefreshLayout refreshLayout;

    public LinearLayout commentList;
    public TextView noCommentText;
    public LRecyclerView commentRecyclerView;
    public CommentCommonAdapter commentAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    /**
     * Local comment total shown on the bottom bar. Added comments and replies raise it, deletions
     * lower it, and comment-detail results and detail responses overwrite it.
     */
    public int commentCount;
    /**
     * 0 means the body lives in the scroll view above the comments. Any other value uses
     * linkFrameLayout, hides the scroll view and refresh layout, and is the only case in which
     * updateBottomBar can hide the bar.
     */
    public int linkType;
    public RelativeLayout rewardLayout;
    public TextView rewardText;

    public LinearLayout appreciatesBaseLayout;
    public AppreciatesLayout appreciatesLayout;
    public TextView appreciatesText, commentSortingText;

    public IntegralRewardCountDownRing rewardRing;

    public SortPopupWindow sortPopup;
    /**
     * commentEnabled mirrors the bean's getIsComment, or 0 when there is no bean. sortStyle 2
     * means sorting by likes and any other value the default order; it is sent with every comment
     * query.
     */
    public int commentEnabled, sortStyle;

    /**
     * Item passed in the intent. loadContentDetail, startVoice, setVoicePlaying and the audio
     * click dereference it, so the activity needs it present.
     */
    public NewsItemBean newsItem;
    public CommentPresenter commentPresenter;

    public MediaNewsDetailFragment detailFragment;
    public View audioView, leftButtonView, rightButtonView, rewardView;
    public ImageButton leftButton, rightButton, audioButton;
    /**
     * Latches true on the first onWebViewPageFinished so the reward layout is decided once.
     * handleContentDetail also applies the reward rule when the page finished before the detail
     * arrived.
     */
    public boolean webPageFinished = false;

    /**
     * Optional callback set by the JS bridge; setVoicePlaying invokes it with 0 while playing and
     * 1 otherwise.
     */
    public Function1<Integer, Unit> voiceStateCallback;
    /**
     * Maps shared-player events to the headset icon: start and play-started mean playing, while
     * pause, finish and close mean not playing. Finish and close also drop voiceStateCallback, so
     * a bridge callback only hears one playback session. It is detached in onBackPressed and
     * reattached by initData, startVoice and showFloatWindowDelay.
     */
    public ListAudioPlayer.AudioPlayListener audioPlayListener = new ListAudioPlayer.AudioPlayListener() {
        @Override
        public void onPlayFinished() {
            updateVoiceState(MediaNewsDetailActivity.this, false);
            voiceStateCallback = null;
        }

        @Override
        public void onStart() {
            updateVoiceState(MediaNewsDetailActivity.this, true);
        }

        @Override
        public void onPause() {
            updateVoiceState(MediaNewsDetailActivity.this, false);
        }

        @Override
        public void onPlayStarted() {
            updateVoiceState(MediaNewsDetailActivity.this, true);
        }

        @Override
        public void onClose() {
            updateVoiceState(MediaNewsDetailActivity.this, false);
            voiceStateCallback = null;
        }
    };

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        detailPresenter = presenter;
    }

    /**
     * Runs at creation and again from onNewIntent. Views must be bound first because the
     * bottom-bar listener, initData and the sort label all touch them. Refresh and load-more start
     * disabled; handleMComments enables load-more only once a comment page returns items.
     */
    @Override
    public void initView2() {
        bindViews(contentView);

        ARouter.getInstance().inject(this);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(com.dravator.basic.subscribe.R.drawable.ic_left_back_black);
        rightButton = findViewById(com.dravator.basic.subscribe.R.id.right_btn);
        rightButton.setImageResource(com.dravator.basic.subscribe.R.drawable.ic_share_black);

        audioButton.setImageResource(com.dravator.basic.subscribe.R.drawable.vc_headset);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Comment and collect callbacks ignore taps until mediaBean exists; praise is checked
        // inside doPraise and share inside handleShare.
        bottomBar.setBottomClickListener(new BottomBar.BottomBarListener() {
            @Override
            public void skipToCommentList() {
                if (mediaBean == null) {
                    return;
                }
                openCommentDetail(MediaNewsDetailActivity.this);
            }

            @Override
            public void commentIconListener() {
                if (mediaBean == null) {
                    return;
                }
                openCommentDetail(MediaNewsDetailActivity.this);
            }

            @Override
            public void addCommentListener(String contentStr) {
                if (mediaBean != null) {
                    // Bottom-bar text always becomes a first-level comment: empty reply and first
                    // ids, isReply false.
                    submitComment("", contentStr, "", mediaBean.getId(), false);
                }
            }

            @Override
            public void collectClickListener(int isCollect) {
                if (mediaBean == null) {
                    return;
                }
                MediaAddCollectParams paramsBean = new MediaAddCollectParams();
                paramsBean.setUserId(UserInfoManager.getInstance().getUserId());
                paramsBean.setContentId(mediaBean.getId());
                paramsBean.setMediaId(mediaBean.getMediaId());

                // isCollect is the state before the tap: 1 means already collected, so the tap
                // removes it, and any other value adds it. The bar itself changes only when
                // handleAddCollect or handleDelCollect answers.
                if (isCollect != 1) {
                    getMediaPresenter(MediaNewsDetailActivity.this).mediaAddCollect(paramsBean);
                    PageInfoHelper.ignore(getPageInfo(MediaNewsDetailActivity.this));
                } else {
                    getMediaPresenter(MediaNewsDetailActivity.this).mediaDelCollect(paramsBean);
                }
                if (mediaBean != null) {
                    if (isCollect == 1) {
                        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildMediaParams(mediaBean));
                    } else {
                        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildMediaParams(mediaBean));
                    }
                }
            }

            @Override
            public void praiseClickListener(int beforeStatus) {
                doPraise(beforeStatus);
            }

            @Override
            public void share() {
                handleShare(true);
            }
        });

        initData();

        emptyView.setOnLayoutClickListener(this::onEmptyRetry);
        // Read after initData so it reflects the intent's bean; handleContentDetail later
        // overwrites it from the server.
        commentEnabled = mediaBean != null ? mediaBean.getIsComment() : 0;
        sortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        // The initial label comes from the theme's sort style, using the same rule as sortStyle: 2
        // shows likes, anything else the default.
        commentSortingText.setText(getString(sortStyle == 2 ? com.dravator.basic.subscribe.R.string.like_sorting : com.dravator.basic.subscribe.R.string.default_sorting));
    }

    /**
     * Resolves every view from the inflated layout. left_btn, right_btn and ic_audio are fetched
     * twice, as typed buttons and as plain views for the click listeners, and both refer to the
     * same view. All click listeners funnel into onViewClick, which dispatches on the view id.
     */
    private void bindViews(View contentView) {
        leftButton = contentView.findViewById(com.dravator.basic.subscribe.R.id.left_btn);
        rightButton = contentView.findViewById(com.dravator.basic.subscribe.R.id.right_btn);
        audioButton = contentView.findViewById(com.dravator.basic.subscribe.R.id.ic_audio);
        linkFrameLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.link_frame_layout);
        scrollView = contentView.findViewById(com.dravator.basic.subscribe.R.id.scrollView);
        frameLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.frame_layout);
        bottomBar = contentView.findViewById(com.dravator.basic.subscribe.R.id.bb_bottom);
        lottieView = contentView.findViewById(com.dravator.basic.subscribe.R.id.lottie_view);
        emptyView = contentView.findViewById(com.dravator.basic.subscribe.R.id.empty_view);
        newsContainer = contentView.findViewById(com.dravator.basic.subscribe.R.id.rl_news_container);
        appBarLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.appbar_layout);
        refreshLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.refreshLayout);
        commentList = contentView.findViewById(com.dravator.basic.subscribe.R.id.rl_comment_list);

        noCommentText = contentView.findViewById(com.dravator.basic.subscribe.R.id.tv_no_comment);
        commentRecyclerView = contentView.findViewById(com.dravator.basic.subscribe.R.id.recyclerview_comment);

        rewardLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.rl_reward);
        rewardText = contentView.findViewById(com.dravator.basic.subscribe.R.id.tv_reward);

        appreciatesBaseLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.base_appreciates_layout);
        appreciatesLayout = contentView.findViewById(com.dravator.basic.subscribe.R.id.appreciates_layout);
        appreciatesText = contentView.findViewById(com.dravator.basic.subscribe.R.id.appreciates_tv);

        commentSortingText = contentView.findViewById(com.dravator.basic.subscribe.R.id.tv_comment_sorting);
        // The sort label is shown only when the feature switch allows it; its click handler is
        // attached either way.
        commentSortingText.setVisibility(AppFeatureSwitches.isShowCommentSort() ? View.VISIBLE:View.GONE);

        leftButtonView = contentView.findViewById(com.dravator.basic.subscribe.R.id.left_btn);
        rightButtonView = contentView.findViewById(com.dravator.basic.subscribe.R.id.right_btn);
        audioView = contentView.findViewById(com.dravator.basic.subscribe.R.id.ic_audio);
        rewardView = contentView.findViewById(com.dravator.basic.subscribe.R.id.tv_reward);

        rewardRing = contentView.findViewById(com.dravator.basic.subscribe.R.id.reward_ring);

        leftButtonView.setOnClickListener(this::onLeftClick);
        rightButtonView.setOnClickListener(this::onRightClick);
        audioView.setOnClickListener(this::onAudioClick);
        rewardView.setOnClickListener(this::onRewardClick);
        commentSortingText.setOnClickListener(this::onSortClick);

    }

    /**
     * These wrappers forward to onViewClick, so one id switch handles every title-bar and
     * comment-header click.
     */
    private void onSortClick(View v) {
        onViewClick(v);
    }

    private void onRewardClick(View v) {
        onViewClick(v);
    }

    private void onAudioClick(View v) {
        onViewClick(v);
    }

    private void onRightClick(View v) {
        onViewClick(v);
    }

    private void onLeftClick(View v) {
        onViewClick(v);
    }

    /**
     * An empty-view tap retries the detail request with the same newsItem ids.
     */
    private void onEmptyRetry(View v) {
        loadContentDetail();
    }

    /**
     * Static helpers that take the activity as an argument; the anonymous listeners in this class
     * call them to reach its state and methods.
     */
    public static void updateVoiceState(MediaNewsDetailActivity mediaNewsDetailActivity, boolean playing) {
        mediaNewsDetailActivity.setVoicePlaying(playing);
    }

    public static Context getContext(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.context;
    }

    /**
     * Stores the callback on the activity and returns the same instance.
     */
    public static Function1 setVoiceCallback(MediaNewsDetailActivity mediaNewsDetailActivity, Function1 function1) {
        mediaNewsDetailActivity.voiceStateCallback = function1;
        return function1;
    }

    public static Context getStatsContext(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.context;
    }

    public static CommentPresenter getCommentPresenter(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.commentPresenter;
    }


    public static MediaBean getMediaBean(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.mediaBean;
    }

    public static MediaContentDetailWrapper.Presenter getMediaPresenter(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.detailPresenter;
    }

    public static void onPraiseClick(MediaNewsDetailActivity mediaNewsDetailActivity, int beforeStatus) {
        mediaNewsDetailActivity.doPraise(beforeStatus);
    }

    public static BottomBar getBottomBar(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.bottomBar;
    }

    public static void submitCommentFromBottom(MediaNewsDetailActivity mediaNewsDetailActivity, String replyId, String commentText, String firstId, String id, boolean isReply) {
        mediaNewsDetailActivity.submitComment(replyId, commentText, firstId, id, isReply);
    }

    public static void openCommentDetail(MediaNewsDetailActivity mediaNewsDetailActivity) {
        mediaNewsDetailActivity.gotoCommentDetail();
    }

    public static IntegralRewardCountDownRing getRewardRing(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.rewardRing;
    }

    public static PageInfoBean getPageInfo(MediaNewsDetailActivity mediaNewsDetailActivity) {
        return mediaNewsDetailActivity.buildPageInfo();
    }

    /**
     * isPraise is the state before the tap: 1 removes the praise, and anything else adds it and
     * plays the animation. The count and bar change only later, in handleAddPraise or
     * handleDelPraise. The final page report gets true when adding and false when removing.
     */
    private void doPraise(int isPraise) {
        if (mediaBean == null) {
            return;
        }
        AddPraiseParams paramsBean = new AddPraiseParams();
        paramsBean.setContentId(mediaBean.getId());
        paramsBean.setUserId(UserInfoManager.getInstance().getUserId());
        if (isPraise == 1) {
            detailPresenter.mediaDelPraise(paramsBean);
            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(mediaBean));
        } else {
            detailPresenter.mediaAddPraise(paramsBean);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.playAnimation();

            if (mediaBean != null) {
                AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(mediaBean));
            }
        }

        PageInfoHelper.reportEvent(isPraise != 1, buildPageInfo());
    }

    /**
     * Checks run in order. Without a user id, login opens; without a bound phone, the bind-phone
     * route opens; empty text only shows a prompt. isReply picks a child comment carrying replyId
     * and firstId, otherwise a first-level comment with just content and id. Results arrive in
     * addMCommentSuccess or addMChildCommentSuccess, while the statistics here are sent when the
     * request is made.
     */
    public final void submitComment(String replyId, String commentText, String firstId, String id, boolean isReply) {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(commentText)) {
                    ToastUtils2.show(getString(com.dravator.basic.subscribe.R.string.comment_empty_prompt));
                } else {
                    if (isReply) {
                        MAddChildCommentParams mAddChildCommentParams = new MAddChildCommentParams();
                        mAddChildCommentParams.setContent(commentText);
                        mAddChildCommentParams.setContentId(id);
                        mAddChildCommentParams.setReplyId(replyId);
                        mAddChildCommentParams.setFirstCommentId(firstId);
                        commentPresenter.addChildComment(mAddChildCommentParams);
                    } else {
                        MAddFirstCommentParams mAddFirstCommentParams = new MAddFirstCommentParams();
                        mAddFirstCommentParams.setContent(commentText);
                        mAddFirstCommentParams.setContentId(id);
                        commentPresenter.addFirstComment(mAddFirstCommentParams);
                    }
                    PageInfoHelper.reportShow(buildPageInfo());

                    if (mediaBean != null) {
                        HashMap<String, String> keyMap = ContentParamUtils.buildMediaParams(mediaBean);
                        // The reply id is an empty string for first-level comments sent from the
                        // bottom bar.
                        keyMap.put("comment_reply_id", replyId);
                        keyMap.put("comment_content", commentText);
                        AppStatisticUtils.getInstance().reportWithContextMap(this, keyMap);
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLogin(activity);
        }
    }

    /**
     * Callers pass mediaBean.getIsShield() as the first argument. commentCount is reset to
     * comments first. The bar is hidden only when linkType is 1 and either that flag is 1 with
     * commentEnabled 0 and isSupport 0, or the url matches the hide switch. Example: linkType 1,
     * shield 1, comments off and praise off gives GONE, while linkType 0 always shows the bar.
     */
    public final void updateBottomBar(int isComment, int isSupport, int isPraised, int supports, int isCollectioned, int forwards, int comments) {
        bottomBar.updatePraise(supports, isPraised, isSupport);
        bottomBar.setIsCollect(isCollectioned);
        bottomBar.setShareCount(forwards);
        commentCount = comments;
        if (linkType == 1 && (isComment == 1 && commentEnabled == 0 && isSupport == 0 || isHideBottomByUrl())) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.updateComments(comments, linkType == 1, isComment, commentEnabled);
        }
    }

    /**
     * Called from praise responses, so mediaBean must be set. The bean's count is adjusted before
     * being read back for the bar, and a StateEvent with id, count and state is posted so other
     * screens holding this item can sync.
     */
    private void updatePraiseState(int isPraise, boolean isAdd) {
        mediaBean.addPraise(isAdd);
        mediaBean.setIsPraise(isPraise);
        bottomBar.updatePraise(mediaBean.getPraiseCount(), isPraise, mediaBean.getOpenPraise());

        StateEvent stateEvent = new StateEvent();
        stateEvent.setPraiseCount(mediaBean.getPraiseCount());
        stateEvent.setId(mediaBean.getId());
        stateEvent.setPraiseState(isPraise);
        EventBusHelper.getDefault().post(stateEvent);
    }

    /**
     * Keeps the local follow table in step with follow changes posted from anywhere. A subscribe
     * inserts the media id and reports a subscribe statistic; any other value deletes it. It does
     * nothing while context is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (context != null) {
            MediaFollowDao mediaFollowDao = AppDataBase.getInstance(context).getMediaFollowDao();
            if (event.getIsSubscribe() == 1) {
                mediaFollowDao.insert(new MediaFollowData(event.getMediaId()));
                HashMap<String, String> keyMap = new HashMap<>();
                keyMap.put("id", event.getMediaId());
                AppStatisticUtils.getInstance().reportSubscribeEvent(keyMap);
            } else {
                mediaFollowDao.deleteById(event.getMediaId());
            }
        }
    }

    /**
     * Skips the request when there is no bean, when the content is shielded (any nonzero value),
     * or when no CommentPresenter exists yet; initCommentList creates it only through
     * setupDetailFragment. Finishing the refresh here stops the spinner from waiting on a request
     * that is never sent. The page number used is whatever handleMComments or a refresh left.
     */
    private void loadComments() {
        if (mediaBean == null || mediaBean.getIsShield() != 0 || commentPresenter == null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishRefresh();
            return;
        }
        MQueryCommentsParams mQueryCommentsParams = new MQueryCommentsParams();
        mQueryCommentsParams.setId(mediaBean.getId());
        mQueryCommentsParams.setPageNum(pageNum);
        mQueryCommentsParams.setPageSize(pageSize);
        mQueryCommentsParams.setCommentSortStyle(sortStyle);
        commentPresenter.queryComments(mQueryCommentsParams);
    }

    /**
     * Both ids come from newsItem. The answer arrives in handleContentDetail on success and in
     * handleError on failure.
     */
    private void loadContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(newsItem.getId());
        params.setCId(newsItem.getContentId());
        detailPresenter.requestContentDetail(params);
    }

    /**
     * A null bean means failure: the bar is refreshed from any earlier bean, the error view is
     * shown and share is hidden. On success the order matters. The bean and commentEnabled are
     * stored, a linkType change discards the old fragment, and visibility follows linkType. The
     * fragment is built only if it was not already built from the intent, and comments load after
     * setupDetailFragment has created the presenter.
     */
    @Override
    public void handleContentDetail(MediaBean bean) {
        if (bean != null) {
            int isComment = commentEnabled = bean.getIsComment();
            if (commentAdapter != null) {
                commentAdapter.setSingleSelect(isComment);
                commentAdapter.notifyDataSetChanged();
            }
            // Fills in an item that arrived without a bean, so later code such as startVoice sees
            // the server's type and id.
            if (newsItem.getMediaBean() == null) {
                newsItem.setMediaBean(bean);
                newsItem.setContentType(bean.getContentType());
                newsItem.setId(bean.getId());
            }
            emptyView.hide();
            rightButton.setVisibility(View.VISIBLE);
            mediaBean = bean;
            // A changed linkType means the fragment must move to the other container. The
            // reference is dropped and urlLoaded cleared, so setupDetailFragment builds a new one.
            if (linkType != mediaBean.getLinkType()) {
                linkType = mediaBean.getLinkType();
                detailFragment = null;
                urlLoaded = false;
            }
            if (!AppFeatureSwitches.isShowNewsDetailTitleBarAudioPlayButton()) {
                audioButton.setVisibility(View.GONE);
            } else {
                // Audio is offered only for inline bodies of content type 1 or 11, the same types
                // startVoice can read.
                audioButton.setVisibility(linkType == 0 && (mediaBean.getContentType() == 1 || mediaBean.getContentType() == 11) ? View.VISIBLE : View.GONE);
            }
            scrollView.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
            updateBottomBar(mediaBean.getIsShield(), mediaBean.getOpenPraise(), mediaBean.getIsPraise(), mediaBean.getPraiseCount(), mediaBean.getIsCollect(), mediaBean.getShareCount(), mediaBean.getCommentCount());
            // Re-set on every detail response; onScrollChanged flips the bottom bar's comment
            // state.
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> MediaNewsDetailActivity.this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
            if (!urlLoaded) {
                setupDetailFragment();
            }
            loadComments();
            // If the page finished before this response, onWebViewPageFinished had no bean to
            // decide with, so the reward rule is applied here: hidden when the bean is not
            // rewardable or paying is disabled.
            if (webPageFinished) {
                if (mediaBean.getIsReward() == 0 || AppThemeInstance.getInstance().getPayAbility() == 0) {
                    rewardLayout.setVisibility(View.GONE);
                } else {
                    rewardLayout.setVisibility(View.VISIBLE);
                }
            }
            recordReadStatistics();

            setVoiceState();
            if (mediaBean != null && linkType == 1) {
                NewsPropertiesLoader.load(new NewsItemBean(mediaBean.getId(), mediaBean.getContentType()));
            }
        } else {
            if (mediaBean != null) {
                updateBottomBar(mediaBean.getIsShield(), mediaBean.getOpenPraise(), mediaBean.getIsPraise(), mediaBean.getPraiseCount(), mediaBean.getIsCollect(), mediaBean.getShareCount(), mediaBean.getCommentCount());
            }
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the page switch, marks the id as visited and sends the read statistic. With the
     * integral feature on, it asks for a "read" task. A task with a positive limit shows the
     * countdown ring, and the statistic is sent only when the countdown ends, tagged
     * IS_DELAYED=true; otherwise, or with no task, it is sent at once. onPause and onResume pause
     * and resume the ring, and onDestroy cancels it.
     */
    private void recordReadStatistics() {
        PageInfoBean pageInfo = buildPageInfo();
        PageInfoHelper.reportSwitch(pageInfo, newsItem == null ? null : newsItem.getPageInfoBean());

        if (mediaBean != null) {
            AppStatisticUtils.getInstance().addVisitNewsId(mediaBean.getId());
            HashMap<String, String> keyMap = ContentParamUtils.buildMediaParams(mediaBean);
            if (AppFeatureSwitches.isIntegralEnabled()) {
                IntegralTaskHelper.requestTask(this, mediaBean.getId(), "read", new Function1<IntegralTaskData, Void>() {
                    @Override
                    public Void invoke(IntegralTaskData data) {
                        if (data != null && data.getLimitValue() > 0) {
                            rewardRing.setVisibility(View.VISIBLE);
                            rewardRing.startCountDown(data.getLimitValue(), String.format("奖励+%d", data.getIntegral()), () -> {
                                // 读奖励延迟上报
                                reportDelayed(keyMap);
                            });
                        } else {
                            AppStatisticUtils.getInstance().reportWithLifecycle(MediaNewsDetailActivity.getContext(MediaNewsDetailActivity.this), MediaNewsDetailActivity.this, keyMap);
                        }
                        return null;
                    }

                    private void reportDelayed(HashMap keyMap) {
                        rewardRing.setVisibility(View.GONE);
                        keyMap.put("IS_DELAYED", "true");
                        AppStatisticUtils.getInstance().reportWithLifecycle(MediaNewsDetailActivity.getStatsContext(MediaNewsDetailActivity.this), MediaNewsDetailActivity.this, keyMap);
                    }
                });
            } else {
                AppStatisticUtils.getInstance().reportWithLifecycle(context, this, keyMap);
            }
        }
    }

    /**
     * Reacts only to failures of the content-detail request. If the body was already shown from
     * the intent bean it stays visible; share is hidden either way.
     */
    @Override
    public void handleError(boolean isRefresh, String errorFlag, int errorType, String errorMessage) {
        if (TextUtils.equals(errorFlag, RequestMediaContentDetailLogic.class.getName())) {
            if (!urlLoaded) {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                emptyView.setVisibility(View.VISIBLE);
            }
            rightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse mNewsCommentListResponse, String firstId) {

    }

    /**
     * Both refresh indicators are finished first. A non-empty page enables load-more and, when
     * pageNum is 1, replaces the list; otherwise it adds to it. An empty or null page disables
     * load-more and shows the empty text only if nothing was loaded before. pageNum advances in
     * every case, so after page 1 returns, the next load-more asks for page 2.
     */
    @Override
    public void handleMComments(MNewsCommentListResponse mNewsCommentListResponse) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mNewsCommentListResponse != null && mNewsCommentListResponse.getList().size() > 0) {
            refreshLayout.setEnableLoadMore(true);
            noCommentText.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
            commentAdapter.updateItems(1 == pageNum, mNewsCommentListResponse.getList());
        } else {
            refreshLayout.setEnableLoadMore(false);
            if (commentAdapter.getItems().isEmpty()) {
                noCommentText.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
            } else {
                noCommentText.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        pageNum++;

        // 评论加载完成后，更新评论区的显示
        commentList.post(this::updateCommentVisibility);
    }

    /**
     * Shows the message, then picks the list or the empty text depending on whether any comments
     * are already loaded.
     */
    @Override
    public void handleRequestError(String message, int code) {
        ToastUtils2.show(message);
        if (commentAdapter.getItems().isEmpty()) {
            noCommentText.setVisibility(View.VISIBLE);
            commentRecyclerView.setVisibility(View.GONE);
        } else {
            noCommentText.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first entry is used. The text read aloud is its title, two spaces, then its body,
     * and playback starts immediately.
     */
    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse getArticlesTxtInfoResponse) {
        if (getArticlesTxtInfoResponse != null && getArticlesTxtInfoResponse.isSuccess()) {
            List<ArticlesTxtInfoBean> list = getArticlesTxtInfoResponse.getList();
            if (list != null && !list.isEmpty()) {
                newsItem.setTitle(list.get(0).getTitle());
                newsItem.setTxt(list.get(0).getTitle() + "  " + list.get(0).getTxt());
                startVoice();
            }
        }
    }

    @Override
    public void addMCommentFailure(int code, String message) {
        ToastUtils2.show(message);
    }

    /**
     * The bar shows collected only after the server confirms. An AddCollectionEvent tells other
     * screens, and a collect statistic is sent here as well.
     */
    @Override
    public void handleAddCollect(NewsCollectBean newsCollectBean) {
        bottomBar.setIsCollect(1);
        ToastUtils2.show(getString(com.dravator.basic.subscribe.R.string.coll_success));
        if (mediaBean != null) {
            EventBusHelper.getDefault().post(new AddCollectionEvent(mediaBean.getId()));

            AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildMediaParams(mediaBean));
        }
    }

    /**
     * Mirrors handleAddCollect with a CancelCollectionEvent; no statistic is sent.
     */
    @Override
    public void handleDelCollect(NewsCollectBean newsCollectBean) {
        bottomBar.setIsCollect(0);
        ToastUtils2.show(getString(com.dravator.basic.subscribe.R.string.coll_cancel));
        if (mediaBean == null) {
            return;
        }
        EventBusHelper.getDefault().post(new CancelCollectionEvent(mediaBean.getId()));

    }

    /**
     * A first-level delete is applied locally: the matching row is removed and commentCount drops
     * by 1 plus its child count, so 10 total with a comment holding 3 replies leaves 6. Any other
     * delete reloads from page 1 after 500 ms, since reply previews and counts live inside the
     * parent row. Events with no id, or arriving while the list is empty, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteCommentEvent delCommentEvent) {
        if (delCommentEvent == null) {
            return;
        }
        String id = delCommentEvent.getCommentId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }
        // 删除一级评论，直接在评论列表中删除
        if (delCommentEvent.isFirstLevel()) {
            int position = -1;
            int childNum = 0;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse response = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(response.getId(), id)) {
                    position = i;
                    childNum = response.getChildNum();  // 子评论数量也需要删除
                    break;
                }
            }
            if (position >= 0) {
                commentAdapter.removeItem(position);
                if (commentAdapter.getItems().isEmpty()) {
                    noCommentText.setVisibility(View.VISIBLE);
                    commentRecyclerView.setVisibility(View.GONE);
                }
                commentCount -= 1;
                commentCount -= childNum;
                bottomBar.setCommentNum(commentCount);
            }
            return;
        }
        // 删除二级评论，延迟后重走刷新逻辑
        refreshLayout.postDelayed(this::pullRefresh, 500);

    }

    /**
     * Reloads comments from page 1 through onRefresh.
     */
    public final void pullRefresh() {
        onRefresh(refreshLayout);
    }

    @Override
    public void handleDelMedia(CommonResponse rSCommonResponse) {

    }

    @Override
    public void handleDelPraise(NewsPraiseBean bean) {
        updatePraiseState(0, false);
    }

    /**
     * taskId carries the comment id that updateCommentPraise matches against.
     */
    @Override
    public void delPraiseSuccess(int commentNum, int commentPraiseCount, String taskId) {
        updateCommentPraise(commentNum, taskId, 0);
    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        updatePraiseState(1, true);
    }

    @Override
    public void praiseSuccess(int commentNum, int commentPraiseCount, String taskId) {
        updateCommentPraise(commentNum, taskId, 1);
    }

    /**
     * Matches rows by comment id against taskId and stores the new count and state on each match.
     * The inner index is converted through the wrapper's getAdapterPosition before notifying, and
     * payload 2 is passed to the adapter's partial bind.
     */
    public final void updateCommentPraise(int commentNum, String taskId, int isPraise) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse response = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(response.getId(), taskId)) {
                response.setPraiseNum(commentNum);
                response.setIsPraise(isPraise);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    /**
     * Shielded content gets the toast but no list change. Otherwise the new comment goes to the
     * top, the empty text gives way to the list if this is the first comment, and commentCount and
     * the bar rise by one.
     */
    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse response) {
        ToastUtils2.show(message);
        // 如果是被屏蔽的评论状态
        if (mediaBean.getIsShield() == 1) {
            return;
        }
        if (commentAdapter == null) {
            return;
        }
        if (commentAdapter.getItems().isEmpty()) {
            noCommentText.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
        }
        commentAdapter.insertItem(0, response);
        commentAdapter.notifyDataSetChanged();
        commentCount++;
        bottomBar.setCommentNum(commentCount);
    }

    @Override
    public void addMCommentSuccess(String message) {
        ToastUtils2.show(message);
    }

    /**
     * Adds a reply under its parent. Each row keeps at most two preview replies alongside the full
     * childNum: with two previews the second is dropped, then the new reply goes first. Example:
     * previews [A, B] with childNum 5 become [new, A] with childNum 6. commentCount rises even
     * when no loaded row matches commentId.
     */
    @Override
    public void addMChildCommentSuccess(String message, String commentId, MNewsCommentResponse response) {
        ToastUtils2.show(message);
        commentCount++;
        bottomBar.setCommentNum(commentCount);
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse response1 = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(response1.getId(), commentId)) {
                List<MNewsCommentResponse> childList = response1.getList();
                int childNum = response1.getChildNum();
                // 最多留2条，删去最后一条，添加新的
                if (childNum >= 2) {
                    childList.remove(1);
                }
                childNum++;
                childList.add(0, response);
                response1.setList(childList);
                response1.setChildNum(childNum);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Shows supporter avatars and a count label only when the reward user list is non-empty.
     * Counts above 10000 are shown in units of ten thousand with one decimal, so 12345 gives
     * format(1.2345) = "1.2" before the suffix. Exactly 10000 uses the plain form.
     */
    public final void updateRewardUsers() {
        if (mediaBean != null) {
            if (mediaBean.getRwdUserList() != null && mediaBean.getRwdUserList().size() > 0) {
                appreciatesBaseLayout.setVisibility(View.VISIBLE);
                List<String> urls = new ArrayList<>();
                for (RwdUserBean data : mediaBean.getRwdUserList()) {
                    urls.add(data.getHeadImg());
                }
                appreciatesLayout.setUrls(urls);
                int count = mediaBean.getRewardCount();
                String showCount = count > 10000 ? format(count / 10000.0) + "万人已支持" : count + "人已支持";
                appreciatesText.setText(showCount);
            }
        }
    }

    public String format(double num) {
        return String.format("%.1f", num);
    }

    @Override
    public void handleFollowMedia(CommonResponse followMediaResponse) {
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * With no fragment, one is built through the router with both ids and the bean. It is placed
     * into frame_layout for linkType 0 and link_frame_layout otherwise, and
     * commitAllowingStateLoss lets this run after state was saved. An existing fragment just
     * reloads the bean's url. Each call then syncs visibility and bar state and rebuilds the
     * comment adapter and presenter. Needs mediaBean and newsItem set.
     */
    public final void setupDetailFragment() {
        if (detailFragment == null) {
            detailFragment = (MediaNewsDetailFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment").withString("contentId", newsItem.getId()).withString("cId", newsItem.getContentId()).withParcelable("media_bean", mediaBean).navigation();
            getSupportFragmentManager().beginTransaction()
                    .replace(linkType == 0 ? com.dravator.basic.subscribe.R.id.frame_layout : com.dravator.basic.subscribe.R.id.link_frame_layout, detailFragment)
                    .commitAllowingStateLoss();
        } else {
            detailFragment.loadUrl(mediaBean.getUrl());
        }

        refreshLayout.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
        linkFrameLayout.setVisibility(linkType == 0 ? View.GONE : View.VISIBLE);
        bottomBar.updatePraise(mediaBean.getPraiseCount(), mediaBean.getIsPraise(), mediaBean.getOpenPraise());
        bottomBar.setIsCollect(mediaBean.getIsCollect());
        initCommentList();
    }

    /**
     * Fast path: a free (price ≤ 0) inline bean with a url from the intent shows the body before
     * the network answers, and urlLoaded stops handleContentDetail from building it again. The
     * detail request is sent in every case. An existing shared player gets this screen's listener,
     * so the icon follows its playback.
     */
    private void initData() {
        newsItem = getIntent().getParcelableExtra("newsItemBean");
        if (newsItem != null) {
            mediaBean = newsItem.getMediaBean();
        }
        if (newsItem != null && mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl()) && mediaBean.getPrice() <= 0 && mediaBean.getLinkType() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_HIDE);
            if (!TextUtils.isEmpty(mediaBean.getUrl())) {
                linkType = mediaBean.getLinkType();
                setupDetailFragment();
                urlLoaded = true;
            }
        }
        loadContentDetail();

        if (AudioPlayerManager.getInstance().getAudioPlayer() != null) {
            AudioPlayerManager.getInstance().getAudioPlayer().setListener(audioPlayListener);
        }
    }

    /**
     * Builds a fresh adapter and wrapper each time setupDetailFragment runs. The divider is hidden
     * at position 0. LRecyclerView's own pull-refresh and load-more are off because the
     * surrounding SmartRefreshLayout drives paging through onRefresh and onLoadMore. The new
     * CommentPresenter reports loads, item actions and praise back to this activity.
     */
    private void initCommentList() {
        commentAdapter = new CommentCommonAdapter(context);
        commentAdapter.setCommentType(21);
        commentAdapter.setSingleSelect(commentEnabled);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentRecyclerView
                .addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                        .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                            @Override
                            public boolean shouldHideDivider(int i, RecyclerView recyclerView) {
                                return i == 0;
                            }
                        })
                        .drawable(com.dravator.basic.subscribe.R.drawable.shape_divider)
                        .marginResId(com.dravator.basic.subscribe.R.dimen.dimen12)
                        .build());
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentRecyclerView.setAdapter(wrapperAdapter);
        commentRecyclerView.setPullRefreshEnabled(false);
        commentRecyclerView.setLoadMoreEnabled(false);

        commentAdapter.setItemViewClickListener((adapter, view, position) -> MediaNewsDetailActivity.this.onCommentItemClick(adapter, view, position));
        commentPresenter = new CommentPresenter(activity);
        commentPresenter.setLoadListener(this);
        commentPresenter.setItemActionListener(this);
        commentPresenter.setPraiseListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Dispatches on the clicked child's id. The action icon opens a reply dialog where the
     * comment's id serves as both replyId and firstId, producing a child comment. The reply area
     * opens comment detail with the row position and current total. The praise label adds when
     * getIsPraise is 0 and removes otherwise, and the more icon opens the delete menu.
     */
    public final void onCommentItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentAdapter.getItems().get(position);
        if (com.dravator.basic.subscribe.R.id.iv_comment_action == view.getId()) {
            if (mediaBean != null) {
                showCommentView(commentResponse.getUserName(), commentResponse.getId(), commentResponse.getId(), mediaBean.getId(), true);
            }
        } else if (com.dravator.basic.subscribe.R.id.rlv_child_comment == view.getId()) {
            CommentActionBean commentActionBean = new CommentActionBean();
            commentActionBean.setPosition(position);
            commentActionBean.setMediaBean(mediaBean);
            commentActionBean.setCommentTotal(commentCount);
            commentActionBean.setMNewsCommentResponse(commentResponse);
            RouteNavigator.openCommentDetail(commentActionBean, this.activity, buildPageInfo());
        } else if (com.dravator.basic.subscribe.R.id.tv_comment_praise == view.getId()) {
            MCommentPraiseParams mCommentPraiseParams = new MCommentPraiseParams();
            mCommentPraiseParams.setId(commentResponse.getId());
            mCommentPraiseParams.setLevel(commentResponse.getLevel());
            mCommentPraiseParams.setCommentUserId(commentResponse.getUserId());
            commentPresenter.praiseComment(commentResponse.getIsPraise() == 0, mCommentPraiseParams);
        } else if (com.dravator.basic.subscribe.R.id.iv_more == view.getId()) {
            showCommentMenu(commentResponse);
        }
    }

    /**
     * Choosing delete in this menu leads to a second, confirming dialog.
     */
    private void showCommentMenu(MNewsCommentResponse commentResponse) {
        new DeleteCommentDialog(commentResponse.getContent(), new DeleteCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete() {
                showDeleteCommentDialog(commentResponse);
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * Sets up the confirmation's text, colours and margins; the outcome is handled by
     * MediaNewsDetailDeleteCallback, built with this activity and the comment.
     */
    public final void showDeleteCommentDialog(MNewsCommentResponse commentResponse) {
        new CommonDialog.CommonDialogBuilder(this)
                .setContentRes(com.dravator.basic.subscribe.R.string.delete_comment_tips)
                .setContentColorRes(com.dravator.basic.subscribe.R.color.black)
                .setContentMargins(DensityUtils3.dp2px(15f), DensityUtils3.dp2px(25f), DensityUtils3.dp2px(15f), DensityUtils3.dp2px(25f))
                .setCancelTextColorRes(com.dravator.basic.subscribe.R.color.color_ios_blue)
                .setConfirmTextColorRes(com.dravator.basic.subscribe.R.color.color_ios_blue)
                .setCancelTextRes(com.dravator.basic.subscribe.R.string.cancel_delete_comment)
                .setConfirmTextRes(com.dravator.basic.subscribe.R.string.string_delete)
                .setListener(new MediaNewsDetailDeleteCallback(this, commentResponse))
                .build().showDialog();
    }

    @Override
    public int getLayoutId2() {
        return com.dravator.basic.subscribe.R.layout.activity_media_news_detail;
    }

    /**
     * isFirst is passed as submitComment's isReply, so replies sent from showCommentView become
     * child comments.
     */
    public final void replyToComment(String replyId, String firstId, String id, boolean isFirst, View view, String replyContent) {
        submitComment(replyId, replyContent, firstId, id, isFirst);
    }

    /**
     * The send listener captures the ids, so the typed text is submitted against the right
     * comment.
     */
    public void showCommentView(String nickname, String replyId, String firstId, String id, boolean isFirst) {
        CommentDialog commentDialog = new CommentDialog(context, nickname);
        commentDialog.setSendListener((view, replyContent) -> replyToComment(replyId, firstId, id, isFirst, view, replyContent));
        commentDialog.show();
    }

    /**
     * The list is hidden only when comments are disabled (0) and the content is shielded (1); any
     * other combination shows it.
     */
    public final void updateCommentVisibility() {
        if (commentList != null && mediaBean != null) {
            commentList.setVisibility(commentEnabled != 0 || mediaBean.getIsShield() != 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns an empty bean when mediaBean is null, so callers always get an object.
     */
    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfo = new PageInfoBean();
        MediaBean media = mediaBean;
        if (media != null) {
            pageInfo.setContentId(media.getId());
            pageInfo.setContentType(mediaBean.getContentType());
            pageInfo.setTitle(mediaBean.getTitle());
            pageInfo.setUrl(mediaBean.getUrl());
            pageInfo.setPubTime(mediaBean.getPublishTime());
            pageInfo.setMediaId(mediaBean.getMediaId());
            pageInfo.setParentId(AppConstants.emptyString);
        }
        return pageInfo;
    }

    /**
     * Requests page 1; handleMComments replaces the list because pageNum is 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNum = 1;
        loadComments();
    }

    /**
     * Tracks the deepest scroll and switches the bar's comment state once the viewport bottom
     * reaches a threshold: the body frame height plus 120 dp for inline bodies, or the link frame
     * height. Example: a 2000 px frame, 120 dp as 360 px and a 1920 px screen give state 1 from
     * scrollY 440 onward.
     */
    public final void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        maxScrollY = Math.max(maxScrollY, scrollY);
        int height = (linkType == 0 ? frameLayout.getHeight() + DensityUtils2.dp2px(120.0F) : linkFrameLayout.getHeight());
        if (scrollY + DensityUtils.getScreenHeight(this) >= height) {
            bottomBar.setCommentState(1, commentCount);
        } else {
            bottomBar.setCommentState(0, commentCount);
        }
    }

    /**
     * Opens the full comment screen with the bean and current total.
     */
    private void gotoCommentDetail() {
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setMediaBean(mediaBean);
        commentActionBean.setCommentTotal(commentCount);
        RouteNavigator.openCommentActivity(commentActionBean, this.activity, buildPageInfo());
    }

    /**
     * In comment state it jumps back to the top; otherwise it jumps to the bottom of the body
     * frame. Either way the state flips to match.
     */
    public final void toggleCommentPosition() {
        if (bottomBar.getCommentState() == 1) {
            bottomBar.setCommentState(0, commentCount);
            scrollView.scrollTo(0, 0);
        } else {
            bottomBar.setCommentState(1, commentCount);
            scrollView.scrollTo(0, (linkType == 0 ? frameLayout : linkFrameLayout).getHeight());
        }
    }

    /**
     * The popup's isHot true sets sortStyle 1 and the default label, and false sets 2 and the
     * likes label. Comments then reload from page 1 after 500 ms.
     */
    private void changeSortStyle(boolean isHot) {
        if (isHot) {
            sortStyle = 1;
            commentSortingText.setText(getString(com.dravator.basic.subscribe.R.string.default_sorting));
        } else {
            sortStyle = 2;
            commentSortingText.setText(getString(com.dravator.basic.subscribe.R.string.like_sorting));
        }
        refreshLayout.postDelayed(this::refreshComments, 500);
    }

    private void refreshComments() {
        pageNum = 1;
        loadComments();
    }

    /**
     * Left goes back, right shares with title-bar rules, the audio icon plays, and sort opens the
     * popup.
     */
    private void onViewClick(View v) {
        int id = v.getId();
        if (com.dravator.basic.subscribe.R.id.left_btn == id) {
            onBackPressed();
        } else if (com.dravator.basic.subscribe.R.id.right_btn == id) {
            handleShare(false);
        } else if (id == com.dravator.basic.subscribe.R.id.ic_audio) {
            // If the shared player is absent or on another item, the article text is fetched first
            // using ids of the form "contentId_contentType" (for example "abc_11"), and
            // handleArticlesTxtInfo starts playback. Otherwise playback starts directly.
            if (AudioPlayerManager.getInstance().getAudioPlayer() == null || !AudioPlayerManager.getInstance().getAudioPlayer().getCurrentPositionId().equals(newsItem.getId())) {
                GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
                params.setIds(String.format("%s_%d", newsItem.getId(), newsItem.getContentType()));
                detailPresenter.requestArticlesTxtInfo(params);
            } else {
                startVoice();
            }
        } else if (id == com.dravator.basic.subscribe.R.id.tv_comment_sorting) {
            // The popup is created once. Its initial choice is hot unless sortStyle is 2, and
            // later choices go through changeSortStyle.
            if (sortPopup == null) {
                sortPopup = new SortPopupWindow(context, sortStyle == 2 ? false : true);
                sortPopup.setOnSortChangeListener(this::changeSortStyle);
            }
            sortPopup.showAt(commentSortingText);
        }

    }

    /**
     * Both share paths register a listener whose success callback raises the bean's share count by
     * one and shows it on the bar; start, error and cancel do nothing. The bottom bar always
     * passes false as share's last argument, while the title-bar button passes true only for
     * linkType 0. Nothing is shared without a bean.
     */
    public void handleShare(boolean isBottom) {

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (getMediaBean(MediaNewsDetailActivity.this) != null) {
                    int sharepCount = getMediaBean(MediaNewsDetailActivity.this).getShareCount();
                    sharepCount += 1;
                    getMediaBean(MediaNewsDetailActivity.this).setShareCount(sharepCount);

                    getBottomBar(MediaNewsDetailActivity.this).setShareCount(sharepCount);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };

        if (isBottom) {
            if (mediaBean != null) {
                ShareManager.getInstance().setShareListener(umShareListener);
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                ShareManager.getInstance().share(MediaNewsDetailActivity.this, shareInfo, false);
            }
        } else {
            boolean bool = false;
            if (mediaBean != null) {
                ShareManager.getInstance().setShareListener(umShareListener);
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                if (mediaBean.getLinkType() == 0) {
                    bool = true;
                }
                ShareManager.getInstance().share(MediaNewsDetailActivity.this, shareInfo, bool);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 10001/10002 request and result pair is handled, reading a "comment_article"
        // extra. The returned total overwrites commentCount, the bean and the bar. Then the
        // matching row takes the returned reply previews, child count and praise state.
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            CommentActionBean commentActionBean = data.getParcelableExtra("comment_article");
            if (commentActionBean == null) {
                return;
            }
            commentCount = commentActionBean.getCommentTotal();
            if (mediaBean != null) {
                mediaBean.setCommentCount(commentCount);
            }
            if (bottomBar != null) {
                bottomBar.setCommentNum(commentCount);
            }
            MNewsCommentResponse comment = commentActionBean.getMNewsCommentResponse();
            if (comment == null) {
                return;
            }
            if (commentAdapter != null && commentAdapter.getItems().size() > 0) {
                for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                    MNewsCommentResponse itemComment = (MNewsCommentResponse) commentAdapter.getItems().get(i);
                    if (TextUtils.equals(itemComment.getId(), comment.getId())) {
                        itemComment.setList(comment.getList());
                        itemComment.setChildNum(comment.getChildNum());
                        itemComment.setIsPraise(comment.getIsPraise());
                        itemComment.setPraiseNum(comment.getPraiseNum());
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Before leaving, it deletes any file at the path in the bean's url, destroys the comment
     * presenter and detaches the listener from the shared player, so the player stops calling into
     * this activity.
     */
    @Override
    public void onBackPressed() {
        if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl())) {
            FileUtils.delete(new File(mediaBean.getUrl()));
        }
        if (commentPresenter != null) {
            commentPresenter.destroy();
        }
        audioPlayListener = null;
        if (AudioPlayerManager.getInstance().getAudioPlayer() != null) {
            AudioPlayerManager.getInstance().getAudioPlayer().setListener(null);
        }
        super.onBackPressed();
    }

    /**
     * Fraction of the body read, defaulting to 1. For inline bodies taller than the visible area
     * (container minus bottom bar minus app bar), it is maxScrollY over the web view height,
     * capped at 1: 1000 px scrolled of 4000 gives 0.25. Linked bodies use the fragment's own
     * proportion, and with no fragment it stays 1.
     */
    private double getScrollProgress() {
        double progress = 1;
        if (detailFragment != null) {
            int windowHeight = newsContainer.getMeasuredHeight() - bottomBar.getMeasuredHeight() - appBarLayout.getMeasuredHeight();
            if (linkType == 0) {
                if (detailFragment != null && detailFragment.getWebViewHeight() > windowHeight) {
                    progress = Math.min(1, maxScrollY / detailFragment.getWebViewHeight());
                }
            } else {
                if (detailFragment != null) {
                    progress = detailFragment.getScrollProp();
                }
            }
        }

        return progress;
    }

    /**
     * Reattaches this screen's listener to the shared player before the float window is shown.
     */
    @Override
    public void showFloatWindowDelay() {
        if (AudioPlayerManager.getInstance().getAudioPlayer() != null) {
            AudioPlayerManager.getInstance().getAudioPlayer().setListener(audioPlayListener);
        }
        super.showFloatWindowDelay();
    }

    /**
     * True when the configured substring occurs in the intent item's url or in the bean's url; an
     * empty setting never hides the bar.
     */
    public boolean isHideBottomByUrl() {
        String hideUrl = AppFeatureSwitches.getHideBottomBarUrl();
        if (!TextUtils.isEmpty(hideUrl)) {
            if (newsItem != null && newsItem.getUrl() != null && newsItem.getUrl().contains(hideUrl)) {
                return true;
            }
            if (mediaBean != null && mediaBean.getUrl() != null && mediaBean.getUrl().contains(hideUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        PageInfoHelper.reportDuration(buildPageInfo(), getScrollProgress(), enterTime);
        if (mediaBean != null) {
            AppStatisticUtils.getInstance().removeVisitNewsId(mediaBean.getId());
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildMediaScrollParams(getScrollProgress(), mediaBean));
        }
        if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl())) {
            FileUtils.delete(new File(mediaBean.getUrl()));
        }
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.cancelCountDown();
        }
    }

    /**
     * Uses the pageNum left by the previous handleMComments.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadComments();
    }

    /**
     * Replaces the stored intent so initData reads the new item, then re-runs initView2 to rebuild
     * the screen for it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initView2();
    }

    /**
     * Ends the tracked view of this content, sends time-on-page, and pauses a visible reward
     * countdown until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaBean != null) {
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(mediaBean.getId());
            newsLogBean.setTitle(mediaBean.getTitle());
            newsLogBean.setUrl(mediaBean.getUrl());
            newsLogBean.setPublishTime(mediaBean.getPublishTime());
            newsLogBean.setChannelId(mediaBean.getChannelId());
            newsLogBean.setCoverImg(mediaBean.getCoverImg_s());
            ActionLogManager.getInstance().trackObjectEnd(newsLogBean);
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildMediaParams(mediaBean));

        }
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.pauseCountDown();
        }
    }

    /**
     * Starts tracking this content view, reports a page view and resumes a visible reward
     * countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mediaBean != null) {
            ActionLogManager.getInstance().trackNameOnly("NewsView");
            NewsLogBean newsDetailLog = new NewsLogBean();
            newsDetailLog.setId(mediaBean.getId());
            newsDetailLog.setTitle(mediaBean.getTitle());
            newsDetailLog.setUrl(mediaBean.getUrl());
            newsDetailLog.setPublishTime(mediaBean.getPublishTime());
            newsDetailLog.setChannelId(mediaBean.getChannelId());
            newsDetailLog.setCoverImg(mediaBean.getCoverImg_s());
            ActionLogManager.getInstance().trackObjectStart(newsDetailLog);
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildMediaParams(mediaBean));

        }
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.resumeCountDown();
        }
    }

    /**
     * Called by the web fragment on load failure. Clearing urlLoaded lets the next detail
     * response, such as an empty-view retry, reload the page through setupDetailFragment.
     */
    public void onWebViewPageError() {
        emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        urlLoaded = false;
    }

    /**
     * Acts only the first time. The reward layout is shown only when the bean is rewardable and
     * paying is enabled; with no bean, the choice is left to handleContentDetail.
     */
    public void onWebViewPageFinished() {
        if (!webPageFinished) {
            webPageFinished = true;
            if (mediaBean != null) {
                if (mediaBean.getIsReward() == 0 || AppThemeInstance.getInstance().getPayAbility() == 0) {
                    rewardLayout.setVisibility(View.GONE);
                } else {
                    rewardLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Lets the page's script start read-aloud and receive playing state changes through the
     * callback.
     */
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> voiceCallback) {
        this.voiceStateCallback = voiceCallback;
        startVoice();
    }

    /**
     * Ignores counts for other ids. For this item it posts a ReadCountEvent with a new item
     * carrying only id, type and count.
     */
    public void jsBridgeUpdateVisitCount(String id, int count) {
        if (newsItem != null && TextUtils.equals(id, newsItem.getId())) {
            NewsItemBean item = new NewsItemBean(newsItem.getId(), newsItem.getContentType());
            item.setVisitCount(count);
            EventBusHelper.getDefault().post(new ReadCountEvent(item));
        }
    }

    /**
     * Shows the playing icon when the TTS service reports state 1; other states leave the icon as
     * it is.
     */
    public void setVoiceState() {
        TtsService service = (TtsService) ARouter.getInstance().navigation(TtsService.class);
        if (service != null && service.getState() == 1) {
            setVoicePlaying(true);
        }
    }

    /**
     * When the player's current entry (checked only if the play position is inside the list) is
     * another item, the value is forced to false, so the icon and callback reflect only this item.
     * The callback gets 0 for playing and 1 otherwise. The playing icon is a dark animation in
     * night mode, a still image for that channel variant, and a light animation otherwise.
     */
    private void setVoicePlaying(boolean voicePlaying) {

        if (AudioPlayerManager.getInstance().getAudioPlayer() != null) {
            ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
            if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList().size() > audioPlayer.getPlayPosition()) {
                NewsItemBean item = (NewsItemBean) audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                // 正在播放的不是当前稿件
                if (item != null && !TextUtils.equals(item.getId(), newsItem.getId())) {
                    voicePlaying = false;
                }
            }
        }

        if (voiceStateCallback != null) {
            voiceStateCallback.invoke(!voicePlaying ? 1 : 0);
        }

        if (voicePlaying) {
            if (audioButton != null) {
                if(ThemeManager.getInstance().isNightMode()){
                    ImageLoader4.loadGif(8, activity, audioButton, com.dravator.basic.subscribe.R.drawable.gif_voice_playing_dark);
                }else if(ChannelFlags.isVariant61()){
                    audioButton.setImageResource(com.dravator.basic.subscribe.R.drawable.photo_voice_playing);
                }else{
                    ImageLoader4.loadGif(8, activity, audioButton, com.dravator.basic.subscribe.R.drawable.gif_voice_playing);
                }
            }
        } else {
            if (audioButton != null) {
                audioButton.setImageResource(com.dravator.basic.subscribe.R.drawable.vc_headset);
            }
        }
    }

    /**
     * Only free inline content qualifies: type 1 with an inline article and pay amount 0, or type
     * 11 with an inline media bean and price 0; anything else does nothing. If the shared player
     * is already on this item, the listener is reattached and its start button clicked. Otherwise
     * the playlist is replaced with just this item. With no player, a new one is created,
     * registered with the manager and shown in the float window, which needs context to be a
     * BaseActivity.
     */
    public void startVoice() {
        List<NewsItemBean> playList = new ArrayList<>();
        if ((newsItem.getContentType() == 1 && newsItem.getArticleBean() != null && newsItem.getArticleBean().getLinkType() == 0 && newsItem.getArticleBean().getPayAmount() == 0.0) ||
                (newsItem.getContentType() == 11 && newsItem.getMediaBean() != null && newsItem.getMediaBean().getLinkType() == 0 && newsItem.getMediaBean().getPrice() == 0)) {

            playList.add(newsItem);

            if (AudioPlayerManager.getInstance().getAudioPlayer() != null) {
                ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
                if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList().size() > audioPlayer.getPlayPosition()) {
                    NewsItemBean item = (NewsItemBean) audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                    if (item != null && TextUtils.equals(item.getId(), newsItem.getId())) {
                        AudioPlayerManager.getInstance().getAudioPlayer().setListener(audioPlayListener);
                        audioPlayer.getStartButton().performClick();
                        return;
                    }
                }

                audioPlayer.startVoicePlay(playList, 0);

                audioPlayer.applyMediaType(MediaType.voice, newsItem.getId());
            } else {
                ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
                audioPlayer.setListener(audioPlayListener);
                audioPlayer.startVoicePlay(playList, 0);
                audioPlayer.applyMediaType(MediaType.voice, newsItem.getId());

                AudioPlayerManager.getInstance().setAudioPlayer(audioPlayer);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        }
    }

    @Override
    public void handleRelatedContent(NewsContentResult newsContentResult) {

    }
}
