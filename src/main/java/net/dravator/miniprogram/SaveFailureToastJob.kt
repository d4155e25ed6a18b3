/*
 * Shows a short save-failure toast, using the given activity's application context rather than the
 * activity itself.
 */
package net.dravator.miniprogram

import android.widget.Toast
import net.dravator.miniprogram.core.PhotoDetailActivity

/**
 * 保存失败提示
 */
class SaveFailureToastJob(
    private val activity: PhotoDetailActivity
) {

    /**
     * 显示保存失败提示
     */
    fun show() {
        Toast.makeText(activity.applicationContext, "保存失败", Toast.LENGTH_SHORT).show()
    }

}
