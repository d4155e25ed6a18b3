/*
 * Declares an ARouter provider that exposes one integer configuration value through
 * getConfigValue.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ConfigService:IProvider{
    fun getConfigValue():Int
}
