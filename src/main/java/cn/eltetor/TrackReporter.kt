package cn.eltetor

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The content-fusion pages' reading statistics, sent as Sensors events; the feed kind goes in
 * as "feed_type".
 */
object TrackReporter {
    fun track(event: String, properties: JSONObject) {
        runCatching { SensorsDataAPI.sharedInstance().track(event, properties) }
    }

    fun trackPage(feedType: String, event: String, properties: JSONObject) = track(event, properties.put("feed_type", feedType))

    fun trackCount(event: String, properties: JSONObject) = track(event, properties)

    fun triggerTrack(feedType: String, properties: JSONObject) = track("ReadArticle", properties.put("feed_type", feedType))
}
