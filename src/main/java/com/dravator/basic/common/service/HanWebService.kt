/*
 * Declares an ARouter provider that opens a web page from a context and a nullable URL.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface HanWebService : IProvider {
    fun openWeb(context: Context, url: String?)
}
