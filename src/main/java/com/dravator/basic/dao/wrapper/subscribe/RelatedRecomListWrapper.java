package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between RecommendListFragment and RelatedRecomListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RelatedRecomListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {

        void getRecommendList(GetRelatedRecomListParams params);
    }
}
