/*
 * Binds carousel items by loading each item's image URL into the ivImg view of the row layout. The
 * one-argument constructor uses the home carousel layout.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * 首页轮播图适配器
 */

public class CarouselHomeAdapter<T extends CarouselData> extends BaseCarouselAdapter<T> {

    public CarouselHomeAdapter(List<T> data) {
        this(R.layout.layout_carousel_zw_home, data);
    }

    public CarouselHomeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, T item) {

        RCImageView ivImg = helper.itemView.findViewById(R.id.ivImg);
        // The same default 16:9 drawable is passed in both drawable slots of the loader call.
        ImageLoader4.loadImage(0, helper.itemView.getContext(), ivImg, item.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);

    }

}
