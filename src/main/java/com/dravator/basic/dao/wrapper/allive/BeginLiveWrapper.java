package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of BeginLivePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface BeginLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleUploadCover(InputFileResponse result);

        void handleCreatLive(CreateLiveResponse result);
    }

    interface Presenter extends IBasePresenter {

        void uploadCover(UploadFileParams uploadCoverParams);

        void creatLive(CreatLiveParams creatLiveParams);
    }
}
