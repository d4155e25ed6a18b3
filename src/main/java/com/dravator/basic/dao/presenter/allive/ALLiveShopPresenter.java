/*
 * Loads shop lists in three ways: for an anchor, for a customer, or from a JSON URL. Each goes
 * through BasePresenter.request with its own logic class. All three replies have the same response
 * type and land in the same view method, so the view cannot tell which request a list came from.
 * Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.ShopAnchorLogic;
import com.dravator.basic.dao.logic.allive.ShopCustomerLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveShopWrapper;

public class ALLiveShopPresenter extends BasePresenter<ALLiveShopWrapper.View> implements ALLiveShopWrapper.Presenter {

    public ALLiveShopPresenter(Context context, ALLiveShopWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // Three separate checks rather than else-if; the class names differ, so at most one
        // matches.
        if (ShopAnchorLogic.class.getName().equalsIgnoreCase(logicName)) {
            ShopListResponse result = (ShopListResponse) response;
            mView.handleShopList(result);
        }

        if (ShopCustomerLogic.class.getName().equalsIgnoreCase(logicName)) {
            ShopListResponse result = (ShopListResponse) response;
            mView.handleShopList(result);
        }

        // A reply to getShopList is cast to ShopListResponse like the other two.
        if (ShopListLogic.class.getName().equalsIgnoreCase(logicName)) {
            ShopListResponse result = (ShopListResponse) response;
            mView.handleShopList(result);
        }
    }

    @Override
    public void getAnchorShopList(LiveShopListParams params) {
        request(params, ShopAnchorLogic.class);
    }

    @Override
    public void getCustomerShopList(LiveShopListParams params) {
        request(params, ShopCustomerLogic.class);
    }

    @Override
    public void getShopList(String jsonUrl) {
        // Wraps the URL in ShopJsonParams, the form that ShopListLogic receives through request.
        ShopJsonParams params = new ShopJsonParams();
        params.setJsonUrl(jsonUrl);
        request(params, ShopListLogic.class);
    }
}
