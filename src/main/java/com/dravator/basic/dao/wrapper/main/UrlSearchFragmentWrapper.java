/*
 * Contract for a search fragment with a single round trip: the presenter requests all channel
 * contents from GetChannelAllContentsParams. The view must implement the one callback that
 * receives the NewsContentResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface UrlSearchFragmentWrapper {


    interface View extends IBaseView<UrlSearchFragmentWrapper.Presenter> {

        public void handleChannelAllContentsResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
        public void requestChannelAllContents(GetChannelAllContentsParams params);
    }

}
