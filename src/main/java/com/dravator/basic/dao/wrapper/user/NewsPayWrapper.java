/*
 * Pairs every payment request of a screen with the callback that receives its answer. Most
 * operations come in news and media variants: content pay and reward pay answer with a
 * PayResponse, while checking a pay result answers with a CommonResponse. Question fees, paid
 * question viewing, reward lists, live top-up and recharge queries complete the set.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of NewsPayUtilsPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface NewsPayWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsContentPay(PayResponse result);

        void handleMediaContentPay(PayResponse result);

        void handleMediaRewardPay(PayResponse result);

        void handleNewsRewardPay(PayResponse result);

        void handleNewsCheckPayResult(CommonResponse result);

        void handleMediaCheckPayResult(CommonResponse result);

        void handleMediaQuestionWatchPay(PayResponse result);

        void handleCreateQuestionFee(PayResponse result);

        void handlePayRewardList(ApperciateBean result);

        /**
         * The only handler that receives a channel string besides its result; requestLiveTopUp
         * itself takes only LiveTopUpParams.
         */
        void handleLiveTopUp(String channel, PayResponse result);

        void handleQueryRecharge(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void createQuestionFee(CreateQuestionFeeParams params);

        void mediaCheckPayResult(CheckPayResultParams params);

        void mediaContentPay(ContentPayParams params);

        /**
         * Its answer is an ApperciateBean delivered to handlePayRewardList, not a PayResponse.
         */
        void mediaPayRewardList(PayRewardParams params);

        void mediaQuestionWatchPay(QuestionWatchPayParams params);

        void mediaRewardPay(RewardPayParams params);

        void newsCheckPayResult(CheckPayResultParams params);

        void newsContentPay(ContentPayParams params);

        void newsRewardPay(RewardPayParams params);

        void requestLiveTopUp(LiveTopUpParams params);

        /**
         * Takes the same CheckPayResultParams as newsCheckPayResult and mediaCheckPayResult and,
         * like them, is answered with a CommonResponse, through handleQueryRecharge.
         */
        void requestQueryRecharge(CheckPayResultParams params);
    }
}
