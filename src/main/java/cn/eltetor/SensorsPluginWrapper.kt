/*
 * Lowers SensorsData property plugins registered with HIGH priority to DEFAULT. Each one is
 * swapped for a wrapper that forwards name, filter matching and properties to the original plugin.
 * rewrapHighPriorityPlugins reads the plugin manager's internal map by field name and picks the
 * HIGH plugins. It then unregisters each one and registers its wrapper in its place.
 */
package cn.eltetor

import cn.com.zennotor.ct.sdk.helper.CtUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPluginPriority
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertiesFetcher
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertyFilter
import java.util.LinkedHashMap

class SensorsPluginWrapper(private val srcPlugin: SAPropertyPlugin) : SAPropertyPlugin() {

    companion object {
        fun rewrapHighPriorityPlugins() {
            // runCatching catches and discards any failure, such as the field lookup or the
            // unchecked map cast failing; plugins already swapped before the failure stay swapped.
            kotlin.runCatching {
                val pluginManager = SensorsDataAPI.sharedInstance().saContextManager.pluginManager
                val pluginMap =
                    with(CtUtils) { pluginManager.getFieldValue("mPluginMap") } as Map<String, SAPropertyPlugin>
                // Selected plugins are first copied into a separate map, so the unregister and
                // register calls start only after iteration over pluginMap ends. Example: entries
                // A (HIGH) and B (DEFAULT) give a copy holding only A, and only A is replaced.
                LinkedHashMap<String, SAPropertyPlugin>().apply {
                    pluginMap.forEach { (key, plugin) ->
                        // The prefix check does not affect which plugins are selected
                        if (key.startsWith("com.sensorsdata.analytics.android.sdk.plugin") || key.startsWith("cn.com.zennotor.ct.sdk") || key.startsWith(
                                "cn.com.zennotor.ct.sdk.model.PluginProxy"
                            )
                        ) {
                        }
                        if (plugin.priority() == SAPropertyPluginPriority.HIGH) {
                            this[key] = plugin
                        }
                    }
                }.forEach { (_, plugin) ->
                    pluginManager.unregisterPropertyPlugin(plugin)
                    // The wrapper reports the original's name, so it stands in for that same
                    // plugin.
                    pluginManager.registerPropertyPlugin(SensorsPluginWrapper(plugin))
                }
            }
        }
    }

    override fun getName(): String = srcPlugin.name

    override fun isMatchedWithFilter(filter: SAPropertyFilter?) =
        srcPlugin.isMatchedWithFilter(filter)

    /**
     * Priority is the one answer that differs from srcPlugin: it is always reported as DEFAULT.
     */
    override fun priority(): SAPropertyPluginPriority = SAPropertyPluginPriority.DEFAULT

    override fun properties(fetcher: SAPropertiesFetcher?) =
        srcPlugin.properties(fetcher)
}
