/*
 * Glide target used by WebJsBridge.updateAppShareData. Once the image loads, the bitmap is stored
 * on shareInfo and handed to the bridge for later sharing, without sharing now. A failed load
 * leaves the bridge's previous shareInfo as it was.
 */
package cn.eltetor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.dao.model.others.ShareInfo

class ShareImageTarget(
    private val shareInfo: ShareInfo,
    private val bridge: WebJsBridge
) : SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val defaultBitmap = Bitmap.createBitmap(resource)
        shareInfo.bitmap = defaultBitmap
        bridge.shareInfo = shareInfo
    }
}
