/*
 * Copies the videoPath and coverPath string extras from a PaiPreviewActivity's launch intent into
 * its matching fields when ARouter injection runs for it. Any other target type is rejected with
 * an IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaiPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as? PaiPreviewActivity
            ?: throw IllegalStateException("The target that needs to be injected must be PaiPreviewActivity, please check your code!")
        activity.run {
            intent?.let { intent ->
                intent.extras?.run {
                    // A field is assigned only when its key is present and maps to a non-null
                    // string, so a missing or null extra leaves the field as it was (null by
                    // default).
                    if (containsKey("videoPath")) {
                        this@run.getString("videoPath")?.let {
                            videoPath = it
                        }
                    }
                }
            }
            intent?.let { intent ->
                intent.extras?.run {
                    if (containsKey("coverPath")) {
                        this@run.getString("coverPath")?.let {
                            coverPath = it
                        }
                    }
                }
            }
        }
    }
}
