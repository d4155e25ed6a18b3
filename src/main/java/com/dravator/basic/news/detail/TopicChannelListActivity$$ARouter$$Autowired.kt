/*
 * Copies the "topicBean" parcelable extra into a TopicChannelListActivity's topicBean field when
 * ARouter injects it.
 */
package com.dravator.basic.news.detail

import android.content.Intent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.NewsTopicBean

class `TopicChannelListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails with IllegalStateException.
        val substitute = target as? TopicChannelListActivity
            ?: throw IllegalStateException("The target that needs to be injected must be TopicChannelListActivity, please check your code!")
        val intent: Intent? = substitute.intent
        val topicBean: NewsTopicBean? = intent?.getParcelableExtra("topicBean")
        // A missing extra keeps the field's existing value instead of resetting it to null.
        substitute.topicBean = topicBean ?: substitute.topicBean
    }
}
