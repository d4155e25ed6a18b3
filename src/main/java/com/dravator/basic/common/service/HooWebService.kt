/*
 * Declares an ARouter provider that opens a web page from a nullable URL and can close it again.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface HooWebService : IProvider {

    fun openWeb(context: Context, url: String?)

    fun closeWeb()
}
