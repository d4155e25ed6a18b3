/*
 * Implements the picker's four image loads with Glide. The plain and grid loads request a
 * drawable, and the folder and preview loads request a bitmap. Only the preview load reports its
 * progress back to the picker, and it chooses which of two views receives the image.
 */
package com.dravator.basic.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The picture picker's image loader: the served PictureSelector (2.7) refuses to open without one
 * (older ones loaded with Glide themselves), so ActivityTracker hands it in for the screen in
 * front; it loads with Glide, as the rest of the app does.
 */
object GlidePictureEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView,
                           longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        // Decoded as a Bitmap because the long-image view takes its source through
        // ImageSource.bitmap, and the plain view can show the same bitmap.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                // The callback may be null, in which case loading is simply not reported.
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Hides the loading state on failure too; otherwise the picker's spinner would
                // stay up.
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                // Loading ends before the null check, so even a null result clears the spinner,
                // but nothing is drawn for it.
                callback?.onHideLoading()
                if (resource == null) return
                // The picker leaves only one of the two views visible. The bitmap goes to the long
                // view when it is showing and to the plain ImageView otherwise.
                if (longImageView != null && longImageView.visibility == View.VISIBLE) {
                    longImageView.setImage(ImageSource.bitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are centre-cropped to fill their square.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
