/*
 * Declares the view and presenter contract for the Pai list screen: the presenter issues requests
 * for list pages, media-id registration, the can-pai check, user details and deletion, and the
 * view receives each outcome through a matching handle method.
 */
package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PaiListWrapper {
    interface View extends IBaseView<Presenter> {
        void handlePaiList(NewsContentResult result);

        void handleRegisterMediaId(MediaIdCreateResponse result);

        /**
         * Default empty bodies let a view implement only the callbacks it needs; handlePaiList and
         * handleRegisterMediaId have none and must be implemented.
         */
        default void handleCanPaipai(CanPaiPaiResponse result) {

        }

        default public void handleUserInfo(UserInfoBean result) {

        }

        /**
         * Reports a finished deletion without passing any result object.
         */
        default void handleDelMyPaiPai(){

        }

    }

    interface Presenter extends IBasePresenter {
        void requestMyPaiList(GetMyPaipaiParams param);

        void requestAllPaiList(ObtainAllPaiParams param);

        void requestMediaId(CommonParams param);

        void requestCanPaiPai(CommonParams param);

        void getUserInfoDetail(UserInfoParams param);

        /**
         * Takes the entry id as a plain string, unlike the other requests, which take params
         * objects.
         */
        void deleteMyPaiPai(String paipaiId);
    }
}
