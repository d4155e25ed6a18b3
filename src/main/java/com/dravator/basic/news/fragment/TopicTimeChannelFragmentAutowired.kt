/*
 * Copies the routed arguments of a TopicTimeChannelFragment into its autowired fields when
 * ARouter's inject is called with it. The Bundle is read again for each field. A field is assigned
 * only when the Bundle exists and the value is non-null, so a missing key leaves that field's
 * default in place.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicTimeChannelFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? TopicTimeChannelFragment
      ?: throw IllegalStateException("The target that needs to be injected must be TopicTimeChannelFragment, please check your code!")

    val bundleTopicDetail: Bundle? = substitute.arguments
    if (null != bundleTopicDetail) {
      // Parcelables are read by key without a containsKey check; an absent key gives null and is
      // skipped below.
      val topicDetail = bundleTopicDetail.getParcelable<TopicDetailResult>("topicDetail")
      if (null != topicDetail) {
        substitute.topicDetail = topicDetail
      }
    }

    val bundleTopicDetailJsonResponse: Bundle? = substitute.arguments
    if (null != bundleTopicDetailJsonResponse) {
      val topicDetailJsonResponse = bundleTopicDetailJsonResponse.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
      if (null != topicDetailJsonResponse) {
        substitute.topicDetailJsonResponse = topicDetailJsonResponse
      }
    }

    val bundleChannelId: Bundle? = substitute.arguments
    // Strings are read only when the key is present.
    if (bundleChannelId != null && bundleChannelId.containsKey("channelId")) {
      val channelId = bundleChannelId.getString("channelId")
      if(null != channelId){
        substitute.channelId =channelId
      }
    }

    val bundleChannelName: Bundle? = substitute.arguments
    if (bundleChannelName != null && bundleChannelName.containsKey("channelName")) {
      val channelName = bundleChannelName.getString("channelName")
      if(null != channelName){
        substitute.channelName =channelName
      }
    }
  }
}
