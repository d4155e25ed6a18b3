/*
 * Carousel adapter that binds each LiveNewBean into item_live_on. The cover image loads into
 * iv_img through ImageLoader4, using the ratio from AppFeatureSwitches.getOverlayRatio and a
 * default drawable, and the title goes into tv_live_title. Both views are looked up on
 * holder.itemView on every bind.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewsAdapter2 extends BaseCarouselAdapter<LiveNewBean> {

    public LiveNewsAdapter2(List<LiveNewBean> data) {
        super(R.layout.item_live_on, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder holder, LiveNewBean item) {
        RCImageView ivImg = (RCImageView) holder.itemView.findViewById(R.id.iv_img);
        ImageLoader4.loadImage(holder.itemView.getContext(), ivImg, AppFeatureSwitches.getOverlayRatio(), item.getCoverImg(), R.drawable.vc_default_image_16_9);
        TextView tvLiveTitle = (TextView) holder.itemView.findViewById(R.id.tv_live_title);
        tvLiveTitle.setText(item.getTitle());
    }
}
