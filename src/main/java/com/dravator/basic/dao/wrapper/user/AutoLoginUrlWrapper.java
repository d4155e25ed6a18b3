package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AutoLoginUrlPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AutoLoginUrlWrapper {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        void requestAutoLoginUrl(AutologinUrlParams params);
    }
}
