/*
 * Turns the login and personal-centre screens' calls into network requests and hands each answer
 * to one LoginWrapper.View method. Requests backed by a logic class go through the inherited
 * request(), and their answers return to handleSuccessReply, which picks the view method by the
 * logic's class name. Direct lookups build a parameter map from UserInfoManager, get a CityApi
 * service and run through call(); their observers answer the view themselves. Channel lists go
 * through loadChannels to ChannelUtil. Several requests answer at once with a fixed value, or do
 * nothing, without any network call.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelUtil;
import cn.eltetor.CityApi;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.SignInHelper;
import cn.eltetor.UserInfoManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestSiteInfoLogic;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.O2OIsAdminLogic;
import com.dravator.basic.dao.logic.user.O2oTokenLogic;
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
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
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TranslatorStatusResponse;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the login screen and of the personal-centre screens that reuse it: sending codes,
 * signing in by password, code or a third party, the signed-in user's details, points, account and
 * O2O shop data go through the logic classes; the personal centre's smaller lookups (translator
 * status, unaudited drafts, draft library user, sign-in activity ...) call the API directly.
 */
public class LoginPresenter extends BasePresenter<LoginWrapper.View> implements LoginWrapper.Presenter {

    /**
     * Both arguments go to the base class. The context and mView fields used below are not
     * declared here, so they are inherited.
     */
    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context, view);
    }

    /**
     * Failures of the logic-based requests reach the view unchanged, with the same four arguments.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * requestLogic is compared with Class.getName(), so it must be the fully qualified name of the
     * logic class that ran. result is then cast to the response type that logic produces, and a
     * name not listed here is dropped without a call. For example, an answer from LoginByCodeLogic
     * matches the second branch and reaches handleLoginResult as a LoginResult.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (SendCodeLogic.class.getName().equals(requestLogic)) {
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (LoginLogic.class.getName().equals(requestLogic) || LoginByCodeLogic.class.getName().equals(requestLogic)) {
            // Password login and code login share one view handler, so the view cannot tell them
            // apart from the result alone.
            mView.handleLoginResult((LoginResult) result);
        } else if (ThirdLoginLogic.class.getName().equals(requestLogic)) {
            mView.handleThirdLoginResult((ThirdLoginResult) result);
        } else if (UserInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleUserInfo((UserInfoBean) result);
        } else if (RequestSiteInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleSiteInfoResult((RequestSiteInfoResult) result);
        } else if (PersonalIntegralLogic.class.getName().equals(requestLogic)) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) result);
        } else if (QueryMyAccountLogic.class.getName().equals(requestLogic)) {
            mView.handleQueryMyAccount((MyAccountResponse) result);
        } else if (O2oTokenLogic.class.getName().equals(requestLogic)) {
            mView.handleO2oToken((O2oTokenResponse) result);
        } else if (O2OIsAdminLogic.class.getName().equals(requestLogic)) {
            mView.handleIsO2OAdmin((O2OIsAdminResponse) result);
        } else if (O2oUserInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleO2oUserInfo((O2OObjResponse) result);
        }
    }

    /**
     * sendCode and sendLoginCode run the same logic with the same parameters. Both answers
     * therefore come back through handleSendCodeResult, and the view cannot tell which method was
     * called.
     */
    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        request(sendCodeParams, SendCodeLogic.class);
    }

    @Override
    public void sendLoginCode(SendCodeParams sendCodeParams) {
        request(sendCodeParams, SendCodeLogic.class);
    }

    @Override
    public void loginByPhone(LoginParams loginParams) {
        request(loginParams, LoginLogic.class);
    }

    @Override
    public void loginByCode(LoginByCodeParams loginByCodeParams) {
        request(loginByCodeParams, LoginByCodeLogic.class);
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams thirdLoginParams) {
        request(thirdLoginParams, ThirdLoginLogic.class);
    }

    /**
     * Site info needs no parameters, so the one-argument request overload is used.
     */
    @Override
    public void requestSiteInfo() {
        request(RequestSiteInfoLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams userInfoParams) {
        request(userInfoParams, UserInfoLogic.class);
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams personalIntegralParams) {
        request(personalIntegralParams, PersonalIntegralLogic.class);
    }

    @Override
    public void queryMyAccount(MyAccountParams myAccountParams) {
        request(myAccountParams, QueryMyAccountLogic.class);
    }

    @Override
    public void getO2oToken(O2OBaseParams params) {
        request(params, O2oTokenLogic.class);
    }

    /**
     * The token answer is itself sent as the request's parameters, so the caller needs a
     * getO2oToken answer before calling this. The same holds for getO2oUserInfo.
     */
    @Override
    public void isO2oAdmin(O2oTokenResponse tokenResponse) {
        request(tokenResponse, O2OIsAdminLogic.class);
    }

    @Override
    public void getO2oUserInfo(O2oTokenResponse mO2oTokenResponse) {
        request(mO2oTokenResponse, O2oUserInfoLogic.class);
    }

    /**
     * Whether the signed-in user's phone is a verified one; a failed lookup counts as not
     * verified.
     */
    @Override
    public void requestFindByVerifyPhone() {
        HashMap<String, String> map = new HashMap<>();
        // The phone goes in exactly as UserInfoManager returns it, unlike phoneMap, which puts an
        // empty string in place of a missing phone.
        map.put("phone", UserInfoManager.getInstance().getPhone());
        // Direct requests like this one bypass the logic classes, so their answers never pass
        // through handleSuccessReply or handleError. Each observer answers the view itself.
        call(api().findByVerifyPhone(null, map), new BaseObserver<VerifyPhoneResponse>() {
            @Override
            public void onNext(VerifyPhoneResponse response) {
                // The phone counts as verified only when the server reports success and data is
                // present; a success with null data counts as not verified.
                mView.handleFindByVerifyPhone(response.isSuccess() && response.getData() != null);
            }

            @Override
            public void onError(Throwable e) {
                mView.handleFindByVerifyPhone(false);
            }
        });
    }

    @Override
    public void getUnAuditNum() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserInfoManager.getInstance().getUserId());
        // Only onNext is overridden, so a failure follows BaseObserver's own handling and the view
        // gets no handleUnAuditNum call.
        call(api().getUnAuditNum(map), new BaseObserver<NumResponse>() {
            @Override
            public void onNext(NumResponse response) {
                mView.handleUnAuditNum(response);
            }
        });
    }

    @Override
    public void requestDraftLib() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserInfoManager.getInstance().getUserId());
        call(api().getDraftLibCurrentUser(null, map), new BaseObserver<UserDeptResult>() {
            @Override
            public void onNext(UserDeptResult response) {
                mView.handleDraftLib(response);
            }
        });
    }

    /**
     * The two flags and the two addresses come back unchanged with the status.
     */
    @Override
    public void requestTranslatorStatus(boolean isSkipAuthError, boolean isSkipDailyTask, String goodsUrl, String searchUrl) {
        // This is the same isInterpreter lookup as requestShowTranslator. The two differ only in
        // which view method receives getObj() and which of the caller's values travel with it.
        call(api().isInterpreter(phoneMap()), new BaseObserver<TranslatorStatusResponse>() {
            @Override
            public void onNext(TranslatorStatusResponse response) {
                mView.handleTranslatorStatus(response.getObj(), isSkipAuthError, isSkipDailyTask, goodsUrl, searchUrl);
            }
        });
    }

    @Override
    public void requestShowTranslator(List<ChannelBean> mList) {
        // mList is neither read nor changed here; it only travels with the status to
        // handleShowTranslator.
        call(api().isInterpreter(phoneMap()), new BaseObserver<TranslatorStatusResponse>() {
            @Override
            public void onNext(TranslatorStatusResponse response) {
                mView.handleShowTranslator(response.getObj(), mList);
            }
        });
    }

    /**
     * The sign-in activity of a scene ("personalCenter" ...) for the cloud token: its rule and the
     * user's sign-in state, both null when the scene has none.
     */
    @Override
    public void getSignInActivity(String pageid, String infoId) {
        // SignInHelper does all the loading, and the callback forwards its response and rule to
        // the view as they are.
        SignInHelper.loadRulesAndSignIn(context, pageid, infoId, (response, rule) -> mView.handleSignInActivity(response, rule));
    }

    /**
     * Asks the view for its location; the view answers through uploadReporterLocation.
     */
    @Override
    public void gyUploadReporterByIdentity() {
        // Without a user id nothing happens, so this path never reaches uploadReporterLocation for
        // a user without an id.
        if (UserInfoManager.getInstance().hasId()) {
            mView.uploadReporterLocation();
        }
    }

    @Override
    public void uploadReporterLocation(String longitude, String latitude, String cityName) {
        HashMap<String, String> map = new HashMap<>();
        // The user id and the view's location go in as given, and cityName is sent under the key
        // "address".
        map.put("userId", UserInfoManager.getInstance().getUserId());
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("address", cityName);
        // This request is sent with Retrofit's enqueue rather than call(), so it is not bound to
        // the view's lifecycle. Both callbacks are empty, so neither the answer nor a failure
        // reaches the view.
        RetrofitManager.getInstance().createService(CityApi.class).uploadReporterInfo(map).enqueue(new retrofit2.Callback<CommonResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<CommonResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The user's permissions for the live and helper entries; without a server answer for them
     * both stay not granted, and the channel list comes back with them.
     */
    @Override
    public void requestUserPermission(ChannelListResult permissionResponse, boolean isSkipAuthError, boolean isSkipDailyTask) {
        // A new map with exactly these two keys is built on each call. The two flags are not read,
        // so the view gets the same answer whatever they are.
        HashMap<String, Boolean> all = new HashMap<>();
        all.put("liveUser", false);
        all.put("rbacUser", false);
        mView.handleUserPermission(permissionResponse, all);
    }

    /**
     * The personal centre's common tools: the channel list under the app's user common code.
     */
    @Override
    public void requestCommonData() {
        // With an empty user common code, loadChannels skips the request and handleCommonData
        // receives null.
        loadChannels(AppFeatureSwitches.getUserCommonCode(), mView::handleCommonData);
    }

    /**
     * The personal centre's further services: the channel list under the app's more-service code.
     */
    @Override
    public void requestServiceData() {
        loadChannels(AppFeatureSwitches.getUserMoreServiceCode(), mView::handleServiceData);
    }

    /*
     * The header cards, daily tasks and slides of the other layouts have no channel code in this
     * app's configuration: each answers an empty result, which hides its section.
     */
    @Override
    public void requestHeaderData() {
        // Answers synchronously with null, before this method returns.
        mView.handleHeaderData(null);
    }

    @Override
    public void requestDailyTask() {
        mView.handleDailyTask(null);
    }

    @Override
    public void requestAqSlideData() {
        mView.handleAqSlideData(null);
    }

    /**
     * Loads one channel list by code and gives it to the listener. A null or empty code calls the
     * listener at once with null, on the caller's thread, and makes no request. For example,
     * requestCommonData with an empty user common code reaches handleCommonData(null) without
     * touching the network.
     */
    private void loadChannels(String code, ChannelUtil.OnChannelPreloadListener listener) {
        if (TextUtils.isEmpty(code)) {
            listener.onLoaded(null);
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode(code);
        ChannelUtil.loadChannelList(context, params, listener);
    }

    /*
     * Asked for by no screen of this app: nothing to fetch.
     */
    @Override
    public void requestMobileMediaToken() {
    }

    @Override
    public void requestEedsEnterList() {
    }

    @Override
    public void getUnReadMessage() {
    }

    @Override
    public void requestLeader(String toString) {
    }

    @Override
    public void requestCloudEdit() {
    }

    @Override
    public void requestGovSwitchJson() {
    }

    @Override
    public void requestGongDanBanLi() {
    }

    @Override
    public void requestPunchTheClockJson() {
    }

    /**
     * Each direct request asks RetrofitManager for the CityApi service anew rather than keeping it
     * in a field.
     */
    private CityApi api() {
        return RetrofitManager.getInstance().createService(CityApi.class);
    }

    /**
     * Builds the phone parameter for isInterpreter. A null or empty phone is sent as an empty
     * string, so the "phone" key is always present.
     */
    private HashMap<String, String> phoneMap() {
        HashMap<String, String> map = new HashMap<>();
        String phone = UserInfoManager.getInstance().getPhone();
        map.put("phone", TextUtils.isEmpty(phone) ? "" : phone);
        return map;
    }

    /**
     * Runs the request off the main thread, answers on it, and ends with the view's lifecycle.
     */
    private <T> void call(Observable<T> observable, BaseObserver<T> observer) {
        // observeOn comes before subscribe, so every observer callback, and with it every mView
        // call in the direct requests, runs on the main thread. subscribeOn only picks the io
        // scheduler for the request itself, wherever it sits in the chain.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.<T>bindToLifecycle(mView))
                .subscribe(observer);
    }
}
