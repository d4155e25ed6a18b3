/*
 * Registers a NuiAliService under an ARouter path. Its init does nothing, and each
 * createRecognizer call returns a new AliWordRecognition.
 */
package net.dravator.nuiali

import android.app.Activity
import android.content.Context
import cn.eltetor.ActivityViewProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.NuiAliService

@Route(path = "/nuiali/NuiALiService")
class NuiAliServiceImpl : NuiAliService {
    override fun init(context: Context?) {
    }

    override fun createRecognizer(activity: Activity): ActivityViewProvider {
        return AliWordRecognition()
    }
}
