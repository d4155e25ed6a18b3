/*
 * Copies the "tabName" argument into an SjServiceFragment's tabName field. It assigns the field
 * only when the key exists and the stored value is non-null. A target of any other type throws
 * IllegalStateException. A SerializationService is fetched from ARouter before the type check.
 */
package com.dravator.basic.main.fragment

import cn.eltetor.SjServiceFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SjServiceFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val target = `object` as? SjServiceFragment
        ?: throw IllegalStateException("The target that needs to be injected must be SjServiceFragment, please check your code!")
    var bundle = target.arguments
    if (bundle != null && bundle.containsKey("tabName")) {
      val name : String? = bundle.getString("tabName")
      if (name != null) {
        target.tabName = name
      }
    }
  }
}
