package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import java.util.List;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between PartyFragment and PartyPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PartyWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsPropertiesResult(NewsPropertiesResult response);

        void handleNewsRecommResult(boolean isFresh, List<NewsItemBean> list);
    }

    interface Presenter extends IBasePresenter {

        void requestNewsPropertiesResult(NewsPropertiesParams params);

        void requestNewsRecommResult(NewsRecommParams params);
    }
}
