/*
 * Extends the news list adapter so that horizontal video items (content type 4 or 14) use one of
 * three dedicated layouts. The constructor binds the three type ids to layouts and holders.
 * getItemType picks an id from the channel alias and the theme's horizontal video style. For the
 * "sptuijian" channel, the like and unlike icons are swapped for video-specific drawables. All
 * other items and channels fall through to the parent class.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHorVideoStyle1Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle3Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyleYWHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class HVideoNewsListAdapter extends NewsListAdapter {
    public static final int TYPE_HOR_VIDEO_STYLE_1 = 10008;
    public static final int TYPE_HOR_VIDEO_STYLE_2 = 10009;
    public static final int TYPE_HOR_VIDEO_STYLE_3 = 10010;

    public HVideoNewsListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_HOR_VIDEO_STYLE_1, R.layout.news_item_hor_video_style_1, NewsHorVideoStyle1Holder.class);
        // Style 2 type id keeps one number but swaps its layout and holder when the feature switch
        // is 2, so getItemType needs no change.
        if (AppFeatureSwitches.getYwHVideoStyle() == 2) {
            registerItemType(TYPE_HOR_VIDEO_STYLE_2, R.layout.news_item_hor_video_style_yw, NewsHorVideoStyleYWHolder.class);
        } else {
            registerItemType(TYPE_HOR_VIDEO_STYLE_2, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        }
        registerItemType(TYPE_HOR_VIDEO_STYLE_3, R.layout.news_item_hor_video_style_3, NewsHorVideoStyle3Holder.class);
    }

    @Override
    public Drawable getNoLikeIcon() {
        // Any channel other than "sptuijian" keeps the parent's icon.
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            return ContextCompat.getDrawable(context, R.drawable.ic_lj_video_like);
        }
        return super.getNoLikeIcon();
    }

    @Override
    public Drawable getLikeIcon() {
        if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_lj_video_liked);
            if (icon != null) {
                // SRC_ATOP tints only the drawable's opaque pixels with themeColor, so the shape
                // is kept. If the drawable cannot be loaded, the parent icon is used.
                icon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                return icon;
            }
        }
        return super.getLikeIcon();
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // The "sptuijian" channel always gets style 3, whatever the theme says. Otherwise theme
        // style 2 maps to 10009, which the constructor bound to either the YW layout or the style
        // 2 layout depending on the feature switch.
        if (item.getContentType() == 4 || item.getContentType() == 14) {
            if (TextUtils.equals(getChannelAlias(), "sptuijian")) {
                return TYPE_HOR_VIDEO_STYLE_3;
            }
            int horizontalVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
            if (horizontalVideoChannelStyle == 2) {
                return TYPE_HOR_VIDEO_STYLE_2;
            } else if (horizontalVideoChannelStyle == 1) {
                return TYPE_HOR_VIDEO_STYLE_1;
            }
            // Any other theme style value returns 103, an id this class does not register.
            return 103;
        }
        // Content types other than 4 and 14 are typed by the parent adapter.
        return super.getItemType(item);
    }
}
