/*
 * Implements ShortcutExecutor by starting a new AllRequest, built from the held context, on each
 * startAllRequest call.
 */
package com.dravator.basic.common.shortcut.core

import android.content.Context

import cn.eltetor.ShortcutExecutor

import com.dravator.basic.common.shortcut.setting.AllRequest

class DefaultExecutor(val context: Context) : ShortcutExecutor {
    override fun startAllRequest() {
        AllRequest(context).start()
    }
}
