/*
 * Declares an ARouter provider for ads: initAd takes the Application, and loadAd places an ad into
 * the given FrameLayout using both a context and the hosting activity.
 */
package com.dravator.basic.common.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.template.IProvider

interface PangleService : IProvider {
    fun initAd(application: Application)
    fun loadAd(container: FrameLayout,context: Context,activity: Activity)
}
