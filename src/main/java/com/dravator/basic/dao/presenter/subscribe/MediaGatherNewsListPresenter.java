/*
 * Presenter for a gathered media-content list. requestContentGatherList sends its params through
 * the inherited request call with RequestMediaContentGatherListLogic, and a matching success reply
 * is cast to MediaContentListGatherResult and handed to the view. Errors go to the view unchanged,
 * and replies under any other logic name are ignored.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentGatherListLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaGatherNewsListWrapper;

public class MediaGatherNewsListPresenter extends BasePresenter<MediaGatherNewsListWrapper.View>
        implements MediaGatherNewsListWrapper.Presenter {
    public MediaGatherNewsListPresenter(Context context, MediaGatherNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String errorInfo) {
        mView.handleError(_success, requestLogic, responseCode, errorInfo);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Only this logic name leads to a view callback, and the cast assumes that logic produces
        // a MediaContentListGatherResult.
        if (RequestMediaContentGatherListLogic.class.getName().equals(requestLogic)) {
            mView.handleContentGatherList((MediaContentListGatherResult) result);
        }
    }

    @Override
    public void requestContentGatherList(MediaGatherListParams param) {
        request(param, RequestMediaContentGatherListLogic.class);
    }
}
