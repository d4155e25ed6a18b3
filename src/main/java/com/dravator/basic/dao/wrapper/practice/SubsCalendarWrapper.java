/*
 * Drives a reservation calendar: the screen asks the presenter for its institute list, its
 * reserved dates and its history, and adds or edits a reservation, receiving each outcome through
 * a View handler. Adding and editing both take SubsCalendarParams and both answer with a
 * CommonResponse, but handleReservationSuccess and handleEditSuccess keep the two apart.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of SubsCalendarPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface SubsCalendarWrapper {

    interface View extends IBaseView<Presenter> {

        void handleReservationSuccess(CommonResponse result);

        void handleInstituteList(MyInstituteResponse result);

        void handleSubsDateList(MySubsDateResponse result);

        void handleSubsHistory(MySubsHistoryResponse result);

        void handleEditSuccess(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * This call uses the same MyPermissionParams and MyInstituteResponse types as the
         * institute request in MyPermissionWrapper.
         */
        void requestMyInstituteList(MyPermissionParams params);

        void requestMySubsDateList(MySubsParams params);

        void requestSubsHistory(MySubsHistoryParams params);

        void requestAddReservation(SubsCalendarParams params);

        void requestEditReservation(SubsCalendarParams params);
    }
}
