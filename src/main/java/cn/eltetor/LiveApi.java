/*
 * Declares live-room HTTP endpoints as a Retrofit interface. Each method returns an unexecuted
 * Call built from its annotations, and nothing is sent until the caller executes or enqueues it.
 * Most methods are form-encoded POSTs whose HashMap entries become the form fields, with relative
 * paths resolved against the base URL the Retrofit instance was built with. Two send a prebuilt
 * RequestBody, three issue a GET to the host root with a BaseUrlName header, and one fetches an
 * address given per call. Responses are converted into the named classes by that instance's
 * converter, except ResponseBody results, which come back unconverted.
 */
package cn.eltetor;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.GiftRecordResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * A Call instance can be executed only once; to repeat a request with the same arguments, call
 * clone() on it.
 */
public interface LiveApi {
    /**
     * Form-encoded POST: each map entry is sent as one URL-encoded field. Retrofit throws
     * IllegalArgumentException if the map is null or holds a null key or value. The path has no
     * leading slash, so it is appended to the base URL's path.
     */
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    @FormUrlEncoded
    Call<AlLiveDetailResponse> getLiveDetail(@FieldMap HashMap<String, String> map);

    /**
     * Endpoints typed as CommonResponse have no class of their own for the reply, so callers get
     * only what CommonResponse maps.
     */
    @POST("mpapi/api/mp/showlive/cancel")
    @FormUrlEncoded
    Call<CommonResponse> cancelLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/addShowLivePrise")
    @FormUrlEncoded
    Call<CommonResponse> addLivePraise(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/present/getContentPresentList")
    @FormUrlEncoded
    Call<GiftRecordResponse> getContentGiftRecords(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    @FormUrlEncoded
    Call<CommentListResponse> getPlaybackComments(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/addCommentV2")
    @FormUrlEncoded
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/intoImRoom")
    @FormUrlEncoded
    Call<EnterIMRoomResponse> enterImRoom(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/signOut")
    @FormUrlEncoded
    Call<CommonResponse> signOut(@FieldMap HashMap<String, String> map);

    /**
     * Differs from signOut only by the lm path segment; both take a field map and return
     * CommonResponse.
     */
    @POST("mpapi/api/mp/showlive/lm/signOut")
    @FormUrlEncoded
    Call<CommonResponse> signOutLm(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/createAvRoom")
    @FormUrlEncoded
    Call<CreateAVRoomResponse> createAvRoom(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/whoIsLiving")
    @FormUrlEncoded
    Call<CommonResponse> queryWhoIsLiving(@FieldMap HashMap<String, String> map);

    /**
     * Returns an InvitationResponse, whereas sendInvitationLm below returns only a CommonResponse.
     */
    @POST("mpapi/api/mp/showlive/sendInvite")
    @FormUrlEncoded
    Call<InvitationResponse> sendInvitation(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/sendInvite")
    @FormUrlEncoded
    Call<CommonResponse> sendInvitationLm(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/kickMemberCancel")
    @FormUrlEncoded
    Call<CommonResponse> cancelKickMember(@FieldMap HashMap<String, String> map);

    /**
     * The reply is converted straight into AlLiveUserSigBean rather than a class named as a
     * response.
     */
    @POST("mpapi/api/mp/showlive/getUserConfig")
    @FormUrlEncoded
    Call<AlLiveUserSigBean> getUserSigConfig(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/shutUpUsers")
    @FormUrlEncoded
    Call<CommonResponse> shutUpUsers(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/isInShutupList")
    @FormUrlEncoded
    Call<IsInShutupListResponse> isInShutUpList(@FieldMap HashMap<String, String> map);

    /**
     * This endpoint and the two that follow share ALLiveListResponse, so their results can be read
     * through the same class.
     */
    @POST("mpapi/api/mp/showlive/getMediaShowLiveListe")
    @FormUrlEncoded
    Call<ALLiveListResponse> getMediaLiveList(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getMyShowLive")
    @FormUrlEncoded
    Call<ALLiveListResponse> getMyLiveList(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getShowLiveList")
    @FormUrlEncoded
    Call<ALLiveListResponse> getLiveList(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getOnlineFans")
    @FormUrlEncoded
    Call<OnlineFansResponse> getOnlineFans(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/reward/queryFansRank")
    @FormUrlEncoded
    Call<QueryFansRankResponse> queryFansRank(@FieldMap HashMap<String, String> map);

    /**
     * Converts into CreateLiveResponse, the class createLive returns, so its result has the same
     * shape as createLive's.
     */
    @POST("mpapi/api/mp/showlive/reGetPushUrl")
    @FormUrlEncoded
    Call<CreateLiveResponse> regetPushUrl(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/pkinto")
    @FormUrlEncoded
    Call<CommonResponse> joinPk(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/pkClose")
    @FormUrlEncoded
    Call<CommonResponse> closePk(@FieldMap HashMap<String, String> map);

    /**
     * Shares SendGiftResponse with giveGift, so both gift replies are read the same way.
     */
    @POST("mpapi/api/mp/showlive/sendPkPresent")
    @FormUrlEncoded
    Call<SendGiftResponse> sendPkGift(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/pkend")
    @FormUrlEncoded
    Call<CommonResponse> endPk(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/fansJoinAvRoom")
    @FormUrlEncoded
    Call<CommonResponse> joinAvRoomLm(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/kickMember")
    @FormUrlEncoded
    Call<CommonResponse> kickMember(@FieldMap HashMap<String, String> map);

    /**
     * Shares ALLiveFinishResponse with getStopLiveInfo.
     */
    @POST("mpapi/api/mp/showlive/closeShowLive")
    @FormUrlEncoded
    Call<ALLiveFinishResponse> closeLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getAvRoomLivingInfo")
    @FormUrlEncoded
    Call<AvRoomLivingInfoResponse> getAvRoomInfo(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getStopShowliveInfo")
    @FormUrlEncoded
    Call<ALLiveFinishResponse> getStopLiveInfo(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/canLive")
    @FormUrlEncoded
    Call<CommonResponse> checkCanLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getSubscribeMedia")
    @FormUrlEncoded
    Call<SubscribeMediaListResponse> getSubscribedMedia(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/deleteShowLive")
    @FormUrlEncoded
    Call<CommonResponse> deleteLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/addSubscribe")
    @FormUrlEncoded
    Call<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/delSubscribe")
    @FormUrlEncoded
    Call<CommonResponse> deleteSubscribe(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/confirm")
    @FormUrlEncoded
    Call<CommonResponse> confirmLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/createShowLive")
    @FormUrlEncoded
    Call<CreateLiveResponse> createLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/media/isSubscribe")
    @FormUrlEncoded
    Call<IsSubscribeResponse> isSubscribed(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/present/givePresent")
    @FormUrlEncoded
    Call<SendGiftResponse> giveGift(@FieldMap HashMap<String, String> map);

    /**
     * Uses a different top-level path prefix than the mpapi endpoints, yet it still resolves
     * against the same base URL as every other method here.
     */
    @POST("memberapi/api/recharge/queryMyAccount")
    @FormUrlEncoded
    Call<QueryMyAccountResponse> queryAccount(@FieldMap HashMap<String, String> map);

    @POST("memberapi/api/recharge/getRechargePreset")
    @FormUrlEncoded
    Call<RechargePresetResponse> getRechargePresets(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/present/getPresentList")
    @FormUrlEncoded
    Call<GiftListResponse> getGiftList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/giftRecordList20")
    Call<RewardGiftRankResponse> getRewardGiftRank(@FieldMap HashMap<String, String> map);


    @POST("mpapi/api/mp/showlive/getIMRequestAddr")
    @FormUrlEncoded
    Call<ALImAddrResponse> getImAddress(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/startLive")
    Call<CommonResponse> startShopLive(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/stopLive")
    Call<CommonResponse> stopShopLive(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/queryAll")
    Call<ShopListResponse> queryShops(@FieldMap HashMap<String, String> map);

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path in
     * the base URL. The argument is sent as the BaseUrlName header, and a null argument leaves the
     * header out.
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrlPage(@Header("BaseUrlName") String baseUrlName);

    /**
     * Builds the same request as fetchBaseUrlPage; the three root GETs differ only by method name.
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrlPageAlt(@Header("BaseUrlName") String baseUrlName);

    /**
     * A ResponseBody must be closed after it is read, or OkHttp cannot return its connection to
     * the pool.
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrlPageSecond(@Header("BaseUrlName") String baseUrlName);

    /**
     * Returns ShopListResponse, the same class as queryShops.
     */
    @POST("mpapi/api/liveShop/queryUserShopList")
    @FormUrlEncoded
    Call<ShopListResponse> queryUserShops(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/liveShop/selectingShop")
    @FormUrlEncoded
    Call<SelectShopResponse> selectShop(@FieldMap HashMap<String, String> map);

    /**
     * Not form-encoded: Retrofit sends a RequestBody parameter as built, with its own content
     * type, and no converter is applied.
     */
    @POST("supervisionapi/api/supervision/tipOff/addTipOff")
    Call<CommonResponse> addTipOff(@Body RequestBody params);

    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputFileResponse> uploadImg(@Body RequestBody params);

    /**
     * A guest takes up the anchor's invitation to join the live (link mic).
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/lm/acceptInvite")
    Call<CommonResponse> acceptInvite(@FieldMap HashMap<String, String> map);

    /**
     * The anchor removes a viewer from the live room.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/kickMember")
    Call<CommonResponse> kickMemberFromRoom(@FieldMap HashMap<String, String> map);

    /**
     * Whether the user may comment in the live room.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/canComment")
    Call<CommonResponse> checkCanComment(@FieldMap HashMap<String, String> map);

    /**
     * A file of the live (fans rank, shops, gifts) read from its own address.
     */
    @GET
    Call<ResponseBody> getUrlBody(@Url String url);
}
