/*
 * Defines the contract between community channel screens and their presenter. The Presenter side
 * takes request parameter objects, and the View side declares callbacks that receive result beans
 * or a bare failure signal. Through IBaseView, the View is typed to this Presenter.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CommunityWrapper {

    interface View extends IBaseView<CommunityWrapper.Presenter> {
        public void setCommunityChannelList(List<CommunityChannelBean> result);
        /**
         * This callback takes no argument, so a view learns only that loading failed, not why.
         */
        public void setCommunityChannelErrpr();

        /**
         * The body is empty by default, so a view that never shows this list can leave it out, and
         * a call on such a view does nothing.
         */
        default public void setBbsChannelList(List<CommunityChannelBean> channelBeans) {

        }

        default public void handleOptimalStreet(StreetBean response) {

        }
    }

    interface Presenter extends IBasePresenter {
        public void requestCommunityListResult(CommunityChannelParams params);

        public void requestChildPlateResult(CommunityChannelParams params);

        public void requestStreets(RequestSpecifyStreetParams params);

    }

}
