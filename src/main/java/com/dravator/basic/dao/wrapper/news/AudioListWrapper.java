/*
 * Declares the requests an audio detail screen makes and the callbacks it receives: media and news
 * detail, audio lists from several sources, and adding or cancelling praise on two kinds of
 * content. Four list requests take four different params types, but the View declares a single
 * list callback, handleAudioListResult, taking NewsContentResult. Several callbacks receive the
 * request's params or a String id next to the result, so a reply arrives paired with the item it
 * concerns.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AudioDetailActivity and AudioListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AudioListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAudioListResult(NewsContentResult results);

        /**
         * Takes the same NewsDetailParams type that requestNewsDetailResult accepts, alongside the
         * NewsDetailResult.
         */
        void handleNewsDetailResult(NewsDetailResult result, NewsDetailParams params);

        /**
         * The only add-praise callback, though the Presenter has two add-praise requests:
         * requestAddMediaPraise with AddPraiseParams and addPraise with NewsAddPraiseParams.
         */
        void handleAddPraise(NewsPraiseBean results, String id);

        void handleCancelPraise(NewsPraiseBean results, String id);

        /**
         * Takes the MediaContentDetailParams type that requestMediaDetail accepts, alongside the
         * MediaBean.
         */
        void handleMediaDetail(MediaBean results, MediaContentDetailParams oParams);
    }

    interface Presenter extends IBasePresenter {

        void requestMediaDetail(MediaContentDetailParams params);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestAudioList(GetAudioListParams params);

        void requestAddMediaPraise(AddPraiseParams params);

        void requestCancelMediaPraise(AddPraiseParams params);

        /**
         * requestTopicAudioList, getAudiosByAttention and getAudiosByLatest each take their own
         * params type; none has a callback of its own on the View.
         */
        void requestTopicAudioList(GetTopicAudioAroundParams params);

        void getAudiosByAttention(GetAudiosByAttentionParams params);

        void getAudiosByLatest(GetSubscribeAudioAroundParams params);

        void addPraise(NewsAddPraiseParams params);

        /**
         * Shares NewsAddPraiseParams with addPraise, so both directions of a praise change use one
         * params type.
         */
        void cancelPraise(NewsAddPraiseParams params);
    }
}
