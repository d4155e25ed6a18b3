package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between RftSearchFragment and RftSearchPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RftSearchWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSearchProgramList(ChoiceListResult result);
    }

    interface Presenter extends IBasePresenter {

        void searchProgram(RTFSearchParams params);
    }
}
