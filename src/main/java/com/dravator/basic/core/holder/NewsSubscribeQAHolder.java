/*
 * Turns the base news card into a subscribe Q&A card: the question text becomes the title, a
 * pinned tag shows when the item is on top, the creation time is shown relative to now, and the
 * source label is hidden.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;

public class NewsSubscribeQAHolder extends NewsCardViewHolder {

    public NewsSubscribeQAHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        // Items that are not Q&A get only the base card binding, and setBottomInfo is skipped for
        // them too.
        if (data == null || !data.isSubscribeQA()) {
            return;
        }
        setBottomInfo(holder, data, position);
        SubscribeQABean subscribeQABean = data.getSubscribeQABean();
        if (subscribeQABean != null) {
            holder.setText(R.id.tv_title, subscribeQABean.getContent());
            // Only an isTop of 0 hides the pinned tag; any other value shows it.
            if (data.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
            }
            //时间戳
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(subscribeQABean.getCreateTime(), false, false));
            holder.setVisibility(R.id.tv_news_source, View.GONE);
        }
    }
}
