/*
 * Presenter for the live playback screen. Each request method wraps its arguments in a params
 * object and passes it, with a logic class, to the inherited request. Replies come back tagged
 * with that logic class's fully qualified name. handleReply sorts each reply into an error or a
 * success, and handleSuccessReply casts the result and calls the view callback that matches the
 * name. The integral, recharge preset and account queries are sent only while UserInfoManager
 * reports an id.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PlayBackCommentLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLivePlayBackWrapper;

public class AlLivePlayBackPresenter extends BasePresenter<AlLivePlayBackWrapper.View> implements AlLivePlayBackWrapper.Presenter {

    public AlLivePlayBackPresenter(Context context, AlLivePlayBackWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Fetches the user's integral; the params carry no fields set here, so the request depends
     * only on the logic class.
     */
    @Override
    public void queryIntegral() {
        // With no id, no request is made and no view callback follows, so the view must not wait
        // on handlePersonalIntegral in that case.
        if (UserInfoManager.getInstance().hasId()) {
            PersonalIntegralParams personalIntegralParams = new PersonalIntegralParams();
            request(personalIntegralParams, PersonalIntegralLogic.class);
        }
    }
    /**
     * Sends the caller's params unchanged; the reply is matched by PlayBackCommentLogic's name and
     * delivered as a CommentListResponse.
     */
    @Override
    public void getCommentList(PlayBackCommentParams params) {
        request(params, PlayBackCommentLogic.class);
    }

    @Override
    public void getShopList(String url) {
        // The only field set is the URL given by the caller, so an empty or null url is passed on
        // as is.
        ShopJsonParams params = new ShopJsonParams();
        params.setJsonUrl(url);
        request(params, ShopListLogic.class);
    }

    @Override
    public void addViewCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void appraise(AlLiveAppraiseParams params) {
        request(params, AlLiveAppraiseLogic.class);
    }

    /**
     * Uses the same params type as appraise; only the logic class differs, and that class alone
     * routes the reply to handleCancelAppraise instead of handleAppraise.
     */
    @Override
    public void cancelAppraise(AlLiveAppraiseParams params) {
        request(params, AlLiveCancelAppraiseLogic.class);
    }

    @Override
    public void getRechargePreset() {
        // Same id gate as queryIntegral: without an id, handleRechargePreset is never called.
        if (UserInfoManager.getInstance().hasId()) {
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }
    @Override
    public void queryMyAccount() {
        MyAccountParams params = new MyAccountParams();
        params.setClientType(2);
        // The request goes out only when an id is present; its reply is routed by
        // QueryMyAccountLogic's name to handleMyAccount.
        if (UserInfoManager.getInstance().hasId()) {
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }

    }

    @Override
    public void sendGift(LiveSendGiftParams params) {
        request(params, SendGiftLogic.class);
    }

    @Override
    public void queryFansRank(QueryFansRankParams params) {
        request(params, QueryFansRankLogic.class);
    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams params) {
        request(params, AddShowLivePraiseLogic.class);
    }

    @Override
    public void isSubscribe(IsSubscribeParams params) {
        request(params, IsSubscribeLogic.class);
    }
    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }
    /**
     * Forwards unchanged. From handleReply, _success is false when the reply itself failed and
     * true when it arrived with a status other than 200.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Sorts a reply by two checks. If _success is false, handleError gets _responseCode and
     * _response. If status is not 200, it gets that status and msg. Otherwise the reply goes to
     * handleSuccessReply. Example: _success true and status 500 gives handleError(true, name, 500,
     * msg).
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String requestLogic, T result, P param) {
        // Send-gift replies skip both checks and always reach handleSuccessReply, so
        // handleSendGift also receives failed or non-200 replies. Calling getName() first keeps
        // this test safe for a null requestLogic.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            handleSuccessReply(requestLogic, result, param);
            return;
        }
        // result must be non-null, since its fields are read here without a check.
        if (!result._success) {
            handleError(false, requestLogic, result._responseCode, result._response);
        } else {
            int status = ((BaseResponse) result).status;
            if (status != 200) {
                handleError(true, requestLogic, status, ((BaseResponse) result).msg);
            } else {
                handleSuccessReply(requestLogic, result, param);
            }
        }
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Names are compared without regard to case. The first two tests call equalsIgnoreCase on
        // requestLogic itself, so it must be non-null here; a name that matches no branch is
        // dropped silently.
        if (requestLogic.equalsIgnoreCase(PlayBackCommentLogic.class.getName())) {

            // Each cast must match what the logic produced; a different response type throws
            // ClassCastException here.
            mView.handleCommentList((CommentListResponse) result);

        }else if (requestLogic.equalsIgnoreCase(AddReadCountLogic.class.getName())) {

            mView.handleAddViewCount((CommonResponse) result);

        }else if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleAppraise((CommonResponse) result);

        }else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleCancelAppraise((CommonResponse) result);

        }else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleIsSubscribe((IsSubscribeResponse)result);

        }else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleAddShowLivePraise((CommonResponse) result);

        }else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleGetGiftList((GiftListResponse) result);

        }else if (SendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            // Because handleReply bypasses its checks for this logic, this callback is where a
            // failed gift send must be detected.
            mView.handleSendGift((SendGiftResponse) result);

        }else if (ShopListLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleShopList((ShopListResponse) result);

        }else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleRechargePreset((RechargePresetResponse) result);

        }else if (PersonalIntegralLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handlePersonalIntegral((PersonalIntegralResponse) result);

        }else if (QueryMyAccountLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleMyAccount((QueryMyAccountResponse) result);

        }else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(requestLogic)) {

            mView.handleQueryFansRank((QueryFansRankResponse) result);

        }
    }
}
