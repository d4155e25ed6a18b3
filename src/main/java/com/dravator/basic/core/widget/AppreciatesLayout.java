/*
 * Builds a horizontal, centred row of square avatars from a list of picture addresses. Each call
 * to setUrls clears the row, then adds one ImageView per address in list order. Sizes and gaps are
 * turned from dp into pixels, and each picture loads through the image loader, which shows the
 * default user picture while loading and on failure.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

import java.util.List;

import cn.eltetor.ImageLoader3;

/**
 * The row of avatars of the users who rewarded an article: one small picture per address, in the
 * order given; setting new addresses replaces the row.
 */
public class AppreciatesLayout extends LinearLayout {
    /**
     * The avatar side and the gap between avatars, in dp. setUrls turns them into pixels.
     */
    private static final int AVATAR_DP = 24;
    private static final int SPACING_DP = 4;

    public AppreciatesLayout(Context context) {
        this(context, null);
    }

    public AppreciatesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setUrls(List<String> urls) {
        // Clearing comes first, so a null or empty list leaves an empty row rather than the old
        // avatars.
        removeAllViews();
        if (urls == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.625 the size is 24 × 2.625 = 63 px,
        // and the gap is 4 × 2.625 = 10.5, which rounds to 11 px.
        int size = (int) (AVATAR_DP * density + 0.5f);
        int spacing = (int) (SPACING_DP * density + 0.5f);
        for (String url : urls) {
            ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            // Only avatars after the first get a left margin, so the centred row has no leading
            // gap. A duplicate address still gets its own avatar.
            if (getChildCount() > 0) {
                params.leftMargin = spacing;
            }
            addView(avatar, params);
            ImageLoader3.with(getContext())
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .load(url)
                    .into(avatar);
        }
    }
}
