/*
 * Fills NonPublicFragment's otherSite and type from its arguments when ARouter injects it.
 * otherSite is set only if the key exists with a non-null string. type keeps its current value
 * when the key is absent. Any other target throws IllegalStateException.
 */
package com.dravator.basic.news.fragment

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NonPublicFragment$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? NonPublicFragment

    // Fragment compatible
    if (substitute != null) {
      substitute.arguments?.run {
        if (containsKey("otherSite")) {
          getString("otherSite")?.run {
            substitute.otherSite = this
          }
        }
      }
      substitute.arguments?.run {
        substitute.type = getInt("type", substitute.type)
      }
      return
    }

    throw IllegalStateException("The target that needs to be injected must be NonPublicFragment, please check your code!")
  }
}
