/*
 * Wraps the news app's HTTP API in blocking calls that turn each server reply into a result object
 * for content lists, details, comments, praise, favourites, live streams, ads, votes, surveys and
 * configuration. Each method builds a parameter map from its params object and gets a Retrofit
 * Call from the inherited service. It then either executes the Call and hands the reply to
 * NewsResponseParser, or passes the unexecuted Call to JsonUtil.parseResponse. Some requests read
 * a static JSON file by path instead of querying an endpoint, and a few use an explicit base
 * address or a separate Retrofit instance. The only state this class adds is cachedContent, which
 * fetchPagedNewsList fills once per group of pages and slices on later calls.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.AppFeatureSwitches;
import retrofit2.Response;
import cn.eltetor.CityApiService;
import cn.eltetor.ChannelFlags;
import cn.eltetor.JsonUtil;
import cn.eltetor.NewsResponseParser;
import retrofit2.Call;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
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
import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.RelatedListParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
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
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class NewsDataManager extends BaseDataManager<CityApiService> {
    // 分组请求得到的内容缓存，按页从中截取
    public NewsContentResult cachedContent;
    /**
     * Number of client pages that fetchPagedNewsList gets in one request. With 3, client pages 1
     * to 3 come from server page 1 and pages 4 to 6 from server page 2. cachedContent holds the
     * current group. It is public, so anything holding this manager can read or replace it between
     * calls.
     */
    public static final int pageGroupSize = 3;

    public NewsDataManager(Context context) {
        // Passes the context and the CityApiService interface to the base class; the service field
        // called by every method below is inherited from there.
        super(context, CityApiService.class);
    }

    /**
     * 获取轮播列表
     */
    public NewsContentResult fetchCarouselList(CarouseListParams newsCarouListParams) {
        // Query endpoints take the params object's getMapNotNull form throughout this class. Only
        // fetchRelatedRecomList and fetchRecommendFromUrl use getMap instead.
        HashMap<String, String> map = newsCarouListParams.getMapNotNull();
        Call<ResponseBody> call = service.getCarouselList(map);
        try {
            // execute() runs the request synchronously on the calling thread. On Android that has
            // to be a background thread, because network access on the main thread throws. A
            // transport failure is caught below, and the caller gets an empty NewsContentResult
            // rather than null, as in most list methods here.
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取轮播列表
     */
    public NewsContentResult fetchCarouselListV2(CarouseListParams newsCarouListParams) {
        HashMap<String, String> map = newsCarouListParams.getMapNotNull();
        // Same parameters, parsing and failure result as fetchCarouselList, but sent through the
        // share carousel call.
        Call<ResponseBody> call = service.getShareCarouselListRaw(map);
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 按 JSON 路径获取轮播列表
     */
    public NewsContentResult fetchCarouselListByPath(CarouseListParams newsCarouListParams) {
        // Reads the static JSON document at the carousel path instead of querying. No parameter
        // map is sent, so the path alone selects the data.
        Call<ResponseBody> call = service.getUrlBody(newsCarouListParams.getCarouselJsonPath());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult fetchDefaultNewsList() {
        // Takes no caller input: a fresh CommonParams supplies the only parameters sent.
        Call<ResponseBody> call = service.getBreakingNews(new CommonParams().getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取内容列表，可按 JSON 路径请求
     */
    public NewsContentResult fetchNewsContentList(NewsContentListParams newsContentListParams) {
        Call<ResponseBody> call;
        // When the params ask for JSON, the file at the JSON path is read and the query map is not
        // sent. Otherwise the map goes to the content list endpoint. Both replies go through the
        // same parser, so callers get one result type either way.
        if (newsContentListParams.isRequestJson()) {
            call = service.getUrlBody(newsContentListParams.getJsonPath());
        } else {
            call = service.getContentList(newsContentListParams.getMapNotNull());
        }
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取推荐内容列表
     */
    public NewsContentResult fetchRecommendData(GetNewsRecommmentDataParams newsContentListParams) {
        // The first argument is an empty string, as in the related list, hot search and label
        // calls below; the request data travels only in the map.
        Call<ResponseBody> call = service.getPersonalizedContentList("", newsContentListParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult fetchNewsBySiteCode(GetNewsBySiteCodeParams getNewsBySiteCodeParams) {
        // The site code and other filters reach the server only through the map. Failure handling
        // is the same as the other content list fetches.
        Call<ResponseBody> call = service.getSiteChannelListByCode(getNewsBySiteCodeParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取样式卡片内容列表，类型为 5 时按专题请求
     */
    public NewsContentResult fetchStyleCardContents(StyleCardContentsParams newsContentListParams) {
        // A Retrofit Call sends nothing until it is executed. So building the default call first
        // and then replacing it for type 5 sends only one request. For example, type 5 runs
        // getTopicInfo with the same map, and type 3 runs getStyleCardContentList.
        Call<ResponseBody> call = service.getStyleCardContentList(newsContentListParams.getMapNotNull());
        if (newsContentListParams.getStyleCardType() == 5) {
            call = service.getTopicInfo(newsContentListParams.getMapNotNull());
        }
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 按 JSON 路径获取样式卡片内容
     */
    public NewsContentResult fetchStyleCardByPath(NewsStyleCardParams newsContentListParams) {
        // Like the other path-based methods, this sends no map; only the style card JSON path
        // decides what is read.
        Call<ResponseBody> call = service.getUrlBody(newsContentListParams.getStyleCardJsonPath());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 内容点赞
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams newsContentListParams) {
        HashMap<String, String> map = newsContentListParams.getMapNotNull();
        // The Call goes to JsonUtil.parseResponse unexecuted, and that helper produces the
        // NewsPraiseBean. Unlike the parser-based methods, no try block wraps this call here.
        return JsonUtil.parseResponse(NewsPraiseBean.class, service.addPraise(map));
    }

    public NewsPraiseBean addNewsPraiseAlternate(NewsAddPraiseParams newsContentListParams) {
        HashMap<String, String> map = newsContentListParams.getMapNotNull();
        // Takes the same params type as addNewsPraise but sends them through deleteContentPraise,
        // and parses the reply into the same bean type.
        return JsonUtil.parseResponse(NewsPraiseBean.class, service.deleteContentPraise(map));
    }

    /**
     * 获取点赞、收藏状态
     */
    public PraisedCollectedResponse fetchPraisedCollected(CommonParams newsContentListParams) {
        HashMap<String, String> map = newsContentListParams.getMapNotNull();
        // One request answers both praised and collected state for the content the params
        // describe.
        return JsonUtil.parseResponse(PraisedCollectedResponse.class, service.getPraisesAndCollect(map));
    }

    public NewsPraiseBean addLivePraise(LiveAddPraiseParams newsContentListParams) {
        // Live-stream counterpart of addNewsPraise. It uses LiveAddPraiseParams but returns the
        // same NewsPraiseBean type.
        return JsonUtil.parseResponse(NewsPraiseBean.class, service.addLivePraise(newsContentListParams.getMapNotNull()));
    }

    public NewsPraiseBean addLivePraiseAlternate(LiveAddPraiseParams newsContentListParams) {
        // Same params and reply type as addLivePraise, sent through deleteLivePraise.
        return JsonUtil.parseResponse(NewsPraiseBean.class, service.deleteLivePraise(newsContentListParams.getMapNotNull()));
    }

    /**
     * 查询新闻详情
     */
    public NewsDetailResult fetchNewsDetail(NewsDetailParams newsDetailParams) {
        // Starts as an empty result, so both the IOException path and content types that send no
        // request return a non-null object.
        NewsDetailResult newsDetailResult = new NewsDetailResult();
        try {
            // The content type is read once and drives both the parser call and the endpoint
            // choice below.
            int type = newsDetailParams.getContentType();
            // For a static JSON path, parseLiveDetail handles the reply for every content type,
            // and no map is sent.
            if (newsDetailParams.isRequestJson()) {
                Call<ResponseBody> call = service.getUrlBody(newsDetailParams.getJsonPath());
                newsDetailResult = NewsResponseParser.parseLiveDetail(call.execute(), type);
            } else {
                // Routing by content type: 6 and below, 8, 9 and 10 use the content detail call,
                // and 7 uses the live detail call. Any other type above 6, such as 11, sends no
                // request and returns the empty result. For example, type 9 passes 9 > 6 but fails
                // type != 9, so it takes the else branch to getContentDetailRaw.
                if (type > 6 && type != 8 && type != 9 && type != 10) {
                    if (type == 7) {
                        newsDetailResult = NewsResponseParser.parseNewsDetail(service.getLiveDetail(newsDetailParams.getMapNotNull()).execute(), newsDetailParams.getContentType());
                    }
                } else {
                    newsDetailResult = NewsResponseParser.parseNewsDetail(service.getContentDetailRaw(newsDetailParams.getMapNotNull()).execute(), newsDetailParams.getContentType());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newsDetailResult;
    }

    /**
     * 查询相关推荐列表
     */
    public NewsContentResult fetchRelatedRecomList(GetRelatedRecomListParams relatedRecomListParams) {
        // Converts the recommendation params into RelatedListParams. Its getMap, not
        // getMapNotNull, is sent, with an empty first argument.
        RelatedListParams newsDetailParams = new RelatedListParams(relatedRecomListParams);

        Call<ResponseBody> call = service.getRelatedContentList("", newsDetailParams.getMap());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取样式卡片列表
     */
    public NewsContentResult fetchStyleCardNewsV2(NewsStyleCardParams newsStyleCardParams) {
        // Sends the style card params to getStyleCardList. The sibling method below uses
        // getStyleCardListV2 with the same params type and parser.
        Call<ResponseBody> call = service.getStyleCardList(newsStyleCardParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取样式卡片列表
     */
    public NewsContentResult fetchStyleCardNews(NewsStyleCardParams newsStyleCardParams) {
        // Same params type, parser and empty-on-failure result as fetchStyleCardNewsV2; only the
        // service call differs.
        Call<ResponseBody> call = service.getStyleCardListV2(newsStyleCardParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取相关内容
     */
    public NewsContentResult fetchRelatedContent(RelatedContentParams relatedContentParams) {
        // Related content fetched by query map and parsed like the other content lists.
        Call<ResponseBody> call = service.getRelatedContent(relatedContentParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 搜索新闻
     */
    public NewsContentResult searchNews(SearchNewsParams searchNewsParams) {

        // Keyword search through searchContent. An IOException yields an empty result, not an
        // error the caller can see.
        Call<ResponseBody> call = service.searchContent(searchNewsParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 分类搜索新闻
     */
    public NewsContentResult searchClassifiedNews(ClassifySearchNewsParam searchNewsParams) {

        // Classified search uses searchContentV2Raw. fetchChannelContentsAlternate below sends its
        // map to searchContentV2.
        Call<ResponseBody> call = service.searchContentV2Raw(searchNewsParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 收藏新闻
     */
    public NewsCollectBean addCollect(AddCollectParams addCollectParams) {
        HashMap<String, String> map = addCollectParams.getMapNotNull();
        // Adding and cancelling a favourite both parse into NewsCollectBean, so callers handle one
        // reply type for either action.
        return JsonUtil.parseResponse(NewsCollectBean.class, service.collectContent(map));
    }

    /**
     * 取消收藏新闻
     */
    public NewsCollectBean cancelCollect(CancelCollectParams cancelCollectParams) {
        HashMap<String, String> map = cancelCollectParams.getMapNotNull();
        // Same reply type as addCollect, sent through deleteCollect with the cancel params.
        return JsonUtil.parseResponse(NewsCollectBean.class, service.deleteCollect(map));
    }

    /**
     * 获取收藏列表
     */
    public CollectListResult fetchCollectList(CollectListParams collectListParams) {
        HashMap<String, String> map = collectListParams.getMapNotNull();
        // The favourites list is parsed directly into CollectListResult by JsonUtil.
        return JsonUtil.parseResponse(CollectListResult.class, service.getCollectList(map));
    }

    public NewsVersionResponse fetchNewsVersion(NewsVersionParams newsVersionParams) {
        // Version data comes from a static JSON file. The reply is marked OK when any of the C, S
        // or L values is non-zero. For example, C=0, S=5, L=0 calls statusOK, while a reply with
        // all three at 0 keeps whatever status parsing gave it.
        NewsVersionResponse response = JsonUtil.parseResponse(NewsVersionResponse.class, service.getUrlBody(newsVersionParams.getJsonPath()));
        if (response.getC() != 0L || response.getS() != 0L || response.getL() != 0L) {
            response.statusOK();
        }
        return response;
    }

    public CommentListResult fetchFirstCommentList(GetFirstCommentListParams commentListParams) {
        // For the POST variant the map gets type=1 added before it goes to the content comment
        // endpoint. Otherwise the map goes unchanged to the plain first-comment endpoint. The same
        // isPost split with type=1 recurs in the comment praise, child comment and add comment
        // methods below.
        if (commentListParams.isPost()) {
            HashMap<String, String> param = commentListParams.getMapNotNull();
            param.put("type", "1");
            return JsonUtil.parseResponse(CommentListResult.class, service.getFirstContentCommentList(param));
        }
        HashMap<String, String> map = commentListParams.getMapNotNull();
        return JsonUtil.parseResponse(CommentListResult.class, service.getFirstCommentList(map));
    }

    /**
     * 获取评论列表
     */
    public CommentListResult fetchCommentList(CommentListParams commentListParams) {
        // A single route with no POST split, parsed into the same CommentListResult as the first
        // and child comment lists.
        return JsonUtil.parseResponse(CommentListResult.class, service.getCommentListRaw(commentListParams.getMapNotNull()));
    }

    public CommentPraiseBean cancelCommentPraise(NormalCommentPraiseParams normalCommentPraiseParams) {
        // On the POST route the map gets type=1 and goes to deleteCityCommentPraise. Otherwise the
        // map goes to deleteCommentPraise. Both replies parse into CommentPraiseBean.
        if (normalCommentPraiseParams.isPost()) {
            HashMap<String, String> param = normalCommentPraiseParams.getMapNotNull();
            param.put("type", "1");
            return JsonUtil.parseResponse(CommentPraiseBean.class, service.deleteCityCommentPraise(param));
        }
        HashMap<String, String> map = normalCommentPraiseParams.getMapNotNull();
        return JsonUtil.parseResponse(CommentPraiseBean.class, service.deleteCommentPraise(map));
    }

    public CommentPraiseBean praiseComment(NormalCommentPraiseParams normalCommentPraiseParams) {
        // Mirrors cancelCommentPraise with the add calls: addCityPraise with type=1 when posting,
        // and addCommentPraiseV2 otherwise.
        if (normalCommentPraiseParams.isPost()) {
            HashMap<String, String> param = normalCommentPraiseParams.getMapNotNull();
            param.put("type", "1");
            return JsonUtil.parseResponse(CommentPraiseBean.class, service.addCityPraise(param));
        }
        HashMap<String, String> map = normalCommentPraiseParams.getMapNotNull();
        return JsonUtil.parseResponse(CommentPraiseBean.class, service.addCommentPraiseV2(map));
    }

    public CommonResponse addVisitCount(AddVisitCountParams addVisitCountParams) {
        HashMap<String, String> map = addVisitCountParams.getMapNotNull();
        // Visit counts go through addLiveReadCountByLog, and the reply is parsed as a plain
        // CommonResponse.
        return JsonUtil.parseResponse(CommonResponse.class, service.addLiveReadCountByLog(map));

    }

    public CommentListResult fetchChildCommentList(GetChildCommentListParams commentListParams) {
        // The POST route adds type=1 and asks getCommentChildren; the other route sends the
        // unchanged map to getChildCommentList.
        if (commentListParams.isPost()) {
            HashMap<String, String> map = commentListParams.getMapNotNull();
            map.put("type", "1");
            return JsonUtil.parseResponse(CommentListResult.class, service.getCommentChildren(map));
        }

        HashMap<String, String> map = commentListParams.getMapNotNull();
        return JsonUtil.parseResponse(CommentListResult.class, service.getChildCommentList(map));
    }

    /**
     * 添加评论
     */
    public AddCommentResponse addComment(AddCommentParams addCommentParams) {
        // The POST route adds type=1 and uses addContentComment; otherwise the map goes to
        // addComment. Both replies parse into AddCommentResponse.
        if (addCommentParams.isPost()) {
            HashMap<String, String> param = addCommentParams.getMapNotNull();
            param.put("type", "1");
            return JsonUtil.parseResponse(AddCommentResponse.class, service.addContentComment(param));
        }
        HashMap<String, String> map = addCommentParams.getMapNotNull();
        return JsonUtil.parseResponse(AddCommentResponse.class, service.addComment(map));
    }

    /**
     * 获取直播评论列表
     */
    public LiveCommentListResult fetchLiveCommentList(LiveCommentListParams commentListParams) {
        // Three routes. A static JSON file is parsed by parseLiveComments, with an empty result on
        // IOException. The TRAIN_CENTER page type goes through getLiveCommentList, and every other
        // page type goes through getLiveCommentListAlt.
        if (commentListParams.isRequestJson()) {
            Call<ResponseBody> call = service.getUrlBody(commentListParams.getJsonPath());
            try {
                return NewsResponseParser.parseLiveComments(call.execute());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new LiveCommentListResult();
        } else {
            if (commentListParams.getPageType() == LiveCommentListParams.TRAIN_CENTER) {
                HashMap<String, String> map = commentListParams.getMapNotNull();
                return JsonUtil.parseResponse(LiveCommentListResult.class, service.getLiveCommentList(map));
            } else {
                HashMap<String, String> map = commentListParams.getMapNotNull();
                return JsonUtil.parseResponse(LiveCommentListResult.class, service.getLiveCommentListAlt(map));
            }
        }
    }

    public LiveGiftRewardConfigResponse fetchLiveGiftRewardConfig(LiveIdParam liveIdParam) {
        // The gift reward configuration is looked up with the live id params only.
        return JsonUtil.parseResponse(LiveGiftRewardConfigResponse.class, service.queryGiftReward(liveIdParam.getMapNotNull()));
    }

    public SendGiftResponse sendLiveGift(NewsLiveSendGiftParams addCommentParams) {
        HashMap<String, String> map = addCommentParams.getMapNotNull();
        // A gift send goes to givePresent and is parsed into SendGiftResponse.
        return JsonUtil.parseResponse(SendGiftResponse.class, service.givePresent(map));

    }

    /**
     * 获取直播列表
     */
    public NewsLiveListResult fetchLiveList(RequestLiveListParams liveListParams) {
        // The whole live list comes from one getAllLiveList call parsed by JsonUtil.
        return JsonUtil.parseResponse(NewsLiveListResult.class, service.getAllLiveList(liveListParams.getMapNotNull()));
    }

    public LivePraiseCountResult fetchLivePraiseCount(LivePraiseCountParams livePraiseCountParams) {
        // The praise count for a live stream is parsed directly into LivePraiseCountResult.
        return JsonUtil.parseResponse(LivePraiseCountResult.class, service.getLivePraiseCount(livePraiseCountParams.getMapNotNull()));
    }

    public CommonResponse addLiveComment(AddLiveCommentParams addCommentParams) {
        HashMap<String, String> map = addCommentParams.getMapNotNull();
        // Live comments are posted through doLiveComment, and the reply is parsed as a plain
        // CommonResponse.
        return JsonUtil.parseResponse(CommonResponse.class, service.doLiveComment(map));

    }

    /**
     * 获取直播节目单
     */
    public NewsLiveProgramResponse fetchLiveProgram(NewsLiveProgramParams liveProgramParams) {
        HashMap<String, String> map = liveProgramParams.getMapNotNull();
        // The programme schedule for a channel comes from getChannelLivingProgram.
        return JsonUtil.parseResponse(NewsLiveProgramResponse.class, service.getChannelLivingProgram(map));
    }

    /**
     * 获取举报列表，无 JSON 路径时走接口
     */
    public LiveReportListResult fetchLiveReportList(LiveReportParams liveReportListParams) {
        // TextUtils.isEmpty is true for null as well as an empty string, so params without a JSON
        // path use the report list endpoint. A set path reads the file instead. An IOException
        // there falls through to the empty result after the if.
        if (TextUtils.isEmpty(liveReportListParams.getJsonPath())) {
            return JsonUtil.parseResponse(LiveReportListResult.class, service.getLiveReportList(liveReportListParams.getMapNotNull()));
        } else {
            Call<ResponseBody> call1 = service.getUrlBody(liveReportListParams.getJsonPath());
            try {
                return NewsResponseParser.parseLiveReports(call1.execute());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new LiveReportListResult();

    }

    /**
     * 获取举报列表，无 JSON 路径时走接口
     */
    public LiveReportListResult fetchReportList(ReportParams reportParams) {
        // Same shape as fetchLiveReportList, but the query route uses getNoLiveReportList. Both
        // methods use parseLiveReports for the JSON route.
        if (TextUtils.isEmpty(reportParams.getJsonPath())) {
            return JsonUtil.parseResponse(LiveReportListResult.class, service.getNoLiveReportList(reportParams.getMapNotNull()));
        } else {
            Call<ResponseBody> call1 = service.getUrlBody(reportParams.getJsonPath());
            try {
                return NewsResponseParser.parseLiveReports(call1.execute());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new LiveReportListResult();

    }

    /**
     * 增加阅读数，类型 8、9、10 走活动服务
     */
    public CommonResponse addReadCount(AddReadCountParams addReadCountParams) {
        try {
            // The type is compared as a string. "8", "9" or "10" select the activity service with
            // an explicit base address, and every other value uses the default log call. Reply
            // bodies are not read, and a new CommonResponse is returned whether the request
            // succeeded or threw.
            if (addReadCountParams.getType().equals(String.valueOf(8)) || addReadCountParams.getType().equals(String.valueOf(9)) || addReadCountParams.getType().equals(String.valueOf(10))) {
                service.addReadCountByLogWithBase("https://activity.media-cloud.example/", addReadCountParams.getMapNotNull()).execute();
            } else {
                service.addReadCountByLogVoid(addReadCountParams.getMapNotNull()).execute();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new CommonResponse();
    }

    /**
     * 添加点赞数
     */
    public CommonResponse addPraiseCount(AddPraiseCountParams addPraiseCountParams) {
        HashMap<String, String> map = addPraiseCountParams.getMapNotNull();
        // The praise counter update is parsed as a plain CommonResponse.
        return JsonUtil.parseResponse(CommonResponse.class, service.addPraiseCount(map));

    }

    /**
     * 添加分享数
     */
    public CommonResponse addShareCount(AddShareCountParams addShareCountParams) {
        HashMap<String, String> map = addShareCountParams.getMapNotNull();
        // The share counter update is parsed the same way as addPraiseCount.
        return JsonUtil.parseResponse(CommonResponse.class, service.addShareCount(map));

    }

    /**
     * 拼接查询参数后获取推荐列表
     */
    public NewsContentResult fetchRecommendFromUrl(NewsRecommParams addShareCountParams) {
        // Uses getMap rather than getMapNotNull, so the map may be null. A null map and an empty
        // map both leave the base address with no query string.
        HashMap<String, String> map = addShareCountParams.getMap();
        StringBuilder urlBuffer = new StringBuilder("https://rev.recom-service.example/recom");
        if (map != null && map.size() > 0) {
            urlBuffer.append("?");
            boolean canAdd = false;
            // canAdd turns true after the first non-empty pair is written, so '&' goes only
            // between written pairs, and entries with empty values are dropped. For example, a=1,
            // b="", c=2 gives ?a=1&c=2, in the HashMap's iteration order. If every value is empty,
            // the address ends with a bare '?'.
            for (String key : map.keySet()) {
                String value = map.get(key);
                if (!TextUtils.isEmpty(value)) {
                    if (canAdd) {
                        urlBuffer.append("&");
                    }
                    urlBuffer.append(key).append("=").append(value);
                    canAdd = true;
                }
            }
        }
        // The assembled address is fetched as a plain URL body, like the static JSON reads.
        Call<ResponseBody> call = service.getUrlBody(urlBuffer.toString());
        try {
            // This reply has its own parser, parseRecommendList, rather than the shared content
            // parser.
            return NewsResponseParser.parseRecommendList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取热搜
     */
    public GetHotSearchListResponse fetchHotSearchList(GetHotSearchListParams getHotSearchListParams) {
        HashMap<String, String> map = getHotSearchListParams.getMapNotNull();
        // A null parse result is replaced by an empty response, so callers never get null from
        // this method.
        GetHotSearchListResponse getHotSearchListResponse = JsonUtil.parseResponse(GetHotSearchListResponse.class, service.getHotSearchList("", map));
        if (getHotSearchListResponse == null) {
            getHotSearchListResponse = new GetHotSearchListResponse();
        }
        return getHotSearchListResponse;
    }

    public GetAdvanceCountResponse fetchAdvanceCount() {
        // Takes no caller input: a fresh CommonParams provides the parameters.
        CommonParams commonParams = new CommonParams();
        HashMap<String, String> map = commonParams.getMapNotNull();
        return JsonUtil.parseResponse(GetAdvanceCountResponse.class, service.getAdvanceCount(map));
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams doAdvanceParams) {
        HashMap<String, String> map = doAdvanceParams.getMapNotNull();
        // Making and cancelling an advance take the same DoAdvanceParams and return the same
        // DoAdvanceResult type.
        return JsonUtil.parseResponse(DoAdvanceResult.class, service.doAdvance(map));
    }

    public DoAdvanceResult cancelAdvance(DoAdvanceParams doAdvanceParams) {
        HashMap<String, String> map = doAdvanceParams.getMapNotNull();
        // Same params as doAdvance, sent through cancelAdvanceResult.
        return JsonUtil.parseResponse(DoAdvanceResult.class, service.cancelAdvanceResult(map));
    }

    /**
     * 获取标签
     */
    public GetLabelListResponse fetchLabelList(GetLabelListParams getLabelListParams) {
        HashMap<String, String> map = getLabelListParams.getMapNotNull();
        // Same null guard as fetchHotSearchList: a missing parse result becomes an empty
        // GetLabelListResponse.
        GetLabelListResponse getHotSearchListResponse = JsonUtil.parseResponse(GetLabelListResponse.class, service.getLabelList("", map));
        if (getHotSearchListResponse == null) {
            getHotSearchListResponse = new GetLabelListResponse();
        }
        return getHotSearchListResponse;
    }

    /**
     * 获取文章文本信息
     */
    public GetArticlesTxtInfoResponse fetchArticleTxtInfo(GetArticlesTxtInfoParams txtInfoParams) {
        HashMap<String, String> map = txtInfoParams.getMapNotNull();
        // The article text info is parsed straight from the getArticlesTxtInfo call.
        return JsonUtil.parseResponse(GetArticlesTxtInfoResponse.class, service.getArticlesTxtInfo(map));
    }

    public CommonResponse reportFirstInstallation(FirstInstallationParams firstInstallationParams) {
        HashMap<String, String> map = firstInstallationParams.getMapNotNull();
        // First-install data is sent through saveOperationStatistics, and only a CommonResponse
        // comes back.
        return JsonUtil.parseResponse(CommonResponse.class, service.saveOperationStatistics(map));

    }

    public NewsContentResult fetchRecommNews(RecommNewsParams recommNewsParams) {
        // Top content list fetched by query map. An IOException gives an empty result.
        Call<ResponseBody> call = service.getTopContentList(recommNewsParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult fetchRecommNewsJson(RecommNewsParams recommNewsParams) {
        // Same params and parser as fetchRecommNews, but the request goes to
        // getRecommendContentList.
        Call<ResponseBody> call = service.getRecommendContentList(recommNewsParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public ALImAddrResponse fetchLiveImAddr(LiveImAddrParams liveImAddrParams) {
        // The IM request address for a live stream is parsed into ALImAddrResponse.
        return JsonUtil.parseResponse(ALImAddrResponse.class, service.getIMRequestAddr(liveImAddrParams.getMapNotNull()));

    }

    public NewsLiveUserSigBean fetchLiveUserSign(LiveUserSignParams liveUserSignParams) {
        // Live user configuration comes from getLiveUserConfig, parsed into NewsLiveUserSigBean.
        return JsonUtil.parseResponse(NewsLiveUserSigBean.class, service.getLiveUserConfig(liveUserSignParams.getMapNotNull()));

    }

    public AddIntegralResponse addIntegral(AddIntegralParam liveUserSignParams) {
        // Integral claims go through claimIntegralEvent and parse into AddIntegralResponse.
        return JsonUtil.parseResponse(AddIntegralResponse.class, service.claimIntegralEvent(liveUserSignParams.getMapNotNull()));

    }

    /**
     * 按发布时间倒序比较
     */
    public static int compareByPublishTime(NewsItemBean a, NewsItemBean b) {
        // The arguments are reversed against natural order, so sorting with this puts the newest
        // publish time first. If a is older than b, b.compareTo(a) is positive and a sorts after
        // b. Publish times must be non-null, because compareTo on null throws.
        return b.getPublishTime().compareTo(a.getPublishTime());
    }

    /**
     * 每次请求 pageGroupSize 页的数据并按发布时间排序缓存，再从缓存中截取当前页
     */
    public NewsContentResult fetchPagedNewsList(NewsContentListParams newsContentListParams) {
        // Page numbers start at 1. Zero or a negative page returns an empty result without
        // touching the cache.
        if (newsContentListParams.getPageNum() < 1) {
            return new NewsContentResult();
        }
        // The cache is refilled on the first page of each group (1, 4, 7 and so on, where pageNum
        // % 3 == 1) or when nothing is cached yet. Pages 2, 3, 5, 6 and so on slice whatever group
        // is cached. So callers must request a group's first page before its other pages.
        if (newsContentListParams.getPageNum() % pageGroupSize == 1 || cachedContent == null) {
            // Works on a clone, so the caller's params keep their own page number and size.
            NewsContentListParams params = (NewsContentListParams) newsContentListParams.clone();
            // The server page is the ceiling of pageNum / 3. For example, pageNum 4 gives 4/3 = 1,
            // and the remainder 1 > 0 adds 1, so server page 2. pageNum 3 gives 1 + 0 = server
            // page 1.
            params.setPageNum(newsContentListParams.getPageNum() / pageGroupSize + (newsContentListParams.getPageNum() % pageGroupSize > 0 ? 1 : 0));
            // One server page holds three client pages, so a client size of 10 asks the server for
            // 30 items.
            params.setPageSize(newsContentListParams.getPageSize() * pageGroupSize);
            Call<ResponseBody> call = service.getContentListByPublishTime(params.getMapNotNull());
            try {
                // cachedContent is assigned only after execute() returns. An IOException therefore
                // leaves the previous group cached, and the caller gets an empty result.
                cachedContent = NewsResponseParser.parseNewsContentResponse(call.execute());
                // Sorts the cached list in place, newest first, before any slicing. Page contents
                // therefore follow publish time, not the server's order.
                Collections.sort(cachedContent.getList(), (a, b) -> compareByPublishTime(a, b));
            } catch (IOException e) {
                e.printStackTrace();
                return new NewsContentResult();
            }
        }
        List<NewsItemBean> list = new ArrayList<>();
        // Offset inside the cached group is ((pageNum - 1) % 3) × pageSize. With size 10: page 4
        // gives 0, page 5 gives 10, and page 6 gives 20.
        int fromIndex = ((newsContentListParams.getPageNum() - 1) % pageGroupSize) * newsContentListParams.getPageSize();
        // The end index is capped at the cached list size, so a short group yields a partial last
        // page. For example, with 25 cached items, page 6 runs from 20 to min(25, 30) = 25.
        int toIndex = cachedContent.getList().size() < fromIndex + newsContentListParams.getPageSize() ? cachedContent.getList().size() : fromIndex + newsContentListParams.getPageSize();
        // When the group holds no more items than the offset, fromIndex is not below toIndex. The
        // page is then returned empty and subList is never called with that range.
        if (fromIndex < toIndex) {
            list.addAll(cachedContent.getList().subList(fromIndex, toIndex));
        }
        // The result is a clone of the cached group with its list replaced by the slice. The cache
        // keeps every item for the group's other pages.
        NewsContentResult result = (NewsContentResult) cachedContent.clone();
        result.setList(list);
        result.setPageNum(newsContentListParams.getPageNum());
        // The server's page size covers the whole group, so dividing by 3 gives back the client
        // size: 30 becomes 10.
        result.setPageSize(cachedContent.getPageSize() / pageGroupSize);
        // Page count is the ceiling of total / client page size. For example, total 45 and size 10
        // give 4 + 1 = 5 pages. The page size must be positive, because 0 throws
        // ArithmeticException here.
        result.setPages(cachedContent.getTotal() / newsContentListParams.getPageSize() + (cachedContent.getTotal() % newsContentListParams.getPageSize() > 0 ? 1 : 0));
        return result;
    }

    public ShortVideoBindDataResult fetchShortVideoBindData(ShortVideoParams shortVideoParams) {
        // Video link data for content is parsed into ShortVideoBindDataResult.
        return JsonUtil.parseResponse(ShortVideoBindDataResult.class, service.getContentVideoLink(shortVideoParams.getMapNotNull()));
    }

    /**
     * 获取频道全部内容，来源为 other 时可走站点服务
     */
    public NewsContentResult fetchChannelContents(GetChannelAllContentsParams newsCarouListParams) {
        HashMap<String, String> map = newsCarouListParams.getMapNotNull();
        CityApiService service1;
        // The request uses a service created from JXSiteRetrofitManager's instance only when
        // ChannelFlags.isVariant60() is true and the channel source equals "other". create is
        // called again on every such request. Otherwise the inherited service is used. The literal
        // comes first in the comparison, so a null source falls to the default.
        if (ChannelFlags.isVariant60() && "other".equals(newsCarouListParams.getChannelSource())) {
            service1 = JXSiteRetrofitManager.getInstance().create(CityApiService.class);
        } else {
            service1 = service;
        }
        Call<ResponseBody> call = service1.getChannelAllContents(map);
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }


    public NewsContentResult fetchChannelContentsAlternate(GetChannelAllContentsParams newsCarouListParams) {
        HashMap<String, String> map = newsCarouListParams.getMapNotNull();
        // Same params type as fetchChannelContents, always on the inherited service, sent to
        // searchContentV2.
        Call<ResponseBody> call = service.searchContentV2(map);
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取直播列表
     */
    public NewsContentResult searchLiveType(SearchLiveTypeParams newsCarouListParams) {
        HashMap<String, String> map = newsCarouListParams.getMapNotNull();
        // Live search by code goes through searchLiveByCode and is parsed as ordinary content.
        Call<ResponseBody> call = service.searchLiveByCode(map);
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult fetchChannelContentsSecondary(GetChannelAllContentsParams newsCarouListParams) {
        HashMap<String, String> map = newsCarouListParams.getMapNotNull();
        // Third variant for channel contents: the same params are sent to searchContentV3.
        Call<ResponseBody> call = service.searchContentV3(map);
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public TimeStampResult fetchServerTimeStamp() {

        // Uses an empty BaseParam map. fetchTimeStamp and fetchTimeStampAlternate below read the
        // same result type from the survey and vote timestamp calls.
        return JsonUtil.parseResponse(TimeStampResult.class, service.getEntryTimestamp(new BaseParam().getMapNotNull()));
    }

    /**
     * 获取视频新闻
     */
    public NewsVideoListResult fetchVideoNews(VideoNewsParams videoListParams) {
        return JsonUtil.parseResponse(NewsVideoListResult.class, service.getVideoListNews(videoListParams.getMapNotNull()));
    }

    /**
     * 获取报名详情
     */
    public EntryDetailResult fetchEntryDetail(EntryDetailParams videoListParams) {
        // The activity base address is passed per call, so this request does not go to the
        // service's default host.
        return JsonUtil.parseResponse(EntryDetailResult.class, service.getEntry("https://activity.media-cloud.example/", videoListParams.getMapNotNull()));
    }

    /**
     * 获取报名列表
     */
    public CloudEntryListResult fetchCloudEntryList(CloudEntryListParams cloudEntryListParams) {
        // The entry list is read from its own base address, passed as the first argument.
        return JsonUtil.parseResponse(CloudEntryListResult.class, service.getUserEntryList("https://entry-api.media-cloud.example/", cloudEntryListParams.getMapNotNull()));
    }

    public TimeStampResult fetchTimeStamp() {

        // Survey timestamp, with the same empty BaseParam map and result type as
        // fetchServerTimeStamp.
        return JsonUtil.parseResponse(TimeStampResult.class, service.getSurveyTimestamp(new BaseParam().getMapNotNull()));
    }

    public TimeStampResult fetchTimeStampAlternate() {

        // Vote timestamp, with the same empty BaseParam map and result type as
        // fetchServerTimeStamp.
        return JsonUtil.parseResponse(TimeStampResult.class, service.getVoteTimestamp(new BaseParam().getMapNotNull()));
    }

    /**
     * 获取投票详情
     */
    public VoteDetailResult fetchVoteDetail(VoteDetailParams voteDetailParams) {
        // Vote detail is read from the activity base address passed with the call.
        return JsonUtil.parseResponse(VoteDetailResult.class, service.getVoteDetail("https://activity.media-cloud.example/", voteDetailParams.getMapNotNull()));
    }

    /**
     * 获取问卷详情
     */
    public SurveyDetailResult fetchSurveyDetail(SurveyDetailParams surveyDetailParams) {
        // Survey detail shares the activity base address with the vote and entry detail calls.
        return JsonUtil.parseResponse(SurveyDetailResult.class, service.getSurvey("https://activity.media-cloud.example/", surveyDetailParams.getMapNotNull()));
    }

    /**
     * 获取广告列表
     */
    public ADListResponse fetchAdList(LiveAdListParams liveAdListParams) {

        // Both ad methods fetch the JSON URL from LiveAdListParams. They differ only in parser and
        // result type, and each returns an empty object on IOException.
        Call<ResponseBody> call = service.getUrlBody(liveAdListParams.getJsonUrl());
        try {
            return NewsResponseParser.parseADList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ADListResponse();
    }

    /**
     * 获取广告详情
     */
    public ADDetailResponse fetchAdDetail(LiveAdListParams liveAdListParams) {

        // Same URL source as fetchAdList, parsed with parseADDetail.
        Call<ResponseBody> call = service.getUrlBody(liveAdListParams.getJsonUrl());
        try {
            return NewsResponseParser.parseADDetail(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ADDetailResponse();
    }

    /**
     * 新闻置顶
     */
    public NewsContentResult fetchStickyTaskContent() {

        // A fixed path with no params: the sticky content file is always read from the same place.
        Call<ResponseBody> call = service.getUrlBody("https://portal.city-news.example/json/linkage/stickyTask.linkageContentjson");
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 新闻置顶版本号
     */
    public long fetchStickyVersion() {

        Call<ResponseBody> call = service.getUrlBody("https://portal.city-news.example/json/linkage/stickyVersion.stickyVersionJson");
        try {
            // Only the version field of the parsed content is used. On IOException the method
            // returns 0, which callers cannot tell apart from a real version of 0.
            return NewsResponseParser.parseNewsContentResponse(call.execute()).getVersion();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取视频列表
     */
    public NewsContentResult fetchRecommendVideoList(RecommendVideoListParam recommendVideoListParams) {
        Call<ResponseBody> call;
        // Switch value 2 selects getVideoList2, and any other value uses getVideoListRaw. Both
        // replies share the content parser.
        if (AppFeatureSwitches.getShortVideoListRecommendApi() == 2) {
            call = service.getVideoList2(recommendVideoListParams.getMapNotNull());
        } else {
            call = service.getVideoListRaw(recommendVideoListParams.getMapNotNull());
        }
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取已点赞视频列表
     */
    public NewsContentResult fetchAlreadyPraisedVideoList(AlreadyPraiseVideoListParams params) {
        // The praised video list is parsed as ordinary content, with an empty result on failure.
        Call<ResponseBody> call = service.getPraiseList(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取音频列表
     */
    public NewsContentResult fetchAudioList(GetAudioListParams params) {
        // Audio items are requested by sort parameters and returned as a content list.
        Call<ResponseBody> call = service.getAudioListBySort(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取专题信息
     */
    public NewsContentResult fetchTopicInfo(TopicInfoParams topicInfoParams) {
        // Same call that fetchStyleCardContents uses for style card type 5.
        Call<ResponseBody> call = service.getTopicInfo(topicInfoParams.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult fetchTopicAudioAround(GetTopicAudioAroundParams params) {
        // Audio around a topic is parsed into the shared content result type.
        Call<ResponseBody> call = service.getTopicAudioContents(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取弹窗新闻
     */
    public PopNewsBean fetchPopNews(PopNewsParams popNewsParams) {

        // Reads the popup news JSON URL and parses it with parsePopNews. On IOException it returns
        // an empty PopNewsBean.
        Call<ResponseBody> call = service.getUrlBody(popNewsParams.getJsonUrl());
        try {
            return NewsResponseParser.parsePopNews(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new PopNewsBean();
    }

    /**
     * 请求地址并以字符串返回响应内容，失败时返回 null
     */
    public final String fetchLadderConfig(String url) {
        Call<ResponseBody> call = service.getUrlBody(url);
        try {
            Response<ResponseBody> response = call.execute();
            // Only a 2xx reply returns its body text. Other status codes and an IOException both
            // return null. OkHttp's string() reads the whole body into memory.
            if (response.isSuccessful()) {
                return response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取运行类型配置
     */
    public RunTypeJsonResponse fetchRunType() {
        // The address is the app theme's base URL followed by the run type file name. _success is
        // set only when the run type equals "high", ignoring case. Any other value, including a
        // missing one, leaves it false.
        RunTypeJsonResponse runTypeJsonResponse = JsonUtil.parseResponse(RunTypeJsonResponse.class, service.getRunTypeJson(AppThemeInstance.getInstance().getAppTheme().getBaseUrl() + "json/runType.json"));
        runTypeJsonResponse._success = "high".equalsIgnoreCase(runTypeJsonResponse.getRunType());
        return runTypeJsonResponse;
    }

    /**
     * 获取其他站点配置
     */
    public OtherSiteResult fetchOtherSite(OtherSiteParams otherSiteParams) {
        // The site name from the params sits in the config path between the theme base URL and the
        // site file. A non-null result is always marked OK. A null parse result is returned as
        // null, unlike the hot search and label methods.
        OtherSiteResult otherSiteResult = JsonUtil.parseResponse(OtherSiteResult.class, service.getOtherSite(AppThemeInstance.getInstance().getAppTheme().getBaseUrl() + "/json/config/" + otherSiteParams.getOtherSite() + "/site.sitejson"));
        if (otherSiteResult != null) {
            otherSiteResult.statusOK();
        }
        return otherSiteResult;
    }
}
