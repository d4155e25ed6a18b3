package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.response.community.CommunityListBean;
import java.util.List;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CommunityItemPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CommunityItemWrapper {

    interface View extends IBaseView<Presenter> {

        void setCommunityListList(boolean isDown, List<CommunityListBean> list);
    }

    interface Presenter extends IBasePresenter {

        void requestCommunityListResult(boolean _isDown, String _childPlateId);
    }
}
