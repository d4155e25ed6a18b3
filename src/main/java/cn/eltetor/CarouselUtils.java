package cn.eltetor;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The carousel of a content result (a topic's carousel list): its items' carousel image addresses
 * and titles, in the list's order. A result without a list gives empty lists.
 */
public class CarouselUtils {

    public static List<String> getCarouselImageUrls(NewsContentResult result) {
        List<String> urls = new ArrayList<>();
        if (result != null && result.getList() != null) {
            for (NewsItemBean item : result.getList()) {
                urls.add(item.getCarouselImgUrl());
            }
        }
        return urls;
    }

    public static List<String> getCarouselTitles(NewsContentResult result) {
        List<String> titles = new ArrayList<>();
        if (result != null && result.getList() != null) {
            for (NewsItemBean item : result.getList()) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }
}
