/*
 * Loads one article and drives its screen. initView2 reads the extras, builds a minimal item when
 * only an id is given, wires the bottom bar and calls requestDetail. handleNewsDetailResult stores
 * articleDetail, fills the bar, routes the body fragment in and starts the read tracking. Until
 * articleDetail is set, most user actions return early. Praise and collect results are applied to
 * articleDetail and the bar directly. Reading aloud runs from the page through the presenter to
 * the shared AudioPlayerManager player, and the player's events come back to the page through
 * voiceStateCallback. onDestroy closes the tracking and detaches the listener.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.news.databinding.ActivityNewsDetailBinding;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.eltetor.ActionLogManager;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.CommentPresenter;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.EventBusHelper;
import cn.eltetor.NewsLogBean;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.ReadRecordManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The article (web) detail screen that a news item opens (route /news/webDetail, extras
 * newsItemBean or contentId/contentType, channelId, channelName): it asks the portal for the
 * article, shows its body in the web fragment "/news/NewsDetailFragment" (in the link frame for
 * a link article), and its bottom bar praises, collects, shares and writes comments on it; the
 * comment count opens the article's comment list, whose total comes back when it closes.
 */
@Route(path = "/news/webDetail")
public class NewsDetailActivity extends BaseActivity<NewsDetailActivityPresenter>
        implements NewsDetailActivityWrapper.View, CommentPresenter.OnAddCommentListener {

    public ActivityNewsDetailBinding binding;
    public NewsItemBean newsItem;
    public String channelId;
    public String channelName;
    /**
     * Stays null until a detail with a non-empty id arrives. Praise, collect, comment,
     * comment-list and share actions all return early while it is null.
     */
    public ArticleDetailResult articleDetail;
    public CommentPresenter commentPresenter;
    /**
     * Set only once. While it is set, showArticle does nothing, so a second detail result updates
     * the bar but keeps the existing body.
     */
    public Fragment detailFragment;
    /**
     * Starts from the detail's count and goes up by one for each comment sent from the bottom bar.
     * It is replaced by the total that the comment list returns.
     */
    public int commentCount;
    /** The page's read-aloud button: told whether the article is being read. */
    public Function1<Integer, Unit> voiceStateCallback;
    /** The player's reading-out, on the page; a finished or closed one lets the page go. */
    public final ListAudioPlayer.AudioPlayListener audioPlayListener = new ListAudioPlayer.AudioPlayListener() {
        @Override
        public void onPlayStarted() {
            // setVoicePlaying(true) reaches the page as 0, and false reaches it as 1.
            setVoicePlaying(true);
        }

        @Override
        public void onPlayFinished() {
            // A finished or closed reading drops the page's callback. Later player events then
            // stay silent until the page asks to read again.
            setVoicePlaying(false);
            voiceStateCallback = null;
        }

        @Override
        public void onClose() {
            setVoicePlaying(false);
            voiceStateCallback = null;
        }

        @Override
        public void onPause() {
            // Pausing and resuming only change the state the page sees, and the callback is kept.
            setVoicePlaying(false);
        }

        @Override
        public void onStart() {
            setVoicePlaying(true);
        }
    };

    @Override
    public int getLayoutId2() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView2() {
        binding = ActivityNewsDetailBinding.bind(contentView);
        binding.rewardRing.setVisibility(View.GONE);
        // Refresh and load-more are switched off because this layout only hosts the body.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        Intent intent = getIntent();
        newsItem = intent.getParcelableExtra("newsItemBean");
        channelId = intent.getStringExtra("channelId");
        channelName = intent.getStringExtra("channelName");
        // Opened by id (push, links, the comment service) instead of with the list's item.
        if (newsItem == null && !TextUtils.isEmpty(intent.getStringExtra("contentId"))) {
            // If the contentType extra is missing, the content type defaults to 1.
            newsItem = new NewsItemBean(intent.getStringExtra("contentId"), intent.getIntExtra("contentType", 1));
        }
        commentPresenter = new CommentPresenter(this);
        commentPresenter.setAddCommentListener(this);
        // sendComment also checks for a login before it sends anything.
        binding.bbBottom.setCommentNeedLogin(true);
        binding.bbBottom.setBottomClickListener(new BottomBar.BottomBarListener() {
            @Override
            public void share() {
                shareArticle();
            }

            @Override
            public void addCommentListener(String content) {
                sendComment(content);
            }

            @Override
            public void praiseClickListener(int praiseState) {
                praiseArticle(praiseState);
            }

            @Override
            public void commentIconListener() {
                // The comment icon and skipToCommentList both open the same comment list.
                gotoCommentDetail();
            }

            @Override
            public void collectClickListener(int collectState) {
                collectArticle(collectState);
            }

            @Override
            public void skipToCommentList() {
                gotoCommentDetail();
            }
        });
        // Tapping the empty layout runs requestDetail again, which reloads the article or shows
        // the same error if there is no item.
        binding.emptyView.setOnLayoutClickListener(v -> requestDetail());
        requestDetail();
    }

    public final void requestDetail() {
        // With neither a newsItemBean nor a contentId extra, there is nothing to request, so the
        // error state is shown at once.
        if (newsItem == null) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }
        binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(newsItem.getId());
        // The item's id is sent both as id and as contentId.
        params.setContentId(newsItem.getId());
        params.setContentType(newsItem.getContentType());
        // The presenter is told the content type before the request goes out.
        presenter.setContentType(newsItem.getContentType());
        presenter.requestNewsDetailResult(params);
    }

    @Override
    public void setPresenter(NewsDetailActivityWrapper.Presenter presenter) {
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        ArticleDetailResult article = newsDetailResult == null ? null : newsDetailResult.getArticleDetailResult();
        // A missing article or an empty id counts as a failure, and articleDetail keeps its
        // previous value.
        if (article == null || TextUtils.isEmpty(article.getId())) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }
        articleDetail = article;
        binding.emptyView.setErrorType(EmptyLayout.STATE_HIDE);
        commentCount = article.getCommentCount();
        binding.bbBottom.updatePraise(article.getPraiseCount(), article.getIsPraise(), article.getOpenPraise());
        binding.bbBottom.setIsCollect(article.getIsCollect());
        binding.bbBottom.setShareCount(article.getShareCount());
        // The count shows unless the article's comments are shielded; the entry shows when it takes
        // comments.
        binding.bbBottom.updateComments(commentCount, false, article.getIsShield(), article.getIsComment());
        // Both of these calls read the articleDetail that was just stored, so they have to come
        // after the assignment above.
        showArticle(article);
        trackArticleView();
    }

    /**
     * The read, reported as the other detail screens report theirs (PhotoDetailActivity's
     * trackArticleView): the points for it come once the reader has stayed; onDestroy ends it.
     */
    public final void trackArticleView() {
        HashMap<String, String> params = ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail);
        PageInfoHelper.reportEnd(buildPageInfo());
        AppStatisticUtils.getInstance().addVisitNewsId(articleDetail.getId());
        AppStatisticUtils.getInstance().reportWithLifecycle(this, this, params);
        AppStatisticUtils.getInstance().reportPageView(params);
        ActionLogManager.getInstance().trackObjectStart(buildNewsLog());
        ActionLogManager.getInstance().trackNameOnly("NewsView");
        // The id joins the shared set of read ids.
        ReadRecordManager.getInstance().getReadIds().add(articleDetail.getId());
    }

    public final NewsLogBean buildNewsLog() {
        NewsLogBean log = new NewsLogBean();
        log.setId(articleDetail.getId());
        log.setTitle(articleDetail.getTitle());
        log.setUrl(articleDetail.getUrl());
        log.setPublishTime(articleDetail.getPublishTime());
        log.setChannelId(articleDetail.getChannelId());
        log.setCoverImg(articleDetail.getMCoverImg_s());
        return log;
    }

    /** The body: the web fragment in the frame of an inline article, or of a link article. */
    public final void showArticle(ArticleDetailResult article) {
        if (detailFragment != null) {
            return;
        }
        // navigation returns a plain Object. If the result is not a Fragment, detailFragment stays
        // null, and the next detail result tries again.
        Object fragment = ARouter.getInstance().build("/news/NewsDetailFragment")
                .withParcelable("article_detail_result", article)
                .withString("channelId", channelId)
                .navigation();
        if (fragment instanceof Fragment) {
            detailFragment = (Fragment) fragment;
            // A linkType of 1 uses the link frame, and any other value uses the inline frame. The
            // frame that is not used is hidden.
            boolean link = article.getLinkType() == 1;
            binding.frameLayout.setVisibility(link ? View.GONE : View.VISIBLE);
            binding.linkFrameLayout.setVisibility(link ? View.VISIBLE : View.GONE);
            switchFragment(link ? R.id.link_frame_layout : R.id.frame_layout, detailFragment);
        }
    }

    public final void sendComment(String content) {
        if (articleDetail == null) {
            return;
        }
        // The login check comes before the empty-text check, so a logged-out user is sent to login
        // even when the text is empty.
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(this);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt));
            return;
        }
        AddCommentParams params = new AddCommentParams();
        params.setContentId(articleDetail.getId());
        params.setTxt(content);
        // An empty replyId and an empty firstCommentId send the comment as a top-level comment,
        // not a reply.
        params.setReplyId("");
        params.setFirstCommentId("");
        commentPresenter.addComment(params);
    }

    @Override
    public void addCommentSuccess(String message, CommentBean commentBean, String replyId) {
        ToastUtils2.show(message);
        commentCount++;
        binding.bbBottom.setCommentNum(commentCount);
    }

    @Override
    public void addCommentSuccess(String message, CommentBean commentBean, AddCommentParams params) {
        ToastUtils2.show(message);
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    /** Praises the article, or withdraws the praise when it is praised (state 1). */
    public final void praiseArticle(int praiseState) {
        if (articleDetail == null) {
            return;
        }
        NewsAddPraiseParams params = new NewsAddPraiseParams();
        params.setId(articleDetail.getId());
        if (praiseState == BottomBar.STATE_SELECTED) {
            presenter.cancelPraise(params);
        } else {
            presenter.addPraise(params);
        }
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
        // The local state is updated without reading the response, so a success always adds
        // exactly one praise.
        articleDetail.setIsPraise(1);
        articleDetail.setPraiseCount(articleDetail.getPraiseCount() + 1);
        binding.bbBottom.updatePraise(articleDetail.getPraiseCount(), 1, articleDetail.getOpenPraise());
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
        articleDetail.setIsPraise(0);
        // Clamped at zero, so withdrawing a praise when the count is 0 leaves it at 0, not -1.
        articleDetail.setPraiseCount(Math.max(0, articleDetail.getPraiseCount() - 1));
        binding.bbBottom.updatePraise(articleDetail.getPraiseCount(), 0, articleDetail.getOpenPraise());
    }

    /** Collects the article, or drops it from the collection when it is collected (state 1). */
    public final void collectArticle(int collectState) {
        if (articleDetail == null) {
            return;
        }
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(this);
            return;
        }
        if (collectState == BottomBar.STATE_SELECTED) {
            // Cancelling takes the id and the type together in the constructor, while adding a
            // collect sets them separately.
            CancelCollectParams params = new CancelCollectParams(articleDetail.getId(), articleDetail.getContentType());
            presenter.cancelCollect(params);
        } else {
            AddCollectParams params = new AddCollectParams();
            params.setContentId(articleDetail.getId());
            params.setContentType(articleDetail.getContentType());
            presenter.addCollect(params);
        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean newsCollectBean) {
        articleDetail.setIsCollect(1);
        binding.bbBottom.setIsCollect(1);
    }

    @Override
    public void handleCancelCollect(NewsCollectBean newsCollectBean) {
        articleDetail.setIsCollect(0);
        binding.bbBottom.setIsCollect(0);
    }

    /**
     * The article's text (title, two spaces, body) is read aloud through the app's audio player,
     * whose reading-out the page hears (voiceStateCallback).
     */
    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse getArticlesTxtInfoResponse) {
        List<ArticlesTxtInfoBean> list = getArticlesTxtInfoResponse == null ? null : getArticlesTxtInfoResponse.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first entry is used. The text to read becomes the title, two spaces and then
        // the body, for example "Title  Body".
        newsItem.setTitle(list.get(0).getTitle());
        newsItem.setTxt(list.get(0).getTitle() + "  " + list.get(0).getTxt());
        ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        // Without a shared player, one is created, registered and the floating window is shown. An
        // existing player is reused, and its queue is replaced by this single item.
        if (audioPlayer == null) {
            audioPlayer = new ListAudioPlayer(this);
            AudioPlayerManager.getInstance().setAudioPlayer(audioPlayer);
            showFloatWindowDelay();
        }
        audioPlayer.setListener(audioPlayListener);
        audioPlayer.startVoicePlay(new ArrayList<>(Collections.singletonList(newsItem)), 0);
        audioPlayer.applyMediaType(MediaType.voice, newsItem.getId());
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        // Before the article loads, an error switches the page to the network-error state.
        // Afterwards an error only shows its message, and only when there is one.
        if (articleDetail == null) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
        }
    }

    /** The article's comment list; its total comes back in onActivityResult. */
    public void gotoCommentDetail() {
        if (articleDetail == null) {
            return;
        }
        CommentActionBean commentAction = new CommentActionBean();
        commentAction.setArticleDetailResult(articleDetail);
        // The comment list starts from the current count, and its possibly changed total comes
        // back through onActivityResult.
        commentAction.setCommentTotal(commentCount);
        RouteNavigator.openNewsComments(commentAction, this, buildPageInfo());
    }

    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfo = new PageInfoBean();
        pageInfo.setContentId(articleDetail.getId());
        pageInfo.setContentType(articleDetail.getContentType());
        pageInfo.setTitle(articleDetail.getTitle());
        pageInfo.setUrl(articleDetail.getUrl());
        pageInfo.setPubTime(articleDetail.getPublishTime());
        pageInfo.setCover(articleDetail.getMCoverImg_s());
        pageInfo.setChannelId(channelId);
        pageInfo.setChannelName(channelName);
        return pageInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 together with result code 10002 and non-null data is handled.
        // Any other result leaves the count as it is.
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            CommentActionBean commentAction = data.getParcelableExtra("comment_article");
            if (commentAction == null) {
                return;
            }
            // The returned total replaces the local count outright, so comments sent here are not
            // counted twice.
            commentCount = commentAction.getCommentTotal();
            if (articleDetail != null) {
                articleDetail.setCommentCount(commentCount);
            }
            binding.bbBottom.setCommentNum(commentCount);
        }
    }

    public final void shareArticle() {
        ShareInfo shareInfo = getNewsDetailShareInfo();
        if (shareInfo != null) {
            // The third argument is true only for a linkType of 0.
            ShareManager.getInstance().share(this, shareInfo, articleDetail.getLinkType() == 0);
        }
    }

    public boolean isNrrNews() {
        return newsItem != null && newsItem.isNRR();
    }

    public ShareInfo getNewsDetailShareInfo() {
        // Returns null while the article is not loaded, so every share path here does nothing
        // before then.
        return articleDetail == null ? null : ShareInfo.getShareInfo(channelId, channelName, articleDetail);
    }

    /**
     * The page asks for the article to be read aloud (an inline article): a new one asks for its
     * text first, the one the player has pauses or goes on. The page hears 0 while it is read, 1
     * when not.
     */
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> callback) {
        voiceStateCallback = callback;
        // The callback is stored before this check. For a link article, or one that has not loaded
        // yet, the page's callback is kept but no reading starts.
        if (articleDetail == null || articleDetail.getLinkType() != 0) {
            return;
        }
        ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        // If the player already holds this item, the listener is reattached and the player's start
        // button is clicked to pause or resume, with no new text request.
        if (audioPlayer != null && TextUtils.equals(audioPlayer.getCurrentPositionId(), newsItem.getId())) {
            audioPlayer.setListener(audioPlayListener);
            audioPlayer.getStartButton().performClick();
            return;
        }
        GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
        // The ids take the form "<id>_<contentType>", so id abc with type 1 becomes "abc_1".
        params.setIds(String.format("%s_%d", articleDetail.getId(), articleDetail.getContentType()));
        presenter.requestArticlesTxtInfo(params);
    }

    public void setVoicePlaying(boolean playing) {
        if (voiceStateCallback != null) {
            voiceStateCallback.invoke(playing ? 0 : 1);
        }
    }

    /** Whether the page's share needs the article's poster: it has one. */
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> callback) {
        if (callback != null) {
            // Reports false when no article is loaded or when its share poster is empty.
            callback.invoke(articleDetail != null && !TextUtils.isEmpty(articleDetail.getSharePoster()));
        }
    }

    public void jsBridgeSharePoster() {
        ShareInfo shareInfo = getNewsDetailShareInfo();
        if (shareInfo != null) {
            ShareManager.getInstance().share(this, shareInfo, true);
        }
    }

    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        if (shareInfo != null) {
            ShareManager.getInstance().shareToPlatform(this, shareInfo, shareMedia);
        }
    }

    /** The page counted a visit: the lists showing this item show the new count. */
    public void jsBridgeUpdateVisitCount(String contentId, int visitCount) {
        // Counts for other content ids are ignored, and no event is posted for them.
        if (newsItem != null && TextUtils.equals(contentId, newsItem.getId())) {
            newsItem.setVisitCount(visitCount);
            EventBusHelper.getDefault().post(new ReadCountEvent(newsItem));
        }
    }

    public void onWebViewPageFinished() {
        binding.emptyView.setErrorType(EmptyLayout.STATE_HIDE);
    }

    /**
     * A web page error shows the network-error state even after the article has loaded.
     */
    public void onWebViewPageError() {
        binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration and end reports are sent only when an article was shown. They mirror the start
        // tracking, and enterTime is inherited from the base activity.
        if (articleDetail != null) {
            PageInfoHelper.reportDuration(buildPageInfo(), 1.0, enterTime);
            AppStatisticUtils.getInstance().removeVisitNewsId(articleDetail.getId());
            ActionLogManager.getInstance().trackObjectEnd(buildNewsLog());
            AppStatisticUtils.getInstance().reportEnterTime(enterTime,
                    ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail));
        }
        if (commentPresenter != null) {
            commentPresenter.destroy();
        }
        voiceStateCallback = null;
        ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        // The player is not stopped here. Its listener is removed only while it still holds this
        // item, because a player that has moved on keeps the listener set by another page.
        if (audioPlayer != null && newsItem != null
                && TextUtils.equals(audioPlayer.getCurrentPositionId(), newsItem.getId())) {
            audioPlayer.setListener(null);
        }
    }
}
