/*
 * Registers a ConfigService under the router path whose single value is the site JSON request
 * timeout from AppFeatureSwitches; init does nothing.
 */
package com.dravator.basic.dao.appConfig

import android.content.Context
import cn.eltetor.AppFeatureSwitches
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.ConfigService

@Route(path = "/dao/ConfigService")
class ConfigServiceImpl : ConfigService {
    override fun init(context: Context?) {
    }

    override fun getConfigValue(): Int {
        return AppFeatureSwitches.getSiteJsonRequestTimeout()
    }
}
