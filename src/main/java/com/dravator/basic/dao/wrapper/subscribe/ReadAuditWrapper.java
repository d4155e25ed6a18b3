package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AuthInfoDetailActivity and ReadAuditPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ReadAuditWrapper {

    interface View extends IBaseView<Presenter> {

        void handleReadAudit(ReadAuditResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestReadAudit(ReadAuditParams params);
    }
}
