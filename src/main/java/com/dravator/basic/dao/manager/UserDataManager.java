/*
 * Forwards account, payment, login and upload requests to the CityApi service and turns each reply
 * into a typed object. Almost every method turns its params object into a key-value map, hands
 * that map to one service method, and passes the service's return value with a response class to
 * JsonUtil.parseResponse. The typed result is returned straight to the caller. The only shared
 * state is the inherited service field, which the constructor sets up. Two methods build multipart
 * bodies, three pass a fixed URL with token fields, one picks its endpoint by a channel flag, and
 * the O2O user-info and admin checks take getO2oToken's response as input.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.ChannelFlags;
import cn.eltetor.CityApi;
import cn.eltetor.JsonUtil;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RegisterParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

/**
 * Data manager for user-related requests.
 */
public class UserDataManager extends BaseDataManager<CityApi> {

    /**
     * 支付打赏
     */
    public PayResponse rewardPay(RewardPayParams params) {
        // Parsed as PayResponse, the same type that the content, question-watch, live-recharge and
        // question-fee payment methods return.
        return JsonUtil.parseResponse(PayResponse.class, service.rewardPay(params.getMapNotNull()));
    }

    /**
     * 修改密码
     */
    public CommonResponse modifyPassword(ModifyPwdParams params) {
        // Sends the ModifyPwdParams map to changePassword. setPassword uses resetPassword and
        // retrievePassword uses findBackPasswordByNotice, so there are three separate password
        // endpoints.
        return JsonUtil.parseResponse(CommonResponse.class, service.changePassword(params.getMapNotNull()));
    }

    /**
     * 提交个人信息
     */
    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        // Profile fields travel as a plain map to updateInfo. The head image is not part of this
        // map; it goes through uploadHeadImg as a multipart body.
        return JsonUtil.parseResponse(CommonResponse.class, service.updateInfo(params.getMapNotNull()));
    }

    /**
     * 查询支付订单状态
     */
    public CommonResponse checkPayResult(CheckPayResultParams params) {
        // CheckPayResultParams also drives checkPayOrder (queryTradeResult) and checkPayStatus
        // (queryRechargeResult), so choose the method by the endpoint needed, not by the params
        // type.
        return JsonUtil.parseResponse(CommonResponse.class, service.checkPayResult(params.getMapNotNull()));
    }

    /**
     * 稿件收费
     */
    public PayResponse payForContent(ContentPayParams params) {
        // ContentPayParams is also the input of payForContentOrder, which calls contentPayCall
        // instead of contentPay. Both parse a PayResponse.
        return JsonUtil.parseResponse(PayResponse.class, service.contentPay(params.getMapNotNull()));
    }

    /**
     * 提交订单
     */
    public PayResponse submitRewardPay(RewardPayParams params) {
        // This uses the same RewardPayParams type as rewardPay but calls a different service
        // method, rewardPayMedia. The two calls cannot be swapped.
        return JsonUtil.parseResponse(PayResponse.class, service.rewardPayMedia(params.getMapNotNull()));
    }

    /**
     * 手机号注册
     */
    public PhoneRegisterResult phoneRegister(PhoneRegisterParams params) {
        // Sends the phone params to isRegistered and parses PhoneRegisterResult. Registration
        // itself is the separate register call to registerByMobile.
        return JsonUtil.parseResponse(PhoneRegisterResult.class, service.isRegistered(params.getMapNotNull()));
    }

    /**
     * 获取提现记录列表
     */
    public DrawListResponse getDrawList(MyAccountListParams params) {
        // MyAccountListParams is shared by six list methods, each mapped to its own service call;
        // here the call is queryCashOutList.
        return JsonUtil.parseResponse(DrawListResponse.class, service.queryCashOutList(params.getMapNotNull()));
    }

    /**
     * 获取账户详情
     */
    public AccountDetailResponse getAccountDetail(MyAccountParams params) {
        // MyAccountParams feeds queryMediaAccount here, queryMyAccount in getMyAccount and
        // getMediaPaySetSetting in getPaySet. The response class differs per method.
        return JsonUtil.parseResponse(AccountDetailResponse.class, service.queryMediaAccount(params.getMapNotNull()));
    }

    /**
     * 获取我的账户信息
     */
    public MyAccountResponse getMyAccount(MyAccountParams params) {
        // Same params type as getAccountDetail, but a different service method and result class.
        return JsonUtil.parseResponse(MyAccountResponse.class, service.queryMyAccount(params.getMapNotNull()));
    }

    /**
     * 问答围观付费
     */
    public PayResponse questionWatchPay(QuestionWatchPayParams params) {
        // Parsed from questionWatchPay into the common PayResponse payment result.
        return JsonUtil.parseResponse(PayResponse.class, service.questionWatchPay(params.getMapNotNull()));
    }

    /**
     * 注册
     */
    public RegisterResult register(RegisterParams params) {
        // Uses registerByMobile. sendRegisterCode only requests a code through sendAuthCode and
        // registers nothing.
        return JsonUtil.parseResponse(RegisterResult.class, service.registerByMobile(params.getMapNotNull()));
    }

    /**
     * 获取账户信息设置页面信息
     */
    public AccountSettingResponse getAccountSetting(AccountSettingParams params) {
        // AccountSettingParams is also the input of getAuthorityUrl and getBindWxStatus. This
        // method reads getMediaPaySet, whose write side is setMediaPay.
        return JsonUtil.parseResponse(AccountSettingResponse.class, service.getMediaPaySet(params.getMapNotNull()));
    }

    /**
     * 获取应用服务分类信息
     */
    public AppServiceResult getAppService(ServiceParams params) {
        // ServiceParams go to getLevelAndServiceListCall. The group lookup is getServiceNoChild,
        // which takes ServiceNoChildParams.
        return JsonUtil.parseResponse(AppServiceResult.class, service.getLevelAndServiceListCall(params.getMapNotNull()));
    }

    /**
     * 获取采编授权登录地址
     */
    public AuthorityUrlResponse getAuthorityUrl(AccountSettingParams params) {
        // Uses the same AccountSettingParams map as getAccountSetting, but the result is parsed as
        // AuthorityUrlResponse.
        return JsonUtil.parseResponse(AuthorityUrlResponse.class, service.getAuthorityUrl(params.getMapNotNull()));
    }

    /**
     * 查询微信绑定状态
     */
    public BindWxStatusResponse getBindWxStatus(AccountSettingParams params) {
        // Parses the reply of queryAuthorStatus into BindWxStatusResponse.
        return JsonUtil.parseResponse(BindWxStatusResponse.class, service.queryAuthorStatus(params.getMapNotNull()));
    }

    /***
     *
     * 取消媒體收藏
     */
    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        // Removal goes to deleteMediaCollect; the listing counterpart is getCollectionMedia.
        return JsonUtil.parseResponse(CommonResponse.class, service.deleteMediaCollect(params.getMapNotNull()));
    }

    /**
     * 获取我收藏的文件
     */
    public CollectionResponse getCollection(MineCollectionParams params) {
        // MineCollectionParams also drives getCollectionMedia. Here the map goes to getCollectList
        // and yields CollectionResponse.
        return JsonUtil.parseResponse(CollectionResponse.class, service.getCollectList(params.getMapNotNull()));
    }

    /**
     * 获取媒体订阅的收藏
     */
    public CollectionMediaResponse getCollectionMedia(MineCollectionParams params) {
        // Same params as getCollection, but the call is getMyCollectContentList and the result is
        // CollectionMediaResponse.
        return JsonUtil.parseResponse(CollectionMediaResponse.class, service.getMyCollectContentList(params.getMapNotNull()));
    }

    /**
     * 是否需要账户合并
     */
    public IsNeedMergeResult isNeedMerge(IsNeedMergeParams params) {
        // Only queries checkMergeBind. The merge-and-bind request itself is sent by bindPhone
        // through mergeBindPhone.
        return JsonUtil.parseResponse(IsNeedMergeResult.class, service.checkMergeBind(params.getMapNotNull()));
    }

    /**
     * 直播订单生成
     */
    public PayResponse liveTopUp(LiveTopUpParams params) {
        // Live recharge orders come back from createRechargeInfo as PayResponse. checkPayStatus is
        // the method that calls queryRechargeResult.
        return JsonUtil.parseResponse(PayResponse.class, service.createRechargeInfo(params.getMapNotNull()));
    }

    /**
     * 退出登录
     */
    public CommonResponse logout(LoginOutParams params) {
        // Sends the sign-out through userSignOut. This manager holds no login state of its own, so
        // nothing local is cleared here.
        return JsonUtil.parseResponse(CommonResponse.class, service.userSignOut(params.getMapNotNull()));
    }

    /**
     * 支付打赏
     */
    public ApperciateBean appreciatePay(PayRewardParams params) {
        // Shares its doc label with rewardPay, but reads getRewardPreset and parses
        // ApperciateBean, not PayResponse.
        return JsonUtil.parseResponse(ApperciateBean.class, service.getRewardPreset(params.getMapNotNull()));
    }

    /**
     * 媒体人稿件付费设置
     */
    public CommonResponse setMediaPay(MediaPaySetParams params) {
        // Writes through setMediaPaySet; the matching read is getAccountSetting via
        // getMediaPaySet.
        return JsonUtil.parseResponse(CommonResponse.class, service.setMediaPaySet(params.getMapNotNull()));
    }

    /**
     * 稿件评论列表
     */
    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        // MyCommentsParams feeds both this method and getComments. Here the map goes to
        // getCommentForMe and is parsed as MediaCommentListResponse.
        return JsonUtil.parseResponse(MediaCommentListResponse.class, service.getCommentForMe(params.getMapNotNull()));
    }

    /**
     * 我的评论
     */
    public CommentListResult getComments(MyCommentsParams params) {
        // Same params as getMediaComments, sent to getMyCommentList and parsed as
        // CommentListResult.
        return JsonUtil.parseResponse(CommentListResult.class, service.getMyCommentList(params.getMapNotNull()));
    }

    /**
     * 支付密码查询
     */
    public PaySettingPasswordResponse querySettingPassword(PaySettingPasswordParams params) {
        // Read side of the payment password, via checkMediaPwd. updatePaySettingPassword uses the
        // same params and response types with setMediaPwd.
        return JsonUtil.parseResponse(PaySettingPasswordResponse.class, service.checkMediaPwd(params.getMapNotNull()));
    }

    /**
     * 支付密码设置接口
     */
    public PaySettingPasswordResponse updatePaySettingPassword(PaySettingPasswordParams params) {
        // Writes through setMediaPwd, with the same result type as querySettingPassword.
        return JsonUtil.parseResponse(PaySettingPasswordResponse.class, service.setMediaPwd(params.getMapNotNull()));
    }

    /**
     * 获取验证码
     */
    public CommonResponse sendCode(SendCodeParams params) {
        // Only this code request uses sendLoginCode. sendVerifyCode, sendSmsCode and
        // sendRegisterCode all call sendAuthCode.
        return JsonUtil.parseResponse(CommonResponse.class, service.sendLoginCode(params.getMapNotNull()));
    }

    /**
     * 查询收益订单
     */
    public CommonResponse checkPayOrder(CheckPayResultParams params) {
        // Polls queryTradeResult with the shared CheckPayResultParams map.
        return JsonUtil.parseResponse(CommonResponse.class, service.queryTradeResult(params.getMapNotNull()));
    }

    /**
     * 提现申请
     */
    public CommonResponse drawOut(DrawOutParams params) {
        // Applies for cash-out via applyCashOut. Cash-out records are listed by getDrawList
        // through queryCashOutList.
        return JsonUtil.parseResponse(CommonResponse.class, service.applyCashOut(params.getMapNotNull()));
    }

    /**
     * 获取没有子节点的应用服务分类信息
     */
    public ServiceNoChildResult getServiceNoChild(ServiceNoChildParams params) {
        // Looks up services through getServiceListByGroupId.
        return JsonUtil.parseResponse(ServiceNoChildResult.class, service.getServiceListByGroupId(params.getMapNotNull()));
    }

    /**
     * 绑定电话号码
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        // Sends the binding through mergeBindPhone and parses BindPhoneResult.
        return JsonUtil.parseResponse(BindPhoneResult.class, service.mergeBindPhone(params.getMapNotNull()));
    }

    /**
     * 找回密码
     */
    public CommonResponse retrievePassword(RetrievePwdParams params) {
        // Goes to findBackPasswordByNotice, unlike setPassword and modifyPassword.
        return JsonUtil.parseResponse(CommonResponse.class, service.findBackPasswordByNotice(params.getMapNotNull()));
    }

    /**
     * 更换手机号
     */
    public CommonResponse changePhone(ChangePhoneParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.changePhone(params.getMapNotNull()));
    }

    /**
     * 获取验证码
     */
    public CommonResponse sendVerifyCode(SendCodeParams params) {
        // Same service call, params type and result as sendSmsCode and sendRegisterCode, so the
        // three differ only in the values the caller puts into SendCodeParams.
        return JsonUtil.parseResponse(CommonResponse.class, service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * 检测支付结果
     */
    public CommonResponse checkPayStatus(CheckPayResultParams params) {
        // Calls queryRechargeResult. checkPayResult and checkPayOrder take the same params type
        // but call other endpoints.
        return JsonUtil.parseResponse(CommonResponse.class, service.queryRechargeResult(params.getMapNotNull()));
    }

    /**
     * 获取手机短信验证码
     */
    public CommonResponse sendSmsCode(SendCodeParams params) {
        // Identical to sendVerifyCode in call and types.
        return JsonUtil.parseResponse(CommonResponse.class, service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * 稿件收费订单生成
     */
    public PayResponse payForContentOrder(ContentPayParams params) {
        // Calls contentPayCall, while payForContent with the same params calls contentPay.
        return JsonUtil.parseResponse(PayResponse.class, service.contentPayCall(params.getMapNotNull()));
    }

    /**
     * 验证码注册
     */
    public CommonResponse sendRegisterCode(SendCodeParams params) {
        // Only requests a code through sendAuthCode; the account is created by register.
        return JsonUtil.parseResponse(CommonResponse.class, service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * 问答直播-权限提问收款
     */
    public PayResponse payQuestionFee(CreateQuestionFeeParams params) {
        // Paid-question orders come from createPaidQuestion as PayResponse.
        return JsonUtil.parseResponse(PayResponse.class, service.createPaidQuestion(params.getMapNotNull()));
    }

    /**
     * 填写邀请码
     */
    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        // Write side of the invite code. getInviteInfo reads invite data with its own params type.
        return JsonUtil.parseResponse(CommonResponse.class, service.setInviteCode(params.getMapNotNull()));
    }

    /**
     * 完成播报接口
     */
    public CommonResponse finishCast(FinishCastParams params) {
        // Ends the broadcast through stopLive.
        return JsonUtil.parseResponse(CommonResponse.class, service.stopLive(params.getMapNotNull()));
    }

    /**
     * Sets a password through resetPassword with SetPwdParams, separate from modifyPassword and
     * retrievePassword.
     */
    public CommonResponse setPassword(SetPwdParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.resetPassword(params.getMapNotNull()));
    }

    /**
     * 明细展示
     */
    public AccountDetailListResponse getAccountDetailList(AccountDetailListParams params) {
        // Unlike the map-only calls, this passes a fixed endpoint URL, plus utoken and lesseeCode
        // as separate arguments, plus the fields from getMap rather than getMapNotNull. Moving the
        // endpoint means editing this string.
        return JsonUtil.parseResponse(AccountDetailListResponse.class, service.getAccountDetailList("https://api.mediahub.example/baseapi/ulapi/account/user/card/getAccountDetailList", params.getUtoken(), params.getLesseeCode(), params.getMap()));
    }

    /**
     * 意见反馈
     */
    public CommonResponse submitFeedback(FeedBackParams params, RetrofitManager.ProgressCallback2 progressCallback2) {
        // The file parts go in their own map so they stay apart from the text fields that
        // getMapNotNull returns.
        HashMap<String, Object> otherMap = new HashMap<>();
        // Whatever getFiles returns is stored under the key files. MultipartUtils decides how it
        // becomes body parts.
        otherMap.put("files", params.getFiles());
        // createProgressBody takes the caller's ProgressCallback2. uploadHeadImg uses
        // createMultipartBody and passes no callback.
        return JsonUtil.parseResponse(CommonResponse.class, service.submitFeedback(MultipartUtils.createProgressBody(params.getMapNotNull(), otherMap, progressCallback2)));
    }

    /**
     * 消费扣费记录
     */
    public CashRecordListResponse getCashRecordList(MyAccountListParams params) {
        // Reads getCashRecords. getCashRewardList calls the service's getCashRecordList, a name
        // this class also uses for its own method, so keep the two apart when editing.
        return JsonUtil.parseResponse(CashRecordListResponse.class, service.getCashRecords(params.getMapNotNull()));
    }

    /**
     * 第三方登录
     */
    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        // Parses ThirdLoginResult from the service method doThirdLogout, using the
        // ThirdLoginParams map.
        return JsonUtil.parseResponse(ThirdLoginResult.class, service.doThirdLogout(params.getMapNotNull()));
    }

    /**
     * 采编打赏提现已提现列表
     */
    public CashRewardListResponse getCashRewardList(MyAccountListParams params) {
        // Calls the service's getCashRecordList, while this class's own getCashRecordList method
        // calls getCashRecords.
        return JsonUtil.parseResponse(CashRewardListResponse.class, service.getCashRecordList(params.getMapNotNull()));
    }

    /**
     * 修改用户头像
     */
    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams params) {
        // One-entry map for the image part, kept apart from the text fields.
        HashMap<String, Object> otherMap = new HashMap<>();
        // A single file goes under the key file, unlike the files key used by submitFeedback.
        otherMap.put("file", params.getFile());
        // createMultipartBody merges the text map and the file map into one body for
        // uploadHeadFile. No progress callback is wired here.
        return JsonUtil.parseResponse(UploadHeadImgResult.class, service.uploadHeadFile(MultipartUtils.createMultipartBody(params.getMapNotNull(), otherMap)));
    }

    /**
     * 获取金币明细记录列表
     */
    public CoinRecordListResponse getCoinRecordList(MyAccountListParams params) {
        // Reads getCoinRecordList. Coin rewards come from getPresentRecordList in
        // getCoinRewardList.
        return JsonUtil.parseResponse(CoinRecordListResponse.class, service.getCoinRecordList(params.getMapNotNull()));
    }

    /**
     * Checks ChannelFlags.matchesAnyVariant() on every call to pick one of two endpoints. Both
     * branches send getMap rather than getMapNotNull.
     */
    public CommonResponse uploadReporterInfo(ReporterUploadParams params) {
        // some build variants submit to a separate endpoint
        if (ChannelFlags.matchesAnyVariant()) {
            return JsonUtil.parseResponse(CommonResponse.class, service.uploadReporterInfoForVariant(params.getMap()));
        } else {
            return JsonUtil.parseResponse(CommonResponse.class, service.uploadReporterInfo(params.getMap()));
        }
    }

    /**
     * 获取稿件赠送列表
     */
    public PresentListResponse getPresentList(MyAccountListParams params) {
        // Reads the present list via getContentPresentList.
        return JsonUtil.parseResponse(PresentListResponse.class, service.getContentPresentList(params.getMapNotNull()));
    }


    /**
     * Takes no arguments; the request map comes from a new CommonParams.
     */
    public GetDownloadPageResult getDownloadPage() {
        // A fresh CommonParams per call means nothing carries over between requests. Whatever
        // getMapNotNull yields for a default instance is the whole request.
        return JsonUtil.parseResponse(GetDownloadPageResult.class, service.getDownloadPage(new CommonParams().getMapNotNull()));
    }

    /**
     * Every request method uses the inherited service field, so the manager must be built through
     * this constructor, which hands the context and CityApi.class to BaseDataManager.
     */
    public UserDataManager(Context context) {
        super(context, CityApi.class);
    }

    /**
     * 个人主页获取用户数据
     */
    public UserInfoBean getUserInfo(UserInfoParams params) {
        // Parses getUserInfo into UserInfoBean for the given UserInfoParams map.
        return JsonUtil.parseResponse(UserInfoBean.class, service.getUserInfo(params.getMapNotNull()));
    }

    /**
     * Read side of invite data; setInviteCode writes the code.
     */
    public GetInviteInfoResponse getInviteInfo(GetInviteInfoParams params) {
        return JsonUtil.parseResponse(GetInviteInfoResponse.class, service.getInviteInfo(params.getMapNotNull()));
    }

    /**
     * 支付设置列表
     */
    public PaySetResponse getPaySet(MyAccountParams params) {
        // Reads getMediaPaySetSetting. getAccountSetting reads getMediaPaySet, a different service
        // method.
        return JsonUtil.parseResponse(PaySetResponse.class, service.getMediaPaySetSetting(params.getMapNotNull()));
    }

    /**
     * First step of the O2O flow. The O2oTokenResponse returned here is the input that
     * getO2oUserInfo and checkO2oAdmin require, and its params are sent through getMap.
     */
    public O2oTokenResponse getO2oToken(O2OBaseParams params) {
        return JsonUtil.parseResponse(O2oTokenResponse.class, service.getLoginToken(params.getMap()));
    }

    /**
     * Takes a token response instead of a params object, so getO2oToken must have returned one
     * first. Only utoken and lesseeCode are read from it, and no body map is sent.
     */
    public O2OObjResponse getO2oUserInfo(O2oTokenResponse params) {
        // The endpoint URL is fixed in this string and is passed to getO2oObj with the two token
        // fields.
        return JsonUtil.parseResponse(O2OObjResponse.class, service.getO2oObj("https://api.mediahub.example/baseapi/ulapi/getUserInfo", params.getUtoken(), params.getLesseeCode()));
    }

    /**
     * 获取金币打赏记录列表
     */
    public CoinRewardListResponse getCoinRewardList(MyAccountListParams params) {
        // Reads getPresentRecordList; getPresentList uses getContentPresentList instead.
        return JsonUtil.parseResponse(CoinRewardListResponse.class, service.getPresentRecordList(params.getMapNotNull()));
    }

    /**
     * Looks up one record by order number through getRefundByOrderSn, parsed as
     * CashRecordResponse.
     */
    public CashRecordResponse getCashRecord(OrderSnParams params) {
        return JsonUtil.parseResponse(CashRecordResponse.class, service.getRefundByOrderSn(params.getMapNotNull()));
    }

    /**
     * Takes the same token-response input as getO2oUserInfo, so it also depends on a prior
     * getO2oToken call.
     */
    public O2OIsAdminResponse checkO2oAdmin(O2oTokenResponse params) {
        // Passes the fixed admin-check URL with utoken and lesseeCode to queryO2oAdminStatus.
        return JsonUtil.parseResponse(O2OIsAdminResponse.class, service.queryO2oAdminStatus("https://api.mediahub.example/communityapi/ulapi/admin/isAdmin", params.getUtoken(), params.getLesseeCode()));
    }

    /**
     * 登录
     */
    public LoginResult login(LoginParams params) {
        // Password login via doLoginCall. loginByCode returns the same LoginResult type, so one
        // result handler fits both.
        return JsonUtil.parseResponse(LoginResult.class, service.doLoginCall(params.getMapNotNull()));
    }

    /**
     * 验证码登录
     */
    public LoginResult loginByCode(LoginByCodeParams params) {
        // Code login goes through loginOrRegisterCall with the LoginByCodeParams map.
        return JsonUtil.parseResponse(LoginResult.class, service.loginOrRegisterCall(params.getMapNotNull()));
    }
}
