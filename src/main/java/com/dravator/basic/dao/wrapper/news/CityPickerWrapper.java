/*
 * Declares the view and presenter pair for loading city channels and searching them by text. Both
 * presenter calls return void, so channel lists reach the screen only through the view's two
 * handlers.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CityPickerWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCityChannels(List<ChannelBean> beanList);

        void handleSearchCityChannels(List<ChannelBean> beanList);

    }

    interface Presenter extends IBasePresenter {

        void getCityChannels();

        void searchCityChannels(String content);
    }

}
