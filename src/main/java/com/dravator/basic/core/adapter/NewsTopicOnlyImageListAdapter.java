/*
 * Lets topic news lists show image-only cards: items of content type 6 with certain list patterns
 * map to view type 500, and everything else keeps the parent's type.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsTopicOnlyImageHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopicOnlyImageListAdapter extends NewsListAdapter {

    public NewsTopicOnlyImageListAdapter(Context context) {
        super(context);
        // 纯图片模板
        registerItemType(500, R.layout.item_news_list_topic_only_image, NewsTopicOnlyImageHolder.class);
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // Patterns 10, 7 and 2 all lead to 500; any other pattern, or another content type, falls
        // through to the parent.
        if (item.getContentType() == 6) {
            int mListPattern = item.getMListpattern();
            if (mListPattern == 10 || mListPattern == 7) {
                return 500;
            } else if (mListPattern == 2) {
                return 500;
            }
        }
        return super.getItemType(item);
    }
}
