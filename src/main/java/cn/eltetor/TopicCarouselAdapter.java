package cn.eltetor;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The topic banner carousel: the pages of a topic's carousel list, shown as the style-card
 * banner shows its items (cover and title; a tap opens the item).
 */
public class TopicCarouselAdapter extends StyleCardCarouselAdapter {

    public TopicCarouselAdapter(List<NewsItemBean> data) {
        super(data);
    }
}
