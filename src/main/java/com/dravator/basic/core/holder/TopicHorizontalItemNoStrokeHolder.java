/*
 * Reuses the horizontal topic item binding and changes only the card background, picking the
 * no-stroke drawable in its rounded or square-cornered form according to the theme's rounded-image
 * setting.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class TopicHorizontalItemNoStrokeHolder extends TopicHorizontalItemHolder {
    public TopicHorizontalItemNoStrokeHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemBgRes() {
        if (AppThemeInstance.getInstance().isRoundedImage()) {
            return R.drawable.shape_horizontal_video_bg_no_stroke;
        } else {
            return R.drawable.shape_horizontal_video_bg_no_stroke_corners_0;
        }
    }
}
