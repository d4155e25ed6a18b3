/*
 * Binds one entry of a horizontal topic list. It colours the text for night or day mode and sets a
 * card background from the overridable getItemBgRes. It shows the play icon for videos, loads the
 * image through setImgBlur with a 16:9 placeholder and squares the image's bottom corners. It
 * fills the title and source, and fills the publish time only for channel variants 63 and 34.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.ThemeManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class TopicHorizontalItemHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once per holder. When true, the source name is always hidden.
     */
    private final boolean isZssm = ChannelFlags.isVariant12();

    public TopicHorizontalItemHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    /**
     * A rounded-image theme gets the rounded background, and any other gets the square-cornered
     * one. Subclasses override this to change the drawable.
     */
    public int getItemBgRes() {
        if (AppThemeInstance.getInstance().isRoundedImage()) {
            return R.drawable.shape_horizontal_video_bg;
        } else {
            return R.drawable.shape_horizontal_video_bg_corners_0;
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        TextView tvTime = helper.getTextView(R.id.tv_time);
        TextView tvSource = helper.getTextView(R.id.tv_source);
        if (ThemeManager.getInstance().isNightMode()) {
            tvTitle.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_dd));
            tvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_22));
            tvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
        }

        // Going through getItemBgRes lets a subclass swap the background without changing this
        // bind.
        helper.getView(R.id.recommend_layout).setBackgroundResource(getItemBgRes());

        helper.setVisibility(R.id.iv_play, item.isVideo() ? View.VISIBLE : View.GONE);
        helper.setBackgroundDrawable(R.id.iv_play, R.drawable.ic_video_play_btn);
        helper.setImgBlur(R.id.iv_pic, item.getCarouselImgUrl(), R.drawable.vc_default_image_16_9);
        RCImageView rcImageView = helper.getView(R.id.iv_pic);
        // Bottom radii are set to 0 on every bind, so only the top corners of the image can stay
        // rounded.
        rcImageView.setBottomLeftRadius(0);
        rcImageView.setBottomRightRadius(0);
        helper.setText(R.id.tv_title, item.getTitle());
        String sourceName = item.getSourceName();
        // An empty or null source name hides the view.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(sourceName);
        }

        // Variant 63 is checked first, so it wins if both flags are set. With neither flag,
        // tv_time keeps whatever text the layout or an earlier bind gave it.
        if (ChannelFlags.isVariant63()) {
            helper.setText(R.id.tv_time, DateUtils3.formatDateOmitYear(item.getPublishTime()));
        } else if (ChannelFlags.isVariant34()) {
            helper.setText(R.id.tv_time, DateUtils3.getRelativeTimeWithYear(item.getPublishTime(), false));
        }
    }
}
