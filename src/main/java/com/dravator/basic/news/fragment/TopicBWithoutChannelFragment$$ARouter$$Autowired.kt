/*
 * Copies values from a TopicBWithoutChannelFragment's arguments Bundle into its four autowired
 * fields. It does this when inject is called with that fragment. Each block reads one key. A
 * missing key or null value leaves the field as it was, so defaults or earlier values survive.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicBWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a TopicBWithoutChannelFragment; any other object, or null, throws
     * IllegalStateException before any field is touched. The arguments must already be set on the
     * fragment, or nothing is copied.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? TopicBWithoutChannelFragment ?: throw IllegalStateException("The target that needs to be injected must be TopicBWithoutChannelFragment, please check your code!")

        substitute.run {
            val extras = this.arguments
            if (extras != null) {
                // The Parcelable keys are read without a containsKey check, so an absent key
                // simply yields null and the field is skipped.
                val parameter = extras.getParcelable<TopicDetailResult>("topicDetail")
                if (null != parameter) {
                    val substituteContext = this
                    substituteContext.topicDetail = parameter
                }
            }
        }
        substitute.run {
            val extras = this.arguments
            if (extras != null) {
                val parameter = extras.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
                if (null != parameter) {
                    val substituteContext = this
                    substituteContext.topicDetailJsonResponse = parameter
                }
            }
        }
        substitute.run {
            val extras = this.arguments
            // The String keys are checked with containsKey first, but a key stored with a null
            // value is still skipped, so the field keeps its prior value.
            if (null != extras && extras.containsKey("channelId")) {
                val parameter = extras.getString("channelId")
                if (null != parameter) {
                    val substituteContext = this
                    substituteContext.channelId = parameter
                }
            }
        }
        substitute.run {
            val extras = this.arguments
            if (null != extras && extras.containsKey("channelName")) {
                val parameter = extras.getString("channelName")
                if (null != parameter) {
                    val substituteContext = this
                    substituteContext.channelName = parameter
                }
            }
        }
    }

}
