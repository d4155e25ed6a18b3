/*
 * Loads the small cover image of each news item into the cover view of one header row, and passes
 * the 16:9 default drawable along with it to the holder's setImgView.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The leaders' topic header: a row of topic covers, one per news item.
 */
public class LeaderTopicAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public LeaderTopicAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_header_leader_topic, data);
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        // Only the small cover (getMCoverImg_s) is used here, and the holder is given the default
        // drawable together with it.
        holder.setImgView(R.id.ivCover, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
    }
}
