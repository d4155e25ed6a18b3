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
        // Every method in this class follows the same pattern. The params are turned into a map,
        // passed to the matching CityApi method, and the reply is parsed by JsonUtil.request into
        // the given response class. Because the result is returned directly instead of through a
        // callback, these methods must not be called on the main thread if JsonUtil.request
        // blocks.
        return JsonUtil.request(PayResponse.class, service.rewardPay(params.getMapNotNull()));
    }

    /**
     * 修改密码
     */
    public CommonResponse modifyPassword(ModifyPwdParams params) {
        return JsonUtil.request(CommonResponse.class, service.modifyPassword(params.getMapNotNull()));
    }

    /**
     * 提交个人信息
     */
    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return JsonUtil.request(CommonResponse.class, service.modifyUserInfo(params.getMapNotNull()));
    }

    /**
     * 查询支付订单状态
     */
    public CommonResponse checkPayResult(CheckPayResultParams params) {
        // CheckPayResultParams is shared by checkPayResult, checkPayOrder and checkPayStatus. Each
        // one reaches a different service method, and all three return a plain CommonResponse.
        return JsonUtil.request(CommonResponse.class, service.checkPayResult(params.getMapNotNull()));
    }

    /**
     * 稿件收费
     */
    public PayResponse payForContent(ContentPayParams params) {
        // This one and payForContentOrder share ContentPayParams and PayResponse but call
        // different service methods.
        return JsonUtil.request(PayResponse.class, service.payForContent(params.getMapNotNull()));
    }

    /**
     * 提交订单
     */
    public PayResponse submitRewardPay(RewardPayParams params) {
        // This uses the same RewardPayParams type as rewardPay but calls a different service
        // method, submitRewardPay. The two calls cannot be swapped.
        return JsonUtil.request(PayResponse.class, service.submitRewardPay(params.getMapNotNull()));
    }

    /**
     * 手机号注册
     */
    public PhoneRegisterResult phoneRegister(PhoneRegisterParams params) {
        return JsonUtil.request(PhoneRegisterResult.class, service.phoneRegister(params.getMapNotNull()));
    }

    /**
     * 获取提现记录列表
     */
    public DrawListResponse getDrawList(MyAccountListParams params) {
        // MyAccountListParams is reused for the draw, cash, coin and present list requests below.
        // Each reaches its own service method and response class.
        return JsonUtil.request(DrawListResponse.class, service.getDrawList(params.getMapNotNull()));
    }

    /**
     * 获取账户详情
     */
    public AccountDetailResponse getAccountDetail(MyAccountParams params) {
        return JsonUtil.request(AccountDetailResponse.class, service.getAccountDetail(params.getMapNotNull()));
    }

    /**
     * 获取我的账户信息
     */
    public MyAccountResponse getMyAccount(MyAccountParams params) {
        return JsonUtil.request(MyAccountResponse.class, service.getMyAccount(params.getMapNotNull()));
    }

    /**
     * 问答围观付费
     */
    public PayResponse questionWatchPay(QuestionWatchPayParams params) {
        return JsonUtil.request(PayResponse.class, service.questionWatchPay(params.getMapNotNull()));
    }

    /**
     * 注册
     */
    public RegisterResult register(RegisterParams params) {
        return JsonUtil.request(RegisterResult.class, service.register(params.getMapNotNull()));
    }

    /**
     * 获取账户信息设置页面信息
     */
    public AccountSettingResponse getAccountSetting(AccountSettingParams params) {
        return JsonUtil.request(AccountSettingResponse.class, service.getAccountSetting(params.getMapNotNull()));
    }

    /**
     * 获取应用服务分类信息
     */
    public AppServiceResult getAppService(ServiceParams params) {
        return JsonUtil.request(AppServiceResult.class, service.getAppService(params.getMapNotNull()));
    }

    /**
     * 获取采编授权登录地址
     */
    public AuthorityUrlResponse getAuthorityUrl(AccountSettingParams params) {
        // AccountSettingParams also serves getAccountSetting and getBindWxStatus. The same fields
        // must satisfy all three endpoints.
        return JsonUtil.request(AuthorityUrlResponse.class, service.getAuthorityUrl(params.getMapNotNull()));
    }

    /**
     * 查询微信绑定状态
     */
    public BindWxStatusResponse getBindWxStatus(AccountSettingParams params) {
        return JsonUtil.request(BindWxStatusResponse.class, service.getBindWxStatus(params.getMapNotNull()));
    }

    /***
     *
     * 取消媒體收藏
     */
    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        return JsonUtil.request(CommonResponse.class, service.cancelMediaCollection(params.getMapNotNull()));
    }

    /**
     * 获取我收藏的文件
     */
    public CollectionResponse getCollection(MineCollectionParams params) {
        return JsonUtil.request(CollectionResponse.class, service.getCollection(params.getMapNotNull()));
    }

    /**
     * 获取媒体订阅的收藏
     */
    public CollectionMediaResponse getCollectionMedia(MineCollectionParams params) {
        return JsonUtil.request(CollectionMediaResponse.class, service.getCollectionMedia(params.getMapNotNull()));
    }

    /**
     * 是否需要账户合并
     */
    public IsNeedMergeResult isNeedMerge(IsNeedMergeParams params) {
        return JsonUtil.request(IsNeedMergeResult.class, service.isNeedMerge(params.getMapNotNull()));
    }

    /**
     * 直播订单生成
     */
    public PayResponse liveTopUp(LiveTopUpParams params) {
        return JsonUtil.request(PayResponse.class, service.liveTopUp(params.getMapNotNull()));
    }

    /**
     * 退出登录
     */
    public CommonResponse logout(LoginOutParams params) {
        return JsonUtil.request(CommonResponse.class, service.logout(params.getMapNotNull()));
    }

    /**
     * 支付打赏
     */
    public ApperciateBean appreciatePay(PayRewardParams params) {
        // This is also labelled as a reward payment, but it takes PayRewardParams and returns
        // ApperciateBean rather than PayResponse.
        return JsonUtil.request(ApperciateBean.class, service.appreciatePay(params.getMapNotNull()));
    }

    /**
     * 媒体人稿件付费设置
     */
    public CommonResponse setMediaPay(MediaPaySetParams params) {
        return JsonUtil.request(CommonResponse.class, service.setMediaPay(params.getMapNotNull()));
    }

    /**
     * 稿件评论列表
     */
    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        // MyCommentsParams is shared with getComments, but the two calls return different list
        // types.
        return JsonUtil.request(MediaCommentListResponse.class, service.getMediaComments(params.getMapNotNull()));
    }

    /**
     * 我的评论
     */
    public CommentListResult getComments(MyCommentsParams params) {
        return JsonUtil.request(CommentListResult.class, service.getComments(params.getMapNotNull()));
    }

    /**
     * 支付密码查询
     */
    public PaySettingPasswordResponse querySettingPassword(PaySettingPasswordParams params) {
        return JsonUtil.request(PaySettingPasswordResponse.class, service.querySettingPassword(params.getMapNotNull()));
    }

    /**
     * 支付密码设置接口
     */
    public PaySettingPasswordResponse updatePaySettingPassword(PaySettingPasswordParams params) {
        return JsonUtil.request(PaySettingPasswordResponse.class, service.updatePaySettingPassword(params.getMapNotNull()));
    }

    /**
     * 获取验证码
     */
    public CommonResponse sendCode(SendCodeParams params) {
        // SendCodeParams is shared by sendCode, sendVerifyCode, sendSmsCode and sendRegisterCode.
        // Only the service method called differs between them.
        return JsonUtil.request(CommonResponse.class, service.sendCode(params.getMapNotNull()));
    }

    /**
     * 查询收益订单
     */
    public CommonResponse checkPayOrder(CheckPayResultParams params) {
        return JsonUtil.request(CommonResponse.class, service.checkPayOrder(params.getMapNotNull()));
    }

    /**
     * 提现申请
     */
    public CommonResponse drawOut(DrawOutParams params) {
        return JsonUtil.request(CommonResponse.class, service.drawOut(params.getMapNotNull()));
    }

    /**
     * 获取没有子节点的应用服务分类信息
     */
    public ServiceNoChildResult getServiceNoChild(ServiceNoChildParams params) {
        return JsonUtil.request(ServiceNoChildResult.class, service.getServiceNoChild(params.getMapNotNull()));
    }

    /**
     * 绑定电话号码
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        return JsonUtil.request(BindPhoneResult.class, service.bindPhone(params.getMapNotNull()));
    }

    /**
     * 找回密码
     */
    public CommonResponse retrievePassword(RetrievePwdParams params) {
        return JsonUtil.request(CommonResponse.class, service.retrievePassword(params.getMapNotNull()));
    }

    /**
     * 更换手机号
     */
    public CommonResponse changePhone(ChangePhoneParams params) {
        return JsonUtil.request(CommonResponse.class, service.changePhone(params.getMapNotNull()));
    }

    /**
     * 获取验证码
     */
    public CommonResponse sendVerifyCode(SendCodeParams params) {
        return JsonUtil.request(CommonResponse.class, service.sendVerifyCode(params.getMapNotNull()));
    }

    /**
     * 检测支付结果
     */
    public CommonResponse checkPayStatus(CheckPayResultParams params) {
        return JsonUtil.request(CommonResponse.class, service.checkPayStatus(params.getMapNotNull()));
    }

    /**
     * 获取手机短信验证码
     */
    public CommonResponse sendSmsCode(SendCodeParams params) {
        return JsonUtil.request(CommonResponse.class, service.sendSmsCode(params.getMapNotNull()));
    }

    /**
     * 稿件收费订单生成
     */
    public PayResponse payForContentOrder(ContentPayParams params) {
        return JsonUtil.request(PayResponse.class, service.payForContentOrder(params.getMapNotNull()));
    }

    /**
     * 验证码注册
     */
    public CommonResponse sendRegisterCode(SendCodeParams params) {
        return JsonUtil.request(CommonResponse.class, service.sendRegisterCode(params.getMapNotNull()));
    }

    /**
     * 问答直播-权限提问收款
     */
    public PayResponse payQuestionFee(CreateQuestionFeeParams params) {
        return JsonUtil.request(PayResponse.class, service.payQuestionFee(params.getMapNotNull()));
    }

    /**
     * 填写邀请码
     */
    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        return JsonUtil.request(CommonResponse.class, service.setInviteCode(params.getMapNotNull()));
    }

    /**
     * 完成播报接口
     */
    public CommonResponse finishCast(FinishCastParams params) {
        return JsonUtil.request(CommonResponse.class, service.finishCast(params.getMapNotNull()));
    }

    /**
     * The new password is sent as given by SetPwdParams. The reply is only a CommonResponse, with
     * no token or user data.
     */
    public CommonResponse setPassword(SetPwdParams params) {
        return JsonUtil.request(CommonResponse.class, service.setPassword(params.getMapNotNull()));
    }

    /**
     * 明细展示
     */
    public AccountDetailListResponse getAccountDetailList(AccountDetailListParams params) {
        // The full endpoint address is passed in at call time rather than taken from the service's
        // base address. The utoken and lesseeCode from the params go as separate arguments, and
        // the rest of the fields go as getMap(). To move this request to another host, change this
        // string.
        return JsonUtil.request(AccountDetailListResponse.class, service.getAccountDetailList("https://api.mediahub.example/baseapi/ulapi/account/user/card/getAccountDetailList", params.getUtoken(), params.getLesseeCode(), params.getMap()));
    }

    /**
     * 意见反馈
     */
    public CommonResponse submitFeedback(FeedBackParams params, RetrofitManager.ProgressCallback2 progressCallback2) {
        // The files travel in a separate map so that MultipartUtils can encode them as file parts.
        // The plain fields from getMapNotNull() become the other parts of the same body. The key
        // "files" is the part name the request carries.
        HashMap<String, Object> otherMap = new HashMap<>();
        otherMap.put("files", params.getFiles());
        // The progress body passes upload progress to progressCallback2 while the multipart body
        // is written.
        return JsonUtil.request(CommonResponse.class, service.submitFeedback(MultipartUtils.createProgressBody(params.getMapNotNull(), otherMap, progressCallback2)));
    }

    /**
     * 采编打赏提现记录
     */
    public CashRecordListResponse getCashRecordList(MyAccountListParams params) {
        return JsonUtil.request(CashRecordListResponse.class, service.getCashRecordList(params.getMapNotNull()));
    }

    /**
     * 第三方登录
     */
    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        return JsonUtil.request(ThirdLoginResult.class, service.thirdLogin(params.getMapNotNull()));
    }

    /**
     * 采编打赏提现已提现列表
     */
    public CashRewardListResponse getCashRewardList(MyAccountListParams params) {
        return JsonUtil.request(CashRewardListResponse.class, service.getCashRewardList(params.getMapNotNull()));
    }

    /**
     * 修改用户头像
     */
    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams params) {
        // The single avatar file goes in under the part name "file", separate from the plain
        // fields. Unlike submitFeedback, this uses createBody, so no upload progress is reported.
        HashMap<String, Object> otherMap = new HashMap<>();
        otherMap.put("file", params.getFile());
        // The multipart body is built from getMapNotNull() plus the file map and then parsed into
        // UploadHeadImgResult.
        return JsonUtil.request(UploadHeadImgResult.class, service.uploadHeadImg(MultipartUtils.createBody(params.getMapNotNull(), otherMap)));
    }

    /**
     * 获取金币明细记录列表
     */
    public CoinRecordListResponse getCoinRecordList(MyAccountListParams params) {
        return JsonUtil.request(CoinRecordListResponse.class, service.getCoinRecordList(params.getMapNotNull()));
    }

    /**
     * Both branches send the same params.getMap() result and expect a CommonResponse. Only the
     * service method differs, and ChannelFlags.matchesAnyVariant() chooses it on every call. A
     * change to the submitted fields must work for both endpoints.
     */
    public CommonResponse uploadReporterInfo(ReporterUploadParams params) {
        // some build variants submit to a separate endpoint
        if (ChannelFlags.matchesAnyVariant()) {
            // This branch runs only when ChannelFlags.matchesAnyVariant() returns true. It sends
            // the identical map to uploadReporterInfoForVariant.
            return JsonUtil.request(CommonResponse.class, service.uploadReporterInfoForVariant(params.getMap()));
        } else {
            // This is the default path when no variant flag matches. Like the variant path, it
            // uses getMap() rather than the getMapNotNull() used by most methods in this class.
            return JsonUtil.request(CommonResponse.class, service.uploadReporterInfo(params.getMap()));
        }
    }

    /**
     * 获取稿件赠送列表
     */
    public PresentListResponse getPresentList(MyAccountListParams params) {
        return JsonUtil.request(PresentListResponse.class, service.getPresentList(params.getMapNotNull()));
    }


    public GetDownloadPageResult getDownloadPage() {
        // No caller input is taken. A new CommonParams supplies whatever default fields it
        // carries, so every call sends the same request.
        return JsonUtil.request(GetDownloadPageResult.class, service.getDownloadPage(new CommonParams().getMapNotNull()));
    }

    /**
     * The service interface type is fixed to CityApi here. Every `service` call in this class
     * therefore goes to a method declared on CityApi.
     */
    public UserDataManager(Context context) {
        super(context, CityApi.class);
    }

    /**
     * 个人主页获取用户数据
     */
    public UserInfoBean getUserInfo(UserInfoParams params) {
        return JsonUtil.request(UserInfoBean.class, service.getUserInfo(params.getMapNotNull()));
    }

    /**
     * The invite info is read here, and setInviteCode submits an invite code. Both return what the
     * service replies without any local check.
     */
    public GetInviteInfoResponse getInviteInfo(GetInviteInfoParams params) {
        return JsonUtil.request(GetInviteInfoResponse.class, service.getInviteInfo(params.getMapNotNull()));
    }

    /**
     * 支付设置列表
     */
    public PaySetResponse getPaySet(MyAccountParams params) {
        return JsonUtil.request(PaySetResponse.class, service.getPaySet(params.getMapNotNull()));
    }

    public O2oTokenResponse getO2oToken(O2OBaseParams params) {
        // This uses getMap() instead of getMapNotNull(). Its result is the O2oTokenResponse that
        // getO2oUserInfo and checkO2oAdmin take as input.
        return JsonUtil.request(O2oTokenResponse.class, service.getO2oToken(params.getMap()));
    }

    public O2OObjResponse getO2oUserInfo(O2oTokenResponse params) {
        // This takes the token response from getO2oToken as its input, so getO2oToken must succeed
        // first. Only its utoken and lesseeCode are forwarded, and no params map is sent. The
        // absolute address here overrides the service's configured base address.
        return JsonUtil.request(O2OObjResponse.class, service.getO2oUserInfo("https://api.mediahub.example/baseapi/ulapi/getUserInfo", params.getUtoken(), params.getLesseeCode()));
    }

    /**
     * 获取金币打赏记录列表
     */
    public CoinRewardListResponse getCoinRewardList(MyAccountListParams params) {
        return JsonUtil.request(CoinRewardListResponse.class, service.getCoinRewardList(params.getMapNotNull()));
    }

    /**
     * The record is looked up by the fields in OrderSnParams, and a single CashRecordResponse is
     * returned rather than a list.
     */
    public CashRecordResponse getCashRecord(OrderSnParams params) {
        return JsonUtil.request(CashRecordResponse.class, service.getCashRecord(params.getMapNotNull()));
    }

    public O2OIsAdminResponse checkO2oAdmin(O2oTokenResponse params) {
        // The call has the same shape as getO2oUserInfo: it needs a prior O2oTokenResponse and
        // forwards only utoken and lesseeCode. The path here is under communityapi rather than
        // baseapi, so the two addresses cannot be merged into one constant without keeping that
        // difference.
        return JsonUtil.request(O2OIsAdminResponse.class, service.checkO2oAdmin("https://api.mediahub.example/communityapi/ulapi/admin/isAdmin", params.getUtoken(), params.getLesseeCode()));
    }

    /**
     * 登录
     */
    public LoginResult login(LoginParams params) {
        // Password login and loginByCode both return LoginResult, so callers can handle either
        // path the same way.
        return JsonUtil.request(LoginResult.class, service.login(params.getMapNotNull()));
    }

    /**
     * 验证码登录
     */
    public LoginResult loginByCode(LoginByCodeParams params) {
        return JsonUtil.request(LoginResult.class, service.loginByCode(params.getMapNotNull()));
    }
}
