/*
 * Contract for a home fragment whose presenter loads home data from device, region, user and
 * security key strings, plus news and channel data with no arguments. Every View callback has an
 * empty default body, so a view overrides only the sections it displays. handleHomeResult takes
 * HomeData, which is nested in SGYMainFragmentPresenter.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SGYMainFragmentWrapper {

    interface View extends IBaseView<SGYMainFragmentWrapper.Presenter> {

        default public void handleHomeResult(SGYMainFragmentPresenter.HomeData result){

        }

        default public void handleHotNewsRequest(NewsContentResult result){

        }
        default public void handle24HoursNewsRequest(NewsContentResult result){

        }
        /**
         * Several callbacks share ChannelListResult or NewsContentResult, so the callback invoked,
         * not the argument type, tells the view which section the data belongs to.
         */
        default public void handleXWMRequest(ChannelListResult result){

        }
        default public void handleXWMNewsRequest(NewsContentResult result){

        }
        default public void handleWZBKRequest(ChannelListResult result){

        }
        default public void handle15qNewsRequest(ChannelBean result){

        }
        default public void handleSixShuangRequest(SixShuangResult result){

        }
        default public void handlePoliticalRequest(ChannelListResult result){

        }
    }

    interface Presenter extends IBasePresenter {

        public void requestSGYHomeData(String deviceId,String regionCode,String userId,String securityKey);
        /**
         * This request takes no arguments, so any region or user values it needs do not come
         * through this call.
         */
        public void requestNewsAndChannelData();
    }

}
