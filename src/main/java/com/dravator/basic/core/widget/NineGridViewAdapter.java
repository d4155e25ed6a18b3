package com.dravator.basic.core.widget;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

/**
 * The pictures that a NineGridView shows, and what a tap on one does (onImageItemClick, nothing
 * here). The list is held, not copied: pictures added to it later show on the next setAdapter.
 */
public class NineGridViewAdapter {

    public Context context;
    public List<ImageInfo> imageInfo;
    public boolean single;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo, boolean single) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.single = single;
    }

    /** A tap on the picture at index. */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    /** The view of one picture, cropped to its cell. */
    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfoList(List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public boolean isSingle() {
        return single;
    }
}
