package cn.eltetor;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

import java.util.List;

/**
 * The pages of the carousel of lives to come on the live platform: title and start time of each.
 * The page on show is kept (currentIndex), for a tap on the large cover beside the carousel.
 */
public class LivePreviewCarouselAdapter extends BaseCarouselAdapter<LiveNewBean> {

    private int currentIndex;

    public LivePreviewCarouselAdapter(List<LiveNewBean> list) {
        super(R.layout.item_live_preview, list);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public void convert(@NonNull AdapterViewHolder holder, LiveNewBean item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_live_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getStartTime());
    }
}
