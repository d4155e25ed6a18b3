package com.dravator.basic.dao.wrapper.subscribe;

import java.util.List;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between JiaXiuMediaNewsFragment and JiaXiuMediaNewsPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface JiaXiuMediaNewsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsList(List<NewsItemBean> list);

        void handleAddSubscribe(String mediaId);

        void handleDelSubscribe(String mediaId);
    }

    interface Presenter extends IBasePresenter {

        void requestMediaNewsByCode(String mediaId, int page);

        void requestAddSubscribe(String mediaId);

        void requestDelSubscribe(String mediaId);

        void requestAttentionNewsList(String isSubscribe,int page);
    }
}
