/*
 * Builds the data for one news channel screen and hands it to the view on the main thread. A page
 * request first sets channelData and pageNum and may fetch a version descriptor. It then zips four
 * RxJava streams: carousel, news list, style cards and pinned news. The zip function merges them
 * into one list in a fixed order: style cards, pinned head items, top and tally reordering,
 * adverts by absolute position, then combination card expansion. Most sources reuse local caches
 * under freshness windows and version checks, and fall back to cached or empty results on error.
 * The other public methods load card content, channel lists, EPG times and frequent services, and
 * pass logic-class replies to the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.eltetor.AdvertManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppConfig;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelUtil;
import cn.eltetor.DateUtils3;
import cn.eltetor.LeaderCardConfig;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.Logger2;
import cn.eltetor.NewsResponseParser;
import androidx.annotation.NonNull;
import cn.eltetor.NrrHelper;
import cn.eltetor.SignInHelper;
import cn.eltetor.SpUtils;
import cn.eltetor.UserInfoManager;
import cn.eltetor.VodProgramService;
import cn.eltetor.WeatherApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetNewsBySiteCodeLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetContentSearchV2Params;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.city.CityPlateDetailResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserResponse;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateListBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StickNewsGuiYangBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.ProgramVodNewsVo;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class NewsFragmentPresenter extends BasePresenter<NewsFragmentWrapper.View> implements NewsFragmentWrapper.Presenter  {

    /**
     * Static, so every presenter instance shares it. insertStyleCardNews drops any card of type 22
     * whose style card id appears here, whether or not the card's resource was found. This class
     * only reads the list, so whoever fills it decides which of those cards vanish on the next
     * merge.
     */
    public static List<String> isCloseWeatherStyleCard = new ArrayList<>();

    /**
     * Timestamp of the latest page-1 request of the standard list. Later pages reuse it as
     * currentTimeMillis in their parameters. The twenty-four list and other-site list requests
     * send whatever value the last page 1 stored, or 0 if none has run.
     */
    private long currentRequestTime;
    /**
     * Version numbers for the current channel. getC is checked against the cached carousel, getL
     * against the cached list and getS against cached style cards. A version of 0 means a cached
     * copy is never reused. requestVersionPath replaces it on success, or the value prefetched in
     * ChannelUtil does; otherwise the previous value stays.
     */
    private NewsVersionResponse newsVersionData = new NewsVersionResponse();
    /**
     * Maps a style card id to the card resource from the style card source. insertStyleCardNews
     * clears and refills it only when that response carries a list, so a response without one
     * leaves the earlier entries in place for resolving cards.
     */
    private final HashMap<String, NewsItemBean> styleCardMap = new HashMap<>();
    /**
     * Set only by the three-argument requestNewsData. getRecommendNewsListNetObservable offers a
     * cached recommend list as a placeholder only while this is true and the page is 1.
     */
    private boolean isFirstLoad;
    /**
     * 1-based page index of the current request. requestNewsData and requestChannelAllContentsRx
     * write it; the stream builders read it when they are built or subscribed.
     */
    private int pageNum;
    private int refreshCount; //首页推荐刷新次数
    /**
     * Added to each advert's configured position in insertAdvertNews. Only handleStickyNews writes
     * it, so it keeps its last value on pages where that method returns early.
     */
    private int stickyNewsSize;//置顶新闻数量
    /**
     * Reset to zero for page 1 in requestMerge and in the GetChannelAllContentsLogic reply. It
     * grows by each merged page's size before combination expansion, and by one when a leader card
     * arrives. insertAdvertNews treats it as the absolute index of the current page's first item.
     */
    private int newsListSize;//非对真实新闻的数量，新闻列表的数量+置顶新闻数量+广告+样式化卡片的数量
    /**
     * Local cache behind carousel, list, style card, recommend and pinned-news reuse, plus the
     * per-key timestamps that decide whether a cached list is fresh.
     */
    private LocalDataManager localDataManager;
    private ChannelBean channelData;
    /**
     * Passed with mView to LifecycleTransformers.bindToLifecycle. It stays null when the presenter
     * is built with the two-argument constructor.
     */
    private Fragment fragment;

    /**
     * Leaves fragment unset; the three-argument constructor is the one that binds streams to a
     * fragment's lifecycle too.
     */
    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View mView) {
        super(context, mView);
        localDataManager = new LocalDataManager(context);
    }
    /**
     * 是否不需要置顶的新闻
     */
    public boolean isNoStickyNews(NewsContentResult newsListResult) {
        // True when any single check holds. The checks are: no result or an empty list; a page
        // other than 1; a channel that is not at index 0 while variant 61 is off; a top-news style
        // or count of 0; or common top news enabled. Example: page 2 of the first channel returns
        // true at once, so handleStickyNews leaves the list and stickyNewsSize untouched.
        boolean isNoStickyNews = newsListResult == null
                || newsListResult.getList() == null
                || newsListResult.getList().isEmpty()
                || pageNum != 1
                || (!(channelData != null && channelData.getIndex() == 0) && !ChannelFlags.isVariant61()) // 只有第一个栏目才展示置顶新闻
                || AppFeatureSwitches.getTopNewsStyle() == 0
                || AppFeatureSwitches.getTopNewsNum() == 0
                || AppFeatureSwitches.isEnableCommonTopNews();
        return isNoStickyNews;
    }

    /**
     * Reorders the merged list in place and records how many items now sit at its head. It pulls
     * flagged top items, up to a configured count, and non-recommended items whose tally holds one
     * of two markers. All of them move to the front, and their total becomes stickyNewsSize for
     * advert offsets.
     */
    private void handleStickyNews(NewsContentResult newsListResult) {
        if (isNoStickyNews(newsListResult)) {
            return;
        }
        // Upper bound on items pulled forward as pinned. Items flagged top beyond this count stay
        // in place unless their tally matches below.
        int top = AppFeatureSwitches.getTopNewsNum();
        List<NewsItemBean> newsItemBeans = newsListResult.getList();
        List<NewsItemBean> topNews = new ArrayList<>();
        //书记稿列表
        List<NewsItemBean> secretaryApprovedArticles = new ArrayList<>();
        //市长稿列表
        List<NewsItemBean> mayorApprovedArticles = new ArrayList<>();
        Iterator<NewsItemBean> iterator = newsItemBeans.iterator();
        for (; iterator.hasNext(); ) {
            NewsItemBean itemBean = iterator.next();
            // Each item is checked against pinned capacity first, then against the tally markers.
            // The markers apply only to non-recommended items with a tally. Example with top=1:
            // for [A(top), B(top, tally with the first marker)], A is pinned. B, no longer
            // eligible, moves to secretaryApprovedArticles.
            if (itemBean.getIsTop() >= 1 && topNews.size() < top) {
                topNews.add(itemBean);
                iterator.remove();
            } else if (!itemBean.isRecommend() && !TextUtils.isEmpty(itemBean.getTally())) {
                if (itemBean.getTally().contains("书记稿")) {//书记稿
                    secretaryApprovedArticles.add(itemBean);
                    iterator.remove();
                } else if (itemBean.getTally().contains("市长稿")) {//市长稿
                    mayorApprovedArticles.add(itemBean);
                    iterator.remove();
                }

            }
        }
        // Each addAll inserts at index 0, so the last call ends up first. The final head is pinned
        // items, then secretaryApprovedArticles, then mayorApprovedArticles, each keeping its
        // original relative order. Example: pinned [A], secretary [B], mayor [C], rest [D] gives
        // [A, B, C, D].
        newsItemBeans.addAll(0, mayorApprovedArticles);
        newsItemBeans.addAll(0, secretaryApprovedArticles);
        newsItemBeans.addAll(0, topNews);

        //顶部新闻数量
        stickyNewsSize = mayorApprovedArticles.size() + secretaryApprovedArticles.size() + topNews.size();
    }

    /**
     * Places configured adverts for this channel into the current page by absolute position. It
     * uses newsListSize as the index of the page's first item and shifts each advert by
     * stickyNewsSize. Adverts that fall on another page are skipped and looked at again when that
     * page loads.
     */
    private void insertAdvertNews(NewsContentResult newsListResult) {
        List<NewsItemBean> advertNewsList = AdvertManager.getInstance().getContentListAds(channelData.getId());
        if (advertNewsList == null || advertNewsList.isEmpty()) {
            return;
        }
        List<NewsItemBean> newsList = newsListResult.getList();
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        int newsListSize = newsList.size();
        // Absolute index just past the current page: items shown before this page plus this page's
        // size. Example: newsListSize 10 and a page of 10 gives 20, so this page covers absolute
        // positions 10 to 19.
        int position = this.newsListSize + newsListSize; // 防止多次加载更多的时候广告位置过于前面
        for (NewsItemBean itemBean : advertNewsList) {
            // The configured position is moved down by the number of head items, so it counts from
            // the regular content. Example: configured 3 with 2 head items targets absolute index
            // 5.
            int advertPosition = itemBean.getPosition() + stickyNewsSize;
            // An advert aimed exactly at the end is appended. One inside the page's window is
            // inserted at its index relative to the page start. Each placement reports the advert
            // as shown and moves the window end by one to match the longer list. Adverts are taken
            // in the order returned, so an earlier insertion shifts the items after it. Example:
            // window 10–19, advert at 15 goes to page index 5 and the end becomes 21.
            if (advertPosition == position) { // 防止出现加载更多，广告位置过于靠前
                newsList.add(itemBean);
                position = position + 1; // 后移一位防止重复
                AdvertManager.getInstance().reportAdvertShown(itemBean.getAdvertBean());
            } else if (advertPosition >= this.newsListSize && advertPosition < position) {
                newsList.add(advertPosition - this.newsListSize, itemBean);
                position = position + 1;  // 后移一位防止重复
                AdvertManager.getInstance().reportAdvertShown(itemBean.getAdvertBean());
            }
        }
    }

    /**
     * Replaces each combination card in the list with its child items, which are marked as
     * combination news and never pinned. The flattened list keeps the card's position.
     */
    private void insertCombinationStyleCardNewsList(NewsContentResult newsListResult) {
        Map<Integer, List<NewsItemBean>> combinationNewsMap = new HashMap<>();
        List<NewsItemBean> newsList = newsListResult.getList();
        if (newsList == null || newsList.isEmpty()) {
            return;
        }
        for (int i = 0; i < newsList.size(); i++) {
            NewsItemBean bean = newsList.get(i);
            // Only content-type-20 items whose style card is also card type 20 are expanded; other
            // cards stay as they are.
            if (bean.getContentType() == 20) {
                StyleCardBean styleCardBean = bean.getStyleCardBean();
                if (styleCardBean == null || styleCardBean.getCardType() != 20) {
                    continue;
                }

                List<NewsItemBean> contentList = styleCardBean.getContentList();
                if (contentList == null || contentList.isEmpty()) {
                    continue;
                }
                //收集所有的组合新闻，并设置展示的对象
                List<NewsItemBean> combinationNewsList = new ArrayList<>();
                // Children that are themselves type 20 are skipped, so a combination is flattened
                // one level only. A card with no usable children stays in the list unchanged.
                for (NewsItemBean newsItemBean : contentList) {
                    if (newsItemBean.getContentType() == 20) {
                        continue;
                    }
                    // Each child takes its carousel image as its small cover before it replaces
                    // the parent card.
                    newsItemBean.setMCoverImg_s(newsItemBean.getCarouselImgUrl());
                    newsItemBean.setCombinationNews(true);
                    newsItemBean.setIsTop(0);//置顶保存的是整个组合数据的置顶，里面的小新闻都不能成置顶的
                    combinationNewsList.add(newsItemBean);
                }
                if (!combinationNewsList.isEmpty()) {
                    combinationNewsMap.put(i, combinationNewsList);
                }
            }
        }
        //从后往前添加避免数量变化的影响
        List<Integer> positions = new ArrayList<>(combinationNewsMap.keySet());
        // Descending order keeps the stored indices valid, because replacing a card with several
        // children only shifts items after it. Example: cards at 1 (children a, b, c) and 3
        // (children d, e) in [X, c1, Y, c3] become [X, a, b, c, Y, d, e].
        Collections.sort(positions, Collections.reverseOrder());

        for (int pos : positions) {
            List<NewsItemBean> combinationNews = combinationNewsMap.get(pos);
            newsList.remove(pos);
            newsList.addAll(pos, combinationNews);
        }
    }

    /**
     * Carries the banner and list results out of a zip to the subscriber's onNext, so both reach
     * the view from one emission.
     */
    public static class MergeResult {
        public NewsContentResult bannerResult;
        public NewsContentResult newsListResult;

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public NewsContentResult getNewsListResult() {
            return newsListResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }

        public void setNewsListResult(NewsContentResult newsListResult) {
            this.newsListResult = newsListResult;
        }

    }

    /**
     * One page of the channel's full content, found by alias, page number, size and the channel's
     * date range. The response body is parsed with no cache and no error fallback, so a failure
     * reaches the subscriber's onError in requestChannelAllContentsRx.
     */
    private Observable<NewsContentResult> getAllContentObservable(int pageSize) {
        GetChannelAllContentsParams allContentsParams = new GetChannelAllContentsParams();
        allContentsParams.setChannelCode(channelData.getAlias());
        allContentsParams.setPageNum(pageNum);
        allContentsParams.setPageSize(pageSize);
        allContentsParams.setStartDate(channelData.getStartDate());
        allContentsParams.setEndDate(channelData.getEndDate());

        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getChannelAllContentsBody(allContentsParams.getMapNotNull())
                .map(NewsResponseParser::parseNewsContent);
    }

    private Observable<NewsContentResult> getBannerRequestObservable() {
        // Variant 45 overrides the skip for virtual channels. The empty result still lets the zip
        // in requestMerge emit.
        if (channelData.isVirtual() && !ChannelFlags.isVariant45()) {//虚拟栏目不请求轮播
            return Observable.just(new NewsContentResult());
        }
        final CarouseListParams carouseListParams = new CarouseListParams();
        // The "other" source type keys the request by the external channel and site codes and sets
        // no JSON path, which sends it to the share-channel branch below. Other channels use their
        // carousel JSON path and id.
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            carouseListParams.setChannelCode(channelData.getOtherChannel());
            carouseListParams.setSiteCode(channelData.getOtherSite());
        } else {
            carouseListParams.setCarouselJsonPath(channelData.getCarouselJsonPath());
            carouseListParams.setChannelId(channelData.getId());
        }

        // The carousel version from the last version descriptor; 0 rules out cache reuse in the
        // check below.
        carouseListParams.setVersion(newsVersionData.getC());
        Observable<NewsContentResult> observable = Observable.just(carouseListParams)
                .flatMap(new Function<CarouseListParams, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(final CarouseListParams carouseListParams) {

                        final NewsContentResult carouselList = localDataManager.getCarouselList(carouseListParams);//获取缓存的banner列表
                        // A cached carousel is reused only if four things hold: it exists, it was
                        // saved within 15 minutes (900 000 ms), its version equals the requested
                        // one, and that version is not 0. Example: requested version 7 and cached
                        // version 7 saved 10 minutes ago is reused. The same cache at 16 minutes,
                        // or with version 0, triggers a request.
                        if (carouselList != null && System.currentTimeMillis() - carouselList.getSaveTime() <= 15 * 60 * 1000
                                && carouseListParams.getVersion() == carouselList.getVersion() && carouseListParams.getVersion() != 0) {
                            return Observable.just(carouselList);//直接使用缓存的数据返回
                        } else {
                            String carouselJsonPath = carouseListParams.getCarouselJsonPath();
                            if (TextUtils.isEmpty(carouselJsonPath)) {
                                // With no JSON path but a site code, the share-channel endpoint is
                                // used, and its result is returned without being written to the
                                // carousel cache.
                                if (!TextUtils.isEmpty(carouseListParams.getSiteCode())) {
                                    return getShareChannelBannerRequestObservable(carouseListParams);
                                }
                                return RetrofitManager.getInstance()
                                        .createService(CityApiService.class)
                                        .getCarouselListBody(carouseListParams.getMap())
                                        .map(responseBody -> {
                                            NewsContentResult result = NewsResponseParser.parseNewsContent(responseBody);
                                            if (result.isSuccess()) {
                                                // Only successful responses are stamped and stored.
                                                // A response version of 0 takes the requested
                                                // version so the next check against newsVersionData
                                                // can match. Failed responses pass through unstored.
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(carouseListParams.getVersion());
                                                }
                                                localDataManager.saveCarouselList(carouseListParams, result);
                                            }
                                            return result;
                                        });
                            } else {
                                // Static JSON route, stamped, versioned and cached the same way as
                                // the API route above.
                                return RetrofitManager.getInstance()
                                        .createService(CityApiService.class)
                                        .fetchRootBodyD2(carouselJsonPath)
                                        .map(responseBody -> {
                                            NewsContentResult result = NewsResponseParser.parseNewsContent(responseBody);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(carouseListParams.getVersion());
                                                }
                                                localDataManager.saveCarouselList(carouseListParams, result);
                                            }
                                            return result;
                                        });
                            }
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        // Any failure in this chain falls back to whatever carousel is cached
                        // under these params, regardless of its age or version, or to an empty
                        // result. Either way the zip in requestMerge still gets an emission.
                        NewsContentResult carouselList = localDataManager.getCarouselList(carouseListParams);//获取缓存的banner列表
                        return Observable.just((carouselList == null) ? new NewsContentResult() : carouselList);
                    }
                });

        return observable;
    }

    /**
     * The standard channel list, paged from one cached page-1 fetch. Page 1 comes from the network
     * or a fresh cache. Later pages are sliced from the cached list, with a direct request when
     * the cache runs short. Errors fall back to cached or empty data.
     */
    private Observable<NewsContentResult> getChannelNewsListRequestObservable() {
        // Only page 1 refreshes the timestamp; later pages keep the page-1 value in their
        // parameters.
        if (pageNum == 1) {
            currentRequestTime = System.currentTimeMillis();
        }
        Observable<NewsContentListParams> paramsObservable;
        // A channel known only by its alias is resolved first through the channel lookup, which
        // fills in its id and JSON paths. Otherwise the parameters come straight from channelData.
        if (TextUtils.isEmpty(channelData.getId()) && !TextUtils.isEmpty(channelData.getAlias())) {
            paramsObservable = getContentListParamsByChannelCode(channelData.getAlias());
        } else {
            final NewsContentListParams newsContentListParams = getContentListParamsByChannel(channelData);
            paramsObservable = Observable.just(newsContentListParams);
        }
        return paramsObservable.flatMap(new Function<NewsContentListParams, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(final NewsContentListParams newsListParams) throws Exception {
                // Page 1 may be served from the per-channel cache; the later-page branch slices
                // that same cached list.
                if (newsListParams.getPageNum() == 1) {//此时获取第一页数据数据
                    final long cacheTimestamp = System.currentTimeMillis();
                    long timestamp = localDataManager.getTimestamp(newsListParams.getChannelId());
                    NewsContentResult newsContentResult = localDataManager.getNewsContentResult(newsListParams.getChannelId());

                    NewsContentResult cacheNewsContent = null;
                    //判断是否在5分钟内的数据
                    if (newsContentResult != null && cacheTimestamp - timestamp <= 1000 * 60 * 5
                            && newsListParams.getVersion() == newsContentResult.getVersion() && newsListParams.getVersion() != 0) {
                        // The cache is reused only within 5 minutes (300 000 ms) of its timestamp,
                        // and only when the list version matches and is not 0. Example: a cache
                        // written 4 minutes ago with matching version 12 is reused; at 6 minutes
                        // it is refetched.
                        cacheNewsContent = newsContentResult;
                    }

                    // Both branches trim the list to the page size; only the network branch writes
                    // the cache.
                    Observable<NewsContentResult> newsUnionObservable = ((cacheNewsContent == null) ?
                            getNewsListNetObservable(newsListParams).map(new Function<ResponseBody, NewsContentResult>() {
                                @Override
                                public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                    NewsContentResult newsContentResult = NewsResponseParser.parseNewsContent(responseBody);
                                    if (newsContentResult.isSuccess()) {//数据请求成功
                                        // The stored timestamp is the moment taken before the
                                        // request, and both writes use channelData's id. Both
                                        // happen before the list is trimmed below.
                                        localDataManager.saveTimestamp(channelData.getId(), cacheTimestamp);
                                        localDataManager.saveNewsContent(channelData.getId(), newsContentResult);
                                    }

                                    List<NewsItemBean> newsItemBeans = newsContentResult.getList();
                                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                                        // Keeps at most pageSize items. Example: 50 parsed items
                                        // with pageSize 10 return the first 10.
                                        newsItemBeans = newsItemBeans.subList(0, Math.min(newsListParams.getPageSize(), newsItemBeans.size()));
                                        newsContentResult.setList(newsItemBeans);
                                    }
                                    return newsContentResult;
                                }
                            })
                            :
                            Observable.just(cacheNewsContent).map(new Function<NewsContentResult, NewsContentResult>() {
                                @Override
                                public NewsContentResult apply(NewsContentResult newsContentResult) throws Exception {
                                    List<NewsItemBean> newsItemBeans = newsContentResult.getList();
                                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                                        newsItemBeans = newsItemBeans.subList(0, Math.min(newsListParams.getPageSize(), newsItemBeans.size()));
                                        newsContentResult.setList(newsItemBeans);
                                    }
                                    return newsContentResult;
                                }
                            })
                    );
                    return newsUnionObservable;

                } else {//此时获取第2页数据及以上数据
                    // Pages after the first are sliced from the cached page-1 result for this
                    // channel id; an exception here goes to the error fallback below.
                    NewsContentResult cacheNewsContentResult = localDataManager.getNewsContentResult(newsListParams.getChannelId());
                    List<NewsItemBean> newsItemBeans = cacheNewsContentResult.getList();
                    // Example: pageSize 10 and page 3 give skipSize 20, so items 20 to 29 are
                    // returned, or fewer if the cache ends sooner.
                    int skipSize = (newsListParams.getPageNum() - 1) * newsListParams.getPageSize();
                    if (newsItemBeans == null || newsItemBeans.isEmpty() || (newsItemBeans.size() <= skipSize)) {//缓存数据没有，再尝试请求一次数据
                        // Clearing requestJson sends this request down the API route of
                        // getNewsListNetObservable rather than the static JSON path. The parsed
                        // result is returned untrimmed and is not cached.
                        newsListParams.setRequestJson(false);
                        return getNewsListNetObservable(newsListParams).map(new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                NewsContentResult newsContentResult = NewsResponseParser.parseNewsContent(responseBody);
                                return newsContentResult;
                            }
                        });
                    }
                    newsItemBeans = newsItemBeans.subList(skipSize, Math.min(skipSize + newsListParams.getPageSize(), newsItemBeans.size()));
                    cacheNewsContentResult.setList(newsItemBeans);
                    return Observable.just(cacheNewsContentResult);
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                // On any error, recommend channels get an empty result, so the recommend zip only
                // loses its pinned part. Other channels fall back to the whole cached page-1
                // result, untrimmed, or to an empty one.
                if (channelData.isOpenRecommend()) {
                    return Observable.just(new NewsContentResult());
                }
                NewsContentResult newsContentResult = localDataManager.getNewsContentResult(channelData.getId());
                return Observable.just((newsContentResult == null) ? new NewsContentResult() : newsContentResult);
            }
        });
    }

    private NewsContentListParams getContentListParamsByChannel(ChannelBean channelData1) {
        // Recommend channels ask for 50 items at once; other channels use the configured fixed
        // size.
        int pageSize = channelData1.isOpenRecommend() ? 50 : AppFeatureSwitches.getFixedTen();
        NewsContentListParams newsContentListParams = new NewsContentListParams();
        newsContentListParams.setChannelId(channelData1.getId());
        newsContentListParams.setPageNum(pageNum);
        newsContentListParams.setPageSize(pageSize);
        newsContentListParams.setJsonPath(channelData1.getJsonPath());
        newsContentListParams.setCurrentTimeMillis(currentRequestTime);
        newsContentListParams.setVersion(newsVersionData.getL());
        // A non-empty JSON path selects the static JSON route in getNewsListNetObservable; without
        // one the API route is used.
        newsContentListParams.setRequestJson(!TextUtils.isEmpty(newsContentListParams.getJsonPath()));
        return newsContentListParams;
    }

    private Observable<NewsContentListParams> getContentListParamsByChannelCode(final String channelCode) {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelCode);
        // These setters run as soon as the stream is built, before any request. In requestMerge
        // the style card request, built after the news list, therefore sees the derived style card
        // path, while the banner request, built earlier, does not. The id arrives only when the
        // lookup emits.
        channelData.setJsonPath(String.format("https://portal.example/json/channel/%s/list.json", channelCode));
        channelData.setCarouselJsonPath(String.format("https://portal.example/json/carousel/%s.carouseljson", channelCode));
        channelData.setStyleCardJsonPath(String.format("https://portal.example/json/styleCard/%s.styleCardjson", channelCode));
        channelData.setVersionPath(String.format("https://portal.example/json/channel/%s/channelversion.channeljson", channelCode));
        Observable<NewsContentListParams> observable = ChannelUtil.loadChannelWithCache(context, channelListParams)
                .flatMap(new Function<ChannelListResult, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(ChannelListResult channelListResult) throws Exception {
                        // Copies the looked-up id, type and sub-channel flag onto the shared
                        // channelData before the list parameters are built from it.
                        channelData.setId(channelListResult.getId());
                        channelData.setChannelType(channelListResult.getChannelType());
                        channelData.setIsShowSub(channelListResult.getIsShowSub());
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentListParams>>() {
                    @Override
                    public ObservableSource<? extends NewsContentListParams> apply(Throwable throwable) throws Exception {
                        // If the lookup fails, parameters are still built from channelData, whose
                        // id may be empty at this point.
                        return Observable.just(getContentListParamsByChannel(channelData));
                    }
                });
        return observable;
    }

    /**
     * 请求语音播报数据列表
     */
    private Observable<NewsContentResult> getFJSearchVoiceNewsListObservable() {
        // Keyword search on top of the base parameters; pageNum is not added here, and the parsed
        // result passes through unchanged.
        HashMap<String, String> mapAll = new BaseParam().getMap();
        mapAll.put("keyword", "声音");
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getContentListByName(mapAll).map(
                        new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                NewsContentResult newsContentResult = NewsResponseParser.parseNewsContent(responseBody);
                                return newsContentResult;
                            }
                        }
                );
    }

    /**
     * Frequent services for this device. The identity map leaves results as they are, and any
     * error becomes an empty result, so subscribers get onNext rather than onError.
     */
    private Observable<MiniProgramBeanResult> getFrequentMiniProgramServicesObservable() {
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("deviceId", AppConfig.getDeviceId());
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getUserFrequentServiceMini(map)
                .subscribeOn(Schedulers.io())
                .map(new Function<MiniProgramBeanResult, MiniProgramBeanResult>() {
                    @Override
                    public MiniProgramBeanResult apply(MiniProgramBeanResult miniProgramBeanResult) {
                        return miniProgramBeanResult;
                    }
                }).onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(Throwable throwable) {
                        return Observable.just(new MiniProgramBeanResult());
                    }
                }); // 默认返回默认数据;
    }

    private Observable<CityTopicDetailResponse> getLifeCircleDetail(String topicId) {
        Map<String, String> map = new BaseParam().getMap();
        map.put("topicId", topicId);
        return RetrofitManager.getInstance().createService(WeatherApi.class)
                .getTopicDetail(map)
                .map(new Function<CityTopicDetailResponse, CityTopicDetailResponse>() {
                    @Override
                    public CityTopicDetailResponse apply(CityTopicDetailResponse response) throws Exception {
                        // Stamps the requested topic id on the response;
                        // bindCardType13LifeCircleList matches responses to topics by this id.
                        response.setTopicId(topicId);
                        return response;
                    }
                });
    }

    /**
     * 列表上方的置顶新闻
     */
    private Observable<NewsContentResult> getStickyNewsListGuiYangNetObservable() {
        // Pinned items for the flagged variants, read from one fixed JSON file.
        // getStickyNewsListObservable returns this stream directly, so it skips the cache, version
        // check and sort step used by the other pinned route.
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getGuiYangStickyContent("https://assets.example/json/guiyang/top.json")
                .map(new Function<NewsGuiYangStickyContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(NewsGuiYangStickyContentResult newsGuiYangStickyContentResult) throws Exception {
                        NewsContentResult newsContentResult = new NewsContentResult();
                        if (newsGuiYangStickyContentResult != null) {
                            // Success is set whenever the file parsed to a non-null object, even
                            // if no entry survives the filters below.
                            newsContentResult._success = true;
                            List<StickNewsGuiYangBean> stickyContentList = newsGuiYangStickyContentResult.getList();
                            if (stickyContentList != null) {
                                List<NewsItemBean> newsItemBeans = new ArrayList<>();
                                for (StickNewsGuiYangBean stickNewsGuiYangBean : stickyContentList) {
                                    if (stickNewsGuiYangBean.getState() != 1) {
                                        continue;
                                    }
                                    long start = DateUtils3.toMillis(stickNewsGuiYangBean.getStartTime());
                                    long end = DateUtils3.toMillis(stickNewsGuiYangBean.getEndTime());
                                    long now = DateUtils3.now();
                                    // Only entries with state 1 whose window contains now are
                                    // kept. Both ends are inclusive, so an entry whose end equals
                                    // now still shows.
                                    if (start > now || now > end) {
                                        continue;
                                    }
                                    // Story type 1 becomes a built article item with the entry's
                                    // url, title and creation time, and is marked pinned. Every
                                    // other type is parsed from its contentInfo map by the shared
                                    // item parser and keeps whatever pin flag that parser sets.
                                    if (stickNewsGuiYangBean.getStoryType() == 1) {
                                        NewsItemBean newsItemBean = new NewsItemBean(stickNewsGuiYangBean.getId(), 1005);
                                        NewsArticleBean newsArticleBean = new NewsArticleBean();
                                        newsArticleBean.setUrl(stickNewsGuiYangBean.getContentUrl());
                                        newsArticleBean.setTitle(stickNewsGuiYangBean.getTitle());
                                        newsArticleBean.setCreatetime(stickNewsGuiYangBean.getCreateTime());
                                        newsArticleBean.setPublishTime(stickNewsGuiYangBean.getCreateTime());
                                        newsItemBean.setArticleBean(newsArticleBean);
                                        newsItemBean.setSort(stickNewsGuiYangBean.getSort());
                                        newsItemBean.setIsTop(1);
                                        newsItemBeans.add(newsItemBean);
                                    } else {
                                        Map<String, Object> contentInfo = stickNewsGuiYangBean.getContentInfo();
                                        if (contentInfo == null) {
                                            continue;
                                        }
                                        // JSONObject(Map) turns the raw map into the form
                                        // NewsResponseParser.parseNewsItem reads; an entry it
                                        // cannot parse into an item is dropped.
                                        JSONObject jsonObject = new JSONObject(contentInfo);
                                        NewsItemBean newsItemBean = NewsResponseParser.parseNewsItem(jsonObject);
                                        if (newsItemBean != null) {
                                            newsItemBean.setSort(stickNewsGuiYangBean.getSort());
                                            newsItemBeans.add(newsItemBean);
                                        }
                                    }
                                }
                                // Total is the number of entries kept, not the number in the file.
                                newsContentResult.setList(newsItemBeans);
                                newsContentResult.setTotal(newsItemBeans.size());
                            }
                        }
                        return newsContentResult;
                    }
                });
    }

    private Observable<NewsContentResult> getNewsListFreezeOnListTopRequestObservable(final NewsContentResult newsContentResult) {
        // Only page 1 of the first channel gets these extra head items, and only when a channel
        // code is configured.
        if (pageNum == 1 && channelData.getIndex() == 0) {
            String channelCode = AppFeatureSwitches.getFreezeOnTopNewsListChannelCode();
            if (TextUtils.isEmpty(channelCode)) {
                return Observable.just(newsContentResult);
            }
            return NrrHelper.fetchChannelList(channelCode)
                    .map(result -> {
                        if (result != null && result.isSuccess() && result.getList() != null && !result.getList().isEmpty()) {
                            List<NewsItemBean> originItemList = newsContentResult.getList();
                            if (originItemList == null) {
                                originItemList = new ArrayList<>();
                                newsContentResult.setList(originItemList);
                            }
                            // The configured channel's items go before the current ones, in their
                            // own order. An empty or unsuccessful fetch, or an error, leaves the
                            // input unchanged.
                            originItemList.addAll(0, result.getList());
                        }
                        return newsContentResult;
                    })
                    .onErrorReturn(throwable -> newsContentResult);
        }
        return Observable.just(newsContentResult);
    }

    private Observable<ResponseBody> getNewsListNetObservable(NewsContentListParams newsListParams) {
        if (newsListParams.isRequestJson()) {
            // Uri.encode keeps ':', '.' and '/' literal so the scheme and path survive, while
            // other characters such as spaces are percent-encoded.
            return RetrofitManager.getInstance()
                    .createService(CityApiService.class)
                    .fetchRootBodyK(Uri.encode(newsListParams.getJsonPath(), ":./"));
        } else {
            return RetrofitManager.getInstance()
                    .createService(CityApiService.class)
                    .getContentListRaw(newsListParams.getMap());
        }
    }

    private Observable<NewsContentResult> getNewsListNewLiveArticleRequestObservable(NewsContentResult newsContentResult) {
        // Enriches new-live link items with one batch request; with nothing to enrich, the input
        // passes through unchanged.
        List<NewsItemBean> itemList = newsContentResult.getList();
        if (itemList == null || itemList.isEmpty()) {
            return Observable.just(newsContentResult);
        }
        List<NewsItemBean> liveArticleBeanList = new ArrayList<>();
        List<String> liveIds = new ArrayList<>();
        for (NewsItemBean itemBean : itemList) {
            if (itemBean.isNewLiveLink() && !TextUtils.isEmpty(itemBean.getArticleBean().getLiveId())) {
                liveArticleBeanList.add(itemBean);
                liveIds.add(itemBean.getArticleBean().getLiveId());
            }
        }
        if (liveIds.isEmpty()) {
            return Observable.just(newsContentResult);
        }
        HashMap<String, String> map = new BaseParam().getMap();
        // Ids are joined with commas, e.g. ["a", "b"] becomes "a,b"; repeated ids are sent as they
        // appear.
        map.put("liveIds", TextUtils.join(",", liveIds));
        return NewLivePlatformRetrofitManager.getInstance()
                .createService(CityApiService.class)
                .findLivesByIds(map)
                .map(newLiveResult -> {
                    List<LiveNewBean> newLiveBeanList = newLiveResult.getList();
                    if (newLiveBeanList != null && !newLiveBeanList.isEmpty()) {
                        // Indexed by live id; if the response repeats an id, the later entry wins.
                        Map<String, LiveNewBean> newLiveBeanMap = new HashMap<>();
                        for (LiveNewBean newLiveBean : newLiveBeanList) {
                            newLiveBeanMap.put(newLiveBean.getId(), newLiveBean);
                        }
                        for (NewsItemBean itemBean : liveArticleBeanList) {
                            if (!itemBean.isNewLiveLink()) {
                                continue;
                            }
                            LiveNewBean liveNewBean = newLiveBeanMap.get(itemBean.getArticleBean().getLiveId());
                            if (liveNewBean != null) {
                                liveNewBean.setmListpattern(itemBean.getArticleBean().getMListpattern()); // 沿用列表数据中的展示形态
                                liveNewBean.setCoverImg(itemBean.getArticleBean().getCoverImg()); // 沿用列表数据中的封面图
                                liveNewBean.setmCoverImg_s(itemBean.getArticleBean().getMCoverImg_s()); // 沿用列表数据中的封面图
                                itemBean.setNewLiveBean(liveNewBean);
                                // Matched items switch to content type 53 and carry the fetched
                                // live bean; unmatched items keep their type. Any error returns
                                // the list unenriched.
                                itemBean.setContentType(53);
                            }
                        }
                    }
                    return newsContentResult;
                }).onErrorReturn(throwable -> newsContentResult);
    }

    private Observable<NewsContentResult> getNewsListRequestObservable() {
        String channelAlias = channelData.getAlias();
        Observable<NewsContentResult> parentSourceObservable;
        // Sources are checked in this order, so the fj_search_voice alias wins over source type
        // and recommend settings. Recommend channels combine recommendations with the channel's
        // own items only on page 1; later pages fetch recommendations alone.
        if ("fj_search_voice".equals(channelAlias)) {
            parentSourceObservable = getFJSearchVoiceNewsListObservable();
        } else if (TextUtils.equals(channelData.getSourceType(), "other")) {
            parentSourceObservable = getOtherSiteChannelNewsListRequestObservable();
        } else if ("xinhua_24_1_temp".equals(channelAlias)) {
            parentSourceObservable = getTwentyFourChannelNewsListRequestObservable();
        } else if (channelData.isOpenRecommend()) {
            if (pageNum == 1) {
                parentSourceObservable = getRecommendChannelNewsListRequestObservable();
            } else {
                parentSourceObservable = getRecommendNewsListNetObservable();
            }
        } else {
            parentSourceObservable = getChannelNewsListRequestObservable();
        }
        // Three enrichments run one after another on the chosen result. Each returns its input
        // unchanged when it has nothing to do or fails, so one failure does not stop the next
        // step.
        return parentSourceObservable
                .flatMap(new Function<NewsContentResult, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(NewsContentResult newsContentResult) throws Exception {
                        return getNewsListNewLiveArticleRequestObservable(newsContentResult);
                    }
                })
                .flatMap(new Function<NewsContentResult, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(NewsContentResult newsContentResult) throws Exception {
                        return getNewsListTvRadioProgramRequestObservable(newsContentResult);
                    }
                })
                .flatMap(new Function<NewsContentResult, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(NewsContentResult newsContentResult) throws Exception {
                        return getNewsListFreezeOnListTopRequestObservable(newsContentResult);
                    }
                });
    }

    private Observable<NewsContentResult> getNewsListTvRadioProgramRequestObservable(NewsContentResult newsContentResult) {
        // Enriches radio and TV program items from one request per program code, and removes items
        // whose program cannot be shown.
        if (newsContentResult.getList() == null || newsContentResult.getList().isEmpty()) {
            return Observable.just(newsContentResult);
        }
        List<String> programIds = new ArrayList<>();
        if (newsContentResult.getList() != null && !newsContentResult.getList().isEmpty()) {
            for (NewsItemBean itemBean : newsContentResult.getList()) {
                TelevisionRadioProgramBean programBean = itemBean.getTvRadioProgramBean();
                if (programBean != null && !TextUtils.isEmpty(programBean.getCode()) && itemBean.isRadioAndTelevisionProgram()) {
                    programIds.add(programBean.getCode());
                }
            }
        }
        if (programIds.isEmpty()) {
            return Observable.just(newsContentResult);
        }
        // One request per code. Zipping waits for all of them, so if any fails the whole step
        // returns the original result through onErrorReturn, with no enrichment and no removal.
        List<Observable<RftProgramNewsListResponse>> programList = new ArrayList<>();
        for (String programId : programIds) {
            HashMap<String, String> map = new BaseParam().getMap();
            map.put("code", programId);
            programList.add(RetrofitManager.getInstance()
                    .createService(VodProgramService.class)
                    .getProgramNewsList(map));
        }
        Observable<List<RftProgramNewsListResponse>> programListObservable = Observable
                .zip(programList,
                        objects -> {
                            List<RftProgramNewsListResponse> result = new ArrayList<>();
                            for (Object object : objects) {
                                result.add((RftProgramNewsListResponse) object);
                            }
                            return result;
                        });
        // Pairs the list with the combined responses; with one value on each side, the zip emits
        // once.
        return Observable.zip(Observable.just(newsContentResult), programListObservable, (newsContentResult1, rftProgramNewsListResponses) -> {
                    Map<String, RftProgramNewsListResponse> programNewsListResponseMap = new HashMap<>();
                    for (RftProgramNewsListResponse rftProgramNewsListResponse : rftProgramNewsListResponses) {
                        programNewsListResponseMap.put(rftProgramNewsListResponse.getId(), rftProgramNewsListResponse);
                    }
                    for (Iterator<NewsItemBean> iterator = newsContentResult1.getList().iterator(); iterator.hasNext(); ) {
                        NewsItemBean itemBean = iterator.next();
                        if (!itemBean.isRadioAndTelevisionProgram()) {
                            continue;
                        }
                        TelevisionRadioProgramBean programBean = itemBean.getTvRadioProgramBean();
                        // Responses are keyed by their own id and looked up with each program
                        // bean's id.
                        RftProgramNewsListResponse programNewsListResponse = programNewsListResponseMap.get(programBean.getId());
                        // Program items without a usable response are removed from the list. That
                        // covers a missing response, one without a VOD record id, and one marked
                        // closed.
                        if (programNewsListResponse == null || programNewsListResponse.getProgramVodNewsVo() == null
                                || TextUtils.isEmpty(programNewsListResponse.getProgramVodNewsVo().getId())
                                || programNewsListResponse.getIsClose() == 1) {
                            iterator.remove();
                        } else {
                            programBean.setProgramVodData(programNewsListResponse);
                            ProgramVodNewsVo programVodNewsVo = programNewsListResponse.getProgramVodNewsVo();
                            // Both times are parsed as yyyy-MM-dd HH:mm:ss; a 0 from either parse
                            // marks the item as not playable below.
                            long startTime = DateUtils3.parseMillis(programVodNewsVo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                            long endTime = DateUtils3.parseMillis(programVodNewsVo.getEndTime(), "yyyy-MM-dd HH:mm:ss");

                            // 直播倒计时，单位为分钟
                            String liveCountDown = programNewsListResponse.getLiveCountDown();
                            // Countdown minutes become milliseconds: "30" gives 1 800 000. A
                            // non-numeric value makes parseInt throw, which reaches onErrorReturn
                            // and returns the original result.
                            long liveCountDownMills = TextUtils.isEmpty(liveCountDown) ? 0 : Integer.parseInt(liveCountDown) * 60 * 1000L;

                            long currentTime = System.currentTimeMillis();

                            // The playable window runs from start minus the countdown to end.
                            // Example: start 20:00, end 21:00, countdown 30. At 19:40 the item
                            // gets 505 and its times. At 19:20 or 21:05 it gets 506.
                            if (startTime == 0 || endTime == 0 || (currentTime < (startTime - liveCountDownMills) || currentTime > endTime)) {
                                itemBean.setListpattern(506); // 不可播放状态
                            } else {
                                programBean.setLiveCountDown(liveCountDown);
                                programBean.setStartTime(startTime);
                                programBean.setEndTime(endTime);
                                itemBean.setListpattern(505); // 可播放状态
                            }

                        }
                    }
                    return newsContentResult1;
                }
        ).onErrorReturn(throwable -> newsContentResult);
    }

    /**
     * 请求子站新闻
     */
    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable() {
        // News list of an external sub-site channel. The channel description chooses between a
        // host-specific URL and the default endpoint; both parse the body into a list result.
        GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
        params.setChannelCode(channelData.getOtherChannel());
        params.setSiteCode(channelData.getOtherSite());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setCurrentTimeMillis(currentRequestTime);

        String description = channelData.getDescription();//描述信息包含 siteId、apiSign、host和other
        try {
            JSONObject jsonObject = new JSONObject(description);
            String siteId = jsonObject.optString("siteId", "");
            String apiSign = jsonObject.optString("apiSign", "");
            String host = jsonObject.optString("host", "");
            // When other is true, the request goes to host plus a fixed path, with the siteId and
            // apiSign from the description. An empty host becomes the portal base, and a host
            // without a trailing slash gains one: "h" gives "h/contentapi/…". When other is false,
            // or the description is null or not JSON, the fixed endpoint below is used.
            boolean other = jsonObject.optBoolean("other");
            if (other) {
                params.setSiteId(siteId);
                params.setApiSign(apiSign);
                String url = "https://portal.example/";
                if (!TextUtils.isEmpty(host) && !host.endsWith("/")) {
                    url = host + "/";
                } else if (!TextUtils.isEmpty(host)) {
                    url = host;
                }
                String dynamicUrl = url + "contentapi/api/content/getSiteChannelListByCode";
                return RetrofitManager.getInstance()
                        .createService(CityApiService.class)
                        .fetchDynamicUrl(dynamicUrl, params.getMap())
                        .map(NewsResponseParser::parseNewsContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getSiteChannelListByCodeB(params.getMap())
                .map(NewsResponseParser::parseNewsContent);

    }

    /**
     * 获取推荐栏目的推荐数据和置顶数据
     */
    private Observable<NewsContentResult> getRecommendChannelNewsListRequestObservable() {
        // Zips the recommendation stream with the channel's standard list. Both streams resolve
        // errors to a result, so the zip emits even when one side failed.
        return Observable.zip(getRecommendNewsListNetObservable(), getChannelNewsListRequestObservable(),
                new BiFunction<NewsContentResult, NewsContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(NewsContentResult recommendNewsResult, NewsContentResult newsResult) throws Exception {
                        List<NewsItemBean> recommendList = recommendNewsResult.getList();
                        if (recommendList == null) {
                            recommendList = new ArrayList<>();
                            recommendNewsResult.setList(recommendList);
                        }
                        List<NewsItemBean> newsList = newsResult.getList();
                        // Channel items come first and are flagged fixed. If that source failed it
                        // gave an empty result, so only the recommendations remain.
                        if (newsList != null && !newsList.isEmpty()) {
                            // 有置顶数据，设为固定置顶数据
                            for (NewsItemBean newsItemBean : newsList) {
                                newsItemBean.setFixed(true);
                            }
                            recommendList.addAll(0, newsList);
                        }
                        return recommendNewsResult;
                    }
                });
    }

    private Observable<NewsContentResult> getRecommendNewsListNetObservable() {
        // Wrapping channelData in just(...).flatMap puts off the cache check and the refreshCount
        // increment until subscription.
        return Observable.just(channelData).flatMap(new Function<ChannelBean, ObservableSource<? extends NewsContentResult>>() {
            @Override
            public ObservableSource<? extends NewsContentResult> apply(ChannelBean channelBean) throws Exception {
                NewsContentResult cacheNewsContent = null;
                //首次进入页面时并且是第一页才加载缓存占位
                if (pageNum == 1 && isFirstLoad) {
                    // The cache key is "Recommend" plus the channel id, separate from the standard
                    // list cache.
                    long cacheTimestamp = System.currentTimeMillis();
                    long timestamp = localDataManager.getTimestamp("Recommend" + channelBean.getId());
                    cacheNewsContent = localDataManager.getNewsContentResult("Recommend" + channelBean.getId());
                    //缓存超过15分钟时重新请求数据
                    if (cacheNewsContent == null || cacheNewsContent.getList() == null || cacheNewsContent.getList().isEmpty()) {
                        cacheNewsContent = null;
                    } else if (cacheTimestamp - timestamp > 1000 * 60 * 15) {
                        // A cache older than 15 minutes is still shown now, and a second full
                        // request for the same page starts with isFirstLoad false. The view
                        // therefore gets the cached list first and a fresh one later. That call
                        // also sets isFirstLoad to false and writes the same channelData and
                        // pageNum again.
                        requestNewsData(channelBean, pageNum, false);
                    }
                }

                if (cacheNewsContent != null) {
                    return Observable.just(cacheNewsContent);
                }
                // Reached when no placeholder is used. position is fixed to "index", and the
                // user's m2oId is sent only when a user id is present.
                HashMap<String, String> map = new BaseParam().getMap();
                map.put("position", "index");
                if (UserInfoManager.getInstance().hasId()) {
                    map.put("m2oId", UserInfoManager.getInstance().getUserInfo().getM2oId());
                }
                // Grows by one for each page-1 network request and is never reset in this class,
                // so the server sees 1, 2, 3 … across refreshes.
                if (pageNum == 1) {
                    refreshCount++;
                    map.put("refreshCount", String.valueOf(refreshCount));
                }
                return RetrofitManager.getInstance()
                        .createService(CityApiService.class)
                        .getRecommendContents(map)
                        .map(new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                NewsContentResult newsContentResult = NewsResponseParser.parseNewsContent(responseBody);
                                if (newsContentResult.isSuccess()) {
                                    List<NewsItemBean> newsItemBeans = newsContentResult.getList();
                                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                                        // Items are flagged as recommended, which keeps
                                        // handleStickyNews from moving them by tally. Their url
                                        // gets from=recommend with the right separator: "u"
                                        // becomes "u?from=recommend" and "u?a=1" becomes
                                        // "u?a=1&from=recommend". Urls that already contain it are
                                        // left alone.
                                        for (NewsItemBean newsItemBean : newsItemBeans) {
                                            newsItemBean.setRecommend(true);
                                            String url = newsItemBean.getUrl();
                                            if (!TextUtils.isEmpty(url) && !url.contains("from=recommend")) {
                                                newsItemBean.setUrl(url + (url.contains("?") ? "&" : "?") + "from=recommend");
                                            }
                                        }
                                        //缓存最新数据
                                        int resultIndex = 0;
                                        // For later pages, the new items go after the run of
                                        // leading pinned entries in the cached list, and the
                                        // merged list capped at 20 is returned. Example: cache
                                        // [T1, T2, N1] with new [R1, R2] gives [T1, T2, R1, R2,
                                        // N1].
                                        NewsContentResult cacheNewsContent = localDataManager.getNewsContentResult("Recommend" + channelBean.getId());
                                        if (pageNum > 1) {
                                            List<NewsItemBean> cacheList = cacheNewsContent.getList();
                                            if (cacheList == null || cacheList.isEmpty()) {
                                                cacheList = new ArrayList<>();
                                            } else {
                                                for (int i = 0; i < cacheList.size(); i++) {
                                                    if (cacheList.get(i).getIsTop() > 0) {
                                                        resultIndex = i + 1;
                                                    } else {
                                                        break;
                                                    }
                                                }
                                            }
                                            cacheList.addAll(resultIndex, newsItemBeans);
                                            newsContentResult.setList(cacheList.size() > 20 ? cacheList.subList(0, 20) : cacheList);
                                        } else {
                                            cacheNewsContent.setList(newsItemBeans);
                                        }

                                        // The returned result is what gets cached, so after page 1
                                        // the cache holds the fresh response itself.
                                        localDataManager.saveNewsContent("Recommend" + channelBean.getId(), newsContentResult);//缓存数据
                                        localDataManager.saveTimestamp("Recommend" + channelBean.getId(), System.currentTimeMillis());//缓存最新数据请求的时间
                                    }
                                }
                                return newsContentResult;
                            }
                        });

            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<NewsContentResult>>() {
            @Override
            public ObservableSource<NewsContentResult> apply(Throwable throwable) throws Exception {
                // Errors produce a result marked by statusError rather than cached data.
                NewsContentResult newsContentResult = new NewsContentResult();
                newsContentResult.statusError();
                return Observable.just(newsContentResult);
            }
        });

    }

    private Observable<NewsContentResult> getShareChannelBannerRequestObservable(CarouseListParams carouseListParams) {
        // Share-channel carousel. It parses the description the same way as the other-site list
        // and writes siteId and apiSign into the caller's params before requesting.
        String description = channelData.getDescription();//描述信息包含 siteId、apiSign、host和other
        try {
            JSONObject jsonObject = new JSONObject(description);
            String siteId = jsonObject.optString("siteId", "");
            String apiSign = jsonObject.optString("apiSign", "");
            String host = jsonObject.optString("host", "");
            boolean other = jsonObject.optBoolean("other");
            if (other) {
                carouseListParams.setSiteId(siteId);
                carouseListParams.setApiSign(apiSign);
                String url = "https://portal.example/";
                if (!TextUtils.isEmpty(host) && !host.endsWith("/")) {
                    url = host + "/";
                } else if (!TextUtils.isEmpty(host)) {
                    url = host;
                }
                String dynamicUrl = url + "contentapi/api/sharechannel/getShareCarouselList";
                return RetrofitManager.getInstance()
                        .createService(CityApiService.class)
                        .fetchDynamicResponse(dynamicUrl, carouseListParams.getMap())
                        .map(NewsResponseParser::parseNewsContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getShareCarouselList(carouseListParams.getMap())
                .map(NewsResponseParser::parseNewsContent);

    }

    private Observable<NewsContentResult> getStickyNewsListByChannelAliasObservable(String channelAlias) {
        // Pinned items taken from a configured channel's list, filtered according to the home
        // filter type.
        return NrrHelper.fetchChannelList(channelAlias)
                .map(newsContentResult -> {
                    List<NewsItemBean> newsItemBeans = newsContentResult.getList();
                    int filterType = AppFeatureSwitches.getHomeStickNewsFilterType();
                    // Filter type 1 keeps only items the server already marks top, removing the
                    // rest in place. Any other type takes the first getTopNewsNum items regardless
                    // of flag and marks them top. Example: getTopNewsNum 3 and 5 items gives items
                    // 1–3, each with isTop 1.
                    if (filterType == 1) {
                        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                            for (Iterator<NewsItemBean> iterator = newsItemBeans.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().getIsTop() < 1) {
                                    iterator.remove();
                                }
                            }
                        }
                    } else {
                        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                            newsItemBeans = newsItemBeans.subList(0, Math.min(newsItemBeans.size(), AppFeatureSwitches.getTopNewsNum()));
                            for (NewsItemBean newsItemBean : newsItemBeans) {
                                newsItemBean.setIsTop(1);
                            }
                        }
                    }
                    newsContentResult.setList(newsItemBeans);
                    return newsContentResult;
                });
    }

    /**
     * 置顶新闻
     */
    private Observable<NewsContentResult> getStickyNewsListNetObservable() {
        // With no configured alias an empty result is returned. insertStickyNews adds nothing
        // unless a result is flagged successful and has a non-empty list.
        String channelAlias = AppFeatureSwitches.getHomeStrickiestPath();
        if (!TextUtils.isEmpty(channelAlias)) {
            return getStickyNewsListByChannelAliasObservable(channelAlias);
        }
        return Observable.just(new NewsContentResult());
    }

    /**
     * Pinned news for the head of the first channel, page 1 only, behind a feature switch. Flagged
     * variants use a fixed file. Other builds reuse a 5-minute cache, check it against a version
     * request, then sort, stamp and store the result. Errors fall back to the cache or an empty
     * result.
     */
    private Observable<NewsContentResult> getStickyNewsListObservable() {
        //只有第一个栏目才展示置顶新闻
        if (AppFeatureSwitches.isAlwaysEnabledC() && channelData.getIndex() == 0) {
            if (pageNum != 1) {//非第一页不展示置顶
                return Observable.just(new NewsContentResult());
            }
            if (ChannelFlags.matchesAnyVariant()) {
                return getStickyNewsListGuiYangNetObservable();
            } else {
                // just(1).flatMap puts off the cache read until subscription.
                Observable<NewsContentResult> stickyParentObservable = Observable.just(1).flatMap(new Function<Integer, ObservableSource<NewsContentResult>>() {
                            @Override
                            public ObservableSource<NewsContentResult> apply(Integer integer) throws Exception {
                                NewsContentResult cache = localDataManager.getStickyNews();//获取置顶页的缓存数据
                                // No cache, or one older than 5 minutes (300 000 ms), goes
                                // straight to the network without a version check.
                                if (cache == null || System.currentTimeMillis() - cache.getSaveTime() > 1000 * 60 * 5) {
                                    return getStickyNewsListNetObservable();//数据不存在，或者数据的缓存时间大于5分钟则去服务器请求数据
                                }

                                // A fresh cache is still checked again: one small version request
                                // decides whether the pinned list is fetched anew.
                                return getStickyNewsListVersionObservable()//先请求服务器栏目的版本号，判断是否需要请求数据
                                        .flatMap(new Function<Long, ObservableSource<? extends NewsContentResult>>() {
                                            @Override
                                            public ObservableSource<? extends NewsContentResult> apply(Long version) throws Exception {
                                                // Refetches when the versions differ or the server
                                                // version is 0. With no alias configured, the
                                                // version stream emits 0, so the net stream runs and
                                                // returns its empty result.
                                                if (cache.getVersion() != version || version == 0) {
                                                    return getStickyNewsListNetObservable();
                                                }
                                                return Observable.just(cache);
                                            }
                                        });
                            }
                        }

                ).map(new Function<NewsContentResult, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(NewsContentResult newsContentResult) throws Exception {

                        // Results served from the cache pass through here too, so their save time
                        // is reset to now on each reuse and they are written back.
                        if (newsContentResult._success) {
                            newsContentResult.setSaveTime(System.currentTimeMillis());
                            if (newsContentResult.getList() != null && !newsContentResult.getList().isEmpty()) {
                                List<NewsItemBean> sortList = new ArrayList<>();
                                List<NewsItemBean> noSortList = new ArrayList<>();
                                for (NewsItemBean item : newsContentResult.getList()) {
                                    if (item == null) {
                                        continue;
                                    }
                                    item.setSignType(1);
                                    // Items with a sort value are ordered ascending by it; items
                                    // without one follow in their original order. Example: sorts
                                    // [3, null, 1] give [1, 3, null]. Each kept item also gets
                                    // sign type 1.
                                    if (item.sort == null) {
                                        noSortList.add(item);
                                    } else {
                                        sortList.add(item);
                                    }
                                }
                                Collections.sort(sortList, (o1, o2) -> o1.getSort() - o2.getSort());
                                sortList.addAll(noSortList);
                                newsContentResult.setList(sortList);
                            }
                            localDataManager.saveStickyNews(newsContentResult);
                        }
                        return newsContentResult;
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                            @Override
                            public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                                // Any failure returns the stored pinned list, whatever its age, or
                                // an empty result.
                                NewsContentResult res = localDataManager.getStickyNews();
                                return Observable.just(res == null ? new NewsContentResult() : res);
                            }
                        }
                );
                return stickyParentObservable;
            }
        } else {
            return Observable.just(new NewsContentResult());
        }

    }

    /**
     * 获取置顶页的栏目版本号，通过此版本号判断栏目下数据是否有变化
     */
    private Observable<Long> getStickyNewsListVersionObservable() {
        // Reads the list version (getL) of the configured pinned channel from its version file;
        // with no alias it emits 0.
        String channelAlias = AppFeatureSwitches.getHomeStrickiestPath();
        if (!TextUtils.isEmpty(channelAlias)) {
            return RetrofitManager.getInstance()
                    .createService(CityApiService.class)
                    .getNewsVersion(String.format("https://portal.example/json/channel/%s/channelversion.channeljson", channelAlias))
                    .map(NewsVersionResponse::getL);
        }
        return Observable.just(0L);
    }

    /**
     * 获取样式化卡片源数据的Observable
     */
    private Observable<NewsContentResult> getStyleCardRequestObservable() {
        // Other-source channels get no style cards. Others use the style card version from
        // newsVersionData, a 5-minute cache, and one of three fetch routes.
        if (TextUtils.equals(channelData.getSourceType(), "other")) {
            return Observable.just(new NewsContentResult());
        }
        final NewsStyleCardParams params = new NewsStyleCardParams();
        params.setStyleCardJsonPath(channelData.getStyleCardJsonPath());
        params.setChannelId(channelData.getId());
        params.setVersion(newsVersionData.getS());

        Observable<NewsContentResult> observable = Observable.just(params)
                .flatMap(new Function<NewsStyleCardParams, ObservableSource<NewsContentResult>>() {
                    @Override
                    public ObservableSource<NewsContentResult> apply(final NewsStyleCardParams params) {

                        final NewsContentResult newsContentResult = localDataManager.getStyleCards(params);//获取缓存的数据
                        // The cache is reused within 5 minutes (300 000 ms), and only when the
                        // requested version is non-zero and matches.
                        if (newsContentResult != null && System.currentTimeMillis() - newsContentResult.getSaveTime() <= 5 * 60 * 1000
                                && params.getVersion() == newsContentResult.getVersion() && params.getVersion() != 0) {
                            return Observable.just(newsContentResult);//直接使用缓存的数据返回
                        }
                        String styleCardJsonPath = params.getStyleCardJsonPath();
                        // With a JSON path the static file is fetched. Otherwise the site code
                        // selects the V2 or the alternate API route. Each route stamps, versions
                        // and caches successful results as the carousel does.
                        if (TextUtils.isEmpty(styleCardJsonPath)) {
                            if (TextUtils.isEmpty(params.getSiteCode())) {
                                return RetrofitManager.getInstance()
                                        .createService(CityApiService.class)
                                        .getStyleCardListV2Body(params.getMap())
                                        .map(responseBody -> {
                                            NewsContentResult result = NewsResponseParser.parseNewsContent(responseBody);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveStyleCards(params, result);
                                            }
                                            return result;
                                        });
                            } else {
                                return RetrofitManager.getInstance()
                                        .createService(CityApiService.class)
                                        .getStyleCardListAlt(params.getMap())
                                        .map(responseBody -> {
                                            NewsContentResult result = NewsResponseParser.parseNewsContent(responseBody);
                                            if (result.isSuccess()) {
                                                result.setSaveTime(System.currentTimeMillis());
                                                if (result.getVersion() == 0) {
                                                    result.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveStyleCards(params, result);
                                            }
                                            return result;
                                        });
                            }
                        } else {
                            return RetrofitManager.getInstance()
                                    .createService(CityApiService.class)
                                    .fetchRootBodyD2(styleCardJsonPath)
                                    .map(responseBody -> {
                                        NewsContentResult result = NewsResponseParser.parseNewsContent(responseBody);
                                        if (result.isSuccess()) {
                                            result.setSaveTime(System.currentTimeMillis());
                                            if (result.getVersion() == 0) {
                                                result.setVersion(params.getVersion());
                                            }
                                            localDataManager.saveStyleCards(params, result);
                                        }
                                        return result;
                                    });
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        // Any failure returns the cached style cards for these params, whatever
                        // their age, or an empty result.
                        NewsContentResult styleCards = localDataManager.getStyleCards(params);//获取缓存的样式化卡片
                        return Observable.just((styleCards == null) ? new NewsContentResult() : styleCards);
                    }
                });

        return observable;
    }

    /**
     * 请求24栏目列表
     */
    private Observable<NewsContentResult> getTwentyFourChannelNewsListRequestObservable() {
        // Sends only page number, size and the page-1 timestamp; no channel id is set, and the
        // parsed result passes through unchanged.
        final NewsContentListParams newsContentListParams = new NewsContentListParams();
        newsContentListParams.setPageNum(pageNum);
        newsContentListParams.setPageSize(pageSize);
        newsContentListParams.setCurrentTimeMillis(currentRequestTime);
        HashMap<String, String> mapAll = newsContentListParams.getMap();
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getContentByOriginal(mapAll)
                .map(
                        new Function<ResponseBody, NewsContentResult>() {
                            @Override
                            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                                NewsContentResult newsContentResult = NewsResponseParser.parseNewsContent(responseBody);
                                return newsContentResult;
                            }
                        }
                );
    }

    /**
     * 置顶的轮播样式化数据处理
     *
     * @param stickyNewsResult 置顶的数据
     * @param newsListResult   非置顶的新闻列表数据
     * @param newsSet          已加入列表的新闻
     */
    private void insertStickyNews(NewsContentResult stickyNewsResult, NewsContentResult newsListResult, HashSet<NewsItemBean> newsSet) {
        // Places pinned items at the head of the list in their original order. The pinned list is
        // reversed in place and each item is inserted at index 0. Example: [S1, S2, S3] reversed
        // is [S3, S2, S1], and inserting each at the front yields [S1, S2, S3, …]. The pinned
        // result's own list stays reversed.
        if (!stickyNewsResult._success || stickyNewsResult.getList() == null || stickyNewsResult.getList().isEmpty()) {
            return;
        }
        List<NewsItemBean> newsItemBeans = newsListResult.getList();
        if (newsItemBeans == null) {
            newsItemBeans = new ArrayList<>();
        }
        Collections.reverse(stickyNewsResult.getList());

        for (NewsItemBean stickyBean : stickyNewsResult.getList()) {
            // An item already placed by insertStyleCardNews is removed first so it appears once,
            // at the head. This depends on NewsItemBean equality as used by HashSet and
            // List.remove.
            if (newsSet.contains(stickyBean)) {//先删除后添加到头部
                newsItemBeans.remove(stickyBean);
            }
            newsItemBeans.add(0, stickyBean);
        }
        newsListResult.setTotal(newsItemBeans.size());
    }

    /**
     * 样式化卡片数据的处理
     */
    private void insertStyleCardNews(NewsContentResult styleCardResult, NewsContentResult newsListResult, HashSet<NewsItemBean> newsSet) {
        // Resolves style card placeholders in the list against styleCardMap. It starts the extra
        // content loads some card types need and drops cards that are closed or have nothing to
        // show. Every kept item is recorded in newsSet for the pinned-news deduplication that
        // follows.
        if (styleCardResult != null) {
            //获取样式化新闻
            List<NewsItemBean> styleCardList = styleCardResult.getList();
            if (styleCardList != null) {
                // Refreshed only when the response carries a list; otherwise cards are resolved
                // against the entries from an earlier load.
                styleCardMap.clear();
                for (NewsItemBean curCard : styleCardList) {//将样式化卡片存入map
                    styleCardMap.put(curCard.getId(), curCard);
                }
            }
        }
        List<NewsItemBean> newsList = newsListResult.getList();//非样式化卡片的精简新闻
        if (newsList == null || newsList.isEmpty()) {
            return;
        }
        // This pass also removes card placeholders before they can start any content request.
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(context)) { // 首次打开APP时只保留带链接的非样式化卡片新闻
            for (Iterator<NewsItemBean> iterator = newsList.iterator(); iterator.hasNext(); ) {
                NewsItemBean item = iterator.next();
                if (item.getContentType() == 20 || TextUtils.isEmpty(item.getUrl())) {
                    iterator.remove();
                }
            }
        }
        // The rebuilt list; skipped items are simply not copied.
        List<NewsItemBean> newsListNew = new ArrayList<>();

        for (int i = 0; i < newsList.size(); ++i) {
            NewsItemBean newsItem = newsList.get(i);
            if (newsItem.getContentType() == 20) {//是样式化卡片
                StyleCardBean styleCardBean = newsItem.getStyleCardBean();
                NewsItemBean styleCardItem = styleCardMap.get(newsItem.getId());//style卡片资源
                int cardType = styleCardBean.getCardType();
                // Card types with asynchronous content start their requests here. Those finish
                // later and call mView.updateStyleCardData with the card id, after this merged
                // list has been delivered.
                if (styleCardItem != null) {
                    if (cardType >= 1 && cardType <= 3) {
                        //子站栏目列表
                        if (styleCardBean.isSubstation()) {
                            requestSubstationChannelList(styleCardBean.getChannelCode(), newsItem);
                        } else {
                            // Types 1–3 outside a substation take the resource's content list now,
                            // so isValidContentList below can see it.
                            styleCardBean.setContentList(styleCardItem.getStyleCardBean().getContentList());
                        }
                    } else if (cardType == 7) {
                        //民生列表
                        requestStyleCardContentList(cardType, styleCardItem.getStyleCardBean().getJsonPath(), newsItem);
                    } else if (cardType == 8) {
                        requestStyleCardContentList(cardType, styleCardItem.getStyleCardBean().getJsonPath(), newsItem);
                    } else if (cardType == 12) {
                        //城市板块列表
                        requestStyleCardType12List(newsItem, styleCardItem.getStyleCardBean());
                    } else if (cardType == 13) {//生活圈
                        requestStyleCardType13List(newsItem);
                    } else if (cardType == 30) {//多频道直播
                        requestStyleCardType30List(newsItem);
                    }
                    //远程关闭天气栏目的样式化卡片
                    if(cardType == 22) {
                        if(isCloseWeatherStyleCard.contains(styleCardBean.getId())) {
                            continue;
                        }
                    }
                    //样式化的卡片只有存在关联的资源时才显示
                    if (isValidContentList(styleCardBean)
                            || isSpecialCardType(cardType) || isCardType9WithCityInfo(styleCardBean, cardType)
                            || styleCardBean.isSubstation()) {
                        // A resolved card is kept if it has content now, or is one of the special
                        // types filled later, or is type 9 with city info, or is a substation
                        // card. Otherwise it is dropped. Example: a type 1 card whose resource has
                        // an empty content list is removed.
                        newsListNew.add(newsItem);
                        newsSet.add(newsItem);
                    }
                } else {//显示样式化的新闻
                    //远程关闭天气栏目的样式化卡片
                    if(cardType == 22) {
                        if(isCloseWeatherStyleCard.contains(styleCardBean.getId())) {
                            continue;
                        }
                    }
                    // Cards with no resource in styleCardMap are kept as sent, except closed
                    // type-22 cards.
                    newsListNew.add(newsItem);
                    newsSet.add(newsItem);
                }
            } else {
                newsListNew.add(newsItem);
                newsSet.add(newsItem);
            }
        }
        newsListResult.setList(newsListNew);
    }

    /**
     * 判断是否是有效的卡片类型9
     */
    private boolean isCardType9WithCityInfo(StyleCardBean styleCardBean, int cardType) {
        // Type 9 counts as showable when its city info list is non-empty, even without a content
        // list.
        return cardType == 9 && (!(styleCardBean.getCityInfoPortBeans() == null || styleCardBean.getCityInfoPortBeans().isEmpty()));
    }

    /**
     * 特殊卡片类型
     */
    private boolean isSpecialCardType(int cardType) {
        // Eleven card types kept even with an empty content list. Types 7, 8, 12, 13 and 30 among
        // them get their content through requests started in insertStyleCardNews.
        List<Integer> list = Arrays.asList(7, 8, 10, 11, 12, 13, 17, 18, 19, 22, 30);
        return list.contains(cardType);
    }

    /**
     * 判断样式化卡片中的数据是否有效
     */
    private boolean isValidContentList(StyleCardBean styleCardBean) {
        return styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty();
    }

    /**
     * 请求leaderJSON数据
     */
    private void requestLeaderJson() {
        // Loads the leader card content after requestLeaderCardData has found it enabled. An empty
        // list or an error gives the view null.
        RetrofitManager.getInstance()
                .createService(WeatherApi.class)
                .getLeaderHomeCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<LeaderHomeCardBean>() {
                    @Override
                    public void onNext(LeaderHomeCardBean response) {
                        if (response == null || response.getList() == null || response.getList().isEmpty()) {
                            mView.handleLeaderCardData(null);
                            return;
                        }
                        response.statusOK();
                        mView.handleLeaderCardData(response);
                        // The leader card counts as one more shown item, which moves the window
                        // insertAdvertNews uses for later pages by one.
                        newsListSize++;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 请求直播节目名称
     *
     * @param mList 列表数据
     */
    private void requestLiveProgramName(List<NewsItemBean> mList) {
        // Collects channel ids from live items in the delivered list and asks for their program
        // info. The work is done on an io thread, with the result observed on the main thread.
        Observable.just(mList == null ? new ArrayList<NewsItemBean>() : mList)
                .map(new Function<List<NewsItemBean>, NewsLiveProgramParams>() {
                    @Override
                    public NewsLiveProgramParams apply(List<NewsItemBean> newsItemBeans) throws Exception {

                        StringBuilder builder = new StringBuilder();
                        for (NewsItemBean newsItemBean : newsItemBeans) {
                            if (!TextUtils.isEmpty(newsItemBean.getId())
                                    && (newsItemBean.getContentType() == 22
                                    || newsItemBean.getContentType() == 23)) {
                                builder.append(newsItemBean.getId()).append(",");
                            }
                        }
                        // Ids of content types 22 and 23 are joined with commas and the trailing
                        // comma is dropped: [a, b] gives "a,b". No match gives null, and then no
                        // request is made.
                        String channelIds = (builder.length() > 0) ? builder.substring(0, builder.length() - 1) : null;
                        NewsLiveProgramParams newsLiveProgramParams = new NewsLiveProgramParams();
                        newsLiveProgramParams.setChannelIds(channelIds);
                        return newsLiveProgramParams;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<NewsLiveProgramParams>() {
            @Override
            public void onNext(NewsLiveProgramParams newsLiveProgramParams) {
                // The request goes through NewsLiveProgramLogic; its reply reaches the view by way
                // of handleSuccessReply.
                if (!TextUtils.isEmpty(newsLiveProgramParams.getChannelIds())) {
                    requestLiveProgram(newsLiveProgramParams);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }

    /**
     * 请求各个数据并进行合并
     */
    private void requestMerge(boolean needBanner, boolean needStyleCard, boolean needSticky, boolean needNewsList) {
        //banner请求
        Observable<NewsContentResult> bannerObservable = needBanner ?
                getBannerRequestObservable() : Observable.just(new NewsContentResult());
        //新闻列表请求
        Observable<NewsContentResult> newsListObservable = needNewsList ?
                getNewsListRequestObservable() : Observable.just(new NewsContentResult());
        //样式化卡片请求
        Observable<NewsContentResult> styleCardObservable = needStyleCard ?
                getStyleCardRequestObservable() : Observable.just(new NewsContentResult());
        //置顶新闻请求
        Observable<NewsContentResult> stickyObservable = needSticky ?
                getStickyNewsListObservable() : Observable.just(new NewsContentResult());

        // Four streams, each an empty result when not needed, are zipped into one emission. The
        // merge function runs on an io thread and mutates the list result in place, in the order
        // below; each step depends on the ones before it. Delivery happens on the main thread,
        // bound to the view and fragment lifecycle.
        Observable.zip(bannerObservable, newsListObservable, styleCardObservable, stickyObservable,
                (bannerResult, newsListResult, styleCardResult, stickyNewsResult) -> {
                    // Page 1 restarts the absolute count that advert placement uses.
                    if (pageNum == 1) {
                        newsListSize = 0;
                    }
                    //记录已加入列表的新闻
                    HashSet<NewsItemBean> newsSet = new HashSet<>();
                    // Style cards go first so newsSet holds every placed item before the pinned
                    // insert deduplicates against it.
                    insertStyleCardNews(styleCardResult, newsListResult, newsSet);
                    insertStickyNews(stickyNewsResult, newsListResult, newsSet);
                    // Runs after the pinned insert, so when it is not skipped, items from the
                    // pinned stream flagged top count toward getTopNewsNum and stickyNewsSize.
                    handleStickyNews(newsListResult);
                    // Adverts come after pinned handling so stickyNewsSize is current for their
                    // offsets.
                    insertAdvertNews(newsListResult);
                    // The count is taken before combination cards are expanded, so their extra
                    // children do not shift advert positions on later pages.
                    if (newsListResult.getList() != null) {
                        newsListSize += newsListResult.getList().size();
                    }
                    insertCombinationStyleCardNewsList(newsListResult);
                    MergeResult mergeData = new MergeResult();
                    mergeData.setBannerResult(bannerResult);
                    mergeData.setNewsListResult(newsListResult);
                    return mergeData;
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<MergeResult>() {

                    @Override
                    public void onNext(MergeResult mergeData) {
                        // The banner is delivered only when it was requested. Each onNext delivers
                        // the list and then starts a live program lookup on the final items.
                        if (needBanner) {
                            mView.handleBannerResult(mergeData.getBannerResult());
                        }
                        mView.handleNewsListResult(mergeData.getNewsListResult());
                        if (mergeData.getNewsListResult() != null) {
                            requestLiveProgramName(mergeData.getNewsListResult().getList());
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure anywhere in the zip delivers an empty list and no banner.
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * 请求版本数据
     */
    private void requestVersionPath(boolean needBanner, boolean needStyleCard, boolean needSticky, @NonNull String versionPath, boolean needNewsList) {
        // Fetches the channel's version descriptor and then runs the merge. On success the merge
        // uses the new versions; on failure it uses the previous ones.
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getNewsVersion(versionPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsVersionResponse>() {
                    @Override
                    public void onNext(NewsVersionResponse newsVersionResponse) {
                        // The response replaces newsVersionData before the merge builds its
                        // streams, which read the versions when built or subscribed.
                        newsVersionData = newsVersionResponse;
                        requestMerge(needBanner, needStyleCard, needSticky, needNewsList);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previous versions are kept and the merge still runs.
                        requestMerge(needBanner, needStyleCard, needSticky, needNewsList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * 绑定列表数据生活圈列表数据
     */
    public void bindCardType12LifeCircleList(NewsItemBean mNewsItemBean, ArrayList<Observable<CityPlateDetailResponse>> observables, List<CityPlateBean> cityPlateBeanList
            , HashMap<String, Integer> mResultPositionMap) {
        // Runs all city plate detail requests together and appends the plates, in their original
        // order, to the list already attached to the card. Nothing happens with no requests.
        if (observables.isEmpty()) {
            return;
        }

        Observable.zip(observables, new Function<Object[], List<CityPlateBean>>() {
            public List<CityPlateBean> apply(Object[] results) {
                // TreeMap keyed by original position, so plates can be read back in request order
                // whatever order the responses hold.
                TreeMap<Integer, CityPlateBean> tempBeanMap = new TreeMap<>();
                List<CityPlateBean> beanList = new ArrayList<>();
                for (Object obj : results) {
                    if (obj instanceof CityPlateDetailResponse) {
                        CityPlateDetailResponse plateResponse = (CityPlateDetailResponse) obj;
                        CityPlateBean plateBean = plateResponse.getObj();
                        if (plateBean == null) {
                            continue;
                        }
                        // The response's plate id selects its original position; plates without a
                        // known id are dropped, and a repeated id keeps only the last position.
                        Integer position = mResultPositionMap.get(plateBean.getId());
                        if (position == null || position < 0) {
                            continue;
                        }
                        tempBeanMap.put(position, plateBean);
                    }
                }
                // Rebuilds the list in original order and skips gaps. Example: ids [p, q, r] at 0,
                // 1, 2 where q's detail has no object give [p, r].
                for (int i = 0; i < observables.size(); i++) {
                    CityPlateBean bean = tempBeanMap.get(i);
                    if (bean == null) {
                        continue;
                    }
                    beanList.add(bean);
                }
                return beanList;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<List<CityPlateBean>>() {
                    @Override
                    public void onNext(List<CityPlateBean> cityPlateBeans) {
                        // The plate list is already attached to the card, so appending here and
                        // passing the card id lets the view redraw it. A failed request fails the
                        // whole zip, and onError leaves the list empty.
                        if (!cityPlateBeans.isEmpty()) {
                            cityPlateBeanList.addAll(cityPlateBeans);
                            mView.updateStyleCardData(mNewsItemBean.getId());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 绑定列表数据生活圈列表数据
     */
    public void bindCardType13LifeCircleList(NewsItemBean mNewsItemBean, ArrayList<Observable<CityTopicDetailResponse>> observables, List<CityTopicDetailResponse> cityTopicDetailResponseList, List<LifeCircleTopicBean> mLifeCircleTopicBeanList) {
        // Runs the topic detail requests together and appends the matched details, in topic order,
        // to the list attached to the card. Nothing happens with no requests.
        if (observables.isEmpty()) {
            return;
        }
        Observable.zip(observables, new Function<Object[], List<CityTopicDetailResponse>>() {
            public List<CityTopicDetailResponse> apply(Object[] results) {
                List<CityTopicDetailResponse> cityTopicBeanList = new ArrayList<>();
                List<CityTopicDetailResponse> topicResponses = new ArrayList<>();
                for (Object obj : results) {
                    if (obj instanceof CityTopicDetailResponse) {
                        CityTopicDetailResponse topicResponse = (CityTopicDetailResponse) obj;
                        topicResponses.add(topicResponse);
                    }
                }
                // Output follows the topic list order. Each topic takes the first response with
                // the same topic id and copies its name onto it; topics without a response are
                // left out.
                for (LifeCircleTopicBean topic : mLifeCircleTopicBeanList) {
                    if (topic != null) {
                        for (CityTopicDetailResponse cityTopicDetailResponse : topicResponses) {
                            if (cityTopicDetailResponse != null && topic.getTopicId().equals(cityTopicDetailResponse.getTopicId())) {
                                cityTopicDetailResponse.setTopicName(topic.getTopicName());
                                cityTopicDetailResponse.setTopicId(topic.getTopicId());
                                cityTopicBeanList.add(cityTopicDetailResponse);
                                break;
                            }
                        }
                    }
                }
                return cityTopicBeanList;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<List<CityTopicDetailResponse>>() {
                    @Override
                    public void onNext(List<CityTopicDetailResponse> cityTopicBeans) {
                        if (!cityTopicBeans.isEmpty()) {
                            cityTopicDetailResponseList.addAll(cityTopicBeans);
                            mView.updateStyleCardData(mNewsItemBean.getId());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void getSignInActivity(int typeKey, String activityStatus, String from) {
        // The callback's response and activity go to the view together with the caller's typeKey.
        SignInHelper.loadRulesAndSignIn(context, activityStatus, from, (response, activityBean) -> {
            mView.handleSignInActivity(typeKey, response, activityBean);
        });
    }

    @Override
    public void getUserFrequentService() {
        // Unlike requestFrequentMiniProgramServices, nothing is cleared first and the stream is
        // bound to mView only. Errors reach the view as an empty result.
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("deviceId", AppConfig.getDeviceId());
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getUserFrequentServiceMini(map)
                .subscribeOn(Schedulers.io())
                .map(new Function<MiniProgramBeanResult, MiniProgramBeanResult>() {
                    @Override
                    public MiniProgramBeanResult apply(MiniProgramBeanResult miniProgramBeanResult) {
                        return miniProgramBeanResult;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new MiniProgramBeanResult());
                    }
                }) // 默认返回默认数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<MiniProgramBeanResult>() {
                    @Override
                    public void onNext(MiniProgramBeanResult miniProgramBeanResult) {
                        mView.handleUserFrequentServiceResult(miniProgramBeanResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        mView.handleError(isLogEvent, apiName, errorType, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
        // Routes logic replies by class name, casting result and params to the types that branch
        // expects, so each logic must return those types. GetChannelAllContentsLogic and
        // GetNewsBySiteCodeLogic compare names ignoring case. Unmatched names are ignored.
        if (FollowMediaLogic.class.getName().equals(logicName)) {
            FollowMediaParams followMediaParams = (FollowMediaParams) params;
            mView.handleAddFollowSubscribe((CommonResponse) result, followMediaParams);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            FollowMediaParams followMediaParams = (FollowMediaParams) params;
            mView.handleCancelFollowSubscribe((CommonResponse) result, followMediaParams);
        } else if (RequestBannerResultLogic.class.getName().equals(logicName)) {
            mView.handleBannerResult((NewsContentResult) result);
        } else if (RequestNewsListResultLogic.class.getName().equals(logicName)) {
            mView.handleNewsListResult((NewsContentResult) result);
        } else if (RequestChannelInfoLogic.class.getName().equals(logicName)) {
            mView.handleChannelInfo((ChannelInfoResponse) result);
        } else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(logicName)) {
            // GetChannelAllContentsLogic replies get adverts inserted, using channelData from
            // requestChannelAllContents and stickyNewsSize from the last pinned handling. Page 1
            // restarts the position count. Unlike requestMerge, newsListSize is not increased
            // afterwards on this path.
            if (((GetChannelAllContentsParams) params).getPageNum() == 1) {
                newsListSize = 0;
            }
            NewsContentResult newsContentResult = (NewsContentResult) result;
            insertAdvertNews(newsContentResult);
            mView.handleNewsListResult(newsContentResult);
        } else if (GetNewsBySiteCodeLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleNewsListResult((NewsContentResult) result);
        } else if (NewsLiveProgramLogic.class.getName().equals(logicName)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) result);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(logicName)) {
            mView.handleStyleCardContents((NewsContentResult) result);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(logicName)) {
            mView.handleNewsListResult((NewsContentResult) result);
        }
    }

    /**
     * 请求已点赞的视频列表
     *
     * @param params 请求参数
     */
    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams params) {
        request(params, RequestPraiseVideoListResultLogic.class);
    }

    @Override
    public void requestChannelAllContents(ChannelBean channelData, GetChannelAllContentsParams params) {
        // Stored before the request because insertAdvertNews reads channelData when the reply
        // arrives.
        this.channelData = channelData;
        request(params, GetChannelAllContentsLogic.class);
    }

    @Override
    public void requestChannelAllContentsRx(ChannelBean channelData, int pageNum, int pageSize) {
        // Only the banner (under variant 45) and the full-content list are combined. Pinned, style
        // card, advert and combination handling do not run on this path, and any error gives the
        // view an empty list.
        boolean needBanner = ChannelFlags.isVariant45();
        this.channelData = channelData;
        this.pageNum = pageNum;

        Observable.zip(needBanner ? getBannerRequestObservable() : Observable.just(new NewsContentResult()),
                getAllContentObservable(pageSize),
                (bannerResult, newsListResult) -> {
                    MergeResult mergeData = new MergeResult();
                    mergeData.setBannerResult(bannerResult);
                    mergeData.setNewsListResult(newsListResult);
                    return mergeData;
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<MergeResult>() {
                    @Override
                    public void onNext(MergeResult mergeData) {
                        if (needBanner) {
                            mView.handleBannerResult(mergeData.getBannerResult());
                        }
                        mView.handleNewsListResult(mergeData.getNewsListResult());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        ChannelUtil.loadChannelList(context, params, result -> {
            // Delivery only happens while mView is set.
            if (mView != null) {
                mView.handleChannelListByCode(result);
            }
        });

    }

    @Override
    public void requestEPG(EPGParams params, NewsContentResult newsResult) {
        // Pairs the list with one batch EPG request, copies matching schedule times onto program
        // items, then removes programs that should not show. On failure the view gets the
        // unfiltered input.
        Observable.zip(Observable.just(newsResult), RetrofitManager.getInstance().createService(VodProgramService.class)
                        .getEpgInfoBatch(params.getMap()),
                new BiFunction<NewsContentResult, EPGBatchListResult, NewsContentResult>() {

                    @Override
                    public NewsContentResult apply(NewsContentResult newsResult, EPGBatchListResult result) throws Exception {
                        List<NewsItemBean> newsResultList = newsResult.getList();
                        for (int i = 0; i < newsResultList.size(); i++) {
                            final NewsItemBean programInfoBean = newsResultList.get(i);
                            if (!programInfoBean.isRadioAndTelevisionProgram()) {
                                continue;
                            }
                            final TelevisionRadioProgramBean televisionRadioProgramBean = programInfoBean.getTvRadioProgramBean();
                            for (EPGBatchResult epgBatchResult : result.getList()) {
                                // Each program item is matched to the batch entry whose id equals
                                // its channel id. Every EPG entry there whose trimmed title equals
                                // the trimmed program name copies its times, so the last matching
                                // entry wins.
                                if (epgBatchResult.getId().equals(televisionRadioProgramBean.getChannelId())) {
                                    EPGResult epgResult = epgBatchResult.getList();
                                    for (int j = 0; j < epgResult.getList().size(); j++) {
                                        EPGBean epgBean = (EPGBean) epgResult.getList().get(j);
                                        if (televisionRadioProgramBean.getProgramName().trim().equals(epgBean.getTitle().trim())) {
                                            televisionRadioProgramBean.setStartTime(epgBean.getStartTime());
                                            televisionRadioProgramBean.setEndTime(epgBean.getEndTime());
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        for (Iterator<NewsItemBean> iterator = newsResult.getList().iterator(); iterator.hasNext(); ) {
                            NewsItemBean programInfoBean = iterator.next();
                            if (!programInfoBean.isRadioAndTelevisionProgram()) {
                                continue;
                            }
                            final TelevisionRadioProgramBean televisionRadioProgramBean = programInfoBean.getTvRadioProgramBean();
                            // Seconds remaining until the end and until the start, as
                            // DateUtils3.secondsUntil computes them.
                            long endTimeIn = DateUtils3.secondsUntil(televisionRadioProgramBean.getEndTime());
                            long startTimeIn = DateUtils3.secondsUntil(televisionRadioProgramBean.getStartTime());

                            // 开始时间为0、已结束、未到直播倒计时或已关闭的节目不展示
                            boolean beforeOneday = TextUtils.isEmpty(televisionRadioProgramBean.getLiveCountDown()) ? startTimeIn > 0 : ((int) startTimeIn / 60) > Integer.parseInt(televisionRadioProgramBean.getLiveCountDown());
                            // Without a countdown, any future start hides the item; with one, it
                            // hides while the whole minutes until start exceed the countdown.
                            // Example: countdown "30" with start in 2700 s gives 45 > 30, so it is
                            // removed; at 1200 s it gives 20 and the item is kept. Items with a
                            // start of 0, an end already passed, or a closed flag are removed too.
                            if (televisionRadioProgramBean.getStartTime() == 0 || endTimeIn < 0
                                    || beforeOneday || televisionRadioProgramBean.getIsClose() == 1) {
                                iterator.remove();
                            }
                        }
                        return newsResult;
                    }
                }

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        mView.handleMergeEPGNewsListResult(newsContentResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(e.getMessage());
                        mView.handleMergeEPGNewsListResult(newsResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                });
    }

    @Override
    public void requestFrequentMiniProgramServices() {
        // 第一次打开请求会清除常用小程序
        Observable<MiniProgramBeanResult> clearFrequentMiniProgramServicesObservable = SpUtils.getBoolean(context, "JXXW_FIRST_OPEN_APP", true) ?
                clearFrequentMiniProgramServicesOnFirstOpen() : getFrequentMiniProgramServicesObservable();
        // The flag defaults to true, so the first call on a device takes the clearing path; the
        // choice is made when this method runs, and any error gives the view an empty result.
        clearFrequentMiniProgramServicesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<MiniProgramBeanResult>() {
                    @Override
                    public void onNext(MiniProgramBeanResult result) {
                        mView.handleFrequentMiniProgramServicesResult(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleFrequentMiniProgramServicesResult(new MiniProgramBeanResult());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    private Observable<MiniProgramBeanResult> clearFrequentMiniProgramServicesOnFirstOpen() {
        HashMap<String, String> map = new BaseParam().getMap();
        if (!UserInfoManager.getInstance().hasId()) { // 没有用户时，使用设备id
            map.put("userId", AppConfig.getDeviceId());
        }
        // The flag is cleared as soon as the stream is built, before the delete runs, so a failed
        // delete is not tried again on later calls.
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        // Whether the delete succeeds or fails, the frequent list is then fetched, and that fetch
        // already turns its own errors into an empty result.
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .deleteUserFrequentService(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(BaseResponse baseResponse) {
                        return getFrequentMiniProgramServicesObservable();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(Throwable throwable) {
                        return getFrequentMiniProgramServicesObservable();
                    }
                });
    }

    @Override
    public void requestLeaderCardData() {
        RetrofitManager.getInstance()
                .createService(WeatherApi.class)
                .getLeaderConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<LeaderConfigResponse>() {
                    @Override
                    public void onNext(LeaderConfigResponse response) {
                        if (response != null) {
                            // Show-more and style settings are stored globally first. The leader
                            // content is loaded only when showing is enabled; every other outcome,
                            // including an error, gives the view null.
                            LeaderCardConfig.setShowMore(response.isShowMore());
                            LeaderCardConfig.setShowStyle(response.getShowStyle());
                            if (response.isShowEnable()) {
                                requestLeaderJson();
                            } else {
                                mView.handleLeaderCardData(null);
                            }
                        } else {
                            mView.handleLeaderCardData(null);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLeaderCardData(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * Returns an unsubscribed request for one city plate's detail; requestStyleCardType12List
     * collects these and bindCardType12LifeCircleList runs them together.
     */
    public Observable<CityPlateDetailResponse> requestLifeCircleList(String id) {
        Map<String, String> map = new BaseParam().getMap();
        map.put("id", id);
        return RetrofitManager.getInstance().createService(WeatherApi.class).getCityPlateDetail(map);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestNewsByLabel(LabelNewsParams params) {
        RetrofitManager.getInstance().createService(CityApiService.class).getLabelContentDetailList(params.getMap())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // A result that parsed but reports failure is replaced by an empty one, so
                        // the view sees the same shape for both kinds of failure.
                        if (newsContentResult == null || !newsContentResult.isSuccess()) { //返回数据失败
                            mView.handleNewsListResult(new NewsContentResult());
                        } else {
                            mView.handleNewsListResult(newsContentResult);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void requestNewsBySiteCode(GetNewsBySiteCodeParams params) {
        request(params, GetNewsBySiteCodeLogic.class);
    }

    @Override
    public void requestNewsData(ChannelBean channelData, int pageNum, boolean isFirstLoad) {
        // Stored before delegating so getRecommendNewsListNetObservable sees it when its stream
        // subscribes.
        this.isFirstLoad = isFirstLoad;
        requestNewsData(channelData, pageNum);
    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestSearchContentList(ChannelBean channelBean) {
        final GetContentSearchV2Params contentSearchV2Params = new GetContentSearchV2Params();
        contentSearchV2Params.setChannelIds(channelBean.getId());
        // Uses the pageNum left by the last requestNewsData call, not a value from channelBean.
        contentSearchV2Params.setPageNum(pageNum);
        contentSearchV2Params.setPageSize(AppFeatureSwitches.getFixedTen());
        contentSearchV2Params.setStartDate(channelBean.getStartDate());
        contentSearchV2Params.setEndDate(channelBean.getEndDate());
        RetrofitManager.getInstance().createService(CityApiService.class).searchContentV2Body(contentSearchV2Params.getMapNotNull())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (newsContentResult == null || !newsContentResult.isSuccess()) { //返回数据失败
                            mView.handleNewsListResult(new NewsContentResult());
                        } else {
                            mView.handleNewsListResult(newsContentResult);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleNewsListResult(new NewsContentResult());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * 动态加载不同类型卡片的内容
     *
     * @param cardType      卡片类型
     * @param jsonPath      内容路径
     * @param mNewsItemBean 卡片所在的新闻项
     */
    public void requestStyleCardContentList(int cardType, String jsonPath, NewsItemBean mNewsItemBean) {
        // Only types 7 and 8 are handled; any other type, or an empty path, does nothing. Results
        // are written onto the item's style card and the card is redrawn. Errors are ignored,
        // leaving the card without those lists.
        if (TextUtils.isEmpty(jsonPath)) {
            return;
        }
        switch (cardType) {
            case 7:
                //民生卡片内容
                RetrofitManager.getInstance()
                        .createService(CityApiService.class)
                        .getMinshengList(jsonPath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                        .subscribe(new BaseObserver<MinshengListResponse>() {
                            @Override
                            public void onNext(MinshengListResponse result) {
                                if (result != null && mNewsItemBean != null) {
                                    StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
                                    if (styleCardBean != null) {
                                        styleCardBean.setMinshengBeans(result.getList());
                                        mView.updateStyleCardData(mNewsItemBean.getId());
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
                break;
            case 8:
                RetrofitManager.getInstance()
                        .createService(CityApiService.class)
                        .getCloudRctList(jsonPath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                        .subscribe(new BaseObserver<CloudRctListResponse>() {
                            @Override
                            public void onNext(CloudRctListResponse result) {
                                if (result != null && mNewsItemBean != null) {
                                    StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
                                    if (styleCardBean != null) {
                                        styleCardBean.setCloudRctmentBeans(result.getList());
                                        mView.updateStyleCardData(mNewsItemBean.getId());
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
                break;
        }
    }

    @Override
    public void requestStyleCardContents(StyleCardContentsParams params) {
        request(params, RequestStyleCardContentsLogic.class);
    }

    /**
     * 城市板块列表
     */
    public void requestStyleCardType12List(NewsItemBean mNewsItemBean, StyleCardBean styleCardBean) {
        // The item's style card is replaced by the resource card first, so the plate lists
        // attached below live on the object the view reads.
        mNewsItemBean.setStyleCardBean(styleCardBean);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null) {
            return;
        }
        for (PhotoCarouselCardBean cardBean : photoCarouselCardBeans) {
            // Only entries of resource type 2 carry city plates.
            if (cardBean == null || cardBean.getResourceType() != 2) {
                continue;
            }
            NewsMultiChannelCityPlateListBean cityPlateList = cardBean.getCityPlateList();
            // A missing plate list ends the whole method, so later entries are not processed.
            if (cityPlateList == null) {
                return;
            }

            List<NewsMultiChannelCityPlateBean> list = cityPlateList.getList();

            // A fresh list is attached before any request so the asynchronous results can be
            // appended to it in place.
            ArrayList<CityPlateBean> cityPlateBeanList = new ArrayList<>();
            cityPlateList.setCityPlateBeanList(cityPlateBeanList);
            ArrayList<Observable<CityPlateDetailResponse>> observables = new ArrayList<>();
            HashMap<String, Integer> mResultPositionMap = new HashMap<>();
            if (list != null && !list.isEmpty()) {
                int i = 0;
                for (NewsMultiChannelCityPlateBean newsMultiChannelCityPlateBean : list) {
                    if (newsMultiChannelCityPlateBean == null) {
                        continue;
                    }
                    String id = newsMultiChannelCityPlateBean.getId();
                    // Positions count only non-null plates. Example: ids [p, null, q] map p to 0
                    // and q to 1.
                    mResultPositionMap.put(id, i++);
                    Observable<CityPlateDetailResponse> cityPlateDetailResponseObservable = requestLifeCircleList(id);
                    observables.add(cityPlateDetailResponseObservable);
                }
            }
            bindCardType12LifeCircleList(mNewsItemBean, observables, cityPlateBeanList, mResultPositionMap);
        }
    }

    /**
     * 生活圈
     */
    public void requestStyleCardType13List(NewsItemBean mNewsItemBean) {
        // Life circle card: topic details and a user ranking load on their own, and each one
        // redraws the card when it arrives.
        if (mNewsItemBean == null) {
            return;
        }
        StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<LifeCircleTopicBean> lifeCircleTopicBeanList = styleCardBean.getLifeCircleTopicBeanList();
        LifeCircleDataBean lifeCircleDataBean = new LifeCircleDataBean();
        // The data holder is attached before the requests start, so both asynchronous results fill
        // the object the card already points to.
        styleCardBean.setLifeCircleDataBean(lifeCircleDataBean);
        // 获取单条生活圈详情，添加到列表
        ArrayList<CityTopicDetailResponse> cityTopicBeanList = new ArrayList<>();
        lifeCircleDataBean.setTopicDetailBeanList(cityTopicBeanList);
        ArrayList<Observable<CityTopicDetailResponse>> observables = new ArrayList<>();
        // 多个话题id转换为多个Observable
        for (LifeCircleTopicBean lifeCircleTopicBean : lifeCircleTopicBeanList) {
            if (lifeCircleTopicBean == null) {
                continue;
            }
            // One detail request per non-null topic; getLifeCircleDetail tags each response with
            // its topic id for matching.
            Observable<CityTopicDetailResponse> cityTopicDetailResponseObservable = getLifeCircleDetail(lifeCircleTopicBean.getTopicId());
            observables.add(cityTopicDetailResponseObservable);
        }
        // 多个话题加载 Observable订阅
        bindCardType13LifeCircleList(mNewsItemBean, observables, cityTopicBeanList, lifeCircleTopicBeanList);
        // 请求用户排行榜数据
        RetrofitManager.getInstance().createService(WeatherApi.class).getUserRank("https://portal.example/json/city/userRank.json")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<LifeCircleUserResponse>() {
                    @Override
                    public void onNext(LifeCircleUserResponse response) {
                        if (response == null) {
                            return;
                        }
                        List<LifeCircleUserBean> list = response.getList();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        for (Iterator<LifeCircleUserBean> iterator = list.iterator(); iterator.hasNext(); ) {
                            LifeCircleUserBean lifeCircleUserBean = iterator.next();
                            if (lifeCircleUserBean == null) {
                                continue;
                            }
                            // Users with neither a name nor a head image are removed in place
                            // before the list is stored.
                            if (TextUtils.isEmpty(lifeCircleUserBean.getUsername()) && TextUtils.isEmpty(lifeCircleUserBean.getHeadimg())) {
                                iterator.remove();
                            }
                        }
                        lifeCircleDataBean.setUserBeanList(response.getList());
                        mView.updateStyleCardData(mNewsItemBean.getId());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * 多频道直播
     */
    public void requestStyleCardType30List(NewsItemBean mNewsItemBean) {
        // Multi-channel live card: each channel's items are fetched on their own.
        if (mNewsItemBean == null) {
            return;
        }
        StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<MultiTvChannelBean> multiTvChannelBeanList = styleCardBean.getBroatcastBeanList();
        // 遍历不同频道
        for (MultiTvChannelBean curChannel : multiTvChannelBeanList) {
            if (curChannel == null || curChannel.getChannelInfo() == null) {
                continue;
            }
            String channelCode = curChannel.getChannelInfo().getChannelCode();
            // One request per channel with channel info. Each success replaces that channel's
            // items and redraws the card, so a card with several channels may redraw several
            // times; errors leave that channel unchanged.
            NrrHelper.fetchChannelList(channelCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                    .subscribe(new BaseObserver<NewsContentResult>() {
                        @Override
                        public void onNext(NewsContentResult newsContentResult) {
                            if (newsContentResult == null) {
                                return;
                            }
                            curChannel.setNewsItemBeanList(newsContentResult.getList());
                            mView.updateStyleCardData(mNewsItemBean.getId());
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
    }

    /**
     * 子站栏目列表
     */
    public void requestSubstationChannelList(String channelCode, NewsItemBean mNewsItemBean) {
        // Loads a substation's channel list and then each channel's sub-channels. This request is
        // bound to mView only.
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListJson(String.format("https://portal.example/json/channel/%s.channeljson", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult result) {
                        if (result == null) {
                            return;
                        }
                        List<ChannelBean> channelBeanList = result.getList();
                        if (channelBeanList == null) {
                            return;
                        }
                        StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
                        if (styleCardBean != null) {
                            styleCardBean.setHeadImg(result.getThumb());
                            styleCardBean.setChannelBeans(channelBeanList);
                        }
                        // The card gets its head image and channel list now, and each channel's
                        // sub-channels are fetched separately; only those later replies redraw the
                        // card.
                        for (ChannelBean channelBean : channelBeanList) {
                            requestSubstationListByChannel(channelBean.getAlias(), mNewsItemBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 子站栏目下的子栏目列表
     */
    public void requestSubstationListByChannel(String channelAlias, NewsItemBean mNewsItemBean) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListJson(String.format("https://portal.example/json/channel/%s.channeljson", channelAlias))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult result) {
                        if (result == null || mNewsItemBean == null) {
                            return;
                        }
                        StyleCardBean styleCardBean = mNewsItemBean.getStyleCardBean();
                        if (styleCardBean == null) {
                            return;
                        }
                        List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();
                        if (channelBeans == null) {
                            return;
                        }
                        // The reply is attached to the first channel whose alias matches, and the
                        // card is redrawn; an alias not in the card's list is ignored.
                        for (ChannelBean channelBean : channelBeans) {
                            if (TextUtils.equals(channelBean.getAlias(), channelAlias)) {
                                channelBean.setSubChannelList(result.getList());
                                mView.updateStyleCardData(mNewsItemBean.getId());
                                return;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @Override
    public void requestTwoChildChannelList(ChannelListParams firstLevelParams, ChannelListParams twoChildLevelParams) {
        Observable.zip(ChannelUtil.loadChannelWithCache(context, firstLevelParams),
                ChannelUtil.loadChannelWithCache(context, twoChildLevelParams),
                new BiFunction<ChannelListResult, ChannelListResult, ChannelListResult>() {

                    @Override
                    public ChannelListResult apply(ChannelListResult firstLevelResult, ChannelListResult childLevelResult) throws Exception {
                        if (firstLevelResult == null) { // firstLevelResult可能为空
                            firstLevelResult = new ChannelListResult();
                        }
                        // Child channels follow the first-level ones; a null child result leaves
                        // the first-level result unchanged.
                        if (childLevelResult != null) {
                            List<ChannelBean> channelBeanList = firstLevelResult.getList();
                            if (channelBeanList == null) {
                                channelBeanList = new ArrayList<>();
                            }
                            List<ChannelBean> childChannelList = childLevelResult.getList();
                            if (childChannelList != null && !childChannelList.isEmpty()) {
                                channelBeanList.addAll(childChannelList);
                            }
                            firstLevelResult.setList(channelBeanList);
                        }
                        return firstLevelResult;
                    }
                }

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        if (mView != null) {
                            mView.handleChannelListByCode(channelListResult);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.handleChannelListByCode(new ChannelListResult());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @Override
    public void requestNewsData(ChannelBean channelData, int pageNum) {
        // Picks which streams to request. On first launch in basic mode, style cards are skipped.
        // The fj_search_voice alias loads only the news list. Every other channel loads all four
        // streams.
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(context)) { // 首次打开APP时不请求样式化卡片
            requestNewsData(true, false, true, channelData, pageNum);
        } else if ("fj_search_voice".equals(channelData.getAlias())) {
            requestNewsData(false, false, false, channelData, pageNum);
        } else {
            requestNewsData(true, true, true, channelData, pageNum);
        }
    }

    /**
     * Stores the fragment so every fragment-bound stream also follows its lifecycle.
     */
    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View mView, Fragment fragment) {
        super(context, mView);
        localDataManager = new LocalDataManager(context);
        this.fragment = fragment;
    }

    /**
     * Defaults needNewsList to true.
     */
    @Override
    public void requestNewsData(boolean needBanner, boolean needStyleCard, boolean needSticky, ChannelBean channelData, int pageNum) {
        requestNewsData(needBanner, needStyleCard, needSticky, true, channelData, pageNum);
    }

    @Override
    public void requestNewsData(boolean needBanner, boolean needStyleCard, boolean needSticky, boolean needNewsList, ChannelBean channelData, int pageNum) {
        // channelData and pageNum are set before anything else, because every stream builder reads
        // them.
        this.channelData = channelData;
        this.pageNum = pageNum;
        if (pageNum == 1) {  //首页才请求栏目的版本号
            String versionPath = channelData.getVersionPath();
            if (!TextUtils.isEmpty(versionPath) && !TextUtils.equals(channelData.getSourceType(), "other")) {
                // For the first channel, a version stored in ChannelUtil is used once and then
                // cleared through ChannelUtil; when none is stored, the version file is fetched.
                if (channelData.getIndex() == 0) {
                    NewsVersionResponse versionBean = ChannelUtil.getFirstChannelVersion();//取出第一个栏目的版本号
                    if (versionBean == null) {
                        requestVersionPath(needBanner, needStyleCard, needSticky, versionPath, needNewsList);
                    } else {
                        newsVersionData = versionBean;
                        ChannelUtil.clearCachedNewsVersion(null);//清除栏目的版本号
                        requestMerge(needBanner, needStyleCard, needSticky, needNewsList);
                    }
                } else {
                    requestVersionPath(needBanner, needStyleCard, needSticky, versionPath, needNewsList);
                }

            } else {
                // Without a version path, or for other-source channels, the merge uses whatever
                // newsVersionData already holds.
                requestMerge(needBanner, needStyleCard, needSticky, needNewsList);
            }
        } else { //除了列表其他数据，都不是首页请求
            // Pages after the first request only the news list. The other three streams emit empty
            // results, and insertStyleCardNews resolves cards against what styleCardMap already
            // holds.
            requestMerge(false, false, false, needNewsList);
        }

    }

}
