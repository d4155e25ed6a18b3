package cn.eltetor;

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

/**
 * Endpoint declarations for live, gift, recharge, shop and report calls. Each path is a relative
 * string grouped by a service prefix (mpapi, memberapi, sceneapi, supervisionapi). It is sent
 * exactly as written, so renaming a path on one side means renaming it on the other.
 */
public interface LiveApi {
    /**
     * Most calls take all parameters as one string-to-string map, so field names and values are
     * not checked here. The caller builds every key the server expects, and a missing key only
     * shows up in the server's response.
     */
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    @FormUrlEncoded
    ResponseCall<AlLiveDetailResponse> getLiveDetail(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/cancel")
    @FormUrlEncoded
    ResponseCall<CommonResponse> cancelLive(@FieldMap HashMap<String, String> map);

    /**
     * The method name and the path segment differ. Only the path string reaches the server, so
     * keep it as written.
     */
    @POST("mpapi/api/mp/showlive/addShowLivePrise")
    @FormUrlEncoded
    ResponseCall<CommonResponse> addLivePraise(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/present/getContentPresentList")
    @FormUrlEncoded
    ResponseCall<GiftRecordResponse> getContentGiftRecords(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    @FormUrlEncoded
    ResponseCall<CommentListResponse> getPlaybackComments(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/addCommentV2")
    @FormUrlEncoded
    ResponseCall<CommonResponse> addComment(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/intoImRoom")
    @FormUrlEncoded
    ResponseCall<EnterIMRoomResponse> enterImRoom(@FieldMap HashMap<String, String> map);

    /**
     * signOut and signOutLm differ only by the "lm/" segment. They are separate endpoints and are
     * not interchangeable.
     */
    @POST("mpapi/api/mp/showlive/signOut")
    @FormUrlEncoded
    ResponseCall<CommonResponse> signOut(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/signOut")
    @FormUrlEncoded
    ResponseCall<CommonResponse> signOutLm(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/createAvRoom")
    @FormUrlEncoded
    ResponseCall<CreateAVRoomResponse> createAvRoom(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/whoIsLiving")
    @FormUrlEncoded
    ResponseCall<CommonResponse> queryWhoIsLiving(@FieldMap HashMap<String, String> map);

    /**
     * Like the sign-out pair, the plain and "lm/" invite calls are different endpoints. They also
     * return different response types, InvitationResponse here and CommonResponse below.
     */
    @POST("mpapi/api/mp/showlive/sendInvite")
    @FormUrlEncoded
    ResponseCall<InvitationResponse> sendInvitation(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/sendInvite")
    @FormUrlEncoded
    ResponseCall<CommonResponse> sendInvitationLm(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/kickMemberCancel")
    @FormUrlEncoded
    ResponseCall<CommonResponse> cancelKickMember(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getUserConfig")
    @FormUrlEncoded
    ResponseCall<AlLiveUserSigBean> getUserSigConfig(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/shutUpUsers")
    @FormUrlEncoded
    ResponseCall<CommonResponse> shutUpUsers(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/isInShutupList")
    @FormUrlEncoded
    ResponseCall<IsInShutupListResponse> isInShutUpList(@FieldMap HashMap<String, String> map);

    /**
     * The path must match the server exactly, including its spelling. It is not derived from the
     * method name.
     */
    @POST("mpapi/api/mp/showlive/getMediaShowLiveListe")
    @FormUrlEncoded
    ResponseCall<ALLiveListResponse> getMediaLiveList(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getMyShowLive")
    @FormUrlEncoded
    ResponseCall<ALLiveListResponse> getMyLiveList(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getShowLiveList")
    @FormUrlEncoded
    ResponseCall<ALLiveListResponse> getLiveList(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getOnlineFans")
    @FormUrlEncoded
    ResponseCall<OnlineFansResponse> getOnlineFans(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/reward/queryFansRank")
    @FormUrlEncoded
    ResponseCall<QueryFansRankResponse> queryFansRank(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/reGetPushUrl")
    @FormUrlEncoded
    ResponseCall<CreateLiveResponse> regetPushUrl(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/pkinto")
    @FormUrlEncoded
    ResponseCall<CommonResponse> joinPk(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/pkClose")
    @FormUrlEncoded
    ResponseCall<CommonResponse> closePk(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/sendPkPresent")
    @FormUrlEncoded
    ResponseCall<SendGiftResponse> sendPkGift(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/pkend")
    @FormUrlEncoded
    ResponseCall<CommonResponse> endPk(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/fansJoinAvRoom")
    @FormUrlEncoded
    ResponseCall<CommonResponse> joinAvRoomLm(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/lm/kickMember")
    @FormUrlEncoded
    ResponseCall<CommonResponse> kickMember(@FieldMap HashMap<String, String> map);

    /**
     * closeLive and getStopLiveInfo both return ALLiveFinishResponse, so both deliver the same
     * response shape.
     */
    @POST("mpapi/api/mp/showlive/closeShowLive")
    @FormUrlEncoded
    ResponseCall<ALLiveFinishResponse> closeLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getAvRoomLivingInfo")
    @FormUrlEncoded
    ResponseCall<AvRoomLivingInfoResponse> getAvRoomInfo(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getStopShowliveInfo")
    @FormUrlEncoded
    ResponseCall<ALLiveFinishResponse> getStopLiveInfo(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/canLive")
    @FormUrlEncoded
    ResponseCall<CommonResponse> checkCanLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/getSubscribeMedia")
    @FormUrlEncoded
    ResponseCall<SubscribeMediaListResponse> getSubscribedMedia(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/deleteShowLive")
    @FormUrlEncoded
    ResponseCall<CommonResponse> deleteLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/addSubscribe")
    @FormUrlEncoded
    ResponseCall<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/delSubscribe")
    @FormUrlEncoded
    ResponseCall<CommonResponse> deleteSubscribe(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/confirm")
    @FormUrlEncoded
    ResponseCall<CommonResponse> confirmLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/showlive/createShowLive")
    @FormUrlEncoded
    ResponseCall<CreateLiveResponse> createLive(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/media/isSubscribe")
    @FormUrlEncoded
    ResponseCall<IsSubscribeResponse> isSubscribed(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/present/givePresent")
    @FormUrlEncoded
    ResponseCall<SendGiftResponse> giveGift(@FieldMap HashMap<String, String> map);

    /**
     * The recharge calls go to the memberapi prefix, not mpapi.
     */
    @POST("memberapi/api/recharge/queryMyAccount")
    @FormUrlEncoded
    ResponseCall<QueryMyAccountResponse> queryAccount(@FieldMap HashMap<String, String> map);

    @POST("memberapi/api/recharge/getRechargePreset")
    @FormUrlEncoded
    ResponseCall<RechargePresetResponse> getRechargePresets(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/present/getPresentList")
    @FormUrlEncoded
    ResponseCall<GiftListResponse> getGiftList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/giftRecordList20")
    ResponseCall<RewardGiftRankResponse> getRewardGiftRank(@FieldMap HashMap<String, String> map);


    @POST("mpapi/api/mp/showlive/getIMRequestAddr")
    @FormUrlEncoded
    ResponseCall<ALImAddrResponse> getImAddress(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/startLive")
    ResponseCall<CommonResponse> startShopLive(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/stopLive")
    ResponseCall<CommonResponse> stopShopLive(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/queryAll")
    ResponseCall<ShopListResponse> queryShops(@FieldMap HashMap<String, String> map);

    /**
     * The three root fetches are identical apart from their names. Each GETs "/" and takes only
     * the BaseUrlName header value as input. Its leading slash sets it apart from every other path
     * here.
     */
    @GET("/")
    ResponseCall<ResponseBody> fetchBaseUrlPage(@Header("BaseUrlName") String baseUrlName);

    @GET("/")
    ResponseCall<ResponseBody> fetchBaseUrlPageAlt(@Header("BaseUrlName") String baseUrlName);

    @GET("/")
    ResponseCall<ResponseBody> fetchBaseUrlPageSecond(@Header("BaseUrlName") String baseUrlName);

    @POST("mpapi/api/liveShop/queryUserShopList")
    @FormUrlEncoded
    ResponseCall<ShopListResponse> queryUserShops(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/liveShop/selectingShop")
    @FormUrlEncoded
    ResponseCall<SelectShopResponse> selectShop(@FieldMap HashMap<String, String> map);

    @POST("supervisionapi/api/supervision/tipOff/addTipOff")
    ResponseCall<CommonResponse> addTipOff(@BodyPart RequestBody params);

    @POST("mpapi/api/mp/question/uploadFile")
    ResponseCall<InputFileResponse> uploadImg(@BodyPart RequestBody params);

}
