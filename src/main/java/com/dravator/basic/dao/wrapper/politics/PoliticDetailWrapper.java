package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PoliticDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PoliticDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetQaDetail(GetQaDetailResponse t);

        void handleSatisfy(CommonResponse t);
    }

    interface Presenter extends IBasePresenter {

        void getQaDetail(GetQaDetailParams params);

        void setSatisfy(SetSatisfyParams params);
    }
}
