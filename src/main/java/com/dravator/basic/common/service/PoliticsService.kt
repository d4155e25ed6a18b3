/*
 * Declares an ARouter provider that opens a politics page from a context with a message string.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface PoliticsService : IProvider {
    fun openPoliticsPage(context: Context, message: String)
}
