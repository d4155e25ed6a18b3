/*
 * Copies four routed arguments into TopicBChannelFragment, two Parcelable topic models and two
 * strings; the fragment triggers this on its first onCreateView, before inflating and loading.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicBChannelFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? TopicBChannelFragment ?: throw IllegalStateException("The target that needs to be injected must be TopicBChannelFragment, please check your code!")
    // Each field keeps its current value when the arguments bundle is absent or lacks the key; the
    // JSON response is read from the key topicDetailJsonResponse, not from the field's own name.
    substitute.topicDetail = substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail") ?: substitute.topicDetail
    substitute.topicDetailJson = substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse") ?: substitute.topicDetailJson
    substitute.channelId = substitute.arguments?.getString("channelId") ?: substitute.channelId
    substitute.channelName = substitute.arguments?.getString("channelName") ?: substitute.channelName
  }
}
