/*
 * ARouter ISyringe injector for SubscribeSearchFragment that copies the "searchKey" string from
 * the fragment's arguments. The field changes only when the bundle exists, contains the key and
 * holds a non-null value, so an explicit null leaves the earlier searchKey in place.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeSearchFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type fails with IllegalStateException.
        val substitute = `object` as? SubscribeSearchFragment
            ?: throw IllegalStateException("The target that needs to be injected must be SubscribeSearchFragment, please check your code!")

        val bundle = substitute.arguments
        if (bundle != null) {
            if (bundle.containsKey("searchKey")) {
                val score = bundle.getString("searchKey")
                if (score != null) {
                    substitute.searchKey = score
                }
            }
        }
    }
}
