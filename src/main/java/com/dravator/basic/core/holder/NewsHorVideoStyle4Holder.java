/*
 * Binds a horizontal video news item through the parent video binding, hides the title over the
 * video cover, and then loads the small cover image blurred into the picture view.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsHorVideoStyle4Holder extends NewsVideoHolder {

    public NewsHorVideoStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {

        super.bindData(holder, item, position);

        holder.setImgBlur(R.id.iv_news_pic, item.getMCoverImg_s());
    }

}
