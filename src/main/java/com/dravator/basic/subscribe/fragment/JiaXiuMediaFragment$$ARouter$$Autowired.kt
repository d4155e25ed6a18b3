/*
 * Copies the "code" string from a JiaXiuMediaFragment's arguments Bundle into its code field when
 * ARouter injects it. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? JiaXiuMediaFragment ?: throw IllegalStateException("The target that needs to be injected must be JiaXiuMediaFragment, please check your code!")

        val bundle = substitute.arguments
        // A missing key or a null string leaves code unchanged, so the field keeps its previous
        // value.
        if (bundle != null && bundle.containsKey("code")) {
            bundle.getString("code")?.let { substitute.code = it }
        }
    }
}
