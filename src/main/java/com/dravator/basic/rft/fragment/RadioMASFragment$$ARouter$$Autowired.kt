/*
 * Copies the "type" and "channel" entries of a RadioMASFragment's arguments Bundle into its
 * fields, keeping each field's current value when the Bundle or the entry is missing. Any other
 * target throws IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * Fills the @Autowired fields of RadioMASFragment from its arguments. */
class `RadioMASFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? RadioMASFragment
        ?: throw IllegalStateException("The target that needs to be injected must be RadioMASFragment, please check your code!")
    // The current value is the default, so a missing "type" key leaves 0 as 0.
    substitute.type = substitute.arguments?.getInt("type", substitute.type) ?: substitute.type
    substitute.mChannel = substitute.arguments?.getParcelable<ChannelBean>("channel") ?: substitute.mChannel
  }
}
