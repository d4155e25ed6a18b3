/*
 * Copies fragment arguments into TopicDetailWithChannel2Fragment's @Autowired fields for ARouter.
 * inject accepts only that fragment type and throws IllegalStateException for anything else,
 * including null. Each field is assigned only when the arguments hold a non-null value under its
 * key, so a missing key keeps the field's current value. The JSON detail is read from
 * "topicDetailJsonResponse", not from the field's own name.
 */
package com.dravator.basic.news.fragment

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

public class `TopicDetailWithChannel2Fragment$$ARouter$$Autowired` : ISyringe {
  @Nullable
  private var serializationService: SerializationService? = null

  override fun inject(@Nullable target: Any?) {
    serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: TopicDetailWithChannel2Fragment? = if (target is TopicDetailWithChannel2Fragment)
        target else null
    if (substitute == null) {
      throw IllegalStateException(
          "The target that needs to be injected must be TopicDetailWithChannel2Fragment, please check your code!")
    }
    // Parcelable lookups need no containsKey check because a missing key yields null, which the
    // let skips.
    var bundle = substitute.getArguments()
    if (bundle != null) {
      bundle.getParcelable<TopicDetailResult>("topicDetail")?.let {
        substitute.topicDetail = it
      }
    }

    var bundle1 = substitute.getArguments()
    if (bundle1 != null) {
      bundle1.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")?.let {
        substitute.topicDetailJson = it
      }
    }

    var bundle2 = substitute.getArguments()
    // String fields check containsKey and then skip a null value, so a key stored as null also
    // leaves the field unchanged.
    if (bundle2 != null && bundle2.containsKey("channelId")) {
      bundle2.getString("channelId")?.let {
        substitute.channelId = it
      }
    }

    var bundle3 = substitute.getArguments()
    if (bundle3 != null && bundle3.containsKey("channelName")) {
      bundle3.getString("channelName")?.let {
        substitute.channelName = it
      }
    }
  }
}
