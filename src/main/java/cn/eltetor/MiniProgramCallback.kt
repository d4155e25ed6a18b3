/*
 * Listener that receives URL changes, a selected AppBean and a progress value.
 */
package cn.eltetor

import com.dravator.basic.core.widget.web.miniprogram.AppBean

interface MiniProgramCallback {
    fun onUrlChanged(url: String?)
    fun onAppSelected(appBean: AppBean)
    fun onProgress(value: Double)
}
