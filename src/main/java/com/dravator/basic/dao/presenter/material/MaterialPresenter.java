/*
 * Requests the material list through the inherited request method with GetMaterialListLogic. When
 * a reply comes back under that logic's class name, it is cast to MaterialListResponse and passed
 * to the view's handleList. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.dao.logic.material.GetMaterialListLogic;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.MaterialWrapper;

public class MaterialPresenter extends BasePresenter<MaterialWrapper.View> implements MaterialWrapper.Presenter {

    public MaterialPresenter(Context context, MaterialWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(
            final String requestLogic, final T result, P param) {
        // The match is exact and case-sensitive on the class name, so a reply under any other
        // logic name is ignored and the view gets nothing.
        if (GetMaterialListLogic.class.getName().equals(requestLogic)) {
            mView.handleList((MaterialListResponse) result);
        }
    }

    @Override
    public void requestMaterialList(MaterialListParams params) {
        request(params, GetMaterialListLogic.class);
    }
}
