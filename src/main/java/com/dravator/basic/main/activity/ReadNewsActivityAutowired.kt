/*
 * Injects the lastPeriod Parcelable extra into ReadNewsActivity.lastPeriodBean when ARouter.inject
 * is called from createNewsFragment. The field is set only when the extra exists, and a target
 * that is not a ReadNewsActivity makes inject throw IllegalStateException.
 */
package com.dravator.basic.main.activity

import android.os.Parcelable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.paper.LastPeriodBean

class `ReadNewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The safe cast yields null for other types, which leads to the throw.
        val substitute = target as? ReadNewsActivity
        substitute?.let {
            val intent = substitute.intent
            if (intent != null) {
                val extras_lastPeriodBean =
                    intent.getParcelableExtra<Parcelable>("lastPeriod")
                if (null != extras_lastPeriodBean) {
                    // The cast assumes a LastPeriodBean; any other Parcelable type throws
                    // ClassCastException.
                    it.lastPeriodBean = extras_lastPeriodBean as LastPeriodBean?
                }
            }
        } ?: throw IllegalStateException("The target that needs to be injected must be ReadNewsActivity, please check your code!")
    }
}
