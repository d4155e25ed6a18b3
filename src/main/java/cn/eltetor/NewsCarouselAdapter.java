package cn.eltetor;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The me page's daily-task carousel: each news item's carousel picture with its title, as
 * SimpleCarouselAdapter binds them in the plain carousel page.
 */
public class NewsCarouselAdapter extends SimpleCarouselAdapter<NewsItemBean> {

    public NewsCarouselAdapter(List<NewsItemBean> data) {
        super(data);
    }
}
