/*
 * Copies values from a TopicDetailWithoutChannelFragment's arguments Bundle into its autowired
 * fields when the router calls inject. Each field is handled in its own block that reads
 * fragment.arguments again and skips when the Bundle is null. A missing key therefore leaves the
 * fragment's current value in place. Parcelable and string values are assigned only when non-null.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, or null, throws IllegalStateException before any field is
        // touched.
        val fragment = target as? TopicDetailWithoutChannelFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailWithoutChannelFragment, please check your code!")
        var substitute = fragment.arguments
        if (null != substitute) {
            val parcelable = substitute.getParcelable<TopicDetailResult>("topicDetail")
            if (parcelable != null) {
                fragment.topicDetail = parcelable
            }
        }
        substitute = fragment.arguments
        if (null != substitute) {
            val parcelable = substitute.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
            if (parcelable != null) {
                fragment.topicDetailJsonResponse = parcelable
            }
        }
        substitute = fragment.arguments
        if (null != substitute) {
            // The field's current value is the fallback, so a missing eedsBox key keeps whatever
            // the fragment already holds.
            fragment.eedsBox = substitute.getInt("eedsBox", fragment.eedsBox)
        }
        substitute = fragment.arguments
        // The key must be present and its value non-null; otherwise channelId keeps its current
        // value, and channelName below follows the same rule.
        if (null != substitute && substitute.containsKey("channelId")) {
            val string = substitute.getString("channelId")
            if (string != null) {
                fragment.channelId = string
            }
        }
        substitute = fragment.arguments
        if (null != substitute && substitute.containsKey("channelName")) {
            val string = substitute.getString("channelName")
            if (string != null) {
                fragment.channelName = string
            }
        }
    }
}
