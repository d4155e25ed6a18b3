/*
 * Adds a picture advert to the shared news card binding. The first picture is sized from its ratio
 * and loaded, the advert label is set, and some channel variants round the corners or force a
 * white background. The superclass runs first, so these settings apply on top of the common card
 * binding.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class NewsAdvertPictureHolder extends NewsCardViewHolder {
    public NewsAdvertPictureHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xYBaseViewHolder, NewsItemBean newsItemBean, int i) {
        super.bindData(xYBaseViewHolder, newsItemBean, i);
        AdvertBean advertBean = newsItemBean.getAdvertBean();
        if (advertBean != null) {
            List<AdvertFileBean> picList = advertBean.getPicList();
            if (picList != null && !picList.isEmpty()) {
                AdvertFileBean advertFileBean = picList.get(0);
                if (advertFileBean != null) {
                    String ratio = advertFileBean.getRatio();
                    // An empty ratio, or one without a colon, falls back to "16:9"; for example,
                    // "4/3" is replaced.
                    if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
                        ratio = "16:9";
                    }
                    RCImageView rCImageView = xYBaseViewHolder.getView(R.id.iv_news_pic);
                    // The padding passed is twice list_item_margin converted to dp, which accounts
                    // for the margin on both sides of the image.
                    ImageHelper.getInstance().setImageRatioWithPadding(xYBaseViewHolder.getContext(), rCImageView, 1, ratio, DensityUtils3.pxToDp(xYBaseViewHolder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin)) * 2);
                    xYBaseViewHolder.setImgView(R.id.iv_news_pic, advertFileBean.getUrl(), R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);
                    // Only variant 45 rounds the picture, with an 8 dp radius.
                    if (ChannelFlags.isVariant45()) {
                        rCImageView.setRadius(DensityUtils3.dpToPx(8.0f));
                    }
                }
            }
            // The label is set whenever an advert exists, even when it has no usable picture.
            String label = advertBean.getLabel();
            xYBaseViewHolder.setText(R.id.tv_label, label);
            // Only variants 58 and 67 force a white root background; a layout without a root view
            // stops here, which is already the last step.
            if (ChannelFlags.isVariant58() || ChannelFlags.isVariant67()) {
                View view = xYBaseViewHolder.getViewOrNull(R.id.rl_item_root);
                if (view == null) {
                    return;
                }
                view.setBackgroundColor(ContextCompat.getColor(xYBaseViewHolder.mContext, R.color.white));
            }
        }
    }
}
