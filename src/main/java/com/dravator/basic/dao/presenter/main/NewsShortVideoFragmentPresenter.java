/*
 * Routes each user action on the short-video news screen either to a logic class through the
 * inherited request(params, logicClass) call, or straight to a Retrofit service built by
 * RetrofitManager. Logic-class replies come back through handleSuccessReply. That method picks the
 * view callback by comparing requestLogic with each logic class's getName(), then casts the
 * response and params to the matching types. Direct Retrofit calls run on the io scheduler,
 * deliver on the Android main thread and call the view themselves; some also write a row to the
 * local AppDataBase first. The contentID field is shared state: the media collect calls store it,
 * and handleSuccessReply reads it back when those replies arrive.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;
import cn.eltetor.NewsResponseParser;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.PostPraiseData;
import cn.eltetor.CityApiService;
import cn.eltetor.AttentionData;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.MediaApi;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestRecommendVideoListLogic;
import com.dravator.basic.dao.logic.news.RequestShortVideoBindDataLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.PaiResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class NewsShortVideoFragmentPresenter extends BasePresenter<NewsShortVideoFragmentWrapper.View> implements NewsShortVideoFragmentWrapper.Presenter {
    /**
     * Holds the id of the media content for the collect or uncollect reply. mediaAddCollect,
     * mediaDelCollect and setContentID write it, and handleSuccessReply reads it, so the view gets
     * whichever id was stored last before the reply is handled.
     */
    private String contentID;
    /**
     * Counter sent to the recommend endpoint on first-page loads. It starts at 0 and is
     * pre-incremented before each send, so the first value sent is "1"; nothing in this class
     * resets it.
     */
    private int refreshCount;
    public NewsShortVideoFragmentPresenter(Context context, NewsShortVideoFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {

    }

    @Override
    public void requestNewsListResult(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams params) {
        request(params, RequestPraiseVideoListResultLogic.class);
    }

    @Override
    public void requestStyleCardContents(StyleCardContentsParams params) {
        request(params, RequestStyleCardContentsLogic.class);
    }

    @Override
    public void requestRecommendVideoList(RecommendVideoListParam params) {
        // The switch value picks the path. A value of 3 goes to CityApiService directly below; any
        // other value goes through RequestRecommendVideoListLogic, whose reply arrives via
        // handleSuccessReply.
        int recommendApi = AppFeatureSwitches.getShortVideoListRecommendApi();
        // Mode 3 loads recommendations directly instead of through the logic layer
        if (recommendApi == 3) {
            // The map starts from BaseParam rather than from params, so only BaseParam's entries
            // plus the keys added below are sent.
            HashMap<String, String> map = new BaseParam().getMap();
            map.put("position", "video");
            // When hasId() is false, the m2oId key is left out entirely rather than sent empty.
            if (UserInfoManager.getInstance().hasId()) {
                map.put("m2oId", UserInfoManager.getInstance().getUserInfo().getM2oId());
            }
            // refreshCount goes up only when pageNum is 1. For example, three first-page loads
            // send 1, 2 and 3, while loads of later pages send no refreshCount key at all.
            if (pageNum == 1) {
                map.put("refreshCount", String.valueOf(++refreshCount));

            }
            // The raw body is parsed into a NewsContentResult and then goes through
            // removeBlockedItems before reaching the view, a step that requestShareNewsListResult
            // does not have.
            RetrofitManager.getInstance().createService(CityApiService.class).getRecommendContents(map)
                    .map(NewsResponseParser::parseNewsContent).map(NewsResponseParser::removeBlockedItems)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(mView))
                    .subscribe(new Observer<NewsContentResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsContentResult result) {
                            mView.handleNewsListResult(result);
                        }

                        // A failure is reported as handleNewsListResult(null), so the view must
                        // treat null as a failed load rather than as an empty list.
                        @Override
                        public void onError(Throwable e) {
                            mView.handleNewsListResult(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            request(params, RequestRecommendVideoListLogic.class);
        }

    }

    @Override
    public void requestVideoBindData(ShortVideoParams params) {
        request(params, RequestShortVideoBindDataLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams cancelCollectParams) {
        request(cancelCollectParams, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void postAddPraise(AddPraiseParams params) {
        // Calls the service with getMapNotNull(), whereas requestPostDetail uses getMap(). The
        // reply is handled here instead of through handleSuccessReply.
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .addCityPraiseHome(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<NewsPraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPraiseBean result) {
                        // The local praise row (type value 3 plus the content id) is written
                        // before the view is told, so anything reading that table during
                        // handlePostAddPraise already sees it. On error, no row is written and the
                        // view gets no callback.
                        AppDataBase.getInstance(context).getPostPraiseDao().insert(new PostPraiseData(3, params.getContentId()));
                        mView.handlePostAddPraise(params.getContentId(), result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void postDelPraise(AddPraiseParams params) {
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .deleteCityPraise(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<NewsPraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPraiseBean result) {
                        // Mirrors postAddPraise: the row with the same type value and content id
                        // is deleted before handlePostDelPraise runs. A failed request leaves both
                        // the local table and the view untouched.
                        AppDataBase.getInstance(context).getPostPraiseDao().delete(new PostPraiseData(3, params.getContentId()));
                        mView.handlePostDelPraise(params.getContentId(), result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestPostDetail(NewsDetailParams params) {
        // Failures are dropped in onError, so the view receives handlePostDetailResult only on
        // success and no callback at all when the request fails.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getCityContentDetail(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<PostDetailResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostDetailResult result) {
                        mView.handlePostDetailResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Stores the id before the request so handleSuccessReply can pass it to
        // handleMediaAddCollect, because that branch reads contentID instead of params.
        contentID = params.getContentId();
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        // Same hand-off as mediaAddCollect; handleMediaDelCollect reads the stored id back.
        contentID = params.getContentId();
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }


    @Override
    public void followPostUser(String targetUserId) {
        // Wraps the single target id in FollowUserParams. The same object is passed to
        // handleFollowPost, so the view can see which user was followed.
        FollowUserParams followParams = new FollowUserParams();
        followParams.setTargetUserIds(targetUserId);
        // Unlike the other direct calls in this class, the lifecycle binding here uses context
        // rather than mView.
        RetrofitManager.getInstance().createService(MediaApi.class)
                .attentionUserObservable(followParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse result) {
                        // Records the follow locally (type value 5 plus the target id) before the
                        // mView check, so the row is written even when mView is null.
                        AppDataBase.getInstance(context).getAttentionDao().insert(new AttentionData(5, targetUserId));
                        if (mView != null) {
                            mView.handleFollowPost(result, followParams);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed: no local row is written and the view is not
                        // called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the id later passed to handleMediaAddCollect or handleMediaDelCollect, replacing
     * whatever mediaAddCollect or mediaDelCollect stored.
     */
    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentID() {
        return contentID;
    }

    /**
     * Tests requestLogic against each logic class's getName() in order and stops at the first
     * match; a name that matches no branch is ignored silently. Each cast assumes the response and
     * params types paired with that logic class, so a mismatched pair throws ClassCastException.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T baseResponse, P params) {
        if (OtherSiteLogic.class.getName().equals(requestLogic)) {
            OtherSiteParams otherSiteParams = (OtherSiteParams) params;
            mView.handleOtherSiteInfo((OtherSiteResult) baseResponse, otherSiteParams.getOtherSite());
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), requestLogic)) {
            mView.handleMediaDetail((MediaBean) baseResponse);
        } else if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsDetailResult((NewsDetailResult) baseResponse);
        } else if (RequestShortVideoBindDataLogic.class.getName().equals(requestLogic)) {
            mView.handleShortVideoBindDataResult((ShortVideoBindDataResult) baseResponse);
        } else if (RequestNewsListResultLogic.class
                .getName().equals(requestLogic)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (AddCollectLogic.class.getName().equals(requestLogic)) {
            // Add-collect passes a single id from getContentId() and cancel passes
            // getContentIds(); both take the ids from the original params rather than from the
            // response.
            mView.handleAddCollect((NewsCollectBean) baseResponse, ((AddCollectParams) params).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelCollect((NewsCollectBean) baseResponse, ((CancelCollectParams) params).getContentIds());

        } else if (NewsAddPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleAddPraise((NewsPraiseBean) baseResponse, (NewsAddPraiseParams) params);

        } else if (NewsCancelPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelPraise((NewsPraiseBean) baseResponse, (NewsAddPraiseParams) params);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), requestLogic)) {
            // Converts a PaiResult into the NewsContentResult shape by making each list entry the
            // media bean of a new NewsItemBean, so the view can reuse handleNewsListResult. For
            // example, three entries become three NewsItemBeans in the same order.
            PaiResult paiResult = (PaiResult) baseResponse;
            if (paiResult.getList() != null) {
                NewsContentResult newsContentResult = new NewsContentResult();
                ArrayList<NewsItemBean> newsItems = new ArrayList<>();
                for (int i = 0; i < paiResult.getList().size(); i++) {
                    NewsItemBean newsItemBean = new NewsItemBean();
                    newsItemBean.setMediaBean(paiResult.getList().get(i));
                    newsItems.add(newsItemBean);
                }
                newsContentResult.setList(newsItems);
                mView.handleNewsListResult(newsContentResult);
            } else {
                // A null list is reported as a logic error carrying the response's own code and
                // message. An empty list still goes to handleNewsListResult as an empty result.
                mView.handleError(true, requestLogic, baseResponse._responseCode, baseResponse._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), requestLogic)) {
            NewsContentResult paiResult = (NewsContentResult) baseResponse;
            if (paiResult.getList() != null) {
                mView.handleNewsListResult(paiResult);
            } else {
                // Same null-list rule as above, but this result is already a NewsContentResult and
                // is passed through unchanged.
                mView.handleError(true, requestLogic, paiResult._responseCode, paiResult._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaAddPraise((NewsPraiseBean) baseResponse);
        } else if (MediaDelPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaDelPraise((NewsPraiseBean) baseResponse);
        } else if (MediaAddCollectLogic.class.getName().equals(requestLogic)) {

            // Uses the contentID field, not params, so the id comes from the last call to
            // mediaAddCollect, mediaDelCollect or setContentID.
            mView.handleMediaAddCollect((CommonResponse) baseResponse, contentID);
        } else if (MediaDelCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleMediaDelCollect((CommonResponse) baseResponse, contentID);
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), requestLogic)) {
            mView.handleFollowMedia((CommonResponse) baseResponse, (FollowMediaParams) params);
        } else if (RequestPraiseVideoListResultLogic.class
                .getName().equals(requestLogic)) {
            // These last three logic classes share handleNewsListResult with the news list branch,
            // so the view cannot tell from the callback which request produced the list.
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (RequestStyleCardContentsLogic.class
                .getName().equals(requestLogic)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (RequestRecommendVideoListLogic.class
                .getName().equals(requestLogic)) {
            mView.handleNewsListResult((NewsContentResult) baseResponse);
        }

    }

    @Override
    public void requestShareNewsListResult(GetNewsBySiteCodeParams params) {
        // Parses the body with parseNewsContent only, with no removeBlockedItems step, unlike the
        // mode 3 recommend path.
        RetrofitManager.getInstance().createService(CityApiService.class).getSiteChannelListByCodeB(params.getMap()).map(new Function<ResponseBody, NewsContentResult>() {
            @Override
            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                return NewsResponseParser.parseNewsContent(responseBody);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        mView.handleNewsListResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with recommendations, a failure reaches the view as
                        // handleNewsListResult(null).
                        mView.handleNewsListResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void handleError(boolean isLogicError, String requestLogic, int responseCode, String e) {
        // Passes errors from the logic layer to the view unchanged, including isLogicError and the
        // request logic name.
        mView.handleError(isLogicError, requestLogic, responseCode, e);
    }
}
