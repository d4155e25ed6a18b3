/*
 * Copies route arguments into a RftSearchFragment. inject casts the target and throws
 * IllegalStateException for any other type. It then reads "searchKey" and "type" from the
 * fragment's arguments Bundle into its public fields, so it has to run before those fields are
 * read.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RftSearchFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RftSearchFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RftSearchFragment, please check your code!")
        } else {
            var bundle = substitute.arguments
            if (bundle != null && bundle.containsKey("searchKey")) {
                val date = bundle.getString("searchKey")
                // A "searchKey" key that is present but holds null leaves searchKey as it was.
                if (null != date) {
                    substitute.searchKey = date
                }
            }
            bundle = substitute.arguments
            if (null != bundle) {
                // The field's current value is passed as the default, so a missing "type" key
                // keeps it (0 unless set earlier).
                substitute.type = bundle.getInt("type", substitute.type)
            }
        }
    }
}
