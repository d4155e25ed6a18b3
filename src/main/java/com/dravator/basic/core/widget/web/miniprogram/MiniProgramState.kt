/*
 * States reported while a mini program opens: app details loaded, download started, download
 * percent, and a ready URL.
 */
package com.dravator.basic.core.widget.web.miniprogram

sealed class MiniProgramState {
    data class BeanLoaded(val appBean: AppBean) : MiniProgramState()
    data class DownloadStart(val appBean: AppBean) : MiniProgramState()
    data class DownloadProgress(val percent: Double) : MiniProgramState()
    data class Ready(val url: String?) : MiniProgramState()
}
