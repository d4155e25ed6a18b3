/*
 * Loads a video news list. requestVideoNewsList passes its params to the inherited request method
 * with RequestVideoNewsListLogic, and handleSuccessReply forwards the matching reply to the view
 * as a NewsVideoListResult. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVideoNewsListLogic;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VideoListWrapper;

public class VideoListPresenter extends BasePresenter<VideoListWrapper.View> implements VideoListWrapper.Presenter {

    public VideoListPresenter(Context context, VideoListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Only this logic class is recognised; a reply under any other name is ignored, and the
        // result must be a NewsVideoListResult or the cast fails.
        if (RequestVideoNewsListLogic.class.getName().equals(requestLogic)) {
            mView.handleVideoNewsList((NewsVideoListResult) result);
        }

    }

    @Override
    public void requestVideoNewsList(VideoNewsParams params) {
        request(params, RequestVideoNewsListLogic.class);
    }

}
