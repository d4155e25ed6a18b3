package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ListAudioPlayer and AudioBarPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AudioBarWrapper {

    interface View extends IBaseView<Presenter> {

        void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse results);

        void handleEPGResult(String text, EPGResult results);
    }

    interface Presenter extends IBasePresenter {

        void requestArticlesTxtInfo(GetArticlesTxtInfoParams params);

        void requestEPG(EPGParams params);
    }
}
