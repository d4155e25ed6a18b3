/*
 * Joins a View of three handlers to a Presenter of three void requests through
 * IBaseView<Presenter>, each request with its own params type and each handler with its own result
 * type.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between RegisterCertificationActivity and RCGetAuditStatusPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RCGetAuditStatusWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetAuditStatus(AuditStatusBean result);

        void handleMediaDetail(MediaDetailBean result);

        void handleApplyRecord(ApplyRecordListBean result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes the shared CommonParams that AuthGroupWrapper and AuthPermissionWrapper also use,
         * unlike the two requests below.
         */
        void getAuditStatus(CommonParams params);

        void getMediaDetail(RegisterMediaDetailParams params);

        /**
         * Its result type, ApplyRecordListBean, is accepted only by handleApplyRecord.
         */
        void getApplyRecord(GetApplyRecordParams params);
    }
}
