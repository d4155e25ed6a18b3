/*
 * Contract for a newspaper channel screen: the presenter requests the last paper period with
 * CommonParams and a period's detail with PaperPeriodParams. The view receives
 * PaperLastPeriodResult or PaperPeriodResult through callbacks that do nothing unless overridden.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface XAReadNewsPaperChannelWrapper {

    interface View extends IBaseView<XAReadNewsPaperChannelWrapper.Presenter> {

        default public void handlePaperLastPeriod(PaperLastPeriodResult response){

        }
        default public void handlePaperDetail(PaperPeriodResult response){

        }
    }

    interface Presenter extends IBasePresenter {

        public void requestPaperLastPeriod(CommonParams params);
        public void requestPaperDetail(PaperPeriodParams params);
    }

}
