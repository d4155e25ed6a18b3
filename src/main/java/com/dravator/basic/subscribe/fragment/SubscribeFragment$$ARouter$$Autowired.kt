/*
 * Implements ARouter's ISyringe injector for SubscribeFragment: inject checks the target's type,
 * then copies the "type" int from the fragment's arguments into its field.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a SubscribeFragment fails at once with IllegalStateException
        // instead of being skipped.
        val substitute = `object` as? SubscribeFragment
            ?: throw IllegalStateException("The target that needs to be injected must be SubscribeFragment, please check your code!")

        val bundle = substitute.arguments
        // With no arguments bundle, type keeps its current value, 0 unless set earlier; a bundle
        // without the key also keeps it, through getInt's default.
        if (bundle != null) {
            substitute.type = bundle.getInt("type", substitute.type)
        }
    }
}
