/*
 * Contract for a news search fragment. The presenter runs channel content, classified,
 * video-on-demand and media keyword searches. The view must handle content results, while its
 * callbacks for video-on-demand and media results default to empty.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SearchNewsFragmentWrapper {


    interface View extends IBaseView<SearchNewsFragmentWrapper.Presenter> {
        public void handleChannelAllContentsResult(NewsContentResult result);

        default public void handleSearchVodResult(VodProgramListResult result){

        }

        default public void handleSearchDgMediaResult(SubscribeRecommendListResult result){

        }
    }

    interface Presenter extends IBasePresenter {
        /**
         * This method and requestSearchVod take the same GetChannelAllContentsParams type, so one
         * params object can drive either search.
         */
        public void requestChannelAllContents(GetChannelAllContentsParams params);

        public void requestNewsListByType(ClassifySearchNewsParam result);

        public void requestSearchVod(GetChannelAllContentsParams params);

        public void getMediaListByKeyword(SearchMediaItemParams params);
    }

}
