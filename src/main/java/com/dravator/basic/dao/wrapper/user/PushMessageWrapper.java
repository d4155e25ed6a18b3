/*
 * Links a push message list screen to a presenter built on PresenterBase rather than
 * IBasePresenter, loading one page at a time by number.
 */
package com.dravator.basic.dao.wrapper.user;

import cn.eltetor.PresenterBase;

import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface PushMessageWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * The boolean comes with every list delivery, and the view decides how to use it.
         */
        void showPushMessageList(List<PushMsgChildEntity> list, boolean isRemove);

        void hideLoading();

    }

    interface Presenter extends PresenterBase {
        void getPushList(int pageNumber);

    }
}
