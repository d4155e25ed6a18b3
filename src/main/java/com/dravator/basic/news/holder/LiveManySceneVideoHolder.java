/*
 * Binds one live-report item in a multi-scene list. It shows a 16:9 cover with padding and the
 * title. The title color marks whether the item is selected. A state icon and label are chosen
 * from the item's live type.
 */
package com.dravator.basic.news.holder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ImageHelper;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveManySceneAdapter;

public class LiveManySceneVideoHolder extends BaseAdapterHolder<LiveManySceneAdapter, XYBaseViewHolder, LiveReportBean> {
    /**
     * Reassigned on every bindData call, so these point at the views of the most recently bound
     * holder.
     */
    ImageView iv;
    TextView title;

    public LiveManySceneVideoHolder(LiveManySceneAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveReportBean itemData, int position) {
        iv = holder.getImageView(R.id.iv_cell_news_list_pic1);
        title = holder.getTextView(R.id.tv_content);
        ImageHelper.getInstance().setImageRatioWithPadding(holder.getContext(), iv, 1, "16:9", 20);
        holder.setImgView(R.id.iv_cell_news_list_pic1, itemData.getLiveCover_s());
        holder.setText(R.id.tv_content, itemData.getTitle());
        // A selected item takes the theme's search font color, parsed from a color string; other
        // items use the default title color.
        if (itemData.isSelect()) {
            title.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getNewsSearchFontColor()));
        } else {
            title.setTextColor(holder.getContext().getResources().getColor(R.color.color_center_tit_22_dd));
        }
        // Types 1, 2 and 3 each set their own icon and label. The label for type 2 comes from a
        // string resource, while the other two use fixed Chinese text. Any other type changes
        // neither view.
        if (itemData.getLiveType() == 1) {
            holder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_notice);
            holder.getTextView(R.id.tv_live_state).setText("预告");
        } else if (itemData.getLiveType() == 2) {
            holder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_living2);
            holder.getTextView(R.id.tv_live_state).setText(holder.getContext().getString(R.string.string_living));
        } else if (itemData.getLiveType() == 3) {
            holder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_review);
            holder.getTextView(R.id.tv_live_state).setText("回顾");
        }

    }
}
