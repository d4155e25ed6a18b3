/*
 * ARouter injector that copies the launching intent's "code" extra into
 * SubsSearchActivity.mediaCode, keeping the existing value when the extras or the key are absent.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubsSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: SubsSearchActivity? = target as? SubsSearchActivity
    // Any target that is not a SubsSearchActivity, including null, ends in an
    // IllegalStateException.
    substitute?: let  {
      throw IllegalStateException("The target that needs to be injected must be SubsSearchActivity, please check your code!")
    }
    substitute.mediaCode = substitute.getIntent()?.getExtras()?.getString("code") ?: substitute.mediaCode
  }
}
