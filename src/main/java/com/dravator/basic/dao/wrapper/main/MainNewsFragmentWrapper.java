/*
 * Contract for the main news fragment: the presenter loads channel lists and several home data
 * sets keyed by region, user, device and key strings. The view receives these results through
 * callbacks. Only handleChannelResult is required, and the rest default to empty, so each view
 * overrides just the variants it shows. handleHomeResult takes MergeData, which is nested in
 * MainNewsFragmentPresenter, so this contract depends on that class.
 */
package com.dravator.basic.dao.wrapper.main;

import io.reactivex.rxjava3.core.Observable;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainNewsFragmentWrapper {

    interface View extends IBaseView<MainNewsFragmentWrapper.Presenter> {
        public void handleChannelResult(ChannelListResult result);

        default public void handleHomeResult(MainNewsFragmentPresenter.MergeData result) {

        }

        default void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

        }

        default void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {

        }

        /**
         * The callback gets both a merged result and an Observable of the same type, so the view
         * can subscribe for further SGYHomeMergeData values beyond the one passed in.
         */
        default void handleSGYHomeResult(SGYHomeMergeData score, Observable<SGYHomeMergeData> channelResultObservable) {

        }

        default void handleSGYServiceResult(SGYHomeMergeData result) {

        }

    }

    interface Presenter extends IBasePresenter {
        public void requestChannelResult(ChannelListParams params);

        public void requestHomeData(String regionCode, String userId, String token);

        public void requestZWData(String regionCode, String positionId, String userId);

        void requestJXXWHomeData(String regionCode, String deviceId, String userId, String securityKey);

        /**
         * All eight arguments are Strings, so callers must keep this exact order, because the
         * compiler cannot catch swapped values such as startTime and endTime.
         */
        void requestSGYHomeData(String deviceId, String regionCode, String channelId, String userId, String securityKey,String startTime,String endTime,String type);

        void requestJXXWUserFrequentService();

        public void requestSGYServiceData(String deviceId,String userId);

        /**
         * The params come together with their result, so a cache entry can be tied to the request
         * that produced it.
         */
        public void cacheChannelResult(ChannelListParams params, ChannelListResult result);
    }

}
