/*
 * Binds one cover item of a topic strip inside NewsRecommendAdapter: the time and source labels,
 * the cover and blurred images, the title and its read state.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ReadRecordManager;
import cn.eltetor.ThemeManager;
import cn.eltetor.DateUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class TopicWithPicContentHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Both flags are read once, when the holder is constructed, so a change only reaches holders
     * created afterwards.
     */
    private final boolean isZssm = ChannelFlags.isVariant12();
    private final boolean isHideTime = AppFeatureSwitches.isTopicNoShowTime();

    public TopicWithPicContentHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean t, int position) {
        if (null == t) {
            return;
        }
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSource = holder.getTextView(R.id.tv_source);
        // Night mode uses color_66 and day mode color_99 for time and source. Both colours are set
        // again on every bind because holders are recycled.
        if (ThemeManager.getInstance().isNightMode()) {
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }
        if (isHideTime) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateUtils3.getRelativeTimeWithYear(t.getPublishTime(), false));
        }
        String sourceName = t.getSourceName();
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(sourceName);
        }
        holder.setImgView(R.id.iv_pic, t.getMCoverImg_s(),R.drawable.vc_default_image_16_9);
        // The blur source is the carousel image URL, with the small cover as a fallback when that
        // URL is empty.
        holder.setImgBlur(R.id.iv_pic, TextUtils.isEmpty(t.getCarouselImgUrl()) ? t.getMCoverImg_s() : t.getCarouselImgUrl());
        RCImageView circleIv = holder.getView(R.id.iv_pic);
        circleIv.setBottomLeftRadius(0);
        circleIv.setBottomRightRadius(0);
        holder.setText(R.id.tv_title, t.getTitle());
        // Read state is looked up by item id and applied to the title after its text is set.
        ReadRecordManager.getInstance().applyReadState(((TextView) holder.getView(R.id.tv_title)), t.getId());
    }

}
