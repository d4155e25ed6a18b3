/*
 * Shows news items as dark-styled video rows, using the base news list adapter with dark praise
 * icons and a single row type backed by NewsVideoDarkHolder. The praised flag is only stored here,
 * through its getter and setter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class VideoListDarkAdapter extends NewsListAdapter {

    public static final int VIEW_TYPE_DARK = 109;
    public static final int VIEW_TYPE_OTHER = 888;
    public boolean praised;

    public VideoListDarkAdapter(Context context) {
        super(context);
        // Registers the dark row; getItemType below always returns this type, so other
        // registered types never appear.
        registerItemType(VIEW_TYPE_DARK, R.layout.item_video_list_dark, NewsVideoDarkHolder.class);
    }

    @Override
    public void setOnItemChildClick(@NonNull View view, int position) {

    }

    /**
     * Returns the unselected dark praise drawable; getLikeIcon below returns the selected one.
     */
    @Override
    public Drawable getNoLikeIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise);
    }

    @Override
    public int getItemType(NewsItemBean bean) {
        return VIEW_TYPE_DARK;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    @Override
    public String getItemId(NewsItemBean bean) {
        return super.getItemId(bean);
    }

    @Override
    public Drawable getLikeIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise_select);
    }
}
