/*
 * Declares an ARouter provider that shows and dismisses a dialog, whose optional callback receives
 * a string, and releases its resources.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface SttService : IProvider {
    fun showTtsDialog(context: Context, onCompleted: ((String) -> Unit)?=null)
    fun dismissTtsDialog()
    fun release()
}
