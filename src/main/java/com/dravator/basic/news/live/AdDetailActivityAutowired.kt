/*
 * Fills an AdDetailActivity's adDetail from the Parcelable extra "ADDetailResponse" on its
 * launching Intent, when ARouter's inject is called with it.
 */
package com.dravator.basic.news.live

import android.content.Intent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.live.ADDetailResponse

class `AdDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? AdDetailActivity
      ?: throw IllegalStateException("The target that needs to be injected must be AdDetailActivity, please check your code!")

    val intent: Intent? = substitute.intent
    if (null != intent) {
      val adDetail = intent.getParcelableExtra<ADDetailResponse>("ADDetailResponse")
      // adDetail is assigned only when the extra is present, so otherwise the lateinit stays
      // unassigned.
      if (null != adDetail) {
        substitute.adDetail = adDetail
      }
    }
  }
}
