/*
 * Requests news properties and recommended news for a party view and routes each reply by its
 * logic class name. The constructor replaces mView with a dynamic proxy over a weak reference.
 * Every later call to mView, including those in handleError and handleSuccessReply, therefore
 * reaches the real view only while that view is still reachable.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.PartyRecommNewsLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.PartyWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

public class PartyPresenter extends BasePresenter<PartyWrapper.View> implements PartyWrapper.Presenter {
    /**
     * The proxy reads the view only through this reference, so the proxy does not keep the view
     * alive.
     */
    private WeakReference<PartyWrapper.View> mWeakReferenceView;

    public PartyPresenter(Context context, PartyWrapper.View mView) {
        super(context, mView);
        mWeakReferenceView = new WeakReference<>(mView);
        // The proxy implements only the interfaces declared directly on the view's own class, so
        // that class must list PartyWrapper.View among them or this cast fails.
        this.mView = (PartyWrapper.View) Proxy.newProxyInstance(
                mView.getClass().getClassLoader(),
                mView.getClass().getInterfaces(),
                (proxy, method, ojs) -> {
                    if (mWeakReferenceView != null && mWeakReferenceView.get() != null)
                        return method.invoke(mWeakReferenceView.get(), ojs);
                    // Once the view has been collected, calls are dropped and return null.
                    return null;
                });
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P param) {
        if (RequestNewsPropertiesLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (PartyRecommNewsLogic.class.getName().equals(requestLogic)) {
            NewsRecommParams params = (NewsRecommParams) param;
            // A max_behot_time of "0" sets isFresh to true. Any other value gives false, for
            // example "1600", and so does null.
            boolean isFresh = "0".equals(params.getMax_behot_time());
            mView.handleNewsRecommResult(isFresh, ((NewsContentResult) response).getList());
        }
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        request(params, RequestNewsPropertiesLogic.class);
    }

    @Override
    public void requestNewsRecommResult(NewsRecommParams params) {
        request(params, PartyRecommNewsLogic.class);
    }
}
