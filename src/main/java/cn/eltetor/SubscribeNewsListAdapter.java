package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.SubscribeItemHolder;

/**
 * News list whose media-account rows (content type 46, carrying a SubscribeBean) are shown as a
 * media row with its follow button, the name highlighted with the search keyword; every other
 * content type is shown as in the news list. The list type tells the lists apart (0 search).
 */
public class SubscribeNewsListAdapter extends NewsListAdapter {
    public static final int TYPE_MEDIA = 46;

    public final int listType;
    private String keyword;

    public SubscribeNewsListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
        registerItemType(TYPE_MEDIA, R.layout.subscribe_list_item_media, SubscribeItemHolder.class);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemType(NewsItemBean item) {
        if (item != null && item.getContentType() == TYPE_MEDIA) {
            return TYPE_MEDIA;
        }
        return super.getItemType(item);
    }
}
