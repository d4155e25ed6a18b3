/*
 * Copies the contentId, contentType and webUrl extras from the activity's intent into the matching
 * VoteDetailActivity fields. When the intent, the extras or a key is missing, each field keeps its
 * current value.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoteDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? VoteDetailActivity
    // Any target that is not a VoteDetailActivity is rejected with IllegalStateException.
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be VoteDetailActivity, please check your code!")
    }
    substitute.contentId = substitute.intent?.extras?.getString("contentId", substitute.contentId) ?: substitute.contentId
    // getInt falls back to the current contentType when the key is absent; for example, with no
    // extra, 0 stays 0.
    substitute.contentType = substitute.intent?.extras?.getInt("contentType", substitute.contentType) ?: substitute.contentType
    substitute.webUrl = substitute.intent?.extras?.getString("webUrl", substitute.webUrl) ?: substitute.webUrl
  }
}
