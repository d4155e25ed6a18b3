/*
 * Implements NineGridView.ImageLoader by handing each image to ImageLoader4.load.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.eltetor.ImageLoader4;

/**
 * 九宫格图片的图片加载类
 */
public class NineGridImageLoader implements NineGridView.ImageLoader {

    public boolean thumbnail;

    public NineGridImageLoader(boolean thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void displayImage(Context context, ImageView iv, String url) {
        // The thumbnail flag, fixed at construction, passes 2 as the first argument when true and
        // 0 otherwise.
        if(thumbnail) {
            ImageLoader4.load(2, context, iv, url);
        } else {
            ImageLoader4.load(0, context, iv, url);
        }
    }

    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }

}
