/*
 * Copies the fragment's argument bundle into TopicDetailCTimeFragment's autowired fields when
 * ARouter's inject is called on it. Each field falls back to its current value when its key is
 * missing or holds null, so defaults such as channelMode -1 survive.
 */
package com.dravator.basic.news.fragment

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailCTimeFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null
    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target of any other type, or null, is rejected with IllegalStateException.
        val targetTyped = target as? TopicDetailCTimeFragment
        if (targetTyped == null) {
            throw IllegalStateException("The target that needs to be injected must be TopicDetailCTimeFragment, please check your code!")
        }
        val superMethod = targetTyped.arguments
        if (superMethod != null) {
            // The int is read under the key "isChild", not "channelMode". When the key is absent,
            // the current value is the default, so -1 stays -1.
            targetTyped.channelMode = superMethod.getInt("isChild", targetTyped.channelMode)
        }
        // A key that is present but holds null falls back to the current value through the elvis.
        // A null bundle falls back the same way.
        targetTyped.longTitle = targetTyped.arguments?.let {
            if (it.containsKey("longTitle")) {
                it.getString("longTitle") ?: targetTyped.longTitle

            } else {
                targetTyped.longTitle
            }
        } ?: targetTyped.longTitle


        targetTyped.channelId = targetTyped.arguments?.let {
            if (it.containsKey("channelId")) {
                it.getString("channelId") ?: targetTyped.channelId

            } else {
                targetTyped.channelId
            }
        } ?: targetTyped.channelId

        targetTyped.channelName = targetTyped.arguments?.let {
            if (it.containsKey("channelName")) {
                it.getString("channelName") ?: targetTyped.channelName

            } else {
                targetTyped.channelName
            }
        } ?: targetTyped.channelName

        targetTyped.arguments?.apply {
            // The parcelables are read under the keys "mTopicDetail" and
            // "mTopicDetailJsonResponse". getParcelable yields null for a missing key, and the
            // existing field value is then kept.
            targetTyped.topicDetail = getParcelable<TopicDetailResult>("mTopicDetail") ?: targetTyped.topicDetail
        }

        targetTyped.arguments?.apply {
            targetTyped.topicDetailJsonResponse = getParcelable<TopicDetailJsonResponse>("mTopicDetailJsonResponse") ?: targetTyped.topicDetailJsonResponse
        }
    }
}
