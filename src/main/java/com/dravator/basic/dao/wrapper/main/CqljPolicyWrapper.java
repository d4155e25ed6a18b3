package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * Policy list screen contract. Every callback has an empty default, so views implement only what
 * they show.
 */
public interface CqljPolicyWrapper {

    interface View extends IBaseView<Presenter> {

        default void handleList(List<CqljPolicyBean> beans) {

        }

        default void handleLabel(List<InstitutionBean> institutionBeans) {

        }
    }

    interface Presenter extends IBasePresenter {
        /**
         * pageNo selects the page of channelId to load; a keyword keeps the policies that name it.
         */
        void requestList(int pageNo, String channelId, String keyword);

        /**
         * Empty default, so a presenter that does not override it never loads labels.
         */
        default void requestLabel() {

        }

    }
}
