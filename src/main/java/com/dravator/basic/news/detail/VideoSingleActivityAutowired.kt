/*
 * Copies the videoUrl, videoImg and showSmall extras from the activity's intent into the matching
 * VideoSingleActivity fields. When the intent, the extras or a key is missing, or a string value
 * is null, the field keeps its current value.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoSingleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? VideoSingleActivity
    // Any target that is not a VideoSingleActivity is rejected with IllegalStateException.
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be VideoSingleActivity, please check your code!")
    }
    // The current value serves as the getString default and again as the elvis fallback, so a
    // missing or null extra never clears the field.
    substitute.videoUrl = substitute.intent?.extras?.getString("videoUrl", substitute.videoUrl) ?: substitute.videoUrl
    substitute.videoImg = substitute.intent?.extras?.getString("videoImg", substitute.videoImg) ?: substitute.videoImg
    substitute.showSmall = substitute.intent?.extras?.getBoolean("showSmall", substitute.showSmall) ?: substitute.showSmall
  }
}
