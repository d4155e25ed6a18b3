/*
 * Fills SearchAnQingActivity's routed fields from the extras of its launch intent when ARouter
 * injects it. A SerializationService is looked up first, then the target is cast, and any other
 * type throws IllegalStateException. The three string fields change only when their key is present
 * and holds a non-null string. The two ints and the boolean are read with their current values as
 * defaults, so an absent key leaves them unchanged.
 */
package com.dravator.basic.main.activity

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the intent extras into the @Autowired fields of SearchAnQingActivity
class `SearchAnQingActivity$$ARouter$$Autowired` : ISyringe {

    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as? SearchAnQingActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SearchAnQingActivity, please check your code!")

        with(activity) {
            intent?.extras?.takeIf { it.containsKey("toolType") }?.let { bundle ->
                bundle.getString("toolType")?.let { toolType = it }
            }

            intent?.extras?.takeIf { it.containsKey("channelId") }?.let { bundle ->
                bundle.getString("channelId")?.let { channelId = it }
            }

            // Extra "type" feeds contentType, the one field whose name differs from its key.
            intent?.extras?.let { bundle ->
                contentType = bundle.getInt("type", contentType)
            }

            intent?.extras?.let { bundle ->
                homeNews = bundle.getBoolean("is_home_news", homeNews)
            }

            intent?.extras?.takeIf { it.containsKey("search_key") }?.let { bundle ->
                bundle.getString("search_key")?.let { searchKey = it }
            }

            intent?.extras?.let { bundle ->
                pageType = bundle.getInt("pageType", pageType)
            }
        }
    }
}
