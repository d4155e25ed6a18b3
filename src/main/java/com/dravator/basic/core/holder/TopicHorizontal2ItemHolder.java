/*
 * Binds one entry of a horizontal topic list. It colours the text for night or day mode, shows the
 * play icon only for video items, loads the carousel image with the configured overlay ratio, sets
 * the title and shows the source name unless variant 12 is active or the name is empty. The time
 * view is coloured here but its text is not set.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader4;
import cn.eltetor.ThemeManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TopicHorizontal2ItemHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * The variant flag is read once, when the holder is created.
     */
    private final boolean isZssm = ChannelFlags.isVariant12();

    public TopicHorizontal2ItemHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        TextView tvTime = helper.getTextView(R.id.tv_time);
        TextView tvSource = helper.getTextView(R.id.tv_source);
        // Night mode uses dd for the title and 66 for time and source. Day mode uses 22 and 99.
        if (ThemeManager.getInstance().isNightMode()) {
            tvTitle.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_dd));
            tvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_22));
            tvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
        }

        helper.setVisibility(R.id.iv_play, item.isVideo() ? View.VISIBLE : View.GONE);
        // vc_default_image_empty is shown until the image loads or if it fails.
        ImageLoader4.loadImage(helper.getContext(), (ImageView) helper.findViewById(R.id.iv_pic), AppFeatureSwitches.getOverlayRatio(), item.getCarouselImgUrl(), R.drawable.vc_default_image_empty);
        helper.setText(R.id.tv_title, item.getTitle());
        String sourceName = item.getSourceName();
        // The view is set to GONE rather than left empty, so it takes no space.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(sourceName);
        }
    }
}
