package cn.eltetor

import com.dravator.basic.dao.model.params.BaseParam

/**
 * Request params: a base param's map (app, site, user ...) with a call's own values put in as
 * strings.
 */
object ParamUtils {

    @JvmStatic
    fun merge(base: BaseParam, extras: Map<String, Any>): HashMap<String, String> {
        val params = base.map
        for ((key, value) in extras) {
            params[key] = value.toString()
        }
        return params
    }
}
