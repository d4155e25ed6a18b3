/*
 * Copies the FROM_ACTIVITY boolean from a MeStyle2Fragment's arguments into its fromActivity field
 * when ARouter injects it, and keeps the current value when the key or the arguments bundle is
 * absent.
 */
package com.dravator.basic.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeStyle2Fragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws IllegalStateException.
    val substitute = target as? MeStyle2Fragment
      ?: throw IllegalStateException("The target that needs to be injected must be MeStyle2Fragment, please check your code!")
    substitute.fromActivity = substitute.arguments?.getBoolean("FROM_ACTIVITY", substitute.fromActivity) ?: substitute.fromActivity
  }
}
