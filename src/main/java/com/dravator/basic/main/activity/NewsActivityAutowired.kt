/*
 * Copies intent extras into NewsActivity's fields when ARouter.getInstance().inject is called from
 * initView2. The channel is read as a Parcelable, and the id, code and name as strings, each under
 * its NewsActivity key. A field is written only when its extra is present and non-null, so
 * otherwise its default stays. Passing anything other than a NewsActivity makes inject throw
 * IllegalStateException.
 */
package com.dravator.basic.main.activity

import android.os.Parcelable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `NewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The safe cast yields null for any other type, which reaches the throw at the end.
        val substitute = target as? NewsActivity
        substitute?.let {
            val intent = substitute.intent
            if (intent != null) {
                val extras_channel = intent.getParcelableExtra<Parcelable>(NewsActivity.KEY_CHANNEL)
                if (null != extras_channel) {
                    // The cast assumes the Parcelable under the channel key is a ChannelBean; any
                    // other type throws ClassCastException.
                    it.channel = extras_channel as ChannelBean?
                }
            }
            if (intent != null) {
                val extras_channelId = intent.extras
                // Both containsKey and the null check must pass, so an explicit null extra leaves
                // the field unchanged.
                if (extras_channelId != null && extras_channelId.containsKey(NewsActivity.KEY_CHANNEL_ID)) {
                    val extra_channelId = extras_channelId.getString(NewsActivity.KEY_CHANNEL_ID)
                    if (null != extra_channelId) {
                        it.channelId = extra_channelId
                    }
                }
            }
            if (intent != null) {
                val extras_channelCode = intent.extras
                if (extras_channelCode != null && extras_channelCode.containsKey(NewsActivity.KEY_CHANNEL_CODE)) {
                    val extra_channelCode =
                        extras_channelCode.getString(NewsActivity.KEY_CHANNEL_CODE)
                    if (null != extra_channelCode) {
                        it.channelCode = extra_channelCode
                    }
                }
            }
            if (intent != null) {
                val extras_channelName = intent.extras
                if (extras_channelName != null && extras_channelName.containsKey(NewsActivity.KEY_CHANNEL_NAME)) {
                    val extra_channelName =
                        extras_channelName.getString(NewsActivity.KEY_CHANNEL_NAME)
                    if (null != extra_channelName) {
                        it.channelName = extra_channelName
                    }
                }
            }
        } ?: throw IllegalStateException("The target that needs to be injected must be NewsActivity, please check your code!")
    }
}
