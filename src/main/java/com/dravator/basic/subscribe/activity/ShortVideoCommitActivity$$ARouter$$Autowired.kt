/*
 * Copies the Bundle stored under the Intent extra "bundle" into
 * ShortVideoCommitActivity.routeBundle when ARouter injects into that activity, which initView2
 * does before parseIntentData reads it. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import android.content.Intent
import android.os.Bundle

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoCommitActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        // The service is looked up again on each inject call; nothing below reads it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ShortVideoCommitActivity = (target as? ShortVideoCommitActivity)?:throw IllegalStateException("The target that needs to be injected must be ShortVideoCommitActivity, please check your code!")


        var intent: Intent? = substitute.getIntent()
        if (intent != null) {
            val bundleField = intent.getParcelableExtra<Bundle>("bundle")
            // A missing extra leaves routeBundle as it was, while parseIntentData needs it
            // non-null because it dereferences it with !!.
            if (bundleField != null) {
                substitute.routeBundle = bundleField
            }
        }
    }
}
