/*
 * Binds news items into the 24-hour card layout, showing each item's publish time, title, summary
 * and carousel picture, and opens the tapped item through RouteNavigator.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * The 24-hour news cards: each item's time on the timeline, its title, summary and picture; a tap
 * opens the item.
 */
public class CardListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public CardListAdapter() {
        super(R.layout.news_item_24_hour);
        // The item is looked up by position when the tap happens, so it follows the adapter's
        // current data.
        setOnItemClickListener((adapter, view, position) -> RouteNavigator.openNewsItem(view.getContext(), getItem(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_time, item.getPublishTime());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_description, item.getSummary());
        // The same 16:9 default drawable is passed for both fallback arguments.
        ImageLoader4.load(1, getContext(), (ImageView) helper.getView(R.id.iv_img), item.getMCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
