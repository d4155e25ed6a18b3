/*
 * Declares an ARouter provider for QR codes. Scanning passes the result string to a callback.
 * Creation draws the content at the given pixel size with an optional logo, and decoding reads a
 * bitmap. Both creation and decoding may return null.
 */
package com.dravator.basic.common.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider

interface ScanService : IProvider {
    fun startScan(activity: Activity, callback: (String) -> Unit)

/**
 * 生成二维码
 */
 fun createQrCode(
    context: Context,
    content: String,
    widthPx: Int,
    heightPx: Int,
    logo: Bitmap?
): Bitmap?

  fun decodeQrCode(context: Context, bitmap: Bitmap?): String?
}
