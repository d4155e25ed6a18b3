/*
 * When ARouter calls inject with a ChildChannelFragment, the "channel" Parcelable argument is
 * copied into mChannel, and the field stays unchanged when the argument is missing. Any other
 * target throws IllegalStateException.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `ChildChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment = target as? ChildChannelFragment ?: throw IllegalStateException("The target that needs to be injected must be ChildChannelFragment, please check your code!");
        fragment.arguments?.let {
            (it.getParcelable<ChannelBean>("channel"))?.let {
                fragment.mChannel = it
            }
        }
    }
}
