/*
 * Channel screen contract covering live lists, featured lists, recorded-program columns, live
 * radio, TV channel categories and an EPG. Presenter methods take parameter objects and return
 * nothing, and View methods take the matching result types. Only the first two View methods are
 * abstract. The other six have empty default bodies, so an implementer overrides just the
 * callbacks it needs.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 广电t频道
 */

public interface RtfListWrapper {

    /**
     * handleChannelNewsList is the only callback here with two arguments: a map from String keys
     * to ChannelBean and a list of NewsContentResult.
     */
    interface View extends IBaseView<RtfListWrapper.Presenter> {
        /*直播列表*/
        void handleLiveListResult(LiveListResult result);

        /*精选列表*/
        void handleChoiceListResult(ChoiceListResult result);

        /*是否在新的录播栏目中*/
        default void handleVodIsClassification(VodIsClassificationResult result) {
        }

        /*新的录播栏目列表*/
        default void handleVodClassificationResult(VodProgramBaseResult result) {
        }

        /*直播*/
        default void handleNewsLiveProgramList(NewsLiveProgramResponse result) {
        }

        /*录播节目*/
        default void handleVodProgramList(VodProgramListResult result) {
        }

        /*电视节目列表*/
        default void handleChannelNewsList(Map<String, ChannelBean> channelMap, List<NewsContentResult> resultList) {
        }

        /**
         * Like the defaults above it, this has an empty body, so calling it on a View that does
         * not override it does nothing.
         */
        default void handleEPGResult(EPGResult result){}
    }

    /**
     * requestVodIsClassification reuses LiveListParams, and requestVodClassificationList and
     * requestVodNoCategoryList both reuse ChoiceListParams, so changing those parameter classes
     * affects these calls as well.
     */
    interface Presenter extends IBasePresenter {
        /*直播列表*/
        void requestLiveList(LiveListParams params);

        /*精选节目列表*/
        void requestChoiceList(ChoiceListParams params);

        //录播节目
        void requestVodProgramList(VodProgramListParams params);

        //录播节目-是否有最新录播栏目
        void requestVodIsClassification(LiveListParams params);

        //录播节目-最新录播栏目
        void requestVodClassificationList(ChoiceListParams params);

        //录播节目--新栏目中按时间-其他栏目
        void requestVodNoCategoryList(ChoiceListParams params);

        //直播电台列表
        void requestLiveProgram(NewsLiveProgramParams params);

        //电视节目分类
        void requestChannelListByCode(ChannelListParams params);

        void requestEPG(EPGParams params);
    }

}
