/*
 * Declares an ARouter provider with an init method that takes the Application and a method that
 * opens a URL from a given context.
 */
package com.dravator.basic.common.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface EsscService : IProvider {
    fun initEssc(application: Application)
    fun openUrl(context: Context,url:String)
}
