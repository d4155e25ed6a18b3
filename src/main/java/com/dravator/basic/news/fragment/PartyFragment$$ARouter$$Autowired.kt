/*
 * Fills PartyFragment's channel from its arguments bundle under the "channel" key; PartyFragment
 * triggers this through ARouter at the start of initRecyclerView.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `PartyFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? PartyFragment ?: throw IllegalStateException("The target that needs to be injected must be PartyFragment, please check your code!")
    // A missing bundle or key keeps whatever channel the fragment already held instead of clearing
    // it.
    substitute.channel = substitute.arguments?.getParcelable<ChannelBean>("channel") ?: substitute.channel
  }
}
