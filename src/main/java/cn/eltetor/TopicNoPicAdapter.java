/*
 * Shows each item's title in tv_content of the item_topic_new_style row and turns the adapter's
 * item clicks into news clicks.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The picture-less topic card's row: one text block per news item; a tap hands the item to the
 * news-click listener.
 */
public class TopicNoPicAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public interface OnNewsClickListener {
        void onNewsClick(NewsItemBean bean);
    }

    public TopicNoPicAdapter(@Nullable List<NewsItemBean> data) {
        super(R.layout.item_topic_new_style, data);
    }

    /**
     * This replaces any item click listener set earlier. The item is looked up by the clicked
     * position at tap time, and a null listener makes taps do nothing.
     */
    public void setOnNewsClickListener(OnNewsClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onNewsClick(getItem(position));
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
    }
}
