/*
 * Sends the payment-related requests for news, media content, rewards, question watching, question
 * fees and live top-up. Each public method pairs the caller's params with one logic class.
 * handleSuccessReply walks a chain of name comparisons to pick the view callback and cast the
 * result to PayResponse, CommonResponse or ApperciateBean. The live top-up branch is the only one
 * that also reads the original params. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.logic.user.LiveTopUpLogic;
import com.dravator.basic.dao.logic.user.MediaCheckPayResultLogic;
import com.dravator.basic.dao.logic.user.MediaContentPayLogic;
import com.dravator.basic.dao.logic.user.MediaPayRewardLogic;
import com.dravator.basic.dao.logic.user.MediaRewardPayLogic;
import com.dravator.basic.dao.logic.user.NewsCheckPayResultLogic;
import com.dravator.basic.dao.logic.user.NewsContentPayLogic;
import com.dravator.basic.dao.logic.user.NewsRewardPayLogic;
import com.dravator.basic.dao.logic.user.QueryRechargeLogic;
import com.dravator.basic.dao.logic.user.QuestionWatchPayLogic;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.NewsPayWrapper;

/**
 * 支付工具类
 */

public class NewsPayUtilsPresenter extends BasePresenter<NewsPayWrapper.View> implements NewsPayWrapper.Presenter {

    public NewsPayUtilsPresenter(Context context, NewsPayWrapper.View view) {
        super(context, view);
    }


    @Override
    public void createQuestionFee(CreateQuestionFeeParams params) {
        // Its reply is cast to PayResponse and handed to handleCreateQuestionFee.
        request(params, CreateQuestionFeeLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // TextUtils.equals is null-tolerant in either argument order, so the mixed order in the
        // branches below changes nothing. A name matching no branch is ignored.
        if (TextUtils.equals(requestLogic, NewsContentPayLogic.class.getName())) {// 资讯内容
            mView.handleNewsContentPay((PayResponse) result);
        } else if (TextUtils.equals(requestLogic, MediaContentPayLogic.class.getName())) {// 融媒体内容
            mView.handleMediaContentPay((PayResponse) result);
        } else if (TextUtils.equals(requestLogic, MediaRewardPayLogic.class.getName())) {// 融媒体主付款打赏
            mView.handleMediaRewardPay((PayResponse) result);
        } else if (TextUtils.equals(requestLogic, NewsRewardPayLogic.class.getName())) {//资讯主付款打赏
            mView.handleNewsRewardPay((PayResponse) result);
        } else if (TextUtils.equals(NewsCheckPayResultLogic.class.getName(), requestLogic)) {//资讯内容认证支付结果
            mView.handleNewsCheckPayResult((CommonResponse) result);
        } else if (TextUtils.equals(MediaCheckPayResultLogic.class.getName(), requestLogic)) {//融媒体内容认证支付结果
            mView.handleMediaCheckPayResult((CommonResponse) result);
        } else if (TextUtils.equals(QuestionWatchPayLogic.class.getName(), requestLogic)) {//问政围观提交
            mView.handleMediaQuestionWatchPay((PayResponse) result);
        } else if (TextUtils.equals(CreateQuestionFeeLogic.class.getName(), requestLogic)) {//创建问政群付费
            mView.handleCreateQuestionFee((PayResponse) result);
        } else if (TextUtils.equals(MediaPayRewardLogic.class.getName(), requestLogic)) {//获取打赏列表
            mView.handlePayRewardList((ApperciateBean) result);
        }else if (TextUtils.equals(LiveTopUpLogic.class.getName(), requestLogic)) {//获取直播充值
            LiveTopUpParams liveTopUpParams = (LiveTopUpParams) param;
            mView.handleLiveTopUp(liveTopUpParams.getChannel(),(PayResponse) result);
        } else if (TextUtils.equals(QueryRechargeLogic.class.getName(), requestLogic)) {//查询充值结果
            mView.handleQueryRecharge((CommonResponse) result);
        }
    }

    @Override
    public void mediaCheckPayResult(CheckPayResultParams params) {
        // Same params type as newsCheckPayResult and requestQueryRecharge. Only the logic class
        // decides which view callback gets the reply.
        request(params, MediaCheckPayResultLogic.class);
    }

    @Override
    public void mediaContentPay(ContentPayParams params) {
        // Reply goes to handleMediaContentPay as PayResponse.
        request(params, MediaContentPayLogic.class);
    }

    @Override
    public void mediaPayRewardList(PayRewardParams params) {
        // This is the one request whose reply is an ApperciateBean list rather than a payment
        // response.
        request(params, MediaPayRewardLogic.class);
    }

    @Override
    public void mediaQuestionWatchPay(QuestionWatchPayParams params) {
        // Reply goes to handleMediaQuestionWatchPay as PayResponse.
        request(params, QuestionWatchPayLogic.class);
    }

    @Override
    public void mediaRewardPay(RewardPayParams params) {
        // Reply goes to handleMediaRewardPay as PayResponse.
        request(params, MediaRewardPayLogic.class);
    }

    @Override
    public void newsCheckPayResult(CheckPayResultParams params) {
        // Reply goes to handleNewsCheckPayResult as CommonResponse.
        request(params, NewsCheckPayResultLogic.class);
    }

    @Override
    public void newsContentPay(ContentPayParams params) {
        // Reply goes to handleNewsContentPay as PayResponse.
        request(params, NewsContentPayLogic.class);
    }

    @Override
    public void newsRewardPay(RewardPayParams params) {
        // Reply goes to handleNewsRewardPay as PayResponse.
        request(params, NewsRewardPayLogic.class);
    }

    @Override
    public void requestLiveTopUp(LiveTopUpParams params) {
        // The params passed here come back in the LiveTopUpLogic branch, which reads their
        // channel.
        request(params, LiveTopUpLogic.class);
    }

    @Override
    public void requestQueryRecharge(CheckPayResultParams params) {
        // Reply goes to handleQueryRecharge as CommonResponse.
        request(params, QueryRechargeLogic.class);
    }
}
