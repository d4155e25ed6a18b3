/*
 * Acts as ARouter's injector for a NewsRecommendListActivity, copying the contentId and result
 * extras of its starting intent into the activity's fields.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.ArticleDetailResult

class `NewsRecommendListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * A target that is not that activity, null included, throws IllegalStateException.
     */
    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: NewsRecommendListActivity? = target as? NewsRecommendListActivity

        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be NewsRecommendListActivity, please check your code!")
        }
        // contentId changes only when the key holds a non-null string; otherwise the field keeps
        // its value.
        substitute.intent?.extras?.let {
          if(it.containsKey("contentId")) {
              val  contentId = it.getString("contentId", null)
              if (contentId != null) {
                    substitute.contentId =  contentId
              }
          }
        }
        // A missing result extra leaves articleResult as it was.
        substitute.articleResult =
            substitute.intent?.getParcelableExtra<ArticleDetailResult>("result") ?: substitute.articleResult
    }
}
