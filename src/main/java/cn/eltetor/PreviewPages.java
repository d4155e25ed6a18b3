package cn.eltetor;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

/**
 * The pages of the live preview carousel (the lives still to come): each page shows the live's
 * title and when it starts.
 */
public class PreviewPages extends BaseCarouselAdapter<NewsItemBean> {

    public PreviewPages(List<NewsItemBean> list) {
        super(R.layout.item_live_preview, list);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder holder, NewsItemBean item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_live_title)).setText(item.getTitle());
        // The live's own start time when the item carries its live, else the news time.
        String startTime = item.getLiveBean() != null ? item.getLiveBean().getBegintime() : null;
        if (TextUtils.isEmpty(startTime)) {
            startTime = item.getPublishTime();
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(startTime);
    }
}
