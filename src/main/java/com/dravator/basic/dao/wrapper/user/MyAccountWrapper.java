package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of MyAccountPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MyAccountWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaAccount(AccountDetailResponse result);

        void handleMediaPaySet(PaySetResponse result);

        void handleQueryMyAccount(MyAccountResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getMediaPaySet(MyAccountParams params);

        void queryMediaAccount(MyAccountParams params);

        void queryMyAccount(MyAccountParams params);
    }
}
