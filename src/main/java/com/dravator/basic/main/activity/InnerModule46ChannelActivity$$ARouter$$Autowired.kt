/*
 * Copies the channelCode string extra from an InnerModule46ChannelActivity's intent into its
 * channelCode field when ARouter injects it. Any other target throws IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InnerModule46ChannelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = if (target is InnerModule46ChannelActivity) {
      target
    } else {
      null
    }
    if (activity == null) {
      throw IllegalStateException("The target that needs to be injected must be InnerModule46ChannelActivity, please check your code!")
    }
    activity.let {
      val intent = it.intent
      intent?.let {
        val extras = it.extras
        extras?.let {
          // If the key is absent or maps to null, the field keeps whatever value it already had.
          if (it.containsKey("channelCode")) {

            val temp = it.getString("channelCode")
            temp?.let {
              activity.channelCode = it
            }
          }
        }
      }
      return@let
    }
  }
}
