package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaNewsFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Reads code only when present and non-null; type falls back to its current value, 0, when the
     * key is missing.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? JiaXiuMediaNewsFragment ?: throw IllegalStateException("The target that needs to be injected must be JiaXiuMediaNewsFragment, please check your code!")

        val bundle = substitute.arguments
        if (bundle != null && bundle.containsKey("code")) {
            bundle.getString("code")?.let { substitute.code = it }
        }

        val bundle1 = substitute.arguments
        if (bundle1 != null) {
            substitute.type = bundle1.getInt("type", substitute.type)
        }

    }
}
