/*
 * Copies an optional "tabName" string from a GovernmentServiceFragment's arguments Bundle into its
 * tabName property when ARouter injects that fragment. inject throws IllegalStateException for any
 * other target, and it leaves tabName unchanged when there are no arguments, the key is absent or
 * the value is null.
 */
package com.dravator.basic.main.fragment

import cn.eltetor.GovernmentServiceFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GovernmentServiceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? GovernmentServiceFragment
            ?: throw IllegalStateException("The target that needs to be injected must be GovernmentServiceFragment, please check your code!")
        
        val arguments = substitute.arguments
        if (arguments != null && arguments.containsKey("tabName")) {
            arguments.getString("tabName")?.let { substitute.tabName = it }
        }
    }
}
