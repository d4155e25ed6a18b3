package cn.eltetor;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * The pages of the banner at the top of the live page: the carousel image of each news.
 */
public class TopBannerAdapter extends BaseCarouselAdapter<NewsItemBean> {

    public TopBannerAdapter(List<NewsItemBean> list) {
        super(R.layout.layout_live_top_carousel_img, list);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder holder, NewsItemBean item) {
        RCImageView imageView = (RCImageView) holder.itemView.findViewById(R.id.iv_img);
        // The banner's own image when the news has one, else its cover.
        String image = item.getMCarouselImg_s() != null && !item.getMCarouselImg_s().isEmpty() ? item.getMCarouselImg_s() : item.getMCoverImg_s();
        ImageLoader4.loadImage(holder.itemView.getContext(), imageView, AppFeatureSwitches.getOverlayRatio(), image, R.drawable.vc_default_image_16_9);
    }
}
