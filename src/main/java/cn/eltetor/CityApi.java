/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method ties one request (its
 * verb, path, headers, and form fields, query parameters or body) to the response model it is
 * decoded into, and Retrofit builds the implementation at runtime. A method returns either a Call
 * or an RxJava 3 Observable. A Call is used once with execute or enqueue. An Observable sends a
 * fresh request on every subscription and needs an RxJava 3 call adapter registered on the
 * Retrofit instance. Most methods take a string HashMap that becomes a form body or query string,
 * while some take a full URL or a BaseUrlName header instead of relying on a fixed path.
 */
package cn.eltetor;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.QueryMap;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Url;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;
import retrofit2.Call;
import io.reactivex.rxjava3.core.Observable;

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
 * return wrappers (Call or Observable) or different parameter types, so callers can choose the wrapper
 * that fits their call site. Changing a path on one declaration does not change its twins; search
 * for the path string before editing.
 */
public interface CityApi {

    /**
     * The RequestBody goes out exactly as the caller built it, with its own content type and no
     * converter involved. doFeedbackWithResult posts to the same path but form-encodes a map, so
     * the server sees two different body formats on this path.
     */
    @POST("operationapi/api/operation/feedback/doFeedback")
    Call<CommonResponse> submitFeedback(@Body RequestBody body);

    @POST
    Call<O2OIsAdminResponse> queryO2oAdminStatus(@Url String o2oDialConfig, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode);

    /**
     * Every map entry becomes a form field. A null key or null value in the map makes Retrofit
     * throw IllegalArgumentException while it builds the request, so callers must drop empty
     * entries before calling. The first argument travels as an ordinary header named BaseUrlName,
     * next to the relative path.
     */
    @FormUrlEncoded
    @POST("lotteryapi/noLogin/findByVerifyPhone")
    Observable<VerifyPhoneResponse> findByVerifyPhone(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * Returns the plainer BaseResponse rather than CommonResponse. Callers reading result fields
     * must use whatever BaseResponse exposes.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/useAppReport")
    Observable<BaseResponse> reportAppUsage(@FieldMap HashMap<String, String> params);

    @POST("https://api.newsmedia.example/newCoinApi2/clapi/statistics/getStaticsInfo")
    Observable<StaticsInfoResponse> getStaticsInfo(@Header("token") String token);

    /**
     * Returns a Call, which can be executed only once. Retrying means calling clone() or calling
     * this method again.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doChangePass")
    Call<CommonResponse> changePassword(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/changePhone")
    Call<CommonResponse> changePhone(@FieldMap HashMap<String, String> params);

    /**
     * Decodes into UserInfoBean directly rather than into a CommonResponse wrapper, so the bean
     * type has to match the whole response body.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * The caller builds the RequestBody, for example as a multipart upload, and its content type
     * is sent unchanged. uploadHeadFile uses the same body type but posts to the uploadFile path
     * and returns a Call.
     */
    @POST("memberapi/api/member/uploadTempHeadFile")
    Observable<UploadHeadImgResult> uploadTempHeadFile(@Body RequestBody body);

    /**
     * Absolute URL, so the base URL is ignored. The parameter is declared as Map rather than
     * HashMap, so any Map implementation works, but null keys or values still throw.
     */
    @FormUrlEncoded
    @POST("https://res.cityportal.example/memberapi/api/gtc/saveGtcInfo")
    Observable<BaseResponse> saveGtcInfo(@FieldMap Map<String, String> params);

    /**
     * deleteMediaCollect removes collections through the mpapi service, so a contentapi collection
     * has to be deleted here instead.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<CommonResponse> deleteCollect(@FieldMap HashMap<String, String> params);

    @POST("memberapi/api/member/uploadFile")
    Call<UploadHeadImgResult> uploadHeadFile(@Body RequestBody body);

    /**
     * Call twin of signOutWithResult. Because it is a Call, nothing is sent until execute or
     * enqueue runs.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Call<CommonResponse> userSignOut(@FieldMap HashMap<String, String> params);

    /**
     * A GET to "/" whose only input is the BaseUrlName header. Retrofit treats that header like
     * any other, so which resource actually answers depends on how the HTTP client handles it.
     * getStringList, getPhoneList, getGovSwitch and the other "/" methods all depend on the same
     * handling.
     */
    @GET("/")
    Observable<ActivitySignInRuleBean> getActivitySignInRule(@Header("BaseUrlName") String url);

    /**
     * Cash-out requests are listed by queryCashOutList, which is also served from
     * mpapi/api/mp/reward.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/applyCashOut")
    Call<CommonResponse> applyCashOut(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectionResponse> getCollectList(@FieldMap HashMap<String, String> params);

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segments in the base URL. The map is sent as a serialized body by the registered converter,
     * not as form fields.
     */
    @POST("/translationapi/message/getMessageList")
    Observable<TranslationMsgListResponse> getMessageList(@Body HashMap<String, String> params);

    /**
     * Also rooted at the host with a leading slash, but here the map is form-encoded rather than
     * sent as a body.
     */
    @FormUrlEncoded
    @POST("/memberapi/ahm/verify")
    Observable<VerifyAnHuiCodeResponse> verifyAnHuiCode(@FieldMap HashMap<String, String> params);


    @GET("contentapi/api/content/getMyCommentList")
    Call<CommentListResult> getMyCommentList(@QueryMap HashMap<String, String> params);

    /**
     * The typed param object is serialized by the converter, so its field names become the body
     * keys.
     */
    @POST("dataoperationapi/task/list")
    Observable<PunchTheClockListResponse> getPunchTheClockTaskList(@Body PunchTheClockTaskParam taskParam);

    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryMediaAccount")
    Call<AccountDetailResponse> queryMediaAccount(@FieldMap HashMap<String, String> params);

    /**
     * Sent as a converter-serialized body to a root-relative path, like the other translationapi
     * methods.
     */
    @POST("/translationapi/interpreter/interpreterOrNot")
    Observable<TranslatorStatusResponse> isInterpreter(@Body HashMap<String, String> params);

    /**
     * Root-relative GET, so the base URL's path segments are not applied.
     */
    @GET("/memberapi/api/member/getInviteInfo")
    Call<GetInviteInfoResponse> getInviteInfo(@QueryMap HashMap<String, String> params);

    /**
     * getO2oLoginToken sends the same request but returns an Observable. The two must change
     * together if the query contract changes.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Call<O2oTokenResponse> getLoginToken(@QueryMap HashMap<String, String> params);

    /**
     * The full generic type List<String> is handed to the converter, which therefore expects a
     * JSON array at "/" rather than an object.
     */
    @GET("/")
    Observable<List<String>> getStringList(@Header("BaseUrlName") String url);

    /**
     * Same path as doLoginCall and doLogin. Only this variant adds the BaseUrlName header.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Observable<LoginResult> doMLogin(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post to a root-relative path.
     */
    @FormUrlEncoded
    @POST("/rconfigapi/center/map/queryByPhone")
    Observable<JudgeMobileResponse> queryMobileByPhone(@FieldMap HashMap<String, String> params);

    /**
     * Takes only the profile fields present in the map. Its CommonResponse reports success or
     * failure, with no updated profile returned.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/updateInfo")
    Call<CommonResponse> updateInfo(@FieldMap HashMap<String, String> params);

    /**
     * This targets the same sign-out path as userSignOut, returned as Observable instead of Call.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Observable<CommonResponse> signOutWithResult(@FieldMap HashMap<String, String> params);

    /**
     * Same "/" plus BaseUrlName pattern. getUserBindInfo fetches the matching BindRankModularData
     * through a query GET.
     */
    @GET("/")
    Observable<BindRankModilarConfig> getBindRankModularConfig(@Header("BaseUrlName") String url);

    /**
     * The mpapi counterpart of deleteCollect, using the delCollect path segment.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<CommonResponse> deleteMediaCollect(@FieldMap HashMap<String, String> params);

    /**
     * sendLoginCode, sendAuthCode, sendChangePhoneCode and sendForgotPwdCode are separate paths
     * that each return only a CommonResponse status.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendLoginCode")
    Call<CommonResponse> sendLoginCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/stopLive")
    Call<CommonResponse> stopLive(@FieldMap HashMap<String, String> params);

    /**
     * A paid question returns a PayResponse, just like rewardPay, contentPay and
     * createRechargeInfo.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestionByCharge")
    Call<PayResponse> createPaidQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Relative path without a leading slash, resolved under the base URL's path.
     */
    @FormUrlEncoded
    @POST("shopapi/user/auth-code")
    Observable<DgAuthCodeResponse> getShopAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * Map sent as a converter body, whereas doFeedbackWithResult on the neighbouring path uses
     * form fields.
     */
    @POST("operationapi/api/operation/feedback/list")
    Observable<FeedbackResponse> getFeedbackList(@Body HashMap<String, String> params);

    /**
     * The same request as getMapStringStringByBase, with only the parameter name differing. The
     * converter must be able to decode the "/" response into a flat string map.
     */
    @GET("/")
    Observable<Map<String, String>> getMapStringString(@Header("BaseUrlName") String url);

    /**
     * queryTradeResult and checkPayResult follow the same pattern for their own services.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryRechargeResult")
    Call<CommonResponse> queryRechargeResult(@FieldMap HashMap<String, String> params);


    /**
     * Root-relative and declared with Map. getPointShow on the same gateway sends its values as
     * headers instead.
     */
    @FormUrlEncoded
    @POST("/mtwgateway/mtwApi/web/user/getToken")
    Observable<MobileMediaTokenResponse> getMobileMediaToken(@FieldMap Map<String, String> params);

    /**
     * Form-encoded twin of submitFeedback, which takes a raw body on the same path.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/feedback/doFeedback")
    Observable<CommonResponse> doFeedbackWithResult(@FieldMap HashMap<String, String> params);

    /**
     * The planning-desk version. refuseMeetConnection targets the meet service and sends a
     * converter body instead of a form.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/refuseConnection")
    Call<CommonResponse> refuseReporterConnection(@FieldMap HashMap<String, String> params);

    /**
     * Registration by mobile. isRegistered is a separate check on the memberapi isRegister path.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMRegis")
    Call<RegisterResult> registerByMobile(@FieldMap HashMap<String, String> params);

    /**
     * Relative path on the shop service, returning an XwmUserResponse.
     */
    @FormUrlEncoded
    @POST("shopapi/culture/getCultureLoginInfo")
    Observable<XwmUserResponse> getCultureLoginInfo(@FieldMap HashMap<String, String> params);


    /**
     * GET with query parameters. bindTown posts to a related auxiliaryapi path to change the
     * binding.
     */
    @GET("auxiliaryapi/yw/get/user/bind-info")
    Observable<BindRankModularData> getUserBindInfo(@QueryMap HashMap<String, String> params);

    /**
     * Form-encoded post returning a typed token response as a Call.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getAliToken")
    Call<AliTokenResponse> getAliToken(@FieldMap HashMap<String, String> params);

    /**
     * checkMergeBind returns IsNeedMergeResult, and mergeBindPhone posts to the related
     * doMergeBindPhone path.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindCheck")
    Call<IsNeedMergeResult> checkMergeBind(@FieldMap HashMap<String, String> params);

    /**
     * The generic argument Boolean is passed to the converter, so the wrapper's payload is decoded
     * as a boolean.
     */
    @POST("pccgroup/lapi/send/task/unReadMessage")
    Observable<GyQmpBaseResponse<Boolean>> getUnReadMessage(@Body HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getMyCollectContentList")
    Call<CollectionMediaResponse> getMyCollectContentList(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded check that returns a PhoneRegisterResult.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/isRegister")
    Call<PhoneRegisterResult> isRegistered(@FieldMap HashMap<String, String> params);

    /**
     * thirdLogoutWithResult posts to the same path but returns an Observable. Only the return
     * wrapper differs.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Call<ThirdLoginResult> doThirdLogout(@FieldMap HashMap<String, String> params);

    /**
     * pushContentList posts to a related operationapi push path.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/getPushDetail")
    Observable<PushMessageDetailResponse> getPushDetail(@FieldMap HashMap<String, String> params);

    /**
     * Differs from changePassword only in its path segment, doResetPass. Both send the caller's
     * map as form fields.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doResetPass")
    Call<CommonResponse> resetPassword(@FieldMap HashMap<String, String> params);

    /**
     * cancelReporterLocation is the planning-desk equivalent and sends form fields rather than a
     * body.
     */
    @POST("meet/ulapi/client/reporter/cancelLocation")
    Observable<CommonResponse> cancelMeetLocation(@Body HashMap<String, String> params);

    /**
     * The contentapi payment path. rewardPayMedia posts to the similarly named path under
     * mpapi/api/mp/reward.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/rewardPay")
    Call<PayResponse> rewardPay(@FieldMap HashMap<String, String> params);


    /**
     * memberapi/api/member/getInfo is declared three times: getUserInfo and getMemberInfo return
     * Observable, and this method returns Call. All three must keep the same parameters if the server
     * contract changes.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Call<UserInfoBean> getUserInfoAsync(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the doMergeBindPhone path, next to the doMergeBindCheck path used by
     * checkMergeBind.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindPhone")
    Call<BindPhoneResult> mergeBindPhone(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded POST plus BaseUrlName header. checkThirdOprPerm reaches a different path with a
     * GET and query parameters, and both decode into CheckOprPermResponse.
     */
    @FormUrlEncoded
    @POST("entryapi/third/verifier/checkOprPerm")
    Observable<CheckOprPermResponse> checkOperatePermission(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * doMLoginOrRegis appears three times: this method, loginOrRegisterWithBaseUrl (which also
     * sends "BaseUrlName"), and loginOrRegisterCall (Call). doMLogin likewise appears in doMLogin,
     * doLoginCall and doLogin.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Observable<LoginResult> loginOrRegister(@FieldMap HashMap<String, String> params);

    /**
     * Named apart from rewardPay, which reaches a different path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/rewardPay")
    Call<PayResponse> rewardPayMedia(@FieldMap HashMap<String, String> params);

    /**
     * Lists entries from the cash-out side of the mpapi reward service.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryCashOutList")
    Call<DrawListResponse> queryCashOutList(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post returning MyAccountResponse as a Call.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    Call<MyAccountResponse> queryMyAccount(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<SignInActivityResponse> getSignInActivity(@Url String url, @Header("token") String token, @Field("id") String signInHotActivityId);

    /**
     * Form-encoded post to auxiliaryapi returning CkxxAppConfigResponse.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/ckxx/getAppConfig")
    Observable<CkxxAppConfigResponse> getAppConfig(@FieldMap HashMap<String, String> params);

    /**
     * auroraOneLogin posts to a separate path but decodes into the same LoginResult.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/one-login")
    Observable<LoginResult> oneLogin(@FieldMap HashMap<String, String> params);

    /**
     * The result type is BindWxStatusResponse, even though the path segment is queryAuthorStatus.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryAuthorStatus")
    Call<BindWxStatusResponse> queryAuthorStatus(@FieldMap HashMap<String, String> params);

    /**
     * sendAuthCodeWithResult sends the same request as an Observable.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Observable<LoginResult> loginOrRegisterWithBaseUrl(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> loginParamMap);

    /**
     * Another "/" GET. The parameter name differs but it still fills the BaseUrlName header.
     */
    @GET("/")
    Observable<PhoneListResponse> getPhoneList(@Header("BaseUrlName") String base_url);

    /**
     * The form-encoded planning-desk cancel.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/cancelLocation")
    Observable<CommonResponse> cancelReporterLocation(@FieldMap HashMap<String, String> params);

    /**
     * Typed body and BaseResponse result, the same shape as getPunchTheClockTaskList's request.
     */
    @POST("dataoperationapi/task/upload/action")
    Observable<BaseResponse> uploadTaskAction(@Body UploadTaskRateParam params);

    /**
     * getMediaPaySetSetting posts to the same path but decodes into PaySetResponse. One server
     * response feeds two models, so both must stay compatible with it.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<AccountSettingResponse> getMediaPaySet(@FieldMap HashMap<String, String> params);

    /**
     * Observable form of a password check. Each subscription sends the password fields again.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/checkPass")
    Observable<CommonResponse> checkPassword(@FieldMap HashMap<String, String> params);

    /**
     * Query GET returning TownListResponse. bindTown's POST decodes into the same type.
     */
    @GET("auxiliaryapi/yw/get/town-list")
    Observable<TownListResponse> getTownList(@QueryMap HashMap<String, String> params);

    /**
     * Root-relative form post, like verifyAnHuiCode under memberapi.
     */
    @FormUrlEncoded
    @POST("/memberapi/qrCode/verify")
    Observable<VerifyCodeResponse> verifyQrCode(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post to the mpapi reward service returning AuthorityUrlResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getAuthorityUrl")
    Call<AuthorityUrlResponse> getAuthorityUrl(@FieldMap HashMap<String, String> params);

    @POST("/mtwgateway/mtwApi/point/pointShow")
    Observable<MobileMediaPointResponse> getPointShow(@HeaderMap Map<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getMemberInfo(@FieldMap HashMap<String, String> params);

    /**
     * The write side of getMediaPaySet, posting to setMediaPaySet.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPaySet")
    Call<CommonResponse> setMediaPaySet(@FieldMap HashMap<String, String> params);

    /**
     * The separate code request used for changing a phone number.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendChangePhoneCode")
    Call<CommonResponse> sendChangePhoneCode(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post to draftlibapi returning LesseeIsGroupResponse.
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getLesseeIsGroup")
    Observable<LesseeIsGroupResponse> getLesseeIsGroup(@FieldMap HashMap<String, String> params);

    /**
     * getLevelAndServiceListCall is the Call twin. getAppServiceList decodes the same type from
     * the "/" GET.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Observable<AppServiceResult> getLevelAndServiceList(@FieldMap HashMap<String, String> params);

    /**
     * Identical request to getMapStringString.
     */
    @GET("/")
    Observable<Map<String, String>> getMapStringStringByBase(@Header("BaseUrlName") String base_url);

    /**
     * Form-encoded query that returns only a CommonResponse status.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryTradeResult")
    Call<CommonResponse> queryTradeResult(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/payment/checkPayResult")
    Call<CommonResponse> checkPayResult(@FieldMap HashMap<String, String> params);

    /**
     * The code request for password recovery.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendForgotPwdCode")
    Call<CommonResponse> sendForgotPwdCode(@FieldMap HashMap<String, String> params);

    /**
     * Declares the response as a list of rule beans, whereas getActivitySignInRule decodes a
     * single bean from the same kind of "/" request.
     */
    @GET("/")
    Observable<List<ActivitySignInRuleBean>> getActivitySignInRuleList(@Header("BaseUrlName") String url);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Call<LoginResult> doLoginCall(@FieldMap HashMap<String, String> params);

    /**
     * Root-relative form post that also sends the BaseUrlName header, taken from the parameter of
     * the same name.
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    Observable<UserDeptResult> getDraftLibCurrentUser(@Header("BaseUrlName") String BaseUrlName, @FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post to serviceapi returning ServiceNoChildResult as a Call.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getServiceListByGroupId")
    Call<ServiceNoChildResult> getServiceListByGroupId(@FieldMap HashMap<String, String> params);

    /**
     * checkMediaPwd and setMediaPwd both decode into PaySettingPasswordResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/checkPwd")
    Call<PaySettingPasswordResponse> checkMediaPwd(@FieldMap HashMap<String, String> params);

    /**
     * Decodes into CoinRecordListResponse as a Call.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCoinRecordList")
    Call<CoinRecordListResponse> getCoinRecordList(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post returning a plain CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/findBackPasswordByNoice")
    Call<CommonResponse> findBackPasswordByNotice(@FieldMap HashMap<String, String> params);


    /**
     * Same query pattern as getMyCommentList, both decoding into CommentListResult.
     */
    @GET("contentapi/api/content/getAtMeCommentList")
    Call<CommentListResult> getAtMeCommentList(@QueryMap HashMap<String, String> params);

    @POST
    Call<O2OObjResponse> getO2oObj(@Url String o2oDialConfig, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode);

    /**
     * Form-encoded post returning JiTokenResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/getJishibanToken")
    Observable<JiTokenResponse> getJishibanToken(@FieldMap HashMap<String, String> params);

    /**
     * Decodes into the same LoginResult as oneLogin and the doMLogin variants.
     */
    @FormUrlEncoded
    @POST("memberapi/api/aurora/member/aurora-one-login")
    Observable<LoginResult> auroraOneLogin(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Observable<ThirdLoginResult> thirdLogoutWithResult(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post to the mpapi reward service returning ApperciateBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getRewardPreset")
    Call<ApperciateBean> getRewardPreset(@FieldMap HashMap<String, String> params);

    /**
     * Another "/" GET that relies on the BaseUrlName header.
     */
    @GET("/")
    Observable<CanPunchTheClockResponse> canPunchTheClock(@Header("BaseUrlName") String url);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Call<LoginResult> loginOrRegisterCall(@FieldMap HashMap<String, String> params);

    /**
     * Another "/" GET that relies on the BaseUrlName header.
     */
    @GET("/")
    Observable<GovSwitchResponse> getGovSwitch(@Header("BaseUrlName") String url);

    @FormUrlEncoded
    @POST("https://res.cityportal.example//memberapi/gdhz/wjrz/authorize/result")
    Observable<WiiauthResultResponse> getWiiauthResult(@FieldMap HashMap<String, String> params);

    /**
     * With Object as the response type there is no typed model, so the caller receives whatever
     * the converter produces for an untyped value.
     */
    @GET("memberapi/realAuth/getLatestAudit")
    Observable<Object> getLatestRealNameAudit(@QueryMap HashMap<String, String> params);


    /**
     * The mpapi payment path. contentPayCall uses the contentapi path with the same last segment.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/contentpay")
    Call<PayResponse> contentPay(@FieldMap HashMap<String, String> params);


    /**
     * Form-encoded post returning NumResponse.
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    Observable<NumResponse> getUnAuditNum(@FieldMap HashMap<String, String> params);

    /**
     * Writes the password whose check is checkMediaPwd.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPwd")
    Call<PaySettingPasswordResponse> setMediaPwd(@FieldMap HashMap<String, String> params);


    /**
     * A single relative segment resolves against the base URL's last directory. The BaseUrlName
     * header is sent as well.
     */
    @FormUrlEncoded
    @POST("openOrCloseRecommend")
    Observable<BaseResponse> openOrCloseRecommend(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * GroupLoginBean is the generic argument, so the converter decodes the wrapper's payload as
     * that bean.
     */
    @FormUrlEncoded
    @POST("pccgroup/groupLogin/web/phone")
    Observable<GyQmpBaseResponse<GroupLoginBean>> groupPhoneLogin(@FieldMap HashMap<String, String> params);

    /**
     * Declares TownListResponse as its result, the same type as getTownList.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/user/bind")
    Observable<TownListResponse> bindTown(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post returning BaseResponse as an Observable.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/identityAuth")
    Observable<BaseResponse> identityAuth(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of sendAuthCode.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Observable<CommonResponse> sendAuthCodeWithResult(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of getLoginToken.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Observable<O2oTokenResponse> getO2oLoginToken(@QueryMap HashMap<String, String> params);

    /**
     * Form-encoded post returning PushMessageResponse.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/pushContentList")
    Observable<PushMessageResponse> pushContentList(@FieldMap HashMap<String, String> params);

    /**
     * Same last path segment as getCashRecords, but on the mpapi reward service with a different
     * response model.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getCashRecordList")
    Call<CashRewardListResponse> getCashRecordList(@FieldMap HashMap<String, String> params);

    /**
     * A Map payload inside the GyQmpBaseResponse wrapper, fetched from "/" via BaseUrlName.
     */
    @GET("/")
    Observable<GyQmpBaseResponse<Map<String, String>>> requestLeader(@Header("BaseUrlName") String base_url);

    /**
     * Form-encoded post returning a plain CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/setInviteCode")
    Call<CommonResponse> setInviteCode(@FieldMap HashMap<String, String> params);

    /**
     * contentapi version of the content payment request.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/contentpay")
    Call<PayResponse> contentPayCall(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post whose CommonResponse is the only outcome.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/checkSensitiveWords")
    Observable<CommonResponse> checkSensitiveWords(@FieldMap HashMap<String, String> params);

    /**
     * memberapi recharge counterpart of getCashRecordList.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCashRecordList")
    Call<CashRecordListResponse> getCashRecords(@FieldMap HashMap<String, String> params);

    /**
     * Absolute URL, so the request bypasses the base URL. Its form fields are built by the caller.
     */
    @FormUrlEncoded
    @POST("https://res.cityportal.example/memberapi/gdhz/wjrz/authorize")
    Observable<WiiauthResponse> authorizeWiiauth(@FieldMap HashMap<String, String> params);

    /**
     * Converter body to a root-relative translationapi path.
     */
    @POST("/translationapi/message/getMessageInfo")
    Observable<TranslatorMsgDetailResponse> getTranslatorMsgInfo(@Body HashMap<String, String> params);

    /**
     * Form-encoded post returning PayResponse, like the other payment requests.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/questionWatchPay")
    Call<PayResponse> questionWatchPay(@FieldMap HashMap<String, String> params);

    @POST
    Call<AccountDetailListResponse> getAccountDetailList(@Url String o2oDialConfig, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode, @Body HashMap<String, String> params);

    /**
     * getDownloadPageCall declares an identical request with the same return type.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPage(@FieldMap HashMap<String, String> params);

    /**
     * The method name says present records, but it decodes into CoinRewardListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getPresentRecordList")
    Call<CoinRewardListResponse> getPresentRecordList(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded lookup that returns CashRecordResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRefundByOrderSn")
    Call<CashRecordResponse> getRefundByOrderSn(@FieldMap HashMap<String, String> params);

    /**
     * Call twin of getLevelAndServiceList.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Call<AppServiceResult> getLevelAndServiceListCall(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Observable<LoginResult> doLogin(@FieldMap HashMap<String, String> params);

    /**
     * Root-relative GET with query parameters.
     */
    @GET("/serviceapi/api/service/ykb/user-auth")
    Observable<RealNameAuthenticationResponse> queryYkbUserAuth(@QueryMap HashMap<String, String> params);

    /**
     * Form-encoded post returning PresentListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    Call<PresentListResponse> getContentPresentList(@FieldMap HashMap<String, String> params);

    /**
     * The map's values are Object, so non-string values can go into the converter body, unlike the
     * string maps used elsewhere.
     */
    @POST("miniprogramapi/user/open-info")
    Observable<UserAuthorizedResponse> getUserOpenInfo(@Body HashMap<String, Object> params);

    /**
     * Same path as getMediaPaySet, decoded into PaySetResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<PaySetResponse> getMediaPaySetSetting(@FieldMap HashMap<String, String> params);

    @Headers("filterSignature:true")
    @POST("https://api.newsmedia.example/shopapi/ulapi/coupon/myCoupon")
    Observable<CouponResponse> queryMyCoupon(@Header("utoken") String token, @Header("lesseeCode") String lesseeCode, @Body CouponParam couponParam);

    /**
     * Decodes the "/" response into AppServiceResult, the same type getLevelAndServiceList
     * returns.
     */
    @GET("/")
    Observable<AppServiceResult> getAppServiceList(@Header("BaseUrlName") String serviceListUrl);

    /**
     * The BaseUrlName header is combined with a relative path and query parameters on a GET.
     */
    @GET("shopdoaction/user/third/checkOprPerm")
    Observable<CheckOprPermResponse> checkThirdOprPerm(@Header("BaseUrlName") String doCheckOprPermUrl, @QueryMap HashMap<String, String> params);

    /**
     * The meet-service refusal, sent as a converter body.
     */
    @POST("meet/ulapi/client/reporter/refuseConnection")
    Call<CommonResponse> refuseMeetConnection(@Body HashMap<String, String> params);

    /**
     * GET with query parameters returning MediaCommentListResponse.
     */
    @GET("mpapi/api/mp/comment/getCommentForMe")
    Call<MediaCommentListResponse> getCommentForMe(@QueryMap HashMap<String, String> params);

    /**
     * Identical request to getDownloadPage.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPageCall(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded post returning PayResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/createRechargeInfo")
    Call<PayResponse> createRechargeInfo(@FieldMap HashMap<String, String> params);

    /**
     * A reporter's position (latitude, longitude, address) reported to the planning desk, and the
     * same report to the meeting platform that some builds use.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/uploadLocation")
    Call<CommonResponse> uploadReporterInfo(@FieldMap HashMap<String, String> params);

    /**
     * The meet-service path, sent as a converter body rather than form fields.
     */
    @POST("meet/ulapi/client/reporter/uploadLocation")
    Call<CommonResponse> uploadReporterInfoForVariant(@Body HashMap<String, String> params);

    /**
     * Observable twin of uploadReporterInfo on the planning path.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/uploadLocation")
    Observable<CommonResponse> uploadReporterLocation(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of uploadReporterInfoForVariant on the meet path.
     */
    @POST("meet/ulapi/client/reporter/uploadLocation")
    Observable<CommonResponse> uploadLesseeReporterInfo(@Body HashMap<String, String> params);
}
