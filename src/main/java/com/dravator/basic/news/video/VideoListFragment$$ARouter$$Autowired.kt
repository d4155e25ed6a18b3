/*
 * Copies the "searchKey" argument of a VideoListFragment into its keyword field when ARouter
 * injection runs, which the fragment triggers from initRecyclerView.
 */
package com.dravator.basic.news.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VideoListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type, or null, throws instead of being skipped.
    val substitute = target as? VideoListFragment ?:
        throw IllegalStateException("The target that needs to be injected must be VideoListFragment, please check your code!")
    substitute.arguments?.run {
      if (!containsKey("searchKey")) {
        return@run
      }
      // If the bundle or key is missing, or the value is null, keyword keeps its earlier value.
      substitute.keyword = getString("searchKey") ?: substitute.keyword
    }
  }
}
