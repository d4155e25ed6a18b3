/*
 * Copies launch-intent extras into an O2OClientActivity's fields: a URL string, a parcelable
 * PageInfoBean and a judge flag. inject throws unless the target is that activity, then fills each
 * field in turn, leaving it untouched when the intent, its extras or a non-null value is absent.
 */
package com.dravator.basic.core.o2o

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.module_uar.bean.param.PageInfoBean

class `O2OClientActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? O2OClientActivity
            ?: throw IllegalStateException("The target that needs to be injected must be O2OClientActivity, please check your code!")

        substitute.run {
            this.intent?.run {
                this.extras?.run {
                    if (this.containsKey("KEY_O2O_URL")) {
                        this@run.getString("KEY_O2O_URL")?.let { url = it }
                    }
                }
            }
        }

        substitute.run {
            this.intent?.run {
                this.getParcelableExtra<PageInfoBean?>("page_info")?.let {
                    pageInfo = it
                }
            }
        }

        substitute.run {
            this.intent?.run {
                this.extras?.run {
                    // The field's current value is the default, so a missing key keeps judge at
                    // its initial true.
                    judge = this.getBoolean("KEY_JUDGE",judge)
                }

            }
        }
    }

}
