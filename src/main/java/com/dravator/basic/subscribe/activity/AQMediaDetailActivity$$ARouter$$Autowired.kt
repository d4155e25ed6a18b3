/*
 * Copies route arguments from the activity's launch intent extras into its autowired fields,
 * setting mediaId only when a non-null "mediaId" extra exists and setting sourceType from the
 * "sourceType" extra.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `AQMediaDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type, or null, fails with IllegalStateException before any field is
    // written.
    val substitute = target as? AQMediaDetailActivity ?:
        throw IllegalStateException("The target that needs to be injected must be AQMediaDetailActivity, please check your code!")
    substitute.intent?.extras?.let { bundle ->
      if (bundle.containsKey("mediaId")) {
          bundle.getString("mediaId")?.let { substitute.mediaId = it }
      }
    }

    // The current sourceType is the fallback, so an absent "sourceType" extra leaves the field at
    // its existing value.
    substitute.intent?.extras?.let { bundle ->
      substitute.sourceType = bundle.getInt("sourceType", substitute.sourceType)
    }
  }
}
