/*
 * Binds topic items to item_hj_cover_topic: the title text, plus the carousel image loaded at the
 * aspect ratio given by the overlay feature switch.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class HjCoverTopicAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public HjCoverTopicAdapter(Context context) {
        super(R.layout.item_hj_cover_topic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        RCImageView imageView = holder.getView(R.id.iv_pic);
        String carouselImgUrl = item.getCarouselImgUrl();
        // The placeholder is always the 16:9 default drawable, while the image itself follows the
        // switch's ratio.
        ImageLoader4.loadRatioImage(getContext(), imageView, AppFeatureSwitches.getOverlayRatio(),carouselImgUrl, R.drawable.vc_default_image_16_9);
    }
}
