package com.dravator.basic.dao.wrapper.user;

import java.util.ArrayList;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of DownloadPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface DownloadWrapper {

    interface View extends IBaseView<Presenter> {

        void handleStartDownload();

        void handleDownloadProcess(String filePath, long done, long total, boolean isFinish);
    }

    interface Presenter extends IBasePresenter {

        void batchDownload(String filePath, ArrayList<String> urls);

        void download(String filePath, String fileUrl);
    }
}
