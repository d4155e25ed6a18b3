/*
 * Backs a list screen of live, on-demand and channel content. Each request method passes its
 * params to the inherited request along with a logic class, and handleSuccessReply routes the
 * typed reply to the matching view callback by comparing that class's name. Channel news works
 * differently: it loads a channel list, builds one news fetch per channel that has a JSON path,
 * and zips them so the view gets a single list of results plus an id-to-channel map, or nulls when
 * there is nothing to show or a fetch fails. Errors reach the view except those tagged with this
 * presenter's own class name.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ChannelUtil;
import cn.eltetor.CityApiService;
import cn.eltetor.NewsResponseParser;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestChoiceListLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodCategoryListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtfListPresenter extends BasePresenter<RtfListWrapper.View>
        implements RtfListWrapper.Presenter {

    public RtfListPresenter(Context context, RtfListWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Builds the news fetch for one channel. The path is percent-encoded with ':', '.' and '/'
     * kept as they are, so "news/a b.json" becomes "news/a%20b.json". The service response is then
     * mapped through NewsResponseParser::parseNewsContent. Within this class, only non-empty paths
     * are passed in.
     */
    private Observable<NewsContentResult> getNewsListByJson(String jsonPath) {
        if (TextUtils.isEmpty(jsonPath)) {
            Observable.just(new NewsContentResult());
        }
        CityApiService apiService = RetrofitManager.getInstance().createService(CityApiService.class);
        String newJsonPath = Uri.encode(jsonPath, ":./");
        return apiService.fetchRootBodyK(newJsonPath).map(NewsResponseParser::parseNewsContent);
    }

    /**
     * Errors reported under this presenter's own class name stop here. Every other logic name
     * reaches the view unchanged.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        if (!RtfListPresenter.class.getName().equals(logicName))
            mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Dispatch is by exact class-name match, and a name with no branch is ignored. Each cast
     * assumes the logic returns the type its branch names; any other type throws
     * ClassCastException. The no-category VOD list shares handleChoiceListResult with the choice
     * list, so the view cannot tell which request produced a result.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestChoiceListLogic.class.getName().equals(requestLogic)) {
            mView.handleChoiceListResult((ChoiceListResult) result);
        } else if (RequestRTFLiveListLogic.class.getName().equals(requestLogic)) {
            mView.handleLiveListResult((LiveListResult) result);
        } else if (RequestVodIsCategoryLogic.class.getName().equals(requestLogic)) {
            mView.handleVodIsClassification((VodIsClassificationResult) result);
        } else if (RequestVodCategoryListLogic.class.getName().equals(requestLogic)) {
            mView.handleVodClassificationResult((VodProgramBaseResult) result);
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(requestLogic)) {
            mView.handleChoiceListResult((ChoiceListResult) result);
        } else if (NewsLiveProgramLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) result);
        } else if (RequestAllVodProgramListLogic.class.getName().equals(requestLogic)) {
            mView.handleVodProgramList((VodProgramListResult) result);
        } else if (RequestEPGLogic.class.getName().equals(requestLogic)) {
            mView.handleEPGResult((EPGResult) result);
        }
    }

    @Override
    public void requestChoiceList(ChoiceListParams params) {
        request(params, RequestChoiceListLogic.class);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // This is a two-stage load: ChannelUtil supplies the channel list through a callback, and
        // then each channel's news is fetched. A null result or an empty list ends the request
        // with handleChannelNewsList(null, null).
        ChannelUtil.loadChannelList(context, params, channelListResult -> {
            List<ChannelBean> channelList = channelListResult != null ? channelListResult.getList() : null;
            if (channelList == null || channelList.isEmpty()) {
                if (mView != null) {
                    mView.handleChannelNewsList(null,null);
                }

                return;
            }

            // Only channels with a non-empty JSON path take part. The observable list and the map
            // are filled in the same loop, so every fetched channel is in the map under its id.
            List<Observable<NewsContentResult>> newsContentResultObservables = new ArrayList<>();
            final Map<String, ChannelBean> channelMap = new HashMap<>();
            for (ChannelBean bean : channelList) {
                String jsonPath = bean.getJsonPath();
                if (!TextUtils.isEmpty(jsonPath)) {
                    newsContentResultObservables.add(getNewsListByJson(jsonPath));
                    channelMap.put(bean.getId(), bean);
                }
            }
            if (!newsContentResultObservables.isEmpty()) {
                // zip waits until every fetch has emitted, then builds one list in the same order
                // as the observables, which is channel-list order with path-less channels skipped.
                // For example, channels A (path), B (no path) and C (path) yield [newsA, newsC].
                // If any fetch errors, the whole zip fails and onError runs.
                Observable.zip(newsContentResultObservables, os -> {
                            List<NewsContentResult> newsList = new ArrayList<>();
                            for (Object o : os) {
                                newsList.add((NewsContentResult) o);
                            }
                            return newsList;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<NewsContentResult>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<NewsContentResult> newsContentResultList) {
                                // The HashMap has no order; only the list keeps the channel order
                                // described above.
                                mView.handleChannelNewsList(channelMap, newsContentResultList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure in any single fetch discards all results and reports
                                // the same (null, null) as an empty channel list.
                                e.printStackTrace();
                                mView.handleChannelNewsList(null,null);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Each remaining request method only picks the logic class, and its reply comes back through
     * handleSuccessReply under that class's name.
     */
    @Override
    public void requestLiveList(LiveListParams params) {
        request(params, RequestRTFLiveListLogic.class);
    }

    @Override
    public void requestVodNoCategoryList(ChoiceListParams params) {
        request(params, RequestVodNoCategoryListLogic.class);
    }

    /**
     * The params type here is LiveListParams, yet the reply is routed to handleVodIsClassification
     * as a VodIsClassificationResult.
     */
    @Override
    public void requestVodIsClassification(LiveListParams params) {
        request(params, RequestVodIsCategoryLogic.class);
    }

    @Override
    public void requestVodClassificationList(ChoiceListParams params) {
        request(params, RequestVodCategoryListLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestVodProgramList(VodProgramListParams params) {
        request(params, RequestAllVodProgramListLogic.class);
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }
}
