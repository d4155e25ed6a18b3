/*
 * Supports a news list by turning numeric codes into display labels and by running three network
 * requests through RetrofitManager's CityApiService. Each request helper subscribes on the io
 * scheduler, delivers on the Android main thread, applies LifecycleTransformers.bindToLifecycle
 * with the given fragment, and hands the result to a Kotlin Function1 callback that may be null.
 * getNewsTypeLabel picks a label from an item's content type and list pattern, and it reuses
 * liveStateLabel for live items.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.IdsParam;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.HashMap;
import java.util.List;

/**
 * 新闻帮助类
 */
public class NrrHelper {

    /**
     * Codes 0 to 3 get their own labels. Any other code gets the same label as 0, so the result is
     * never null.
     */
    public static String liveStateLabel(int liveState) {
        switch (liveState) {
            case 0:
                return "直播";
            case 1:
                return "预告";
            case 2:
                return "直播中";
            case 3:
                return "回放";
        }
        return "直播";
    }

    /**
     * Loads a channel list through fetchChannelList. The callback receives the parsed result, or
     * on error a newly constructed NewsContentResult after the stack trace is printed.
     */
    public static void requestChannel(Fragment fragment, String channelId, Function1<NewsContentResult, Unit> callback) {

        fetchChannelList(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(null, fragment))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    // The Disposable is not stored, so this method keeps no handle of its own to
                    // cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        if (callback != null) {
                            callback.invoke(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.invoke(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The id fills the single %s in the channel list URL. The mapped Observable is returned
     * without schedulers, so the caller picks threads, as requestChannel does.
     */
    public static Observable<NewsContentResult> fetchChannelList(String id) {

        String link = String.format("https://news.example/json/channel/%s/list.json", id);
        return RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyK(link)
                .map(NewsResponseParser::parseNewsContent);
    }

    //加载具体新闻数据
    public static void loadArticleDetail(Fragment fragment, NewsItemBean item, Function1<NewsArticleBean, Void> callback) {
        // item.getArticleBean() must be non-null. Its create time is formatted as yyyy/MM/dd and,
        // together with the item id, fills the two placeholders of the detail URL.
        String day = DateUtils3.convertStandardDate(item.getArticleBean().getCreatetime(),"yyyy/MM/dd");
        String link = String.format("https://news.example/json/content/%s/%s.detailjson",day, item.getId());
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getArticleBean(link)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(null, fragment))
                .subscribe(new BaseObserver<NewsArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsArticleBean bean) {
                        if (callback != null) {
                            callback.invoke(bean);
                        }
                    }

                    // Unlike in requestChannel, the callback is not called when this request
                    // fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void requestIdsMap(Fragment fragment, List<NewsItemBean> nrrList, Function1<HashMap<String, String>, Void> callback) {
        // Joins the ids with a trailing comma and then cuts the last character, so ids 12 and 34
        // become "12,34," and then "12,34".
        StringBuilder sb = new StringBuilder();
        if (!nrrList.isEmpty()) {
            for (NewsItemBean newsItemBean : nrrList) {
                sb.append(newsItemBean.getId());
                sb.append(",");
            }
        }
        // nrrList must be non-empty. Otherwise sb.length() - 1 is -1 and substring throws
        // StringIndexOutOfBoundsException before any request is made.
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getPraiseCountByUser(new IdsParam(sb.substring(0, sb.length() - 1)).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(null, fragment))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HashMap<String, String> resultMap) {
                        if (callback != null) {
                            callback.invoke(resultMap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Branches are tried in order, and only the first matching content type counts. The result is
     * null when nothing matches, for example content type 4 with pattern 1.
     */
    public static String getNewsTypeLabel(NewsItemBean newsItemBean) {
        int contentType = newsItemBean.getContentType();
        int newsStyle = newsItemBean.getMListpattern();
        String tag = null;

        if (contentType == 2) {
            // getMListpattern() here returns the same value already held in newsStyle. When
            // ChannelFlags.isVariant15() is true and that value is 3, the label is an empty string
            // rather than null.
            if (ChannelFlags.isVariant15() && newsItemBean.getMListpattern() == 3) {
                tag = "";
            } else {
                tag = "图集";
            }
        } else if ((contentType == 4
                || contentType == 14)
                && newsStyle != 10
                && newsStyle != 8
                && newsStyle != 2
                && newsStyle != 1) {
            tag = "视频";

        } else if ((contentType == 5
                || contentType == 15)
                && newsStyle != 10
                && newsStyle != 2
                && newsStyle != 1
        ) {
            tag = "音频";

        } else if (contentType == 6 &&
                (newsStyle == 1
                        || newsStyle == 3
                        || newsStyle == 4)
        ) {
            tag = "专题";

        } else if (contentType == 53
                && newsStyle != 10
                && newsStyle != 2
                && newsStyle != 5
                && newsStyle != 6) {
            // Type 53 returns at once with the label for its LiveNewBean's live state, while type
            // 7 below uses NewsLiveBean.getState(). Both fall back to the code-0 label when the
            // bean is missing.
            LiveNewBean liveNewBean = newsItemBean.getNewLiveBean();
            if (liveNewBean != null) {
                return liveStateLabel(liveNewBean.getLiveState());
            } else {
                tag = "直播";
            }
        } else if (contentType == 7
                && newsStyle != 10
                && newsStyle != 2
                && newsStyle != 5
                && newsStyle != 6) {
            NewsLiveBean liveBackBean = newsItemBean.getLiveBean();
            if (liveBackBean != null) {
                tag = liveStateLabel(liveBackBean.getState());
            } else {
                tag = "直播";
            }
        } else if (contentType == 8
                && newsStyle != 10
                && newsStyle != 2) {
            // Types 8, 9 and 10 share one rule: every pattern except 10 and 2 gets the label.
            tag = "投票";

        } else if (contentType == 9
                && newsStyle != 10
                && newsStyle != 2) {
            tag = "报名";

        } else if (contentType == 10
                && newsStyle != 10
                && newsStyle != 2) {
            tag = "问卷";
        }
        return tag;
    }
}
