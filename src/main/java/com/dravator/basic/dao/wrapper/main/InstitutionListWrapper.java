package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import java.util.List;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between InstitutionsActivity and InstitutionListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface InstitutionListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleOrganListResult(List<OrganBean> list);

        void handleInstitutionListResult(List<InstitutionBean> list);
    }

    interface Presenter extends IBasePresenter {

        void requestInstitutionListResult(InstitutionParams params);

        void requestOrganListResult(OrganParams params);
    }
}
