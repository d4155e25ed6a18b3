/*
 * Glide listener for the long-press image save started in BaseWebViewFragment.onCodeDialogAction.
 * A failed load shows a "save failed" toast. Both methods return false, so Glide still passes the
 * outcome to SaveImageTarget.
 */
package com.dravator.basic.core.base;

import android.graphics.Bitmap;

import cn.eltetor.ToastUtils2;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class SaveImageListener implements RequestListener<Bitmap> {
    public final BaseWebViewFragment fragment;

    public SaveImageListener(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils2.show("保存失败");
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the bitmap to the target, which performs the save.
        return false;
    }
}
