/*
 * Copies route arguments from a TopicDetailWithChannelFragment's arguments Bundle into its four
 * autowired fields, leaving each field's current value in place when the Bundle or the key is
 * missing. inject first looks up the SerializationService through ARouter, then casts the target
 * and throws IllegalStateException for any other type.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailWithChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TopicDetailWithChannelFragment? = target as? TopicDetailWithChannelFragment
        if (substitute == null) {
            throw IllegalStateException(
                "The target that needs to be injected must be TopicDetailWithChannelFragment, please check your code!"
            )
        }
        // The getString default and the elvis both fall back to the field's prior value, so a null
        // Bundle or absent key leaves it unchanged.
        substitute.channelId = substitute.arguments?.getString("channelId", substitute.channelId) ?: substitute.channelId
        substitute.channelName = substitute.arguments?.getString("channelName", substitute.channelName) ?: substitute.channelName
        // getParcelable has no default argument here, so only the elvis keeps the previous value.
        substitute.topicDetail = substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail") ?: substitute.topicDetail
        substitute.topicDetailJsonResponse = substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse") ?: substitute.topicDetailJsonResponse
    }
}
