package cn.eltetor;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Endpoint declarations. Each method's annotation names the request path, and its return type is
 * the model the response is read into. The params maps are sent as form fields, except where
 * noted.
 */
public interface VodProgramService {

    /**
     * This path is shared with getProgramVodListObservable. Changing the parameters here means
     * changing them there too.
     */
    @ApiPath("rftapi/api/rft/getProgramVodList")
    @FormUrlEncoded
    ApiCall<VodProgramListResult> getProgramVodList(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getProgramVodList")
    @FormUrlEncoded
    Observable<VodProgramListResult> getProgramVodListObservable(@FieldMap HashMap<String, String> params);

    @ApiPath("/rftapi/api/rft/getCameoList")
    @FormUrlEncoded
    ApiCall<VodProgramListResult> getCameoList(@FieldMap HashMap<String, String> params);

    /**
     * This endpoint sits under auxiliaryapi rather than rftapi.
     */
    @ApiPath("auxiliaryapi/api/scene/live/getUserConfigForRft")
    @FormUrlEncoded
    ApiCall<NewsLiveUserSigBean> getLiveUserConfig(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getLiveChannelInfo")
    @FormUrlEncoded
    Observable<RTFLiveInfoResult> getLiveChannelInfoObservable(@FieldMap HashMap<String, String> params);

    /**
     * Comments on VOD items go through comment/ paths. Comments on programs use the rft/ paths
     * further down.
     */
    @ApiPath("rftapi/api/comment/addVodComment")
    @FormUrlEncoded
    Observable<BaseResponse> addVodComment(@FieldMap HashMap<String, String> params);

    @ApiPath("auxiliaryapi/api/scene/live/getIMRequestAddrForRft")
    @FormUrlEncoded
    ApiCall<ALImAddrResponse> getIMRequestAddr(@FieldMap HashMap<String, String> params);

    /**
     * The URL name picks the base URL and the path is just "/". The body comes back raw and
     * unparsed, so the caller owns closing it.
     */
    @ApiGetPath("/")
    ApiCall<ResponseBody> fetchRawByBaseUrl(@UrlName("BaseUrlName") String url);

    /**
     * This method has no form encoding. The request body is sent as one part, exactly as built by
     * the caller.
     */
    @ApiPath("rftapi/api/rft/file/uploadFile")
    Observable<WzAudioBean> uploadFile(@BodyPart RequestBody requestBody);

    @ApiPath("rftapi/api/rft/getEpgInfo")
    @FormUrlEncoded
    ApiCall<EPGResult> getEpgInfo(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/addPlayCount")
    @FormUrlEncoded
    ApiCall<CommonResponse> addPlayCount(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getEpgInfoBatch")
    @FormUrlEncoded
    Observable<EPGBatchListResult> getEpgInfoBatch(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getChoiceProgramListByCategoryId")
    @FormUrlEncoded
    ApiCall<ChoiceListResult> getChoiceProgramListByCategoryId(@FieldMap HashMap<String, String> params);

    /**
     * This is a different path from deleteMyRftComment (comment/ versus rft/), so the two cannot
     * be swapped.
     */
    @ApiPath("rftapi/api/comment/deleteMyComment")
    @FormUrlEncoded
    Observable<BaseResponse> deleteMyComment(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getChannelProgramList")
    @FormUrlEncoded
    ApiCall<ChoiceListResult> getChannelProgramList(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/oss/getUploadInfo")
    @FormUrlEncoded
    Observable<OSSConfigBean> getUploadInfo(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getFeaturedPrograms")
    @FormUrlEncoded
    ApiCall<VodProgramListResult> getFeaturedPrograms(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getLiveList")
    @FormUrlEncoded
    ApiCall<LiveListResult> getLiveList(@FieldMap HashMap<String, String> params);

    /**
     * This is the same path as getChannelProgramList, but the response is read into
     * ProgramListResult instead of ChoiceListResult.
     */
    @ApiPath("rftapi/api/rft/getChannelProgramList")
    @FormUrlEncoded
    ApiCall<ProgramListResult> getChannelPrograms(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/queryByKeyword")
    @FormUrlEncoded
    ApiCall<ChoiceListResult> queryByKeyword(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getProgramHistoryCommentList")
    @FormUrlEncoded
    ApiCall<MessageListResult> getProgramHistoryCommentList(@FieldMap HashMap<String, String> params);

    /**
     * This path is shared with getLiveChannelInfoObservable.
     */
    @ApiPath("rftapi/api/rft/getLiveChannelInfo")
    @FormUrlEncoded
    ApiCall<RTFLiveInfoResult> getLiveChannelInfo(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/isChoiceProgramCategory")
    @FormUrlEncoded
    ApiCall<VodIsClassificationResult> isChoiceProgramCategory(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getCategoryChoiceProgramList")
    @FormUrlEncoded
    ApiCall<VodProgramBaseResult> getCategoryChoiceProgramList(@FieldMap HashMap<String, String> params);

    /**
     * This is a GET request, so the params go into the URL query, not a form body.
     */
    @ApiGetPath("rftapi/api/comment/getVodCommentList")
    Observable<RftProgramCommentResult> getVodCommentList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @ApiPath("rftapi/api/rft/deleteMyComment")
    Observable<BaseResponse> deleteMyRftComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @ApiPath("rftapi/api/rft/getProgramDetail")
    Observable<RTFLiveInfoResult> getProgramDetailObservable(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getProgramCommentList")
    @FormUrlEncoded
    ApiCall<MessageListResult> getProgramCommentList(@FieldMap HashMap<String, String> params);

    /**
     * This path is shared with the ApiCall getLiveList.
     */
    @ApiPath("rftapi/api/rft/getLiveList")
    @FormUrlEncoded
    Observable<LiveListResult> getLiveListObservable(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getCommentActivityList")
    @FormUrlEncoded
    ApiCall<RftBaseActivityResult> getCommentActivityList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @ApiPath("rftapi/api/rft/getVodInfo")
    Observable<VodProgramBean> getVodInfo(@FieldMap HashMap<String, String> params);

    /**
     * This endpoint is under sceneapi, not rftapi.
     */
    @ApiPath("sceneapi/api/scene/activity/getActivityList")
    @FormUrlEncoded
    ApiCall<LiveActivityBaseResult> getActivityList(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getCommentNewList")
    @FormUrlEncoded
    ApiCall<MessageListResult> getCommentNewList(@FieldMap HashMap<String, String> params);

    /**
     * This is a separate endpoint from getFeaturedPrograms, even though both return the same
     * result type.
     */
    @ApiPath("rftapi/api/rft/getFeaturedPrograms2")
    @FormUrlEncoded
    ApiCall<VodProgramListResult> getFeaturedPrograms2(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/doComment")
    @FormUrlEncoded
    ApiCall<CommonResponse> doComment(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getChoiceProgramList")
    @FormUrlEncoded
    ApiCall<ChoiceListResult> getChoiceProgramList(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/news/getProgramNewsList")
    @FormUrlEncoded
    Observable<RftProgramNewsListResponse> getProgramNewsList(@FieldMap HashMap<String, String> params);

    @ApiPath("rftapi/api/rft/getUncategoryChoiceProgramList")
    @FormUrlEncoded
    ApiCall<ChoiceListResult> getUncategoryChoiceProgramList(@FieldMap HashMap<String, String> params);

    /**
     * This path is shared with getProgramDetailObservable.
     */
    @ApiPath("rftapi/api/rft/getProgramDetail")
    @FormUrlEncoded
    ApiCall<RTFLiveInfoResult> getProgramDetail(@FieldMap HashMap<String, String> params);
}
