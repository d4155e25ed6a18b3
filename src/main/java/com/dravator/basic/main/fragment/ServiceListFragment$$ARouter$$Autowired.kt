/*
 * Copies router arguments into a ServiceListFragment. Any other target type throws
 * IllegalStateException. The code then reads tabName and serviceTitle from the fragment's
 * arguments bundle. It assigns each field only when its key exists and the stored value is
 * non-null, so a missing key or null value leaves the field as it was.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ServiceListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val target = `object` as? ServiceListFragment
            ?: throw IllegalStateException("The target that needs to be injected must be ServiceListFragment, please check your code!")
        val bundle = target.arguments
        if (bundle != null && bundle.containsKey("tabName")) {
            val name: String? = bundle.getString("tabName")
            if (name != null) {
                target.tabName = name
            }
        }
        val bundle1 = target.arguments
        if (bundle1 != null && bundle1.containsKey("serviceTitle")) {
            val name: String? = bundle1.getString("serviceTitle")
            if (name != null) {
                target.serviceTitle = name
            }
        }
    }
}
