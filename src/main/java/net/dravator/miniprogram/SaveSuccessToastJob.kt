/*
 * Shows a short toast saying the image was saved to the local photo album.
 */
package net.dravator.miniprogram

import android.content.Context
import android.widget.Toast

/**
 * 保存成功提示
 */
class SaveSuccessToastJob(
    private val context: Context
) {

    /**
     * 显示保存成功提示
     */
    fun show() {
        Toast.makeText(context, "已成功保存至本地相册", Toast.LENGTH_SHORT).show()
    }

}
