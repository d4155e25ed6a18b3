/*
 * Fetches the gift ranking for one live session and hands the reply to the view. queryGiftRank
 * wraps the live id in a params object and passes it, with the logic class, to the inherited
 * request method. The base class then calls handleSuccessReply or handleError. The success path
 * forwards only replies whose logic name matches this presenter's logic class.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.RewardGiftRankLogic;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.RewardGiftRankWrapper;

public class RewardGiftRankPresenter extends BasePresenter<RewardGiftRankWrapper.View> implements RewardGiftRankWrapper.Presenter {


    public RewardGiftRankPresenter(Context context, RewardGiftRankWrapper.View view) {
        super(context, view);

    }

    @Override
    public void queryGiftRank(String liveId) {
        RewardGiftRankParams params = new RewardGiftRankParams();
        params.setLiveId(liveId);
        request(params, RewardGiftRankLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The match ignores case and uses the logic class's fully qualified name. A reply from any
        // other logic class is dropped, and the view is not called.
        if (RewardGiftRankLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGiftRank((RewardGiftRankResponse) result);
        }

    }
}
