package cn.eltetor;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import io.reactivex.rxjava3.core.Observable;

/**
 * The portal's published lists, read straight from their files.
 */
public final class Library {

    private Library() {
    }

    /**
     * The news list of the channel with this alias (json/channel/&lt;alias&gt;/list.json).
     */
    public static Observable<NewsContentResult> requestChannelNews(String alias) {
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .fetchRootBodyK(String.format("https://news.example/json/channel/%s/list.json", alias))
                .map(NewsResponseParser::parseNewsContent);
    }
}
