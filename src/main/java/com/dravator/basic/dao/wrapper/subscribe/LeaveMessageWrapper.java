package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import java.util.ArrayList;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between LeaveMessageFragment and LeaveMessagePresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LeaveMessageWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(ArrayList<LeaveMessageBean> arrayList);

        void handleLoadMoreList(ArrayList<LeaveMessageBean> arrayList);
    }

    interface Presenter extends IBasePresenter {

        void loadMore();

        void refresh();
    }
}
