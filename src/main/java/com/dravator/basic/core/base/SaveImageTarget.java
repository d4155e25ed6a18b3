/*
 * Glide target that receives the downloaded bitmap for a long-press save, writes it to the photo
 * album as JPEG and shows a success toast; failed loads are reported by SaveImageListener.
 */
package com.dravator.basic.core.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.eltetor.ToastUtils2;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SaveImageTarget extends CustomTarget<Bitmap> {
    public final BaseWebViewFragment fragment;

    public SaveImageTarget(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The bitmap is not kept, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
        ToastUtils2.show("保存成功");
    }
}
