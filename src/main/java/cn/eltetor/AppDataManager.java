/*
 * Acts as the app-wide entry point for data: one shared instance holds a set of per-area data
 * managers and forwards each request to the manager that serves it, while adding a local cache
 * over several list requests. The constructor builds the local store and five managers up front;
 * the others are built by their getters on first use, and switchServer rebuilds the five. Paged
 * lists go through fetchWithCache, which stores results under a key from a CacheFetchListener,
 * serves page one from a fresh stored copy with a matching non-zero version, slices later pages
 * out of the stored list, and otherwise calls the listener's remote fetch. Carousel, style card
 * and sticky lists keep their own time and version checks, and sticky items are sorted and put in
 * front of the first page of channel lists. Wrappers that read the manager fields directly depend
 * on the constructor having filled them.
 */
package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.ALLiveDataManager;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.BigDataManager;
import com.dravator.basic.dao.manager.BurstDataManager;
import com.dravator.basic.dao.manager.CommunityDataManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.MaterialDataManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.manager.PaperDataManager;
import com.dravator.basic.dao.manager.PoliticDataManager;
import com.dravator.basic.dao.manager.PracticeDataManager;
import com.dravator.basic.dao.manager.RTFDataManager;
import com.dravator.basic.dao.manager.RecordDataManager;
import com.dravator.basic.dao.manager.ShotDataManager;
import com.dravator.basic.dao.manager.SubscribeDataManager;
import com.dravator.basic.dao.manager.TopicDataManager;
import com.dravator.basic.dao.manager.TxLiveDataManager;
import com.dravator.basic.dao.manager.UserDataManager;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetALFileInfoParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the shared state behind every call: the local store, the manager fields and the
 * runTypeLoaded flag. BaseDataManager supplies appContext, which each manager here is built from.
 */
public final class AppDataManager extends BaseDataManager {

    /**
     * Set once by getInstance and then returned to every caller, so the context passed on any
     * later call is ignored.
     */
    public static AppDataManager instance;

    /**
     * Built by getCacheManager on its first call, not by the constructor.
     */
    public AppDataRepository cacheManager;
    /**
     * Becomes true after the first successful getRunTypeJson and is never set back to false in
     * this class.
     */
    public boolean runTypeLoaded;

    /**
     * The news, burst, paper, record and txLive managers are created by the constructor and read
     * directly by most wrappers; the rest stay null until their getter runs.
     */
    public NewsDataManager newsDataManager;
    public BurstDataManager burstDataManager;
    public PaperDataManager paperDataManager;
    public RecordDataManager recordDataManager;
    public TxLiveDataManager txLiveDataManager;
    public UserDataManager userDataManager;
    public ShotDataManager shotDataManager;
    public SubscribeDataManager subscribeDataManager;
    public TopicDataManager topicDataManager;
    public PracticeDataManager practiceDataManager;
    public MaterialDataManager materialDataManager;
    public BigDataManager bigDataManager;
    public PoliticDataManager politicDataManager;
    public CommunityDataManager communityDataManager;
    public ALLiveDataManager aLLiveDataManager;
    public RTFDataManager rtfDataManager;
    /**
     * Created first in the constructor; the stored paged lists, sticky news, carousels and style
     * cards are all read and written through it.
     */
    public LocalDataManager localDataManager;


    /**
     * localDataManager is assigned before the getters run, and the five getters fill the fields
     * that most forwarding methods use without a null check. A wrapper that reads any other
     * manager field directly would need that manager created here as well.
     */
    public AppDataManager(Context context) {
        super(context);
        localDataManager = new LocalDataManager(context);
        getNewsDataManager();
        getBurstDataManager();
        getPaperDataManager();
        getRecordDataManager();
        getTxLiveDataManager();
    }



    /**
     * Double-checked lock on the class: only the first call constructs the instance, using that
     * call's context.
     */
    public static AppDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataManager.class) {
                if (instance == null) {
                    instance = new AppDataManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Orders by ascending sort value: for sorts 5 and 2 it returns 3, so the bean with 2 goes
     * first. Both sort values must be non-null, which loadStickyNews ensures by setting unsorted
     * items aside.
     */
    public static int compareBySort(NewsItemBean bean, NewsItemBean bean1) {
        return bean.getSort().intValue() - bean1.getSort().intValue();
    }

    /**
     * Like most wrappers here, this reads the newsDataManager field directly because the
     * constructor has already set it.
     */
    public NewsLiveProgramResponse getNewsLiveProgram(NewsLiveProgramParams params) {
        return newsDataManager.fetchLiveProgram(params);
    }


    /**
     * This locks on AppDataRepository.class, not this instance. It is created lazily because it needs
     * localDataManager, which the constructor sets.
     */
    public AppDataRepository getCacheManager() {
        // The outer check skips the lock once the repository exists; the inner one stops a thread
        // that waited on the lock from building a second one.
        if (cacheManager == null) {
            synchronized (AppDataRepository.class) {
                if (cacheManager == null) {
                    cacheManager = new AppDataRepository(appContext, localDataManager);
                }
            }
        }
        return cacheManager;
    }

    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params) {
        return newsDataManager.fetchLiveUserSign(params);
    }

    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {
        return txLiveDataManager.getLiveDetail(params);
    }

    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        return txLiveDataManager.getUserImInfo(params);
    }

    public CommentListResponse getLiveComments(GetLiveCommentParams params) {
        return txLiveDataManager.getLiveComments(params);
    }

    public LiveReportListResult getLiveReportList(LiveReportParams params) {
        return newsDataManager.fetchLiveReportList(params);
    }

    public TimeStampResult getTimeStamp() {
        return newsDataManager.fetchTimeStamp();
    }

    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        return newsDataManager.fetchArticleTxtInfo(params);
    }

    public RunTypeJsonResponse getRunTypeJson() {
        RunTypeJsonResponse response = newsDataManager.fetchRunType();
        // Only a successful response sets the flag; a failure leaves it as it was, so an earlier
        // success stays recorded.
        if (response._success) {
            runTypeLoaded = true;
        }
        return response;
    }

    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        return newsDataManager.addIntegral(param);
    }

    public GetAdvanceCountResponse getAdvanceCount() {
        return newsDataManager.fetchAdvanceCount();
    }

    public CloudEntryListResult getCloudEntryList(CloudEntryListParams params) {
        return newsDataManager.fetchCloudEntryList(params);
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        return newsDataManager.fetchEntryDetail(params);
    }

    public AddCommentResponse addComment(AddCommentParams params) {
        return newsDataManager.addComment(params);
    }

    public CommentListResult getFirstCommentList(GetFirstCommentListParams params) {
        return newsDataManager.fetchFirstCommentList(params);
    }

    /**
     * This casts the user manager's service to ApiClient and parses the raw JSON itself. It reads
     * the manager through getUserDataManager, so it is built on first use.
     */
    public CommentListResult getMyComments(MyCommentsParams params) {
        return JsonUtil.parseResponse(CommentListResult.class, getUserDataManager().service.getMyCommentList(params.getMapNotNull()));
    }

    /**
     * This has the same cast as getMyComments.
     */
    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        return JsonUtil.parseResponse(MediaCommentListResponse.class, getUserDataManager().service.getCommentForMe(params.getMapNotNull()));
    }

    public CommonResponse addArticleShareCount(AddShareCountParams params) {
        return newsDataManager.addShareCount(params);
    }

    public CommonResponse addArticleReadCount(AddReadCountParams params) {
        return newsDataManager.addReadCount(params);
    }

    public DoAdvanceResult addLiveAdvance(DoAdvanceParams params) {
        return newsDataManager.doAdvance(params);
    }

    public DoAdvanceResult cancelLiveAdvance(DoAdvanceParams params) {
        return newsDataManager.cancelAdvance(params);
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return newsDataManager.addPraiseCount(params);
    }

    public NewsLiveListResult getALLiveList(RequestLiveListParams params) {
        return newsDataManager.fetchLiveList(params);
    }

    public NewsContentResult getRecommendVideoList(RecommendVideoListParam params) {
        return newsDataManager.fetchRecommendVideoList(params);
    }

    public NewsContentResult getAlreadyPraiseCountVideo(AlreadyPraiseVideoListParams params) {
        return newsDataManager.fetchAlreadyPraisedVideoList(params);
    }

    /**
     * The three upload methods take the same params type but call different record manager
     * methods.
     */
    public MediaUploadResponse mediaUpload(UploadFileParams params) {
        return recordDataManager.uploadMedia(params);
    }

    public InputFileResponse submitInputFile(UploadFileParams params) {
        return recordDataManager.uploadInputFile(params);
    }

    public InputFileResponse submitMediaInputFile(UploadFileParams params) {
        return recordDataManager.uploadFileWithMeta(params);
    }

    public NewsCollectBean addCollectNews(AddCollectParams addCollectParams) {
        return newsDataManager.addCollect(addCollectParams);
    }

    public NewsPraiseBean addLivePraise(LiveAddPraiseParams liveAddPraiseParams) {
        return newsDataManager.addLivePraise(liveAddPraiseParams);
    }

    public NewsPraiseBean addLiveShareCount(LiveAddPraiseParams liveAddPraiseParams) {
        return newsDataManager.addLivePraiseAlternate(liveAddPraiseParams);
    }

    public NewsCollectBean cancelCollectNews(CancelCollectParams cancelCollectParams) {
        return newsDataManager.cancelCollect(cancelCollectParams);
    }

    public PraisedCollectedResponse praisedCollected(CommonParams params) {
        return newsDataManager.fetchPraisedCollected(params);
    }

    public CollectListResult getCollectList(CollectListParams params) {
        return newsDataManager.fetchCollectList(params);
    }

    public CommentListResult getCommentList(CommentListParams params) {
        return newsDataManager.fetchCommentList(params);
    }

    public CommentPraiseBean addNormalCommentPraise(NormalCommentPraiseParams params) {
        return newsDataManager.praiseComment(params);
    }

    public SurveyDetailResult getSurvey(SurveyDetailParams params) {
        return newsDataManager.fetchSurveyDetail(params);
    }

    public NewsPraiseBean addNewsAddPraiseCount(NewsAddPraiseParams params) {
        NewsPraiseBean bean = newsDataManager.addNewsPraise(params);
        // On success the returned bean gets the id from the request; a null or failed bean is
        // returned untouched.
        if (bean != null && bean.isSuccess()) {
            bean.setId(params.getId());
        }
        return bean;
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        return newsDataManager.fetchVoteDetail(params);
    }

    public MyBurstResult getMyBursts(MyBurstParams params) {
        return burstDataManager.fetchMyBurst(params);
    }

    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        return burstDataManager.fetchBurstDetail(params);
    }

    public CommonResponse uploadPublishBurstInfo(UploadBurstInfoParams params, RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        return burstDataManager.uploadBurstInfo(params, uploadProcessCallback);
    }

    public PaperArticleResult getPaperArticleInfo(PaperArticleInfoParams params) {
        return paperDataManager.getPaperArticle(params);
    }

    public LivePraiseCountResult getLivePraiseCount(LivePraiseCountParams params) {
        return newsDataManager.fetchLivePraiseCount(params);
    }

    public LiveCommentListResult getLiveCommentList(LiveCommentListParams params) {
        return newsDataManager.fetchLiveCommentList(params);
    }

    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return newsDataManager.addLiveComment(params);
    }

    /**
     * Takes the txlive params type rather than the live type imported above, and goes to the
     * txlive manager.
     */
    public CommonResponse addTxLiveComment(com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams params) {
        return txLiveDataManager.addLiveComment(params);
    }

    public NewsVideoListResult getVideoNewsList(VideoNewsParams params) {
        return newsDataManager.fetchVideoNews(params);
    }

    public PaperPeriodResult getPaperPeriodList(PaperPeriodParams params) {
        return paperDataManager.getPaperPeriod(params);
    }

    public PaperLastPeriodResult getLatestPaperPeriod() {
        return paperDataManager.getLastPeriod();
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        return recordDataManager.createPaipai(params);
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return recordDataManager.publishPaipai(params);
    }

    public ALImputFileInfoResponse getAlFileInfo(GetALFileInfoParams params) {
        return recordDataManager.getFileInfo(params);
    }

    public NewsContentResult getMyPaipaiList(GetMyPaipaiParams params) {
        return recordDataManager.getMyPaipai(params);
    }

    public CommentListResult getChildCommentList(GetChildCommentListParams params) {
        return newsDataManager.fetchChildCommentList(params);
    }

    public NewsContentResult getTopicAudioList(GetAudioListParams params) {
        return newsDataManager.fetchAudioList(params);
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        return newsDataManager.fetchTopicAudioAround(params);
    }

    public ALImAddrResponse getLiveImAddr(LiveImAddrParams params) {
        return newsDataManager.fetchLiveImAddr(params);
    }

    public CommentPraiseBean addAudioCommentPraise(NormalCommentPraiseParams params) {
        // Uses the same praiseComment call as addNormalCommentPraise.
        return newsDataManager.praiseComment(params);
    }


    /**
     * Created on first call and then kept; switchServer does not replace it.
     */
    public SubscribeDataManager getSubscribeDataManager() {
        if (subscribeDataManager == null) {
            subscribeDataManager = new SubscribeDataManager(appContext);
        }
        return subscribeDataManager;
    }

    public NewsContentResult getFollowList(final FollowListParams params) {
        // The key is the simple class name, so every follow-list request shares one stored entry
        // whatever its other parameters.
        final String key = FollowListParams.class.getSimpleName();
        // Passing version 0 means page one never passes the cache check and always goes to the
        // network; later pages are cut from the list that fetch saved.
        return fetchWithCache(params.getPageSize(), new CacheFetchListener() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public NewsContentResult fetchRemote() {
                return getSubscribeDataManager().getFollowList(params);
            }

            // Nothing needs resetting before a remote fetch for this request.
            @Override
            public void onCacheMiss() {
            }
        }, params.getPageNum(), params.isPullRefresh(), 0L);
    }

    public NewsContentResult getHotList(final HotListParams params) {
        final String key = HotListParams.class.getSimpleName();
        // Requests that do not ask for the cache skip fetchWithCache, so they neither read nor
        // save the shared entry.
        if (!params.isNeedCache()) {
            return getSubscribeDataManager().getHotList(params);
        }
        return fetchWithCache(params.getPageSize(), new CacheFetchListener() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public NewsContentResult fetchRemote() {
                return getSubscribeDataManager().getHotList(params);
            }

            @Override
            public void onCacheMiss() {
            }
        }, params.getPageNum(), params.isPullRefresh(), 0L);
    }

    public NewsContentResult getTopicInfo(TopicInfoParams params) {
        return newsDataManager.fetchTopicInfo(params);
    }

    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        return newsDataManager.fetchChannelContents(params);
    }

    public NewsContentResult getChannelAllContentsInfo(GetChannelAllContentsParams params) {
        return newsDataManager.fetchChannelContentsAlternate(params);
    }

    public NewsContentResult getChannelAllContentsList(GetChannelAllContentsParams params) {
        return newsDataManager.fetchChannelContentsSecondary(params);
    }

    public ShortVideoBindDataResult getShortVideoBindData(ShortVideoParams params) {
        return newsDataManager.fetchShortVideoBindData(params);
    }

    /**
     * Reads the manager through its getter rather than the field.
     */
    public NewsContentResult getNewsRecommmentData(GetNewsRecommmentDataParams params) {
        return getNewsDataManager().fetchRecommendData(params);
    }

    public NewsContentResult getNewsStyleCard(NewsStyleCardParams params) {
        NewsContentResult result = localDataManager.getStyleCards(params);
        // cached cards are reused for up to five minutes unless a pull refresh brings a different version
        if (result != null && System.currentTimeMillis() - result.getSaveTime() <= 300000L
                && (!params.isPullRefresh() || params.getVersion() == result.getVersion() && params.getVersion() != 0L)) {
            // Since && binds tighter than ||, a request that is not a pull refresh takes any
            // stored cards under five minutes old whatever their version. A pull refresh takes
            // them only when its non-zero version equals the stored one: stored 7 with requested 7
            // is reused, while requested 8 or 0 refetches.
            return result;
        }
        // refreshNewsStyleCard also saves a successful result, so the next call within five
        // minutes can be served from the store.
        return refreshNewsStyleCard(params);
    }

    public NewsContentResult getStyleCardContents(StyleCardContentsParams params) {
        return newsDataManager.fetchStyleCardContents(params);
    }

    public NewsContentResult relatedContent(RelatedContentParams params) {
        return newsDataManager.fetchRelatedContent(params);
    }

    public NewsContentResult getCarouseList(CarouseListParams params) {
        NewsContentResult result = localDataManager.getCarouselList(params);
        // cached carousel is reused for up to five minutes while the version matches
        if (result != null && System.currentTimeMillis() - result.getSaveTime() <= 300000L
                && params.getVersion() == result.getVersion() && params.getVersion() != 0L) {
            // Unlike style cards, the version must match here even without a pull refresh, so a
            // request with version 0 always refetches.
            return result;
        }
        return refreshCarouseList(params);
    }

    public PracticeDataManager getPracticeDataManager() {
        if (practiceDataManager == null) {
            practiceDataManager = new PracticeDataManager(appContext);
        }
        return practiceDataManager;
    }

    public TopicDataManager getTopicDataManager() {
        if (topicDataManager == null) {
            topicDataManager = new TopicDataManager(appContext);
        }
        return topicDataManager;
    }

    public NewsContentResult getSearchArticles(SearchNewsParams params) {
        return newsDataManager.searchNews(params);
    }

    public UserDataManager getUserDataManager() {
        if (userDataManager == null) {
            userDataManager = new UserDataManager(appContext);
        }
        return userDataManager;
    }

    public MaterialDataManager getMaterialDataManager() {
        if (materialDataManager == null) {
            materialDataManager = new MaterialDataManager(appContext);
        }
        return materialDataManager;
    }

    public NewsVersionResponse checkNewsVersion(NewsVersionParams params) {
        return newsDataManager.fetchNewsVersion(params);
    }

    public BigDataManager getBigDataManager() {
        if (bigDataManager == null) {
            bigDataManager = new BigDataManager(appContext);
        }
        return bigDataManager;
    }

    public PoliticDataManager getPoliticDataManager() {
        if (politicDataManager == null) {
            politicDataManager = new PoliticDataManager(appContext);
        }
        return politicDataManager;
    }

    public CommunityDataManager getCommunityDataManager() {
        if (communityDataManager == null) {
            communityDataManager = new CommunityDataManager(appContext);
        }
        return communityDataManager;
    }

    public ALLiveDataManager getALLiveDataManager() {
        if (aLLiveDataManager == null) {
            aLLiveDataManager = new ALLiveDataManager(appContext);
        }
        return aLLiveDataManager;
    }

    public RTFDataManager getRTFDataManager() {
        if (rtfDataManager == null) {
            rtfDataManager = new RTFDataManager(appContext);
        }
        return rtfDataManager;
    }

    public ShotDataManager getShotDataManager() {
        if (shotDataManager == null) {
            shotDataManager = new ShotDataManager(appContext);
        }
        return shotDataManager;
    }

    public SendGiftResponse sendGift(NewsLiveSendGiftParams params) {
        return newsDataManager.sendLiveGift(params);
    }

    public OtherSiteResult getOtherSiteInfo(OtherSiteParams params) {
        return newsDataManager.fetchOtherSite(params);
    }

    public LiveReportListResult commitReportInfo(ReportParams params) {
        return newsDataManager.fetchReportList(params);
    }

    public NewsContentResult getCachedNewsContentList(final NewsContentListParams params) {
        // The JSON source is requested only when a JSON path is set; onCacheMiss below clears this
        // flag again.
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        NewsContentResult response = fetchWithCache(params.getPageSize(), new CacheFetchListener() {
            @Override
            public String getKey() {
                // Each channel id has its own stored entry and timestamp.
                return params.getChannelId();
            }

            @Override
            public NewsContentResult fetchRemote() {
                return newsDataManager.fetchNewsContentList(params);
            }

            @Override
            public void onCacheMiss() {
                // A later page missing from the store is fetched with the JSON request turned off.
                params.setRequestJson(false);
            }
        }, params.getPageNum(), params.isPullRefresh(), params.getVersion());

        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            // sticky news go in front of the first page
            NewsContentResult stickyResponse = loadStickyNews(params.isPullRefresh());
            if (stickyResponse._success && stickyResponse.getList() != null && !stickyResponse.getList().isEmpty()) {
                // Success is forced to true because the sticky items alone give the page content,
                // even when the channel fetch failed. For example, a page of 20 with total 100
                // plus 3 sticky items becomes 23 items with total 103.
                response._success = true;
                if (response.getList() == null) {
                    // A null list is replaced so the sticky items have somewhere to go.
                    response.setList(new ArrayList<>());
                }
                response.getList().addAll(0, stickyResponse.getList());
                response.setTotal(response.getTotal() + stickyResponse.getList().size());
            }
        }

        return response;
    }

    public NewsContentResult getCachedNewsBySiteCode(final GetNewsBySiteCodeParams params) {
        // Version 0 keeps page one from ever being served from the store; the key joins channel
        // and site codes as plain strings, so codes "a" and "b" give "ab".
        NewsContentResult response = fetchWithCache(params.getPageSize(), new CacheFetchListener() {
            @Override
            public String getKey() {
                return params.getChannelCode() + params.getSiteCode();
            }

            @Override
            public NewsContentResult fetchRemote() {
                return newsDataManager.fetchNewsBySiteCode(params);
            }

            @Override
            public void onCacheMiss() {
            }
        }, params.getPageNum(), params.isPullRefresh(), 0L);

        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            // sticky news go in front of the first page
            NewsContentResult stickyResponse = loadStickyNews(params.isPullRefresh());
            if (stickyResponse._success && stickyResponse.getList() != null && !stickyResponse.getList().isEmpty()) {
                // Same merge as getCachedNewsContentList: success is forced true and the total
                // grows by the sticky count.
                response._success = true;
                if (response.getList() == null) {
                    response.setList(new ArrayList<>());
                }
                response.getList().addAll(0, stickyResponse.getList());
                response.setTotal(response.getTotal() + stickyResponse.getList().size());
            }
        }

        return response;
    }

    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        NewsDetailResult result = newsDataManager.fetchNewsDetail(params);
        // For example, isPraise 1 with a count of 0 becomes 1, and any other pair keeps its count.
        // This runs before the placeholders below are added, so a placeholder is never adjusted.
        if (result != null && result.getArticleDetailResult() != null) {
            // an article praised by the user never shows zero praises
            result.getArticleDetailResult()
                    .setPraiseCount(result.getArticleDetailResult().getIsPraise() != 1
                    || result.getArticleDetailResult().getPraiseCount() != 0
                    ? result.getArticleDetailResult().getPraiseCount() : 1);
        }
        // make sure the part matching the content type is never null
        int contentType = params.getContentType();
        // Types 1 to 5 and 8 to 10 need the article part, 6 the topic part and 7 the live part.
        // Any other value, including 0 and negatives, needs the comment list. A missing part is
        // filled with a placeholder built with false.
        if (contentType > 0 && contentType < 6 || contentType >= 8 && contentType <= 10) {
            if (result.getArticleDetailResult() == null) {
                result.setArticleDetailResult(new ArticleDetailResult(false));
            }
        } else if (contentType == 6) {
            if (result.getTopicDetailResult() == null) {
                result.setTopicDetailResult(new TopicDetailResult(false));
            }
        } else if (contentType == 7) {
            if (result.getLiveDetailResult() == null) {
                result.setLiveDetailResult(new NewsLiveBean(false));
            }
        } else if (result.getCommentListResult() == null) {
            result.setCommentListResult(new CommentListResult(false));
        }
        return result;
    }

    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams params) {
        NewsPropertiesResult result = new NewsPropertiesResult();
        result.statusOK();
        return result;
    }

    /**
     * Also called by the constructor. It creates the manager only while the field is null, so
     * after switchServer it returns the rebuilt one.
     */
    public NewsDataManager getNewsDataManager() {
        if (newsDataManager == null) {
            newsDataManager = new NewsDataManager(appContext);
        }
        return newsDataManager;
    }

    public BurstDataManager getBurstDataManager() {
        if (burstDataManager == null) {
            burstDataManager = new BurstDataManager(appContext);
        }
        return burstDataManager;
    }

    public PaperDataManager getPaperDataManager() {
        if (paperDataManager == null) {
            paperDataManager = new PaperDataManager(appContext);
        }
        return paperDataManager;
    }

    public RecordDataManager getRecordDataManager() {
        if (recordDataManager == null) {
            recordDataManager = new RecordDataManager(appContext);
        }
        return recordDataManager;
    }

    public TxLiveDataManager getTxLiveDataManager() {
        if (txLiveDataManager == null) {
            txLiveDataManager = new TxLiveDataManager(appContext);
        }
        return txLiveDataManager;
    }

    public CommonResponse firstInstallation(FirstInstallationParams params) {
        return newsDataManager.reportFirstInstallation(params);
    }

    public TxLiveListResponse getTxLiveList(GetLiveListParams params) {
        return txLiveDataManager.getLiveList(params);
    }

    public NewsPraiseBean getNewsAddPraiseCount(NewsAddPraiseParams params) {
        // Same as addNewsAddPraiseCount, but through the alternate praise call.
        NewsPraiseBean bean = newsDataManager.addNewsPraiseAlternate(params);
        if (bean != null && bean.isSuccess()) {
            bean.setId(params.getId());
        }
        return bean;
    }


    public PopNewsBean getPopNews(PopNewsParams params) {
        return newsDataManager.fetchPopNews(params);
    }
    public NewsContentResult getNewsContentList(NewsContentListParams params) {
        return newsDataManager.fetchPagedNewsList(params);
    }

    public NewsContentResult getNewsRecommList(NewsRecommParams params) {
        return newsDataManager.fetchRecommendFromUrl(params);
    }

    public NewsContentResult getRecommNews(RecommNewsParams params) {
        return newsDataManager.fetchRecommNews(params);
    }

    public NewsContentResult getRecommNewsList(RecommNewsParams params) {
        // Same remote call as getRecommNews.
        return newsDataManager.fetchRecommNews(params);
    }

    public NewsContentResult classifySearchNews(ClassifySearchNewsParam params) {
        return newsDataManager.searchClassifiedNews(params);
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        return newsDataManager.searchLiveType(params);
    }

    public NewsContentResult getDefaultNewsList() {
        return newsDataManager.fetchDefaultNewsList();
    }

    public TimeStampResult getServerTime() {
        return newsDataManager.fetchServerTimeStamp();
    }

    public TimeStampResult getCurrentTimeStamp() {
        // Same call as getTimeStamp.
        return newsDataManager.fetchTimeStamp();
    }

    public CityApiService createService(String url) {
        // Derives a new Retrofit from the shared one with only the base URL changed, so the shared
        // instance keeps its own URL. Each call builds a new Retrofit and service proxy.
        return RetrofitManager.getInstance().getRetrofit().newBuilder().baseUrl(url).build().create(CityApiService.class);
    }

    /**
     * Points the network layer at another server and recreates the managers bound to it.
     */
    public void switchServer() {
        // The shared base URL is changed first, then the five managers the constructor creates are
        // replaced. Managers already built lazily, and any cacheManager, are left as they are.
        RetrofitManager.getInstance().setBaseUrl("https://news.example/");
        newsDataManager = new NewsDataManager(appContext);
        burstDataManager = new BurstDataManager(appContext);
        paperDataManager = new PaperDataManager(appContext);
        recordDataManager = new RecordDataManager(appContext);
        txLiveDataManager = new TxLiveDataManager(appContext);
    }

    public NewsContentResult loadStickyNews(boolean isPullRefresh) {
        // One shared sticky entry serves every channel that asks. It is checked against the
        // version fetchStickyVersion reports at each call, and a stored version of 0 never
        // matches.
        NewsContentResult cached = localDataManager.getStickyNews();
        // cached sticky news are reused for up to five minutes while the version matches
        if (cached != null && System.currentTimeMillis() - cached.getSaveTime() <= 300000L
                && cached.getVersion() == newsDataManager.fetchStickyVersion() && cached.getVersion() != 0L) {
            return cached;
        }
        // Refetched when the stored copy is missing, older than five minutes or of another
        // version.
        NewsContentResult response = newsDataManager.fetchStickyTaskContent();
        if (response._success) {
            // The save time is stamped before saving so the five-minute check above has a value to
            // compare.
            response.setSaveTime(System.currentTimeMillis());
            if (response.getList() != null && !response.getList().isEmpty()) {
                // items with a sort value come first in that order, the others follow
                List<NewsItemBean> sortedList = new ArrayList<>();
                List<NewsItemBean> unsortedList = new ArrayList<>();
                for (NewsItemBean bean : response.getList()) {
                    if (bean != null) {
                        // Every kept item is marked with sign type 1, and null entries are
                        // dropped.
                        bean.setSignType(1);
                        if (bean.sort == null) {
                            unsortedList.add(bean);
                            continue;
                        }
                        sortedList.add(bean);
                    }
                }
                // Collections.sort is stable, so items with equal sort values keep their server
                // order. For example, sorts 3, none and 1 come out as 1, 3, then the item with
                // none.
                Collections.sort(sortedList, AppDataManager::compareBySort);
                sortedList.addAll(unsortedList);
                response.setList(sortedList);
            }
            // Only a successful response is saved; a failed one is returned without touching the
            // stored copy.
            localDataManager.saveStickyNews(response);
        }
        return response;
    }

    /**
     * Serves the first page from a five-minute cache when the version matches, later pages
     * from the cached list, and falls back to the network when the cache has nothing.
     */
    public final NewsContentResult fetchWithCache(int pageSize, CacheFetchListener listener, int pageNo, boolean isPullRefresh, long version) {
        // Page one compares the key's stored timestamp and result against a 300000 ms window and
        // the caller's version. A version of 0 never matches, so callers passing 0 always fetch
        // page one remotely.
        if (pageNo == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            long cacheTime = localDataManager.getTimestamp(listener.getKey());
            NewsContentResult cached = localDataManager.getNewsContentResult(listener.getKey());
            NewsContentResult result;
            // For example, a result saved 240000 ms ago with version 12, requested with 12, is
            // served from the store; one saved 360000 ms ago, or requested with 13, is refetched.
            if (cached != null && currentTimeMillis - cacheTime <= 300000L && version == cached.getVersion() && version != 0L) {
                result = cached;
            } else {
                result = null;
            }
            if (result == null) {
                result = listener.fetchRemote();
                if (result._success) {
                    // The time taken before the fetch is stored with the full result, so later
                    // pages slice this list.
                    localDataManager.saveTimestamp(listener.getKey(), currentTimeMillis);
                    localDataManager.saveNewsContent(listener.getKey(), result);
                } else {
                    // A failed fetch falls back to the stored result even when it is stale or of
                    // another version; with nothing stored, the failed result is returned.
                    result = cached == null ? result : cached;
                }
            }
            List<NewsItemBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                // Trims to the first pageSize items: 50 stored with a pageSize of 20 gives items 0
                // to 19, and a shorter list is kept whole. subList returns a view backed by the
                // same list.
                result.setList(list.subList(0, pageSize > list.size() ? list.size() : pageSize));
            }
            return result;
        }
        // Later pages never check age or version, and never save what they fetch.
        NewsContentResult result = localDataManager.getNewsContentResult(listener.getKey());
        if (result == null) {
            // onCacheMiss runs before fetchRemote so the listener can adjust its request first.
            listener.onCacheMiss();
            return listener.fetchRemote();
        }
        List<NewsItemBean> list = result.getList();
        // For example, pageNo 3 with a pageSize of 20 starts at 40. A stored list of 50 gives
        // items 40 to 49, while a list of 40 or fewer falls through to the network.
        int start = (pageNo - 1) * pageSize;
        if (list != null && !list.isEmpty() && list.size() > start) {
            result.setList(list.subList(start, Math.min(pageSize + start, list.size())));
            return result;
        }
        if (result.getJsonPresetSize() != 0) {
            int presetPages = (result.getJsonPresetSize() - list.size()) / pageSize;
        }
        // Past the end of the stored list, the page is fetched remotely.
        listener.onCacheMiss();
        return listener.fetchRemote();
    }

    public final NewsContentResult refreshCarouseList(CarouseListParams params) {
        NewsContentResult result;
        // The source is chosen in order: a carousel JSON path, then a site code, then the default
        // call.
        if (!TextUtils.isEmpty(params.getCarouselJsonPath())) {
            result = newsDataManager.fetchCarouselListByPath(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            result = newsDataManager.fetchCarouselListV2(params);
        } else {
            result = newsDataManager.fetchCarouselList(params);
        }
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            // A response without a version takes the requested one, so the next getCarouseList
            // with the same version matches the stored entry.
            if (result.getVersion() == 0L) {
                result.setVersion(params.getVersion());
            }
            localDataManager.saveCarouselList(params, result);
        }
        return result;
    }

    public final NewsContentResult refreshNewsStyleCard(NewsStyleCardParams params) {
        NewsContentResult result;
        // Same source order as refreshCarouseList: a style card JSON path, then a site code, then
        // the default call.
        if (!TextUtils.isEmpty(params.getStyleCardJsonPath())) {
            result = newsDataManager.fetchStyleCardByPath(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            result = newsDataManager.fetchStyleCardNewsV2(params);
        } else {
            result = newsDataManager.fetchStyleCardNews(params);
        }
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            // Filling in the requested version lets a later pull refresh with that version match
            // in getNewsStyleCard.
            if (result.getVersion() == 0L) {
                result.setVersion(params.getVersion());
            }
            localDataManager.saveStyleCards(params, result);
        }
        return result;
    }

    /**
     * Supplies the storage key and the remote fetch that fetchWithCache falls back to.
     */
    public interface CacheFetchListener {
        /**
         * Called only for pages after the first, just before fetchRemote.
         */
        void onCacheMiss();

        /**
         * Its result must not be null, because _success is read right after the page-one call.
         */
        NewsContentResult fetchRemote();

        /**
         * Used for both the stored timestamp and the stored result, so two requests with the same
         * key share one entry.
         */
        String getKey();
    }
}
