/*
 * Fills each row of the life-circle topic list with the topic's name in the title view; the row
 * shows nothing else of the topic.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;

import java.util.List;

/**
 * The topics of the life-circle card: each topic's name.
 */
public class LifeCircleTopicAdapter extends BaseQuickAdapter<CityTopicDetailResponse, BaseViewHolder> {

    public LifeCircleTopicAdapter(List<CityTopicDetailResponse> list) {
        // Every topic uses this one row layout.
        super(R.layout.news_item_life_circle_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityTopicDetailResponse item) {
        holder.setText(R.id.tv_title, item.getTopicName());
    }
}
