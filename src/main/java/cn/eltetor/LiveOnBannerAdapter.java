/*
 * Carousel adapter that shows NewsItemBean items using the item_live_on layout and binds a cover
 * image and a title into each row.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveOnBannerAdapter extends BaseCarouselAdapter<NewsItemBean> {
    public LiveOnBannerAdapter(List<NewsItemBean> list) {
        super(R.layout.item_live_on, list);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder adapterViewHolder, NewsItemBean newsItemBean) {
        RCImageView imageView = (RCImageView) adapterViewHolder.itemView.findViewById(R.id.iv_img);
        // Passes the value from getMCoverImg_s, the ratio from AppFeatureSwitches and the
        // vc_default_image_16_9 drawable to ImageLoader4 for the RCImageView.
        ImageLoader4.loadImage(adapterViewHolder.itemView.getContext(), imageView, AppFeatureSwitches.getOverlayRatio(), newsItemBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        ((TextView) adapterViewHolder.itemView.findViewById(R.id.tv_live_title)).setText(newsItemBean.getTitle());
    }
}
