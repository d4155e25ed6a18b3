/*
 * Drives the edit-profile screen. It sends profile edits, head-image uploads, verification codes
 * and logout through request with a logic class each. handleSuccessReply routes every reply to its
 * view method by matching the logic class name. cancelReporterLocation works apart from that path:
 * it calls CityApi directly through RetrofitManager and discards the result. Whether it sends
 * anything depends on the ChannelFlags checks.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppConfig;
import cn.eltetor.CityApi;
import cn.eltetor.UserInfoManager;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;

import com.igexin.sdk.PushManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.ModifyUserInfoLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.UploadHeadImgLogic;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;

/**
 * 编辑资料
 */

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoWrapper.View> implements ModifyUserInfoWrapper.Presenter {

    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void cancelReporterLocation(String lat, String lng, String address) {
        ReporterUploadParams reporterUploadParams = new ReporterUploadParams();
        // The device token is the push SDK's client id for this context.
        reporterUploadParams.setDeviceToken(PushManager.getInstance().getClientid(context));
        reporterUploadParams.setLatitude(lat);
        reporterUploadParams.setLongitude(lng);
        // The token is set only when the user has token info. Otherwise the params are sent
        // without one.
        TokenInfoBean tokenInfo = UserInfoManager.getInstance().getUserInfo().getTokenInfo();//获取用户的登录信息
        if (tokenInfo != null) {
            reporterUploadParams.setToken(tokenInfo.getToken());
        }
        // Example: isVariant73 true and matchesAnyVariant false sends cancelReporterLocation
        // without an address. matchesAnyVariant true sends cancelMeetLocation. Both flags false
        // sends nothing.
        if (ChannelFlags.isVariant73()||ChannelFlags.matchesAnyVariant()) {
            // This observable is built from the map before address and lessee id are set, so this
            // call never carries them.
            Observable<CommonResponse> cancelMeetLocationObservable = RetrofitManager.getInstance().createService(CityApi.class).cancelReporterLocation(reporterUploadParams.getMap());
            if(ChannelFlags.matchesAnyVariant()) {
                // Address and lessee id must be set before getMap is called on the next line, or
                // the cancelMeetLocation request would lack them.
                reporterUploadParams.setAddress(address);
                reporterUploadParams.setLesseeId(AppThemeInstance.getInstance().getLesseeId());
                cancelMeetLocationObservable = RetrofitManager.getInstance().createService(CityApi.class).cancelMeetLocation(reporterUploadParams.getMap());
            }
            // The work runs on the io scheduler and is observed on the main thread. The reply in
            // onNext is ignored.
            cancelMeetLocationObservable
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            }).subscribe(new BaseObserver<CommonResponse>() {
                @Override
                public void onNext(CommonResponse commonResponse) {


                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    // Failures are only printed. No retry happens and the view is not told.
                    e.printStackTrace();
                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Only the profile-edit branch also passes param, cast to ModifyUserInfoParams. This
        // relies on request handing back the params it was given. Unknown names fall through with
        // no callback.
        if (ModifyUserInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleModifyUserInfoResult((CommonResponse) result, (ModifyUserInfoParams) param);
        } else if (UploadHeadImgLogic.class.getName().equals(requestLogic)) {
            mView.handleUploadHeadImgResult((UploadHeadImgResult) result);
        } else if (SendCodeLogic.class.getName().equals(requestLogic)) {
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (LoginOutLogic.class.getName().equals(requestLogic)) {
            mView.handleLoginOutResult((CommonResponse) result);
        }
    }

    @Override
    public void modifyUserInfo(ModifyUserInfoParams params) {
        request(params, ModifyUserInfoLogic.class);
    }

    @Override
    public void requestLoginOut() {
        // Logout needs no caller input, so a fresh empty LoginOutParams is sent each time.
        request(new LoginOutParams(), LoginOutLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    @Override
    public void uploadHeadImg(UploadHeadImgParams params) {
        request(params, UploadHeadImgLogic.class);
    }
}
