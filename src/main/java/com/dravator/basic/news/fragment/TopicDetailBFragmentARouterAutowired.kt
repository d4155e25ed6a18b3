/*
 * Copies a TopicDetailBFragment's arguments Bundle into its @Autowired fields; the fragment runs
 * it through ARouter.getInstance().inject(this) in loadData2. The "isChild" int is read with the
 * current displayMode as default, while each string and parcelable is assigned only when its key
 * is present and its value non-null, so absent keys keep the fields' existing values.
 */
package com.dravator.basic.news.fragment

import android.os.BaseBundle
import android.os.Bundle

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailBFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    /**
     * Any target that is not a TopicDetailBFragment, null included, raises IllegalStateException.
     */
    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment: TopicDetailBFragment? = if (target is TopicDetailBFragment) target else null
        if (fragment == null) {
            throw IllegalStateException("The target that needs to be injected must be TopicDetailBFragment, please check your code!")
        }
        val arguments: BaseBundle? = fragment.getArguments()
        if (arguments != null) {
            // A missing "isChild" key keeps the field at -1, so no child fragment is shown.
            fragment.displayMode = arguments.getInt("isChild", fragment.displayMode)
        }
        val arguments1: BaseBundle? = fragment.getArguments()
        if (arguments1 != null && arguments1.containsKey("longTitle")) {
            val string = arguments1.getString("longTitle")
            if (string != null) {
                fragment.longTitle = string
            }
        }
        val arguments2: BaseBundle? = fragment.getArguments()
        if (arguments2 != null && arguments2.containsKey("channelId")) {
            val string = arguments2.getString("channelId")
            if (string != null) {
                fragment.channelId = string
            }
        }
        val arguments3: BaseBundle? = fragment.getArguments()
        if (arguments3 != null && arguments3.containsKey("channelName")) {
            val string = arguments3.getString("channelName")
            if (string != null) {
                fragment.channelName = string
            }
        }
        val arguments4: Bundle? = fragment.getArguments()
        if (arguments4 != null) {
            // getParcelable returns null for a missing key, so the field keeps its previous value
            // in that case.
            val parcelable = arguments4.getParcelable<TopicDetailResult>("topicDetail")
            if (parcelable != null) {
                fragment.topicDetail = parcelable
            }
        }
        val arguments5: Bundle? = fragment.getArguments()
        if (arguments5 != null) {
            val parcelable = arguments5.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
            if (parcelable != null) {
                fragment.topicDetailJsonResponse = parcelable
            }
        }
    }
}
