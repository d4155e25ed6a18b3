/*
 * Topic-card row identical to its parent except that the inner adapter is created with item type
 * 8.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.adapter.NewsListAdapter;

public class TopicWithPicRootOnlyImageHolder extends TopicWithPicRootHolder {

    public TopicWithPicRootOnlyImageHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getRecommendAdapterType() {
        return 8;
    }
}
