/*
 * Connects a translation message list screen to a presenter based on PresenterBase.
 * getTranslationMsgList takes a UserPhoneListParams, and the View receives a list of
 * TranslationMsgListBean.
 */
package com.dravator.basic.dao.wrapper.user;

import cn.eltetor.PresenterBase;

import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface TranslationMsgWrapper {

    interface View extends IBaseView<Presenter> {

        void handleTranslationMsgList(List<TranslationMsgListBean> list);

    }

    interface Presenter extends PresenterBase {

        void getTranslationMsgList(UserPhoneListParams bean);
    }
}
