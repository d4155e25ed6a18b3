/*
 * Declares the contract for a plain news list. Hot news, requested with a generic list param, and
 * regular news, requested with content list params, both feed the view's single handler. The view
 * therefore cannot tell which request produced a response.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsListResponse(NewsContentResult response);
    }

    interface Presenter extends IBasePresenter {

        void requestHotNewsList(BaseListParam params);

        void requestNewsList(NewsContentListParams params);
    }
}
