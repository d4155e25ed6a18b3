package cn.eltetor;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * The list item the user opened last, kept for the page it opened.
 */
public class SelectedItemHolder {

    private static final SelectedItemHolder INSTANCE = new SelectedItemHolder();

    private NewsItemBean item;

    public static SelectedItemHolder getInstance() {
        return INSTANCE;
    }

    public NewsItemBean getItem() {
        return item;
    }

    public void setItem(NewsItemBean item) {
        this.item = item;
    }
}
