package cn.eltetor;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;

import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The counts of a page of news (reads, comments, praises, collections) in one request; the result
 * goes to the callback on the main thread. A failed request is dropped: the rows keep the counts
 * they show.
 */
public final class NewsPropertiesLoader {

    private NewsPropertiesLoader() {
    }

    public static void loadProperties(List<NewsItemBean> newsItems, Function1<NewsPropertiesResult, Unit> callback) {
        if (newsItems == null || newsItems.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (NewsItemBean item : newsItems) {
            if (item == null || TextUtils.isEmpty(item.getId())) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(item.getId());
        }
        if (ids.length() == 0) {
            return;
        }
        NewsPropertiesParams params = new NewsPropertiesParams();
        params.setContentIds(ids.toString());
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getStatisticsCountBatch(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && callback != null) {
                        callback.invoke(result);
                    }
                }, error -> {
                });
    }

    /**
     * A detail page's item: its counts are asked for again (reading it changes them), and the
     * lists that show counts redraw them once the answer came.
     */
    public static void load(NewsItemBean newsItem) {
        loadProperties(Collections.singletonList(newsItem), result -> {
            EventBusHelper.getDefault().post(new RefreshNewPropertiesEvent());
            return Unit.INSTANCE;
        });
    }

    public static void load(List<NewsItemBean> newsItems, Function1<NewsPropertiesResult, Unit> callback) {
        loadProperties(newsItems, callback);
    }

    public static void loadNewsProperties(List<NewsItemBean> newsItems, Function1<NewsPropertiesResult, Unit> callback) {
        loadProperties(newsItems, callback);
    }
}
