/*
 * Glide target used by WebJsBridge.openAppShareMenu for image shares whose image must be
 * downloaded. When the bitmap arrives it is stored on shareInfo and the share starts at once:
 * straight to one platform when shareMedia is set, otherwise through the general share panel. The
 * bridge's context must be an Activity. A failed load shares nothing.
 */
package cn.eltetor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.dao.model.others.ShareInfo

class ShareBitmapTarget(
    private val shareInfo: ShareInfo,
    private val shareMedia: SHARE_MEDIA?,
    private val bridge: WebJsBridge
) : SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val defaultBitmap = Bitmap.createBitmap(resource)
        shareInfo.bitmap = defaultBitmap
        if (shareMedia != null) {
            ShareManager.getInstance().shareToPlatform(bridge.context as Activity, shareInfo, shareMedia)
        } else {
            ShareManager.getInstance().share(bridge.context as Activity, shareInfo, false, false)
        }
    }
}
