/*
 * Fills PaiFragment's injected field. inject requires the target to be a PaiFragment, or it throws
 * IllegalStateException. It then copies the "channel" Parcelable into mChannel, leaving mChannel
 * unchanged when the arguments or that entry are missing.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `PaiFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? PaiFragment
    substitute ?: throw IllegalStateException("The target that needs to be injected must be PaiFragment, please check your code!")
    substitute.apply {
      val bundle = arguments
      if (null != bundle) {
        // Parcelable
        bundle.getParcelable<ChannelBean>("channel")?.let { substitute.mChannel = it }
      }
    }

  }
}
