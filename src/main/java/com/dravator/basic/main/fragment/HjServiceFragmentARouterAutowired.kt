/*
 * Copies an optional "tabName" string from an HjServiceFragment's arguments Bundle into its
 * tabName property when ARouter injects that fragment. inject throws IllegalStateException for any
 * other target, and it leaves tabName unchanged when there are no arguments, the key is absent or
 * the value is null.
 */
package com.dravator.basic.main.fragment

import cn.eltetor.HjServiceFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HjServiceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? HjServiceFragment
            ?: throw IllegalStateException("The target that needs to be injected must be HjServiceFragment, please check your code!")
        
        val arguments = substitute.arguments
        if (arguments != null && arguments.containsKey("tabName")) {
            arguments.getString("tabName")?.let { substitute.tabName = it }
        }
    }
}
