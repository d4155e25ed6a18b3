/*
 * Requests the full content list for a channel through one of three logic classes, chosen from the
 * params and from ChannelFlags. Replies from those classes, and from ClassifySearchNewsLogic, all
 * reach the view's handleChannelAllContentsResult as a NewsContentResult. Errors are forwarded
 * unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ChannelFlags;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV3Logic;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.UrlSearchFragmentWrapper;

public class UrlSearchFragmentPresenter extends BasePresenter<UrlSearchFragmentWrapper.View> implements UrlSearchFragmentWrapper.Presenter {

    public UrlSearchFragmentPresenter(Context context,UrlSearchFragmentWrapper.View mView) {
        super(context,mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, final T result, P param) {
        // Names are compared ignoring case. Both branches make the same call, so the result for
        // all four logic classes must be a NewsContentResult or the cast throws.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(requestLogic)
                || GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(requestLogic)
                || GetChannelAllContentsV3Logic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        }
    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        // An empty or null channel id selects V3 when ChannelFlags.isVariant73 or isVariant10 is
        // true, and V2 otherwise. Any non-empty id uses the plain logic; for example, an empty id
        // with only isVariant10 true sends V3.
        if (TextUtils.isEmpty(params.getChannelId())){
            if (ChannelFlags.isVariant73() || ChannelFlags.isVariant10()){
                request(params, GetChannelAllContentsV3Logic.class);
            } else {
                request(params, GetChannelAllContentsV2Logic.class);
            }
        } else {
            request(params, GetChannelAllContentsLogic.class);
        }

    }
}
