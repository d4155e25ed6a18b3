package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ALLiveShopPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALLiveShopWrapper {

    interface View extends IBaseView<Presenter> {

        void handleShopList(ShopListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getAnchorShopList(LiveShopListParams params);

        void getCustomerShopList(LiveShopListParams params);

        void getShopList(String jsonUrl);
    }
}
