package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of MaterialPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MaterialWrapper {

    interface View extends IBaseView<Presenter> {

        void handleList(MaterialListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestMaterialList(MaterialListParams params);
    }
}
