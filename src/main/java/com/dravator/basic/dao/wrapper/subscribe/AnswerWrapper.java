package com.dravator.basic.dao.wrapper.subscribe;

import java.util.List;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AnswerFragment and AnswerPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AnswerWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(List<AnswerBean> list);

        void handleLoadMoreList(List<AnswerBean> list);
    }

    interface Presenter extends IBasePresenter {

        void loadMore();

        void refresh();
    }
}
