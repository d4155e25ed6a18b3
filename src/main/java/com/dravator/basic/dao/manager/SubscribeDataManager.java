/*
 * Wraps the subscription and media endpoints of MediaApi as methods that take a params object and
 * return a parsed response bean. Almost every method turns its params into a field map with
 * getMapNotNull(), calls the matching endpoint on the inherited service, and passes the result
 * with a target class to JsonUtil.parseResponse. The methods returning NewsContentResult,
 * MediaBean from getContentDetailV2, or AreaListBean run the Retrofit Call themselves with
 * execute() and hand the Response to NewsResponseParser or AreaListParser, returning a new bean
 * when an IOException occurs. The upload methods first build multipart or progress bodies through
 * MultipartUtils. Because execute() blocks the calling thread, the methods that use it belong off
 * Android's main thread.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.AppFeatureSwitches;
import retrofit2.Response;
import cn.eltetor.AreaListParser;
import cn.eltetor.JsonUtil;
import cn.eltetor.MediaApi;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.ProgressRequestBody;
import retrofit2.Call;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The MediaApi type argument makes the inherited service expose MediaApi's endpoint methods, and
 * every method below calls its endpoint through that field.
 */
public class SubscribeDataManager extends BaseDataManager<MediaApi> {

    /**
     * Passes the Context and MediaApi.class to BaseDataManager. No further setup happens here, so
     * any method can be called once construction returns.
     */
    public SubscribeDataManager(Context context) {
        super(context, MediaApi.class);
    }

    /**
     * Runs a blocking request to the given URL through getByBaseUrl and returns the whole body as
     * a String. It returns null in two cases: a response that is not successful, or an
     * IOException, which is only printed. string() reads the body to its end, so each call reads
     * the body once.
     */
    private String fetchBody(String url) {
        Call<ResponseBody> responseCall = service.getByBaseUrl(url);
        try {
            Response<ResponseBody> resp = responseCall.execute();
            // isSuccessful() is true only for status codes 200 to 299. Any other status skips the
            // error body and reaches the null return.
            if (resp.isSuccessful()) {
                return resp.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Searches media by type through getMediaListByType. queryMediaItems takes the same
     * SearchMediaItemParams and parses into the same SubscribeRecommendListResult, but calls the
     * keyword endpoint instead.
     */
    public SubscribeRecommendListResult findMediaItems(SearchMediaItemParams params) {
        return JsonUtil.parseResponse(SubscribeRecommendListResult.class,
                service.getMediaListByType(params.getMapNotNull()));
    }

    /**
     * Live list entries come from getMediaShowLiveList and are bound to XcLiveBean.
     */
    public XcLiveBean getXcLiveList(XcLiveListParams params) {
        return JsonUtil.parseResponse(XcLiveBean.class,
                service.getMediaShowLiveList(params.getMapNotNull()));
    }

    /**
     * execute() runs the request synchronously, and NewsResponseParser turns the raw Response into
     * a NewsContentResult. On an IOException the stack trace is printed and a newly constructed,
     * empty NewsContentResult is returned, so the caller gets an object rather than a thrown
     * IOException. The other NewsContentResult readers in this class follow the same pattern.
     */
    public NewsContentResult getContentListByCategory(GetContentListByCategoryParams params) {
        Call<ResponseBody> responseCall = service.getContentByCategory(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * Same params and result type as findMediaItems, sent to getMediaListByKeyword.
     */
    public SubscribeRecommendListResult queryMediaItems(SearchMediaItemParams params) {
        return JsonUtil.parseResponse(SubscribeRecommendListResult.class,
                service.getMediaListByKeyword(params.getMapNotNull()));
    }

    /**
     * Relative content is read from getPgcMediaContentList. The IOException fallback is the same
     * empty NewsContentResult used by getContentListByCategory.
     */
    public NewsContentResult getContentListByRelative(GetContentListByRelativeParams params) {
        Call<ResponseBody> responseCall = service.getPgcMediaContentList(params.getMapNotNull());

        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();

    }

    /**
     * Sends the auth-code request through sendAuthCode. sendMediaRegisterCode takes the same
     * MediaSendAuthCodeParams but calls checkAuthCode instead.
     */
    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams params) {

        return JsonUtil.parseResponse(CommonResponse.class,
                service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * Content filtered by type comes from getContentListByType, with the same empty-result
     * fallback on IOException.
     */
    public NewsContentResult getContentListByType(GetContentListByTypeParams params) {
        Call<ResponseBody> responseCall = service.getContentListByType(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * Paired with unsubscribeActivity. Both parse only into the generic CommonResponse.
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {

        return JsonUtil.parseResponse(CommonResponse.class,
                service.subscribeActivity(params.getMapNotNull()));
    }


    /**
     * Takes the shared CommonParams type, so it sends only the fields that CommonParams itself
     * supplies.
     */
    public MediaServiceListResponse getMediaServiceList(CommonParams params) {
        return JsonUtil.parseResponse(MediaServiceListResponse.class, service.getMediaServices(params.getMapNotNull()));
    }


    /**
     * Counterpart of subscribeActivity, calling the unsubscribeActivity endpoint.
     */
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        return JsonUtil.parseResponse(CommonResponse.class,
                service.unsubscribeActivity(params.getMapNotNull())
        );
    }

    /**
     * Fetches the missive URL without a file. uploadMissive returns the same GetMissiveUrlResponse
     * after sending a file.
     */
    public GetMissiveUrlResponse getMissiveUrl(CommonParams params) {
        return JsonUtil.parseResponse(GetMissiveUrlResponse.class,
                service.getMissiveUrl(params.getMapNotNull())
        );
    }

    /**
     * Builds a multipart body from the params map and a one-entry file map keyed "file" that holds
     * params.getFile(). uploadMissive builds the same body shape from the same params type; only
     * the endpoint and the response class differ.
     */
    public UploadMediaIconUrlResponse uploadMediaIcon(UploadMissiveParams params) {
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.getFile());
        RequestBody body = MultipartUtils.createMultipartBody(params.getMapNotNull(), files);
        return JsonUtil.parseResponse(UploadMediaIconUrlResponse.class,
                service.uploadMediaIconUrl(body));
    }

    /**
     * 重新请求街拍推流地址
     *
     * @param params RequestPushUrlParams
     * @return GetPushUrlResult
     */
    public GetPushUrlResult getPushUrl(RequestPushUrlParams params) {
        // Sends the params to reloadPushUrl and binds the reply to GetPushUrlResult.
        return JsonUtil.parseResponse(GetPushUrlResult.class,
                service.reloadPushUrl(params.getMapNotNull()));
    }

    /**
     * 录音上传
     *
     * @param params 参数
     * @return InputQuestionResponse
     */
    public InputQuestionResponse uploadInputQuestionFile(InputQuestionUploadFileParams params) {
        // Same one-part layout as uploadMediaIcon, but it reads the public file field directly and
        // posts to uploadMedia. uploadQuestionFile builds an identical body and differs only in
        // calling uploadFile.
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.file);
        RequestBody body = MultipartUtils.createMultipartBody(params.getMapNotNull(), files);
        return JsonUtil.parseResponse(InputQuestionResponse.class,
                service.uploadMedia(body));

    }

    /**
     * Nearby audio content comes from getAudioAround. An IOException yields an empty
     * NewsContentResult.
     */
    public NewsContentResult getSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        Call<ResponseBody> responseCall = service.getAudioAround(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * Same "file" multipart layout as uploadMediaIcon, posted to uploadMissive and parsed as
     * GetMissiveUrlResponse.
     */
    public GetMissiveUrlResponse uploadMissive(UploadMissiveParams params) {
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.getFile());
        RequestBody body = MultipartUtils.createMultipartBody(params.getMapNotNull(), files);
        return JsonUtil.parseResponse(GetMissiveUrlResponse.class,
                service.uploadMissive(body));
    }

    /**
     * 获取订阅号关注列表
     *
     * @param params 参数
     * @return UserFollowListResponse
     */
    public UserFollowListResponse getUserFollowList(CommonParams params) {
        // Reads the user's subscribed media from getUserSubscribeMediaList.
        return JsonUtil.parseResponse(UserFollowListResponse.class,
                service.getUserSubscribeMediaList(params.getMapNotNull()));
    }

    /**
     * Adds a collect through addCollect. addMediaCollectV2 takes the same params and result types
     * but calls deleteCollect.
     */
    public NewsCollectBean addMediaCollect(MediaAddCollectParams params) {
        return JsonUtil.parseResponse(NewsCollectBean.class, service.addCollect(params.getMapNotNull()));
    }

    /**
     * Posts the praise and then stamps the parsed bean with the content id from the request, so
     * the caller can tell which item the reply belongs to.
     */
    public NewsPraiseBean addPraise(AddPraiseParams params) {
        NewsPraiseBean newsPraiseBean = JsonUtil.parseResponse(NewsPraiseBean.class, service.addContentPraise(params.getMapNotNull()));
        // The null check keeps setId from running when parsing gives no bean. A bean whose
        // isSuccess() is false is returned without the id being set.
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            newsPraiseBean.setId(params.getContentId());
        }
        return newsPraiseBean;
    }

    /**
     * Despite its name and its MediaAddCollectParams argument, this calls service.deleteCollect.
     * It is the removal counterpart of addMediaCollect and returns the same NewsCollectBean type.
     */
    public NewsCollectBean addMediaCollectV2(MediaAddCollectParams params) {
        return JsonUtil.parseResponse(NewsCollectBean.class, service.deleteCollect(params.getMapNotNull()));
    }

    /**
     * Calls deleteContentPraise and applies the same id rule as addPraise. A successful removal
     * therefore also carries params.getContentId().
     */
    public NewsPraiseBean addPraiseV2(AddPraiseParams params) {
        NewsPraiseBean newsPraiseBean = JsonUtil.parseResponse(NewsPraiseBean.class, service.deleteContentPraise(params.getMapNotNull()));
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            newsPraiseBean.setId(params.getContentId());
        }
        return newsPraiseBean;
    }

    /**
     * Sends the CommonParams map to registerMedia and parses the reply as MediaIdCreateResponse.
     */
    public MediaIdCreateResponse getMediaIdCreate(CommonParams params) {
        return JsonUtil.parseResponse(MediaIdCreateResponse.class,
                service.registerMedia(params.getMapNotNull())
        );
    }

    /**
     * 媒体号认证结果查询
     *
     * @param params
     * @return AuthInfoResponse
     */
    public AuthInfoResponse getAuthInfo(AuthInfoParams params) {
        // The result list comes from getApplyResultList.
        return JsonUtil.parseResponse(AuthInfoResponse.class,
                service.getApplyResultList(params.getMapNotNull())
        );
    }

    /**
     * 录音上传
     *
     * @param params 参数
     * @return InputQuestionResponse
     */
    public InputQuestionResponse uploadQuestionFile(InputQuestionUploadFileParams params) {
        // Same body as uploadInputQuestionFile, one "file" part built from params.file plus the
        // form fields, sent to uploadFile instead of uploadMedia.
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.file);
        RequestBody body = MultipartUtils.createMultipartBody(params.getMapNotNull(), files);
        return JsonUtil.parseResponse(InputQuestionResponse.class,
                service.uploadFile(body));
    }

    /**
     * 提交媒体号申请，只上传非网络地址的本地文件
     *
     * @param params  申请参数及文件路径
     * @param listener 上传过程回调
     * @return CommonResponse
     */
    public CommonResponse applyMediaWithLocalFiles(ApplyMediaParams params, RetrofitManager.ProgressCallback2 listener) {

        // Holds the file parts for the progress body. No "files" key is added when the list is
        // empty, so the body then receives an empty file map.
        HashMap<String, Object> map = new HashMap<>();
        // getFiles() is dereferenced before any check, so it must not return null. An empty list
        // takes the empty branch.
        if (params.getFiles().isEmpty() || params.getFiles().size() <= 0) {
        } else {
            List<String> photos = new ArrayList<>();
            for (int i = 0; i < params.getFiles().size(); i++) {
                //不是网络图片，上传本地存储的图片
                if (!TextUtils.isEmpty(params.getFiles().get(i)) && !params.getFiles().get(i).startsWith("http")) {
                    photos.add(params.getFiles().get(i));
                }
            }
            // The key is put even when every entry was filtered out, in which case "files" maps to
            // an empty list.
            map.put("files", photos);
        }

        // listener is passed into createProgressBody together with the form fields and the
        // filtered file map. The resulting body goes to modifyApplyMedia, not to applyMedia.
        ProgressRequestBody body = MultipartUtils.createProgressBody(params.getMapNotNull(), map, listener);

        return JsonUtil.parseResponse(CommonResponse.class,
                service.modifyApplyMedia(body)
        );

    }

    /**
     * 搜索全媒体感知内容
     *
     * @param params params
     * @return NewsContentResult
     */
    public NewsContentResult getRegisterMediaDetail(ObtainAllPaiParams params) {

        // Sends ObtainAllPaiParams to searchPaiPai even though the method is named for register
        // media detail. The result is parsed as news content, with the usual empty fallback.
        Call<ResponseBody> responseCall = service.searchPaiPai(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    //媒体号详情页
    public MediaDetailBean queryChildComments(RegisterMediaDetailParams params) {
        // Returns the MediaDetailBean from getMediaDetail. The method name refers to child
        // comments, but this endpoint and return type are what it actually uses.
        return JsonUtil.parseResponse(MediaDetailBean.class,
                service.getMediaDetail(params.getMapNotNull())
        );
    }

    public MNewsCommentListResponse requestMediaCommentList(MQueryChildCommentsParams params) {

        // Child comments come from queryChildCommentList. queryMediaComments and
        // queryFirstComments read other comment lists, and all three parse into
        // MNewsCommentListResponse.
        return JsonUtil.parseResponse(MNewsCommentListResponse.class,
                service.queryChildCommentList(params.getMapNotNull())
        );

    }

    /**
     * Calls the general queryCommentList endpoint with RequestMCommentListParams.
     */
    public MNewsCommentListResponse queryMediaComments(RequestMCommentListParams params) {
        return JsonUtil.parseResponse(MNewsCommentListResponse.class,
                service.queryCommentList(params.getMapNotNull()));
    }

    /**
     * Reads first-level comments through queryFirstCommentList.
     */
    public MNewsCommentListResponse queryFirstComments(MQueryCommentsParams params) {

        return JsonUtil.parseResponse(MNewsCommentListResponse.class,
                service.queryFirstCommentList(params.getMapNotNull()));
    }

    /**
     * Lists messages for a media account through queryMessageByMedia.
     */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {

        return JsonUtil.parseResponse(QueryMessageByMediaBean.class,
                service.queryMessageByMedia(params.getMapNotNull()));
    }

    /**
     * Message detail is parsed into QueryQuestionDetailResponse, the same class that
     * getQuestionDetail uses for question detail.
     */
    public QueryQuestionDetailResponse getMediaMessageDetail(MediaMessageDetailParams params) {
        return JsonUtil.parseResponse(QueryQuestionDetailResponse.class,
                service.queryMessageDetail(params.getMapNotNull())
        );
    }

    /**
     * 查询全部单条通联或全部滚动话题 API
     * 接口名称：查询待回复滚动命题.
     * 接口描述：查询报料号下所有待回复的或指定的课题下的通联 ,或查询所有的滚动话题
     *
     * @return QueryQuestionByCodeBean
     */
    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params) {
        // Shares QueryQuestionByCodeBean with queryQuestionByMedia, so one result type covers both
        // lookups.
        return JsonUtil.parseResponse(QueryQuestionByCodeBean.class,
                service.queryQuestionByCode(params.getMapNotNull())
        );
    }

    /**
     * 查询报料号下已回复通联或所有通联的API 接口名称：查询已回复滚动命题. 接口描述：查询报料号下已回复通联或所有通联的API
     *
     * @param params params
     * @return QueryQuestionByCodeBean
     */
    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params) {
        // Calls queryQuestionsByMedia, the plural endpoint, and parses into the same bean as
        // queryQuestionByCode.
        return JsonUtil.parseResponse(QueryQuestionByCodeBean.class,
                service.queryQuestionsByMedia(params.getMapNotNull())
        );
    }

    /**
     * Question detail comes from queryQuestionDetail.
     */
    public QueryQuestionDetailResponse getQuestionDetail(QueryQuestionDetailParams params) {
        return JsonUtil.parseResponse(QueryQuestionDetailResponse.class,
                service.queryQuestionDetail(params.getMapNotNull())
        );
    }

    /**
     * 添加滚动命题点赞 API
     */
    public QuestionPraiseResponse praiseQuestion(QuestionPraiseParams params) {

        // Adding a praise parses into QuestionPraiseResponse, while cancelQuestionPraise with the
        // same params type parses only into CommonResponse.
        return JsonUtil.parseResponse(QuestionPraiseResponse.class,
                service.addQuestionPraise(params.getMapNotNull()));
    }

    /**
     * 添加媒体评论回复 API
     */
    public AddMCommentResponse addChildComment(MAddChildCommentParams params) {
        // Posts a reply under an existing comment. addFirstComment posts a top-level one, and both
        // parse into AddMCommentResponse.
        return JsonUtil.parseResponse(AddMCommentResponse.class,
                service.addChildComment(params.getMapNotNull())
        );
    }

    /**
     * 取消滚动命题点赞 API
     */
    public CommonResponse cancelQuestionPraise(QuestionPraiseParams params) {
        // Removal counterpart of praiseQuestion, calling deleteQuestionPraise.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.deleteQuestionPraise(params.getMapNotNull())
        );
    }

    /**
     * 添加通联留言 API
     */
    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        // Posts through addComment and parses only into the generic CommonResponse.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.addComment(params.getMapNotNull())
        );
    }

    /**
     * 课题阅读量 API
     */
    public ReadAuditResponse readAudit(ReadAuditParams params) {
        // Calls readAudit and parses the reply as ReadAuditResponse.
        return JsonUtil.parseResponse(ReadAuditResponse.class,
                service.readAudit(params.getMapNotNull())
        );
    }

    /**
     * 媒体留言点赞 API 接口名称：添加点赞.
     */
    public CommentPraiseBean praiseComment(MCommentPraiseParams params) {
        // Paired with cancelCommentPraise. Both take MCommentPraiseParams and parse into
        // CommentPraiseBean.
        return JsonUtil.parseResponse(CommentPraiseBean.class,
                service.addCommentPraise(params.getMapNotNull())
        );
    }

    /**
     * 添加媒体留言 API
     */
    public AddMCommentResponse addFirstComment(MAddFirstCommentParams params) {
        // Top-level counterpart of addChildComment, calling addFirstComment.
        return JsonUtil.parseResponse(AddMCommentResponse.class,
                service.addFirstComment(params.getMapNotNull())

        );
    }

    //媒体号内容 API
    public MediaBean getMediaContentDetail(MediaContentDetailParams params) {
        // Reads getContentDetailV2 and has NewsResponseParser.parseMediaBean build the bean from
        // the raw Response. On an IOException a new, empty MediaBean is returned from the catch
        // block. getMediaInfoDetail and getMediaInfoByCode also return MediaBean, but through
        // JsonUtil.
        Call<ResponseBody> responseCall = service.getContentDetailV2(params.getMapNotNull());
        try {
            return NewsResponseParser.parseMediaBean(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new MediaBean();
        }
    }

    /**
     * 添加主播群聊评论
     */
    public CommonResponse addReporterComment(AddReporterCommentParams params) {
        // Posts to addCastComment. getReporterLiveCommentList reads the matching list.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.addCastComment(params.getMapNotNull())
        );
    }

    /**
     * 添加订阅
     *
     * @param params
     * @return CommonResponse
     */
    public CommonResponse followMedia(FollowMediaParams params) {
        // Adds a subscription through addSubscribe. unfollowMedia takes the same FollowMediaParams
        // and calls deleteSubscribe.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.addSubscribe(params.getMapNotNull())
        );
    }


    /**
     * 输入问题回复留言 API
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {

        // Posts a reply to a message and parses the reply as InputQuestionResponse.
        // editAnswerMessage later changes such a reply.
        return JsonUtil.parseResponse(InputQuestionResponse.class,
                service.answerMessage(params.getMapNotNull())
        );
    }

    public CommonResponse unfollowMedia(FollowMediaParams params) {
        // Removal counterpart of followMedia, calling deleteSubscribe.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.deleteSubscribe(params.getMapNotNull())
        );
    }

    /**
     * 输入问题回复课题 API
     * 接口名称：输入问题回复滚动命题
     * 接口描述：输入问题回复滚动命题
     *
     * @param params
     * @return InputQuestionResponse
     */
    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        // Reply to a question goes through answerQuestion. editAnswerQuestion changes it
        // afterwards, returning only CommonResponse.
        return JsonUtil.parseResponse(InputQuestionResponse.class,
                service.answerQuestion(params.getMapNotNull())
        );
    }

    /**
     * 获取媒体列表 API
     */
    public SubscribeRecommendListResult getFollowMediaList(FollowMediaListParams params) {

        // Reads media for a user through getMediaListByUserId and binds it to the shared
        // SubscribeRecommendListResult.
        return JsonUtil.parseResponse(SubscribeRecommendListResult.class,
                service.getMediaListByUserId(params.getMapNotNull())
        );
    }


    /**
     * 申请媒体号
     * @param listener 上传过程回调
     * @return CommonResponse
     */
    public CommonResponse applyMedia(ApplyMediaParams params,  RetrofitManager.ProgressCallback2 listener) {
        // Unlike applyMediaWithLocalFiles, the whole list from getFiles() goes under "files"
        // without filtering. Entries beginning with "http" and empty strings are passed to
        // createProgressBody too, and the body is sent to applyMedia.
        HashMap<String, Object> files = new HashMap<>();
        files.put("files", params.getFiles());
        ProgressRequestBody body = MultipartUtils.createProgressBody(params.getMapNotNull(), files, listener);
        return JsonUtil.parseResponse(CommonResponse.class,
                service.applyMedia(body));
    }

    /**
     * 按编码获取分组列表
     *
     * @param params GetGroupListByCodeParams
     * @return MediaGroupListResult
     */
    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams params) {
        // Calls getGroupListByCode and parses the reply as MediaGroupListResult, the same type
        // that getMediaGroupList returns.
        return JsonUtil.parseResponse(MediaGroupListResult.class, service.getGroupListByCode(params.getMapNotNull()));
    }

    public CanPaiPaiResponse getCanPaiPai(CommonParams param) {
        // Checks through canPaiPai and parses the reply into CanPaiPaiResponse.
        return JsonUtil.parseResponse(CanPaiPaiResponse.class, service.canPaiPai(param.getMapNotNull()));
    }

    //获取组下面的媒体列表
    public SubscribeRecommendListResult getMediaItemList(MediaItemListParams params) {

        // Same MediaItemListParams as getMediaItemPage, but sent to getGroupMediaListByCode rather
        // than getGroupMediaList.
        return JsonUtil.parseResponse(SubscribeRecommendListResult.class,
                service.getGroupMediaListByCode(params.getMapNotNull())
        );
    }

    /**
     * 根据手机号判断当前用户是否注册过媒体号
     * @param  params 参数
     * @return CheckRegisterResponse
     */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        // The check is sent to verifyPhone and parsed into CheckRegisterResponse.
        return JsonUtil.parseResponse(CheckRegisterResponse.class,
                service.verifyPhone(params.getMapNotNull())
        );
    }



    public LeaveMessageResponse leaveMessage(LeaveMessageParams params) {

        // Despite its name, this reads the user's own messages through queryMyMessage. Posting a
        // message is done by createMessage.
        return JsonUtil.parseResponse(LeaveMessageResponse.class,
                service.queryMyMessage(params.getMapNotNull())
        );
    }

    //创建留言
    public CommonResponse createMessage(CreateMessageParams params) {
        // Creates a message through createMessage; only success or failure comes back as
        // CommonResponse.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.createMessage(params.getMapNotNull())
        );
    }

    //获取媒体感知列表
    public MediaContentListGatherResult getMediaGatherList(MediaGatherListParams params) {

        // getMediaGatherContent takes the same MediaGatherListParams but reads getEditContentList
        // through NewsResponseParser. This method parses getMediaContentList with JsonUtil.
        return JsonUtil.parseResponse(MediaContentListGatherResult.class,
                service.getMediaContentList(params.getMapNotNull())
        );
    }

    //创建新的通论题
    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        // Creating a question parses into InputQuestionResponse, the same class the answer methods
        // return.
        return JsonUtil.parseResponse(InputQuestionResponse.class,
                service.createQuestion(params.getMapNotNull())
        );
    }

    /**
     * 查询指定标准类型通联
     *
     * @param params params
     * @return NewsContentResult
     */
    public NewsContentResult getMediaGatherContent(MediaGatherListParams params) {

        // Uses the execute-and-parse path with the empty NewsContentResult fallback.
        // getMediaGatherList instead sends the same params to a different endpoint.
        Call<ResponseBody> responseCall = service.getEditContentList(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    //取消评论点赞
    public CommentPraiseBean cancelCommentPraise(MCommentPraiseParams params) {
        // Removal counterpart of praiseComment, calling deleteCommentPraise.
        return JsonUtil.parseResponse(CommentPraiseBean.class, service.deleteCommentPraise(params.getMapNotNull()));
    }

    /**
     * 我关注的所在组织
     *
     * @param params
     * @return MediaGroupListResult
     */
    public MediaGroupListResult getMediaGroupList(MediaGroupListParams params) {
        // Shares MediaGroupListResult with getGroupListByCode but calls getMediaGroupList.
        return JsonUtil.parseResponse(MediaGroupListResult.class, service.getMediaGroupList(params.getMapNotNull()));
    }

    public CommonResponse deletePaiPai(DeletePaiPaiParams param) {
        // Calls deletePaiPai and returns only the generic CommonResponse.
        return JsonUtil.parseResponse(CommonResponse.class, service.deletePaiPai(param.getMapNotNull()));
    }


    /**
     * 获取媒体号列表
     * @param params 参数
     * @return MediaInfoResult
     */
    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        // Reads getMediaInfo into MediaInfoResult.
        return JsonUtil.parseResponse(MediaInfoResult.class,
                service.getMediaInfo(params.getMapNotNull())
        );
    }

    // 编辑回复留言
    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {

        // Edits a message reply made by answerMessage, calling editAnswerMessage.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.editAnswerMessage(params.getMapNotNull()));
    }

    //获取组下面的媒体列表
    public SubscribeRecommendListResult getMediaItemPage(MediaItemListParams params) {
        // Paged counterpart of getMediaItemList, calling getGroupMediaList with the same params.
        return JsonUtil.parseResponse(SubscribeRecommendListResult.class,
                service.getGroupMediaList(params.getMapNotNull()
        ));
    }

    /**
     * 编辑回复课题
     *
     * @param params 参数
     * @return CommonResponse
     */
    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        // Edits a question reply made by answerQuestion, calling editAnswerQuestion.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.editAnswerQuestion(params.getMapNotNull())
        );
    }

    public OSSConfigBean getOssConfig(OSSConfigParams mParams) {
        // Upload settings come from getUploadInfo and are bound to OSSConfigBean.
        return JsonUtil.parseResponse(OSSConfigBean.class,
                service.getUploadInfo(mParams.getMapNotNull())
        );
    }

    //获取申请认证记录
    public ApplyRecordListBean getApplyRecords(GetApplyRecordParams params) {
        // Application records are read through getApplyRecordList.
        return JsonUtil.parseResponse(ApplyRecordListBean.class,
                service.getApplyRecordList(params.getMapNotNull()));
    }

    //校验通联验证码
    public CommonResponse sendMediaRegisterCode(MediaSendAuthCodeParams params) {

        // Despite its name, this calls checkAuthCode, not sendAuthCode. It shares
        // MediaSendAuthCodeParams with sendMediaAuthCode.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.checkAuthCode(params.getMapNotNull())
        );
    }

    //地区列表
    public AreaListBean getAreaList() {
        // Takes no params and calls getArea directly. AreaListParser builds the bean from the raw
        // Response, and an IOException yields a new, empty AreaListBean.
        Call<ResponseBody> responseCall = service.getArea();
        try {
            return AreaListParser.parseAreaList(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new AreaListBean();
    }

    //主播群聊列表
    public ReporterLiveCommentListResponse getReporterLiveCommentList(ReporterLiveCommentListParams params) {
        // Reads the cast comment list through queryCastCommentList. addReporterComment posts
        // entries to it.
        return JsonUtil.parseResponse(ReporterLiveCommentListResponse.class,
                service.queryCastCommentList(params.getMapNotNull()));
    }

    //----获取伴听
    public NewsContentResult getAudiosByAttention(GetAudiosByAttentionParams params) {
        // Audio for followed media comes from getAudioAroundByAttention, with the empty
        // NewsContentResult fallback.
        Call<ResponseBody> responseCall = service.getAudioAroundByAttention(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult searchMediaItemsByKeyword(SearchMediaItemParams params) {

        // Despite the SearchMediaItemParams argument, this calls getMpInfo and parses the reply as
        // news content, not as a media list like findMediaItems.
        Call<ResponseBody> responseCall = service.getMpInfo(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取审核状态
     * @param  params 参数
     * @return AuditStatusBean
     */
    public AuditStatusBean getAuditStatus(CommonParams params) {

        // Reads getAuditStatus with CommonParams into AuditStatusBean.
        return JsonUtil.parseResponse(AuditStatusBean.class,
                service.getAuditStatus(params.getMapNotNull())
        );
    }

    //----获取关注的新闻列表
    public NewsContentResult getFollowList(FollowListParams params) {

        Call<ResponseBody> responseCall;
        // The switch is read on every call, so a change takes effect on the next request. Both
        // branches send the same params map and parse it the same way.
        if (AppFeatureSwitches.isAvailablePgcMedia()) {
            responseCall = service.getAttentionListV2(params.getMapNotNull());
        } else {
            responseCall = service.getUserAttentionContentList(params.getMapNotNull());
        }

        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    //----查询悬浮推荐组
    public AuthGroupListBean getAuthGroupList(CommonParams params) {
        // Reads getAuthGroup with CommonParams into AuthGroupListBean.
        return JsonUtil.parseResponse(AuthGroupListBean.class, service.getAuthGroup(params.getMapNotNull()));
    }


    //----获取热点列表
    public NewsContentResult getHotList(HotListParams params) {
        Call<ResponseBody> responseCall;
        // Same per-call switch as getFollowList. When it is on, getHotContentListV2 is used;
        // otherwise getHotContentList.
        if (AppFeatureSwitches.isAvailablePgcMedia()) {
            responseCall = service.getHotContentListV2(params.getMapNotNull());
        } else {
            responseCall = service.getHotContentList(params.getMapNotNull());
        }
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    //----我的评论
    public MyMediaComment getMyMediaComments(CommentListParams params) {
        // Reads getMyComment into MyMediaComment, using the news-package CommentListParams.
        return JsonUtil.parseResponse(MyMediaComment.class, service.getMyComment(params.getMapNotNull()));
    }

    //----获取热点详情
    public NewsContentResult getHotContent(HotListParams params) {
        // Hot content detail is read through searchContent with the same HotListParams used by
        // getHotList, and the usual empty fallback applies.
        Call<ResponseBody> responseCall = service.searchContent(params.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public MediaBean getMediaInfoDetail(GetMediaInfoParams params) {
        // Reads getMediaInfoV3 and parses it with JsonUtil rather than NewsResponseParser.
        return JsonUtil.parseResponse(MediaBean.class,
                service.getMediaInfoV3(params.getMapNotNull()));
    }

    //----获取推荐列表
    public SubscribeRecommendListResult getRecommendList() {
        // Builds a fresh CommonParams with nothing set, so only the fields that CommonParams fills
        // by itself reach getRecommendMediaList.
        return JsonUtil.parseResponse(SubscribeRecommendListResult.class,
                service.getRecommendMediaList(new CommonParams().getMapNotNull()));
    }

    /**
     * 根据媒体code获取信息
     *
     * @param params
     * @return MediaBean
     */
    public MediaBean getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        // Looks up media through getMediaByCode and parses into the same MediaBean type as
        // getMediaInfoDetail.
        return JsonUtil.parseResponse(MediaBean.class,
                service.getMediaByCode(params.getMapNotNull())
        );
    }

    //----获取问答
    public AnswerResponse getAnswer(AnswerParams params) {
        // Calls queryMyQuestion and binds the reply to AnswerResponse.
        return JsonUtil.parseResponse(AnswerResponse.class,
                service.queryMyQuestion(params.getMapNotNull()));
    }

}
