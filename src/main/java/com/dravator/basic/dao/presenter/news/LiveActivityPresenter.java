/*
 * Connects the live-room screen to its network requests. Most request methods pass a params object
 * and a logic class to the inherited request call. Read count and slow-live URL instead call the
 * Retrofit service directly. A reply from the logic path is keyed by its logic's class name.
 * handleReply sorts it by transport success and by the body's status field, and handleSuccessReply
 * casts it to its response type and passes it to the matching view callback. The direct Retrofit
 * calls run on the IO scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CityApiService;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic;
import com.dravator.basic.dao.logic.live.DoAdvanceLogic;
import com.dravator.basic.dao.logic.live.LiveActivityListLogic;
import com.dravator.basic.dao.logic.live.LiveAdListLogic;
import com.dravator.basic.dao.logic.live.LiveGiftRewardConfigLogic;
import com.dravator.basic.dao.logic.live.NewsSendGiftLogic;
import com.dravator.basic.dao.logic.live.PraiseCountLogic;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetLiveImUserSignLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.SlowLiveParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;

public class LiveActivityPresenter extends BasePresenter<LiveActivityWrapper.View> implements LiveActivityWrapper.Presenter {

    public LiveActivityPresenter(Context context, LiveActivityWrapper.View view) {
        super(context, view);
    }

    /**
     * Passes each error straight to the view. The _success flag tells the view which kind of
     * failure it was, as handleReply sets it: true means the call went through but the body's
     * status was not 200, false means the transport itself failed.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Sorts a reply into success or error. For example, a reply with _success true and status 401
     * goes to handleError(true, logic, 401, msg). A reply with _success false goes to
     * handleError(false, logic, _responseCode, _response) without reading status. Only status 200
     * reaches handleSuccessReply.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String requestLogic, T result, P param) {
        // gift sending replies are passed to the view whatever their status
        if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            // Because of this bypass, the view's handleSendGift receives NewsSendGiftLogic replies
            // even when the transport failed or status is not 200, so it has to inspect the reply
            // itself.
            handleSuccessReply(requestLogic, result, param);
        } else if (!result._success) {
            handleError(false, requestLogic, result._responseCode, result._response);
        } else {
            // status is the server's code inside the response body, read only after the transport
            // succeeded; it is separate from _responseCode above.
            int status = result.status;
            if (status != 200) {
                handleError(true, requestLogic, status, result.msg);
            } else {
                handleSuccessReply(requestLogic, result, param);
            }
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddLiveCommentLogic.class.getName().equals(requestLogic)) {
            mView.handleLiveComment((CommonResponse) result);
        } else if (RequestLiveReportListLogic.class.getName().equals(requestLogic)) {
            mView.handleLiveReportList((LiveReportListResult) result);
        } else if (LiveAddPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (LiveCancelPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (CancelAdvanceLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelAdvance((DoAdvanceResult) result);
        } else if (DoAdvanceLogic.class.getName().equals(requestLogic)) {
            mView.handleDoAdvance((DoAdvanceResult) result);
        } else if (TextUtils.equals(requestLogic, LiveActivityListLogic.class.getName())) {
            mView.handleActivityResult((LiveActivityBaseResult) result);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetGiftList((GiftListResponse) result);
        } else if (TextUtils.equals(requestLogic, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) result);
        } else if (TextUtils.equals(requestLogic, QueryMyAccountLogic.class.getName())) {
            mView.handleMyAccount((QueryMyAccountResponse) result);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSendGift((SendGiftResponse) result);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleRechargePreset((RechargePresetResponse) result);
        } else if (GetLiveImUserSignLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetUserSig((NewsLiveUserSigBean) result);
        } else if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            // Both gift logics feed the same handleSendGift callback, so the view gets one reply
            // type whichever logic sent the gift.
            mView.handleSendGift((SendGiftResponse) result);

        } else if (TextUtils.equals(requestLogic, LiveAdListLogic.class.getName())) {
            mView.handleAdList((ADListResponse) result);

        } else if (TextUtils.equals(requestLogic, AdDetailLogic.class.getName())) {
            mView.handleAdDetail((ADDetailResponse) result);

        } else if (TextUtils.equals(requestLogic, LiveGiftRewardConfigLogic.class.getName())) {
            // The view receives only the boolean from canReward, not the whole config response.
            LiveGiftRewardConfigResponse configResponse = (LiveGiftRewardConfigResponse) result;
            mView.showGiftReward(configResponse.canReward());
        } else if (com.dravator.basic.dao.logic.news.AddCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (com.dravator.basic.dao.logic.news.CancelCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        }
    }


    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void addLiveComment(AddLiveCommentParams params) {
        request(params, AddLiveCommentLogic.class);

    }

    @Override
    public void requestLiveReportList(LiveReportParams params) {
        request(params, RequestLiveReportListLogic.class);
    }

    @Override
    public void addPraise(LiveAddPraiseParams params) {
        request(params, LiveAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(LiveAddPraiseParams params) {
        request(params, LiveCancelPraiseLogic.class);
    }

    @Override
    public void addVisitCount(AddReadCountParams readCountParams) {
        request(readCountParams, AddReadCountLogic.class);
    }

    @Override
    public void requestLiveRead(String liveId) {
        LiveAddPraiseParams params = new LiveAddPraiseParams();
        params.setLiveId(liveId);
        // subscribeOn runs the HTTP call on the IO pool, observeOn brings onNext back to the main
        // thread where the view can be touched, and bindToLifecycle ties the subscription to
        // mView's lifecycle.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getLiveReadCount(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<NewsPropertiesBean>() {

                    @Override
                    public void onNext(NewsPropertiesBean newsPropertiesBean) {
                        mView.handleLiveWatchNum(newsPropertiesBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A failure is only printed; the view gets no watch-count callback and no
                    // error callback.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestPraiseCountResult(LivePraiseCountParams params) {
        request(params, PraiseCountLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams cancelCollectParams) {
        request(cancelCollectParams, CancelCollectLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void requestActivityResult(LiveActivityParams params) {
        request(params, LiveActivityListLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }

    /**
     * Sends only when the user manager has an id; otherwise nothing is sent and the view gets
     * neither a result nor an error.
     */
    @Override
    public void queryIntegral() {
        if (UserInfoManager.getInstance().hasId()) {
            request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
        }
    }

    @Override
    public void getRechargePreset() {
        if (UserInfoManager.getInstance().hasId()) {
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }

    /**
     * Reuses RechargePresetParams as its request body and applies the same logged-in check as
     * getRechargePreset.
     */
    @Override
    public void queryMyAccount() {
        if (UserInfoManager.getInstance().hasId()) {
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }
    }

    @Override
    public void getUserSig(LiveUserSignParams params) {
        request(params, GetLiveImUserSignLogic.class);
    }

    @Override
    public void sendGift(NewsLiveSendGiftParams params) {
        request(params, NewsSendGiftLogic.class);
    }

    @Override
    public void requestAdList(LiveAdListParams params) {
        request(params, LiveAdListLogic.class);
    }

    /**
     * Shares LiveAdListParams with requestAdList; only the logic class differs, and the reply goes
     * to handleAdDetail instead of handleAdList.
     */
    @Override
    public void requestAdDetail(LiveAdListParams params) {
        request(params, AdDetailLogic.class);
    }

    @Override
    public void queryGiftRewardConfig(LiveIdParam param) {
        request(param, LiveGiftRewardConfigLogic.class);
    }

    @Override
    public void requestSlowLiveRealUrl(SlowLiveParam params) {
        // Like requestLiveRead, this calls the service directly: the SlowLiveResponse goes to the
        // view on the main thread, and a failure is only printed.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getRealTimePreview(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<SlowLiveResponse>() {
                    @Override
                    public void onNext(SlowLiveResponse slowLiveResponse) {
                        mView.handleSlowLiveRealUrl(slowLiveResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both advance requests take DoAdvanceParams; only the logic class chooses between do and
     * cancel, and the replies go to handleDoAdvance or handleCancelAdvance.
     */
    @Override
    public void requestDoAdvance(DoAdvanceParams params) {
        request(params, DoAdvanceLogic.class);
    }

    @Override
    public void requestCancelAdvance(DoAdvanceParams params) {
        request(params, CancelAdvanceLogic.class);
    }
}
