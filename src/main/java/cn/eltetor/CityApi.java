package cn.eltetor;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam;
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam;
import com.dravator.basic.dao.model.response.CkxxAppConfigResponse;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.gyqmp.GyQmpBaseResponse;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.CouponParam;
import com.dravator.basic.dao.model.response.user.CouponResponse;
import com.dravator.basic.dao.model.response.user.DgAuthCodeResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.JiTokenResponse;
import com.dravator.basic.dao.model.response.user.JudgeMobileResponse;
import com.dravator.basic.dao.model.response.user.LesseeIsGroupResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MobileMediaPointResponse;
import com.dravator.basic.dao.model.response.user.MobileMediaTokenResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneListResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.StaticsInfoResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.dao.model.response.user.TranslatorStatusResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserAuthorizedResponse;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.VerifyAnHuiCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.model.response.user.WiiauthResponse;
import com.dravator.basic.dao.model.response.user.WiiauthResultResponse;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Endpoint declarations for the city app. Several paths are declared more than once with different
 * return wrappers (us0 or wp9) or different parameter types, so callers can choose the wrapper
 * that fits their call site. Changing a path on one declaration does not change its twins; search
 * for the path string before editing.
 */
public interface CityApi {

    @t6a("operationapi/api/operation/feedback/doFeedback")
    us0<CommonResponse> submitFeedback(@zh0 RequestBody body);

    @t6a
    us0<O2OIsAdminResponse> queryO2oAdminStatus(@ipe String o2oDialConfig, @v85("utoken") String token, @v85("lesseeCode") String lesseeCode);

    @jh4
    @t6a("lotteryapi/noLogin/findByVerifyPhone")
    wp9<VerifyPhoneResponse> findByVerifyPhone(@v85("BaseUrlName") String url, @oy3 HashMap<String, String> params);

    @jh4
    @t6a("operationapi/api/operation/statistics/useAppReport")
    wp9<BaseResponse> reportAppUsage(@oy3 HashMap<String, String> params);

    /**
     * The address is absolute, so this call does not depend on any base address the other relative
     * paths resolve against. The token travels under the name "token", not "utoken" as in the O2O
     * calls.
     */
    @t6a("https://api.newsmedia.example/newCoinApi2/clapi/statistics/getStaticsInfo")
    wp9<StaticsInfoResponse> getStaticsInfo(@v85("token") String token);

    @jh4
    @t6a("memberapi/api/member/doChangePass")
    us0<CommonResponse> changePassword(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/changePhone")
    us0<CommonResponse> changePhone(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/getInfo")
    wp9<UserInfoBean> getUserInfo(@oy3 HashMap<String, String> params);

    @t6a("memberapi/api/member/uploadTempHeadFile")
    wp9<UploadHeadImgResult> uploadTempHeadFile(@zh0 RequestBody body);

    /**
     * This is an absolute address on a separate host. Unlike most map-based calls here, it takes
     * Map rather than HashMap, so any map implementation is accepted.
     */
    @jh4
    @t6a("https://res.cityportal.example/memberapi/api/gtc/saveGtcInfo")
    wp9<BaseResponse> saveGtcInfo(@oy3 Map<String, String> params);

    @jh4
    @t6a("contentapi/api/content/deleteCollect")
    us0<CommonResponse> deleteCollect(@oy3 HashMap<String, String> params);

    @t6a("memberapi/api/member/uploadFile")
    us0<UploadHeadImgResult> uploadHeadFile(@zh0 RequestBody body);

    @jh4
    @t6a("memberapi/api/member/userSignOut")
    us0<CommonResponse> userSignOut(@oy3 HashMap<String, String> params);

    /**
     * These "/" methods declare only a root path. The real target is whatever the caller passes as
     * "BaseUrlName", and the response type (rule bean, string list, map, config, switch) depends
     * entirely on what that address returns.
     */
    @mq4("/")
    wp9<ActivitySignInRuleBean> getActivitySignInRule(@v85("BaseUrlName") String url);

    @jh4
    @t6a("mpapi/api/mp/reward/applyCashOut")
    us0<CommonResponse> applyCashOut(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("contentapi/api/content/getCollectList")
    us0<CollectionResponse> getCollectList(@oy3 HashMap<String, String> params);

    /**
     * The translation paths start with "/", while most paths in this interface do not. Keep the
     * leading character as written when copying a path, because the two forms are written
     * differently on purpose or by accident, and the code alone does not say which form the server
     * expects.
     */
    @t6a("/translationapi/message/getMessageList")
    wp9<TranslationMsgListResponse> getMessageList(@zh0 HashMap<String, String> params);

    @jh4
    @t6a("/memberapi/ahm/verify")
    wp9<VerifyAnHuiCodeResponse> verifyAnHuiCode(@oy3 HashMap<String, String> params);


    @mq4("contentapi/api/content/getMyCommentList")
    us0<CommentListResult> getMyCommentList(@g6b HashMap<String, String> params);

    /**
     * The body is a typed PunchTheClockTaskParam object rather than a string map. uploadTaskAction
     * does the same with UploadTaskRateParam, so field names in those classes are part of the
     * request contract.
     */
    @t6a("dataoperationapi/task/list")
    wp9<PunchTheClockListResponse> getPunchTheClockTaskList(@zh0 PunchTheClockTaskParam taskParam);

    @jh4
    @t6a("mpapi/api/mp/reward/queryMediaAccount")
    us0<AccountDetailResponse> queryMediaAccount(@oy3 HashMap<String, String> params);

    @t6a("/translationapi/interpreter/interpreterOrNot")
    wp9<TranslatorStatusResponse> isInterpreter(@zh0 HashMap<String, String> params);

    @mq4("/memberapi/api/member/getInviteInfo")
    us0<GetInviteInfoResponse> getInviteInfo(@g6b HashMap<String, String> params);

    @mq4("/shopapi/api/ryPlatform/getLoginToken")
    us0<O2oTokenResponse> getLoginToken(@g6b HashMap<String, String> params);

    /**
     * The generic return types on the "/" methods (List<String>, Map<String, String>) are only as
     * reliable as the payload served at the caller's address. A mismatch shows up when the
     * response is read, not when it is compiled.
     */
    @mq4("/")
    wp9<List<String>> getStringList(@v85("BaseUrlName") String url);

    @jh4
    @t6a("memberapi/api/member/doMLogin")
    wp9<LoginResult> doMLogin(@v85("BaseUrlName") String url, @oy3 HashMap<String, String> params);

    @jh4
    @t6a("/rconfigapi/center/map/queryByPhone")
    wp9<JudgeMobileResponse> queryMobileByPhone(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/updateInfo")
    us0<CommonResponse> updateInfo(@oy3 HashMap<String, String> params);

    /**
     * This targets the same sign-out path as userSignOut, returned as wp9 instead of us0.
     */
    @jh4
    @t6a("memberapi/api/member/userSignOut")
    wp9<CommonResponse> signOutWithResult(@oy3 HashMap<String, String> params);

    @mq4("/")
    wp9<BindRankModilarConfig> getBindRankModularConfig(@v85("BaseUrlName") String url);

    @jh4
    @t6a("mpapi/api/mp/content/delCollect")
    us0<CommonResponse> deleteMediaCollect(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/sendLoginCode")
    us0<CommonResponse> sendLoginCode(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/cast/stopLive")
    us0<CommonResponse> stopLive(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/question/createQuestionByCharge")
    us0<PayResponse> createPaidQuestion(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("shopapi/user/auth-code")
    wp9<DgAuthCodeResponse> getShopAuthCode(@oy3 HashMap<String, String> params);

    @t6a("operationapi/api/operation/feedback/list")
    wp9<FeedbackResponse> getFeedbackList(@zh0 HashMap<String, String> params);

    @mq4("/")
    wp9<Map<String, String>> getMapStringString(@v85("BaseUrlName") String url);

    @jh4
    @t6a("memberapi/api/recharge/queryRechargeResult")
    us0<CommonResponse> queryRechargeResult(@oy3 HashMap<String, String> params);


    @jh4
    @t6a("/mtwgateway/mtwApi/web/user/getToken")
    wp9<MobileMediaTokenResponse> getMobileMediaToken(@oy3 Map<String, String> params);

    @jh4
    @t6a("operationapi/api/operation/feedback/doFeedback")
    wp9<CommonResponse> doFeedbackWithResult(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("planningapi/reporter/refuseConnection")
    us0<CommonResponse> refuseReporterConnection(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/doMRegis")
    us0<RegisterResult> registerByMobile(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("shopapi/culture/getCultureLoginInfo")
    wp9<XwmUserResponse> getCultureLoginInfo(@oy3 HashMap<String, String> params);


    @mq4("auxiliaryapi/yw/get/user/bind-info")
    wp9<BindRankModularData> getUserBindInfo(@g6b HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/getAliToken")
    us0<AliTokenResponse> getAliToken(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/doMergeBindCheck")
    us0<IsNeedMergeResult> checkMergeBind(@oy3 HashMap<String, String> params);

    /**
     * The response is GyQmpBaseResponse<Boolean>, a different envelope from the
     * CommonResponse/BaseResponse used by the member and content endpoints. The pccgroup calls
     * (getUnReadMessage, groupPhoneLogin) and requestLeader read results through this wrapper.
     */
    @t6a("pccgroup/lapi/send/task/unReadMessage")
    wp9<GyQmpBaseResponse<Boolean>> getUnReadMessage(@zh0 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/content/getMyCollectContentList")
    us0<CollectionMediaResponse> getMyCollectContentList(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/isRegister")
    us0<PhoneRegisterResult> isRegistered(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/v2/doMThirdLoginout")
    us0<ThirdLoginResult> doThirdLogout(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("operationapi/api/operation/push/getPushDetail")
    wp9<PushMessageDetailResponse> getPushDetail(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/doResetPass")
    us0<CommonResponse> resetPassword(@oy3 HashMap<String, String> params);

    @t6a("meet/ulapi/client/reporter/cancelLocation")
    wp9<CommonResponse> cancelMeetLocation(@zh0 HashMap<String, String> params);

    @jh4
    @t6a("contentapi/api/content/payment/rewardPay")
    us0<PayResponse> rewardPay(@oy3 HashMap<String, String> params);


    /**
     * memberapi/api/member/getInfo is declared three times: getUserInfo and getMemberInfo return
     * wp9, and this method returns us0. All three must keep the same parameters if the server
     * contract changes.
     */
    @jh4
    @t6a("memberapi/api/member/getInfo")
    us0<UserInfoBean> getUserInfoAsync(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/doMergeBindPhone")
    us0<BindPhoneResult> mergeBindPhone(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("entryapi/third/verifier/checkOprPerm")
    wp9<CheckOprPermResponse> checkOperatePermission(@v85("BaseUrlName") String url, @oy3 HashMap<String, String> params);

    /**
     * doMLoginOrRegis appears three times: this method, loginOrRegisterWithBaseUrl (which also
     * sends "BaseUrlName"), and loginOrRegisterCall (us0). doMLogin likewise appears in doMLogin,
     * doLoginCall and doLogin.
     */
    @jh4
    @t6a("memberapi/api/member/doMLoginOrRegis")
    wp9<LoginResult> loginOrRegister(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/rewardPay")
    us0<PayResponse> rewardPayMedia(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/queryCashOutList")
    us0<DrawListResponse> queryCashOutList(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/recharge/queryMyAccount")
    us0<MyAccountResponse> queryMyAccount(@oy3 HashMap<String, String> params);

    @jh4
    @t6a
    wp9<SignInActivityResponse> getSignInActivity(@ipe String url, @v85("token") String token, @ly3("id") String signInHotActivityId);

    @jh4
    @t6a("auxiliaryapi/ckxx/getAppConfig")
    wp9<CkxxAppConfigResponse> getAppConfig(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/one-login")
    wp9<LoginResult> oneLogin(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/queryAuthorStatus")
    us0<BindWxStatusResponse> queryAuthorStatus(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/sendAuthCode")
    us0<CommonResponse> sendAuthCode(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/doMLoginOrRegis")
    wp9<LoginResult> loginOrRegisterWithBaseUrl(@v85("BaseUrlName") String baseUrl, @oy3 HashMap<String, String> loginParamMap);

    @mq4("/")
    wp9<PhoneListResponse> getPhoneList(@v85("BaseUrlName") String base_url);

    @jh4
    @t6a("planningapi/reporter/cancelLocation")
    wp9<CommonResponse> cancelReporterLocation(@oy3 HashMap<String, String> params);

    @t6a("dataoperationapi/task/upload/action")
    wp9<BaseResponse> uploadTaskAction(@zh0 UploadTaskRateParam params);

    @jh4
    @t6a("mpapi/api/mp/reward/getMediaPaySet")
    us0<AccountSettingResponse> getMediaPaySet(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/checkPass")
    wp9<CommonResponse> checkPassword(@oy3 HashMap<String, String> params);

    @mq4("auxiliaryapi/yw/get/town-list")
    wp9<TownListResponse> getTownList(@g6b HashMap<String, String> params);

    @jh4
    @t6a("/memberapi/qrCode/verify")
    wp9<VerifyCodeResponse> verifyQrCode(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/getAuthorityUrl")
    us0<AuthorityUrlResponse> getAuthorityUrl(@oy3 HashMap<String, String> params);

    @t6a("/mtwgateway/mtwApi/point/pointShow")
    wp9<MobileMediaPointResponse> getPointShow(@z85 Map<String, String> params);

    @jh4
    @t6a("memberapi/api/member/getInfo")
    wp9<UserInfoBean> getMemberInfo(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/setMediaPaySet")
    us0<CommonResponse> setMediaPaySet(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/sendChangePhoneCode")
    us0<CommonResponse> sendChangePhoneCode(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("draftlibapi/manuscript/getLesseeIsGroup")
    wp9<LesseeIsGroupResponse> getLesseeIsGroup(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("serviceapi/api/service/getLevelAndServiceList")
    wp9<AppServiceResult> getLevelAndServiceList(@oy3 HashMap<String, String> params);

    @mq4("/")
    wp9<Map<String, String>> getMapStringStringByBase(@v85("BaseUrlName") String base_url);

    @jh4
    @t6a("mpapi/api/mp/reward/queryTradeResult")
    us0<CommonResponse> queryTradeResult(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("contentapi/api/content/payment/checkPayResult")
    us0<CommonResponse> checkPayResult(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/sendForgotPwdCode")
    us0<CommonResponse> sendForgotPwdCode(@oy3 HashMap<String, String> params);

    @mq4("/")
    wp9<List<ActivitySignInRuleBean>> getActivitySignInRuleList(@v85("BaseUrlName") String url);

    @jh4
    @t6a("memberapi/api/member/doMLogin")
    us0<LoginResult> doLoginCall(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("/draftlibapi/user/getDraftLibCurrentUser")
    wp9<UserDeptResult> getDraftLibCurrentUser(@v85("BaseUrlName") String BaseUrlName, @oy3 HashMap<String, String> params);

    @jh4
    @t6a("serviceapi/api/service/getServiceListByGroupId")
    us0<ServiceNoChildResult> getServiceListByGroupId(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/checkPwd")
    us0<PaySettingPasswordResponse> checkMediaPwd(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/recharge/getCoinRecordList")
    us0<CoinRecordListResponse> getCoinRecordList(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/findBackPasswordByNoice")
    us0<CommonResponse> findBackPasswordByNotice(@oy3 HashMap<String, String> params);


    @mq4("contentapi/api/content/getAtMeCommentList")
    us0<CommentListResult> getAtMeCommentList(@g6b HashMap<String, String> params);

    @t6a
    us0<O2OObjResponse> getO2oObj(@ipe String o2oDialConfig, @v85("utoken") String token, @v85("lesseeCode") String lesseeCode);

    @jh4
    @t6a("memberapi/api/member/v2/getJishibanToken")
    wp9<JiTokenResponse> getJishibanToken(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/aurora/member/aurora-one-login")
    wp9<LoginResult> auroraOneLogin(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/v2/doMThirdLoginout")
    wp9<ThirdLoginResult> thirdLogoutWithResult(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/getRewardPreset")
    us0<ApperciateBean> getRewardPreset(@oy3 HashMap<String, String> params);

    @mq4("/")
    wp9<CanPunchTheClockResponse> canPunchTheClock(@v85("BaseUrlName") String url);

    @jh4
    @t6a("memberapi/api/member/doMLoginOrRegis")
    us0<LoginResult> loginOrRegisterCall(@oy3 HashMap<String, String> params);

    @mq4("/")
    wp9<GovSwitchResponse> getGovSwitch(@v85("BaseUrlName") String url);

    @jh4
    @t6a("https://res.cityportal.example//memberapi/gdhz/wjrz/authorize/result")
    wp9<WiiauthResultResponse> getWiiauthResult(@oy3 HashMap<String, String> params);

    /**
     * The result type is Object, so callers get no typed model and must inspect the payload
     * themselves.
     */
    @mq4("memberapi/realAuth/getLatestAudit")
    wp9<Object> getLatestRealNameAudit(@g6b HashMap<String, String> params);


    @jh4
    @t6a("mpapi/api/mp/payment/contentpay")
    us0<PayResponse> contentPay(@oy3 HashMap<String, String> params);


    @jh4
    @t6a("draftlibapi/manuscript/getUnAuditNum")
    wp9<NumResponse> getUnAuditNum(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/setMediaPwd")
    us0<PaySettingPasswordResponse> setMediaPwd(@oy3 HashMap<String, String> params);


    /**
     * The path has no service prefix and no slash, so where it lands depends on the "BaseUrlName"
     * the caller provides.
     */
    @jh4
    @t6a("openOrCloseRecommend")
    wp9<BaseResponse> openOrCloseRecommend(@v85("BaseUrlName") String url, @oy3 HashMap<String, String> params);

    @jh4
    @t6a("pccgroup/groupLogin/web/phone")
    wp9<GyQmpBaseResponse<GroupLoginBean>> groupPhoneLogin(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("auxiliaryapi/yw/user/bind")
    wp9<TownListResponse> bindTown(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/identityAuth")
    wp9<BaseResponse> identityAuth(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/sendAuthCode")
    wp9<CommonResponse> sendAuthCodeWithResult(@oy3 HashMap<String, String> params);

    @mq4("/shopapi/api/ryPlatform/getLoginToken")
    wp9<O2oTokenResponse> getO2oLoginToken(@g6b HashMap<String, String> params);

    @jh4
    @t6a("operationapi/api/operation/push/pushContentList")
    wp9<PushMessageResponse> pushContentList(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/reward/getCashRecordList")
    us0<CashRewardListResponse> getCashRecordList(@oy3 HashMap<String, String> params);

    @mq4("/")
    wp9<GyQmpBaseResponse<Map<String, String>>> requestLeader(@v85("BaseUrlName") String base_url);

    @jh4
    @t6a("memberapi/api/member/setInviteCode")
    us0<CommonResponse> setInviteCode(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("contentapi/api/content/payment/contentpay")
    us0<PayResponse> contentPayCall(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/checkSensitiveWords")
    wp9<CommonResponse> checkSensitiveWords(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/recharge/getCashRecordList")
    us0<CashRecordListResponse> getCashRecords(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("https://res.cityportal.example/memberapi/gdhz/wjrz/authorize")
    wp9<WiiauthResponse> authorizeWiiauth(@oy3 HashMap<String, String> params);

    @t6a("/translationapi/message/getMessageInfo")
    wp9<TranslatorMsgDetailResponse> getTranslatorMsgInfo(@zh0 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/payment/questionWatchPay")
    us0<PayResponse> questionWatchPay(@oy3 HashMap<String, String> params);

    @t6a
    us0<AccountDetailListResponse> getAccountDetailList(@ipe String o2oDialConfig, @v85("utoken") String token, @v85("lesseeCode") String lesseeCode, @zh0 HashMap<String, String> params);

    @jh4
    @t6a("contentapi/api/content/getDownloadPage")
    us0<GetDownloadPageResult> getDownloadPage(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/present/getPresentRecordList")
    us0<CoinRewardListResponse> getPresentRecordList(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/recharge/getRefundByOrderSn")
    us0<CashRecordResponse> getRefundByOrderSn(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("serviceapi/api/service/getLevelAndServiceList")
    us0<AppServiceResult> getLevelAndServiceListCall(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/member/doMLogin")
    wp9<LoginResult> doLogin(@oy3 HashMap<String, String> params);

    @mq4("/serviceapi/api/service/ykb/user-auth")
    wp9<RealNameAuthenticationResponse> queryYkbUserAuth(@g6b HashMap<String, String> params);

    @jh4
    @t6a("mpapi/api/mp/present/getContentPresentList")
    us0<PresentListResponse> getContentPresentList(@oy3 HashMap<String, String> params);

    /**
     * This is the only map typed HashMap<String, Object>, so values other than strings can be
     * sent. Every other map here is restricted to strings.
     */
    @t6a("miniprogramapi/user/open-info")
    wp9<UserAuthorizedResponse> getUserOpenInfo(@zh0 HashMap<String, Object> params);

    @jh4
    @t6a("mpapi/api/mp/reward/getMediaPaySet")
    us0<PaySetResponse> getMediaPaySetSetting(@oy3 HashMap<String, String> params);

    @b95("filterSignature:true")
    @t6a("https://api.newsmedia.example/shopapi/ulapi/coupon/myCoupon")
    wp9<CouponResponse> queryMyCoupon(@v85("utoken") String token, @v85("lesseeCode") String lesseeCode, @zh0 CouponParam couponParam);

    @mq4("/")
    wp9<AppServiceResult> getAppServiceList(@v85("BaseUrlName") String serviceListUrl);

    /**
     * Uses a relative path combined with a caller-supplied "BaseUrlName". A second permission
     * check, checkOperatePermission, uses a different path and sends its parameters differently.
     */
    @mq4("shopdoaction/user/third/checkOprPerm")
    wp9<CheckOprPermResponse> checkThirdOprPerm(@v85("BaseUrlName") String doCheckOprPermUrl, @g6b HashMap<String, String> params);

    @t6a("meet/ulapi/client/reporter/refuseConnection")
    us0<CommonResponse> refuseMeetConnection(@zh0 HashMap<String, String> params);

    @mq4("mpapi/api/mp/comment/getCommentForMe")
    us0<MediaCommentListResponse> getCommentForMe(@g6b HashMap<String, String> params);

    @jh4
    @t6a("contentapi/api/content/getDownloadPage")
    us0<GetDownloadPageResult> getDownloadPageCall(@oy3 HashMap<String, String> params);

    @jh4
    @t6a("memberapi/api/recharge/createRechargeInfo")
    us0<PayResponse> createRechargeInfo(@oy3 HashMap<String, String> params);
}
