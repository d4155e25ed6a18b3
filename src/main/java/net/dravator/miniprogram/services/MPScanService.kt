package net.dravator.miniprogram.services

import android.content.Context
import android.graphics.Bitmap

/**
 * 识别
 */
interface MPScanService {
    /**
     * 扫一扫
     */
    fun scan(context: Context, needResult: Boolean, resultCallback: (String?) -> Unit)

    /**
     * 扫码
     */
    fun decode(context: Context, bitmap: Bitmap?, resultCallback: (String?) -> Unit)
}
