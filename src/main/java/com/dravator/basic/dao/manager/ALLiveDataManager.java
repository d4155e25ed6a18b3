/*
 * Maps live-streaming requests onto LiveApi and returns typed responses. Most methods pass
 * params.getMapNotNull() to one service endpoint and give the result to JsonUtil.parseResponse
 * along with the response class. The fan-rank read (when a JSON URL is set), the
 * shop-list-from-JSON read and the gift-list read instead download a URL through getUrlBody. They
 * run it with a blocking execute(), parse the body with NewsResponseParser, and fall back to a new
 * empty response on IOException. appraiseLive and unfollowMedia also update the local media-follow
 * table after a successful reply, and both upload methods build multipart bodies through
 * MultipartUtils.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.NewsResponseParser;
import cn.eltetor.LiveApi;
import cn.eltetor.JsonUtil;
import retrofit2.Call;
import cn.eltetor.ProgressRequestBody;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetAlMediaLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.LiveGiftRecordParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.PKCancelParams;
import com.dravator.basic.dao.model.params.allive.PKEndParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.params.allive.SignOutParams;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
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
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The type argument makes the inherited service field the object RetrofitManager creates for
 * LiveApi.class in the base constructor; appContext is the application context.
 */
public class ALLiveDataManager extends BaseDataManager<LiveApi> {

    public ALLiveDataManager(Context appContext) {
        super(appContext, LiveApi.class);
    }

    public SubscribeMediaListResponse getSubscribeMediaList(SubscribeMediaParams params) {
        return JsonUtil.parseResponse(SubscribeMediaListResponse.class, service.getSubscribedMedia(params.getMapNotNull()));
    }

    public AlLiveUserSigBean getLiveUserSig(AlLiveGetUserSigParams params) {
        return JsonUtil.parseResponse(AlLiveUserSigBean.class, service.getUserSigConfig(params.getMapNotNull()));
    }

    /**
     * finishLive posts to closeLive; finishLiveRoom uses the same params and return type but calls
     * getStopLiveInfo.
     */
    public ALLiveFinishResponse finishLive(FinishLiveParams params) {
        return JsonUtil.parseResponse(ALLiveFinishResponse.class, service.closeLive(params.getMapNotNull()));
    }

    /**
     * cancelPk maps to closePk, not to endPk.
     */
    public CommonResponse cancelPk(PKCancelParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.closePk(params.getMapNotNull()));
    }

    public CommonResponse acceptInvite(AcceptInviteParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.acceptInvite(params.getMapNotNull()));
    }

    public CommonResponse signOut(SignOutParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.signOut(params.getMapNotNull()));
    }

    /**
     * Calls isInShutUpList and parses an IsInShutupListResponse.
     */
    public IsInShutupListResponse getShutupList(IsInShutupListParams params) {
        return JsonUtil.parseResponse(IsInShutupListResponse.class, service.isInShutUpList(params.getMapNotNull()));
    }

    public IsSubscribeResponse checkSubscribe(IsSubscribeParams params) {
        return JsonUtil.parseResponse(IsSubscribeResponse.class, service.isSubscribed(params.getMapNotNull()));
    }

    /**
     * kickMember, cancelKickMember and kickMemberFromRoom share KickMemberParams and differ only
     * in the endpoint they call.
     */
    public CommonResponse kickMember(KickMemberParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.kickMember(params.getMapNotNull()));
    }

    public CommonResponse cancelKickMember(KickMemberParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.cancelKickMember(params.getMapNotNull()));
    }

    public CommonResponse kickMemberFromRoom(KickMemberParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.kickMemberFromRoom(params.getMapNotNull()));
    }

    /**
     * linkSignOut uses signOutLm, an endpoint separate from the signOut used by signOut, and takes
     * its own params type.
     */
    public CommonResponse linkSignOut(LinkSignOutParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.signOutLm(params.getMapNotNull()));
    }

    /**
     * Follows a media account through addSubscribe. The local follow row and the statistics event
     * are written only when _success is true, so a failed reply leaves local state untouched while
     * the caller still gets the parsed response.
     */
    public CommonResponse appraiseLive(AlLiveAppraiseParams params) {
        CommonResponse commonResponse = JsonUtil.parseResponse(CommonResponse.class, service.addSubscribe(params.getMapNotNull()));
        if (commonResponse._success) {
            // Records the followed media id in the local table that unfollowMedia later deletes
            // from by the same id, keeping local follow state in step with the server.
            AppDataBase.getInstance(appContext).getMediaFollowDao().insert(new MediaFollowData(params.getMediaId()));
            // The statistics payload is a one-entry map; for mediaId "42" the reported map is
            // {id=42}.
            HashMap<String, String> result = new HashMap<>();
            result.put("id", params.getMediaId());
            AppStatisticUtils.getInstance().reportNotifyEvent(result);
        }
        return commonResponse;
    }

    public CommonResponse endPk(PKEndParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.endPk(params.getMapNotNull()));
    }

    /**
     * Calls the same endPk endpoint with the same PKEndParams as endPk, so both methods send
     * identical requests.
     */
    public CommonResponse endPkSession(PKEndParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.endPk(params.getMapNotNull()));
    }

    /**
     * enterPk joins through joinPk; with cancelPk and endPk these PK calls all parse into
     * CommonResponse.
     */
    public CommonResponse enterPk(PKIntoParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.joinPk(params.getMapNotNull()));
    }

    /**
     * TextUtils.isEmpty is true for null or "", so without a jsonUrl the rank comes from the
     * queryFansRank endpoint; with one, the JSON at that URL is downloaded and parsed instead.
     */
    public QueryFansRankResponse queryFansRank(QueryFansRankParams params) {
        if (TextUtils.isEmpty(params.getJsonUrl())) {
            return JsonUtil.parseResponse(QueryFansRankResponse.class, service.queryFansRank(params.getMapNotNull()));
        }

        Call<ResponseBody> call = service.getUrlBody(params.getJsonUrl());
        try {
            // execute() is Retrofit's blocking call, so this method must not run on Android's main
            // thread.
            return NewsResponseParser.parseFansRank(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so callers get a new empty response rather than null.
        return new QueryFansRankResponse();
    }

    public RewardGiftRankResponse getRewardGiftRank(RewardGiftRankParams params) {
        return JsonUtil.parseResponse(RewardGiftRankResponse.class, service.getRewardGiftRank(params.getMapNotNull()));
    }

    /**
     * Takes RechargePresetParams but queries queryAccount and returns QueryMyAccountResponse;
     * getRechargePreset uses the same params type with getRechargePresets.
     */
    public QueryMyAccountResponse getRechargePresetAccount(RechargePresetParams params) {
        return JsonUtil.parseResponse(QueryMyAccountResponse.class, service.queryAccount(params.getMapNotNull()));
    }

    /**
     * Unlike queryFansRank, this always downloads params.getJsonUrl() with no emptiness check,
     * executes it synchronously and returns an empty ShopListResponse if the download throws
     * IOException.
     */
    public ShopListResponse getShopListFromJson(ShopJsonParams params) {

        Call<ResponseBody> call = service.getUrlBody(params.getJsonUrl());
        try {
            return NewsResponseParser.parseShopList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ShopListResponse();
    }

    public SelectShopResponse selectShop(SelectingShopParams selectingShopParams) {
        return JsonUtil.parseResponse(SelectShopResponse.class, service.selectShop(selectingShopParams.getMapNotNull()));
    }

    public CommonResponse sendComment(SendCommentParams sendCommentParams) {
        return JsonUtil.parseResponse(CommonResponse.class, service.addComment(sendCommentParams.getMapNotNull()));
    }

    /**
     * sendGift and sendPkGift both parse SendGiftResponse but post to giveGift and sendPkGift
     * respectively.
     */
    public SendGiftResponse sendGift(LiveSendGiftParams sendGiftParams) {
        return JsonUtil.parseResponse(SendGiftResponse.class, service.giveGift(sendGiftParams.getMapNotNull()));
    }

    public GiftRecordResponse getGiftRecord(LiveGiftRecordParams giftRecordParams) {
        return JsonUtil.parseResponse(GiftRecordResponse.class, service.getContentGiftRecords(giftRecordParams.getMapNotNull()));
    }

    public InvitationResponse sendInvite(SendInviteParams params) {
        return JsonUtil.parseResponse(InvitationResponse.class, service.sendInvitation(params.getMapNotNull()));
    }

    public SendGiftResponse sendPkGift(PKLiveSendGiftParams params) {
        return JsonUtil.parseResponse(SendGiftResponse.class, service.sendPkGift(params.getMapNotNull()));
    }

    /**
     * startExplain and stopExplain take the same StartExplainParams and call startShopLive and
     * stopShopLive.
     */
    public CommonResponse startExplain(StartExplainParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.startShopLive(params.getMapNotNull()));
    }

    public CommonResponse stopExplain(StartExplainParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.stopShopLive(params.getMapNotNull()));
    }

    /**
     * Sends a multipart upload: the parameter map supplies the text parts, params.file is added
     * under the form field name "file", and the body goes to the uploadImg endpoint.
     */
    public InputFileResponse uploadFile(UploadFileParams params) {
        //文件参数
        HashMap<String, Object> fileParams = new HashMap<>();
        fileParams.put("file", params.file);

        // createMultipartBody receives both maps; the text map comes from getMapNotNull, as in the
        // single-call methods.
        RequestBody requestBody = MultipartUtils.createMultipartBody(params.getMapNotNull(), fileParams);
        return JsonUtil.parseResponse(InputFileResponse.class, service.uploadImg(requestBody));
    }

    public CommonResponse addShowLivePraise(AddShowLivePraiseParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.addLivePraise(params.getMapNotNull()));
    }

    public CommonResponse queryWhoIsLiving(WhoIsLivingParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.queryWhoIsLiving(params.getMapNotNull()));
    }

    /**
     * 提交举报信息，增加进度
     */
    public CommonResponse addInform(ALAddInformParams alAddInformParams, RetrofitManager.ProgressCallback2 callback) {
        //文件参数
        HashMap<String, Object> fileParams = new HashMap<>();
        // Report attachments go under the field name "files", unlike uploadFile's "file", whatever
        // getFiles() returns.
        fileParams.put("files", (alAddInformParams.getFiles()));

        // The callback is only handed to createProgressBody, whose ProgressRequestBody is sent to
        // addTipOff; this method never calls the callback itself.
        ProgressRequestBody body = MultipartUtils.createProgressBody(alAddInformParams.getMapNotNull(), fileParams, callback);


        // addTipOff receives the prebuilt body, and its reply is parsed like the map-based calls.
        return JsonUtil.parseResponse(CommonResponse.class, service.addTipOff(body));
    }

    public CommonResponse checkCanLive(ALCanLiveParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.checkCanLive(params.getMapNotNull()));
    }

    public CommonResponse checkCanComment(CanCommentParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.checkCanComment(params.getMapNotNull()));
    }

    /**
     * Reverse of appraiseLive with the same params type: deleteSubscribe on the server, then, only
     * on _success, delete the local follow row by media id. No statistics event is sent here.
     */
    public CommonResponse unfollowMedia(AlLiveAppraiseParams params) {
        CommonResponse commonResponse = JsonUtil.parseResponse(CommonResponse.class, service.deleteSubscribe(params.getMapNotNull()));
        if (commonResponse._success) {
            AppDataBase.getInstance(appContext).getMediaFollowDao().deleteById(params.getMediaId());
        }
        return commonResponse;
    }

    public CreateLiveResponse createLive(CreatLiveParams params) {
        return JsonUtil.parseResponse(CreateLiveResponse.class, service.createLive(params.getMapNotNull()));
    }

    public CreateAVRoomResponse createAvRoom(CreateAVRoomParams params) {
        return JsonUtil.parseResponse(CreateAVRoomResponse.class, service.createAvRoom(params.getMapNotNull()));
    }

    public CommonResponse deleteLive(DeleteLiveParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.deleteLive(params.getMapNotNull()));
    }

    public EnterIMRoomResponse enterImRoom(EnterIMRoomParams params) {
        return JsonUtil.parseResponse(EnterIMRoomResponse.class, service.enterImRoom(params.getMapNotNull()));
    }

    public CommonResponse fansJoinAvRoom(FansJoinAVRoomParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.joinAvRoomLm(params.getMapNotNull()));
    }

    /**
     * Same params and return type as finishLive, but the endpoint is getStopLiveInfo instead of
     * closeLive.
     */
    public ALLiveFinishResponse finishLiveRoom(FinishLiveParams params) {
        return JsonUtil.parseResponse(ALLiveFinishResponse.class, service.getStopLiveInfo(params.getMapNotNull()));
    }

    /**
     * The three list methods share ALLiveListResponse and differ only in params type and endpoint:
     * getLiveList, getMediaLiveList and getMyLiveList.
     */
    public ALLiveListResponse getLiveList(GetALLiveListParams params) {
        return JsonUtil.parseResponse(ALLiveListResponse.class, service.getLiveList(params.getMapNotNull()));
    }

    public ALLiveListResponse getMediaLiveList(GetAlMediaLiveListParams params) {
        return JsonUtil.parseResponse(ALLiveListResponse.class, service.getMediaLiveList(params.getMapNotNull()));
    }

    public ALLiveListResponse getMyLiveList(GetAlMyLiveListParams params) {
        return JsonUtil.parseResponse(ALLiveListResponse.class, service.getMyLiveList(params.getMapNotNull()));
    }

    public AlLiveDetailResponse getLiveDetail(LiveDetailParams params) {
        return JsonUtil.parseResponse(AlLiveDetailResponse.class, service.getLiveDetail(params.getMapNotNull()));
    }

    /**
     * getLiveShopList and getLiveShops take the same LiveShopListParams and return
     * ShopListResponse, but call queryShops and queryUserShops respectively.
     */
    public ShopListResponse getLiveShopList(LiveShopListParams params) {
        return JsonUtil.parseResponse(ShopListResponse.class, service.queryShops(params.getMapNotNull()));
    }

    public AvRoomLivingInfoResponse getRoomLivingInfo(RoomLiveINfoParams params) {
        return JsonUtil.parseResponse(AvRoomLivingInfoResponse.class, service.getAvRoomInfo(params.getMapNotNull()));
    }

    public ShopListResponse getLiveShops(LiveShopListParams params) {
        return JsonUtil.parseResponse(ShopListResponse.class, service.queryUserShops(params.getMapNotNull()));
    }

    /**
     * Same pattern as getShopListFromJson: the gift list always comes from the JSON URL, fetched
     * with a blocking execute(), with an empty GiftListResponse on IOException.
     */
    public GiftListResponse getGiftList(GetGiftListParams params) {
        Call<ResponseBody> call = service.getUrlBody(params.getJsonUrl());
        try {
            return NewsResponseParser.parseGiftList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new GiftListResponse();
    }

    public ALImAddrResponse getImAddr(GetImAddrParams params) {
        return JsonUtil.parseResponse(ALImAddrResponse.class, service.getImAddress(params.getMapNotNull()));
    }

    public OnlineFansResponse getOnlineFans(OnlineFansParams params) {
        return JsonUtil.parseResponse(OnlineFansResponse.class, service.getOnlineFans(params.getMapNotNull()));
    }

    public CommentListResponse getPlayBackComments(PlayBackCommentParams params) {
        return JsonUtil.parseResponse(CommentListResponse.class, service.getPlaybackComments(params.getMapNotNull()));
    }

    /**
     * Parses regetPushUrl's reply into CreateLiveResponse, the type createLive also returns,
     * rather than the AlLiveDetailResponse of getLiveDetail, though both take LiveDetailParams.
     */
    public CreateLiveResponse getLiveDetailInfo(LiveDetailParams params) {
        return JsonUtil.parseResponse(CreateLiveResponse.class, service.regetPushUrl(params.getMapNotNull()));
    }

    /**
     * Pairs with getRechargePresetAccount: same params type, but a different endpoint and
     * response.
     */
    public RechargePresetResponse getRechargePreset(RechargePresetParams params) {
        return JsonUtil.parseResponse(RechargePresetResponse.class, service.getRechargePresets(params.getMapNotNull()));
    }
}
