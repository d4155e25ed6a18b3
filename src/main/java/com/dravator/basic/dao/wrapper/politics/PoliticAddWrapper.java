/*
 * Supports a submission form: the screen asks its presenter for unit and code lists and submits
 * either a Qa or a question. The presenter returns each outcome through a View handle method.
 * Adding a Qa and adding a question both answer with a plain CommonResponse, through separate
 * handlers.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PoliticAddPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PoliticAddWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetUnitList(GetUnitListResponse t);

        void handleAddQa(CommonResponse t);

        void handleAddQuestion(CommonResponse t);

        void handleGetCodeList(GetCodeListResponse t);

        /**
         * Progress arrives as two long sizes plus a success flag, and no Presenter method here is
         * paired with it. A fraction can be derived by division; for example currentSize 512 over
         * totalSize 2048 gives 0.25. Dividing needs totalSize above zero.
         */
        void handleUploadProcess(long currentSize, long totalSize, boolean isUploadSuccess);
    }

    interface Presenter extends IBasePresenter {

        void getUnitList(GetUnitListParams params);

        void addQa(AddQaParams params);

        void addQuestion(AddQuestionParams params);

        void getCodeList(GetCodeListParams params);
    }
}
