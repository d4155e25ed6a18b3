/*
 * Collects the login, account and personal page contract between a screen and its presenter. The
 * Presenter holds many independent requests, from code sending and several login forms to site
 * info, channel lists, integral, O2O token and permission lookups, and none returns a value. Every
 * View handler is a default method with an empty body, so a screen overrides only the results it
 * uses and all others are silently dropped. Several handlers take flags that share names with
 * request arguments, such as isSkipAuthError and isSkipDailyTask.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;
import java.util.Map;

public interface LoginWrapper {

    /**
     * Because the defaults are empty, a handler that is not overridden just ignores its argument,
     * so a forgotten override fails silently rather than at compile time.
     */
    interface View extends IBaseView<Presenter> {
        default void handleSendCodeResult(CommonResponse response) {
        }

        default void handleLoginResult(LoginResult loginResult) {
        }

        default void handleThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        }

        default void handleSiteInfoResult(RequestSiteInfoResult response) {
        }

        /**
         * handleHeaderData, handleServiceData, handleCommonData, handleDailyTask and
         * handleAqSlideData all take ChannelListResult, so the method that is called, not the
         * argument type, tells which list arrived.
         */
        default void handleHeaderData(ChannelListResult response) {
        }

        /**
         * Takes no arguments, unlike the Presenter's uploadReporterLocation, which needs
         * longitude, latitude and city name as strings.
         */
        default void uploadReporterLocation() {
        }

        default void handleServiceData(ChannelListResult response) {
        }

        default void handleCommonData(ChannelListResult response) {
        }

        default void handleDailyTask(ChannelListResult response) {
        }

        default void handleAqSlideData(ChannelListResult response) {
        }

        default void handleDraftLib(UserDeptResult response) {
        }

        default void handleMobileMediaPoint(boolean show) {

        }

        default void handleEedsEnterList(List<MeItemBean> eedsList) {

        }

        /**
         *  找回密码用mPhone 账户是否存在此手机号
         * @param aBoolean 是否存在此手机号
         */
        default void handleFindByVerifyPhone(Boolean aBoolean) {

        }

        default void handleUnReadMessage(boolean hasUnReadMessage) {

        }

        /**
         * The two boolean flags share names with the arguments of requestTranslatorStatus, while
         * thisUrl and title differ from that method's goodsUrl and searchUrl.
         */
        default void handleTranslatorStatus(TranslatorStatusBean statusBean, boolean isSkipAuthError, boolean isSkipDailyTask, String thisUrl, String title) {

        }

        /**
         * Receives a TranslatorStatusBean together with the ChannelBean list, whereas
         * requestShowTranslator takes only the list.
         */
        default void handleShowTranslator(TranslatorStatusBean statusBean, List<ChannelBean> list) {

        }

        default void handleShowMsb(boolean isShow) {

        }

        default void handleUserInfo(UserInfoBean userBean) {
        }

        /**
         * The map is keyed and valued by strings, and the default ignores it, so an empty or null
         * map has no effect unless a view overrides this.
         */
        default void handleCloudEdit(Map<String, String> editMap) {
        }

        default void handleIsO2OAdmin(O2OIsAdminResponse response) {
        }

        default void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> baseResponse3) {
        }

        default void handlePersonalIntegral(PersonalIntegralResponse mResponse) {
        }

        /**
         * 我的帐户信息
         *
         * @param response
         */
        default void handleQueryMyAccount(MyAccountResponse response) {

        }

        default void handlePunchTheClock(CanPunchTheClockResponse canPunchTheClockResponse) {

        }

        default void handleUnAuditNum(NumResponse numResponse) {
        }

        /**
         * Delivers two results in one call, the activity response and its sign-in rule, so an
         * override gets both together.
         */
        default void handleSignInActivity(SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean activitySignInRuleBean) {
        }

        default void handleO2oToken(O2oTokenResponse mResponse) {
        }

        default void handleO2oUserInfo(O2OObjResponse mResponse) {
        }

        /**
         * Receives both the channel result and a map from string keys to booleans, while
         * handleGongDanBanLi gets only such a map.
         */
        default void handleUserPermission(ChannelListResult result,Map<String, Boolean> all) {

        }

        default void handleGongDanBanLi(Map<String, Boolean> all) {

        }

        /**
         * 判断app有没有对应网站政务办理功能
         * @param govServiceResponse
         */
        default void handlePoliticalAffairsOfficeSwitch(GovSwitchResponse govServiceResponse) {

        }
    }

    /**
     * Every request returns void, so callers cannot read a result here and depend on the View
     * handlers instead.
     */
    interface Presenter extends IBasePresenter {
        void sendCode(SendCodeParams sendCodeParams);

        void loginByPhone(LoginParams loginParams);

        void loginByCode(LoginByCodeParams loginByCodeParams);

        void loginByThirdParty(ThirdLoginParams thirdLoginParams);

        void requestSiteInfo();

        void sendLoginCode(SendCodeParams sendCodeParams);

        void requestHeaderData();

        void requestCommonData();

        void requestDraftLib();

        void requestServiceData();

        void requestDailyTask();

        void requestAqSlideData();

        void requestMobileMediaToken();

        void requestEedsEnterList();

        void requestFindByVerifyPhone();

        void gyUploadReporterByIdentity();

        void getUnReadMessage();

        /**
         * Coordinates and city name are passed as strings, so any number formatting is left to the
         * caller.
         */
        void uploadReporterLocation(String longitude, String latitude, String cityName);

        void requestTranslatorStatus(boolean isSkipAuthError, boolean isSkipDailyTask, String goodsUrl, String searchUrl);

        void requestShowTranslator(List<ChannelBean> mList);

        /**
         * The parameter named toString is an ordinary String argument, not a call to
         * Object.toString.
         */
        void requestLeader(String toString);

        void getUserInfoDetail(UserInfoParams userInfoParams);

        void requestCloudEdit();

        /**
         * isO2oAdmin and getO2oUserInfo both take an O2oTokenResponse, the type passed to
         * handleO2oToken, which ties these calls to the result of getO2oToken.
         */
        void isO2oAdmin(O2oTokenResponse tokenResponse);

        void getPersonalIntegral(PersonalIntegralParams personalIntegralParams);

        void queryMyAccount(MyAccountParams myAccountParams);

        void getUnAuditNum();

        /**
         * pageid and infoId are passed as plain strings, with no parameter object as most requests
         * here use.
         */
        void getSignInActivity(String pageid, String infoId);

        void getO2oToken(O2OBaseParams params);

        void getO2oUserInfo(O2oTokenResponse mO2oTokenResponse);

        /**
         * Takes a ChannelListResult as input plus the same two skip flags that
         * requestTranslatorStatus uses.
         */
        void requestUserPermission(ChannelListResult permissionResponse, boolean isSkipAuthError, boolean isSkipDailyTask);

        /**
         * 政务办理开关
         */
        void requestGovSwitchJson();

        /**
         * 工单办理开关
         */
        void requestGongDanBanLi();

        /**
         * 获取打卡配置json
         */
        void requestPunchTheClockJson();
    }
}
