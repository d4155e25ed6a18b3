/*
 * Puts group "payali" with its loader class into the root index; a null map is skipped entirely.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_pay_ali` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("payali", `ARouter$$Group$$payali`::class.java)
    }
}
