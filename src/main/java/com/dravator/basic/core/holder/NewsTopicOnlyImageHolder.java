/*
 * Renders a topic card that shows only one image. After the parent card bind, the image view is
 * sized by the item's list pattern and the topic's small cover is loaded with a placeholder
 * matching that pattern.
 */
package com.dravator.basic.core.holder;

import cn.eltetor.ImageHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsTopicOnlyImageHolder extends NewsCardViewHolder {

    public NewsTopicOnlyImageHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        int listPattern = item.getMListpattern();
        ImageHelper.getInstance().setListImageRatio(holder.getContext(), holder.getImageView(R.id.iv_news_pic), listPattern);
        NewsTopicBean itemData = item.getTopicBean();
        // Pattern 2 uses the 2:1 placeholder and pattern 7 the 4:1 one; every other pattern falls
        // back to 16:9. The topic bean is read without a null check.
        if (listPattern == 2) {
            holder.setImgView(R.id.iv_news_pic, itemData.getMCoverImg_s(), R.drawable.vc_default_image_2_1);
        } else if (listPattern == 7) {
            holder.setImgView(R.id.iv_news_pic, itemData.getMCoverImg_s(), R.drawable.vc_default_image_4_1);
        } else {
            holder.setImgView(R.id.iv_news_pic, itemData.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        }
    }

}
