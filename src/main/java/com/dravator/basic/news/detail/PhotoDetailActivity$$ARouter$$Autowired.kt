/*
 * Copies launch extras from a PhotoDetailActivity's intent into its fields, one block per field,
 * and each block re-reads intent.extras. String fields change only when their key is present and
 * holds a non-null string. The int and boolean fields use the field's current value as the
 * default, so a missing key keeps what the field already had. ARouter runs inject when
 * ARouter.getInstance().inject(activity) is called, and the activity makes that call again on each
 * new intent.
 */
package com.dravator.basic.news.detail

import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhotoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, or null, throws IllegalStateException before any field is
        // touched.
        val substitute = target as? PhotoDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be PhotoDetailActivity, please check your code!")
        var bundleObj: BaseBundle?
        var intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            // A key that holds null, or a value that getString cannot read as a string, yields
            // null and leaves articleId as it was.
            if (null != bundleObj && bundleObj.containsKey("mArticleId")) {
                val string = bundleObj.getString("mArticleId")
                if (string != null) {
                    substitute.articleId = string
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            if (null != bundleObj) {
                // The field's current value is the default: with no mPhotoType extra, photoType
                // keeps 0 on first launch, or whatever an earlier inject set.
                substitute.photoType = bundleObj.getInt("mPhotoType", substitute.photoType)
            }
        }
        intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            if (null != bundleObj && bundleObj.containsKey("picString")) {
                val string = bundleObj.getString("picString")
                if (string != null) {
                    substitute.picString = string
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            if (null != bundleObj && bundleObj.containsKey("channelId")) {
                val string = bundleObj.getString("channelId")
                if (string != null) {
                    substitute.channelId = string
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            if (null != bundleObj && bundleObj.containsKey("channelName")) {
                val string = bundleObj.getString("channelName")
                if (string != null) {
                    substitute.channelName = string
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            if (null != bundleObj) {
                substitute.isBottomNumShow = bundleObj.getBoolean("isBottomNumShow", substitute.isBottomNumShow)
            }
        }
        intent = substitute.intent
        if (null != intent) {
            bundleObj = intent.extras
            if (null != bundleObj) {
                // initView2 reads this extra again right after inject, with 0 as its default
                // instead of the current value.
                substitute.photoIndex = bundleObj.getInt("photo_index", substitute.photoIndex)
            }
        }
    }
}
