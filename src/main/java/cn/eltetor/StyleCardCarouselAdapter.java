package cn.eltetor;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The topic banner carousel of a style card: one page per news item with its cover and title; a
 * tap opens the item.
 */
public class StyleCardCarouselAdapter extends BaseCarouselAdapter<NewsItemBean> {

    public StyleCardCarouselAdapter(List<NewsItemBean> data) {
        super(R.layout.layout_carousel_topic_banner_style_card, data);
    }

    /**
     * Shows this list instead of the pages before.
     */
    public void updateData(List<NewsItemBean> list) {
        setData(list);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, NewsItemBean item) {
        if (item == null) {
            return;
        }
        ImageView ivCover = helper.itemView.findViewById(R.id.iv_cover);
        ImageLoader4.load(1, helper.itemView.getContext(), ivCover, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        helper.itemView.setOnClickListener(v -> RouteNavigator.openNewsItem(v.getContext(), item));
    }
}
