/*
 * Copies the two routing extras from a ClassifySearchActivity's launch intent into its fields.
 * ARouter runs inject when the activity calls ARouter.getInstance().inject(this). It first looks
 * up the SerializationService, then reads the "toolType" and "search_key" string extras and
 * assigns each one only when it is present.
 */
package com.dravator.basic.main.activity

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClassifySearchActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ClassifySearchActivity? = target as? ClassifySearchActivity
        // Any other target, null included, fails here with an IllegalStateException before any
        // field is touched.
        substitute ?: throw IllegalStateException("The target that needs to be injected must be ClassifySearchActivity, please check your code!")
        val object_toolType: String? = substitute.intent?.extras?.getString("toolType")
        if (object_toolType != null) {
            // A missing extra leaves the field at its current value, which is null by default.
            substitute.toolType = object_toolType
        }
        val object_searchKey: String? = substitute.intent?.extras?.getString("search_key")
        if (object_searchKey != null) {
            substitute.searchKey = object_searchKey
        }
    }
}
