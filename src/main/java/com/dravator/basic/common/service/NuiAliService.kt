/*
 * Declares an ARouter provider that builds a recognizer for an activity and returns it as an
 * ActivityViewProvider, not as a recognizer type.
 */
package com.dravator.basic.common.service

import android.app.Activity
import cn.eltetor.ActivityViewProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface NuiAliService : IProvider {
    fun createRecognizer(activity: Activity): ActivityViewProvider
}
