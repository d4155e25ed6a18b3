/*
 * Turns feed-service JSON into feed items and topic details, and builds tracking JSON from them.
 * parseFeedList checks the response code, walks data.list and hands each entry to toIFeedType.
 * toIFeedType reads the fields, normalises the publish time and picks a FeedStyle by
 * thumbnail_style, falling back to FeedStyle0 when the first cover is missing. parseTopicResponse
 * does the same for a single topic through toTopicInfo. String reads go through optStringX, so a
 * missing or null key becomes an empty string.
 */
package cn.com.zennotor.ct.sdk.fusion

import androidx.annotation.Keep

import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.model.FeedInfoShared
import cn.com.zennotor.ct.sdk.fusion.model.FeedMediaShared
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle0
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle1
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle2
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle3
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType
import cn.eltetor.TopicInfo

import org.json.JSONObject

/**
 * Returns the shared info for the four known styles and null for any other IFeedType
 * implementation.
 */
fun IFeedType.getFeedId(): FeedInfoShared? {
    return when (this) {
        is FeedStyle0 -> shared
        is FeedStyle1 -> shared
        is FeedStyle2 -> shared
        is FeedStyle3 -> shared
        else -> null
    }
}

@Keep
inline fun <reified T> IFeedType.getItemTypeData(): T? {
    // With a reified T, as? returns null on a type mismatch instead of throwing.
    return this as? T
}

/**
 * Unlike getItemTypeData, a type mismatch here throws IllegalArgumentException instead of
 * returning null.
 */
fun <T> IFeedType.getItemTypeData2(clz: Class<T>): T? {
    if (!clz.isInstance(this)) {
        throw IllegalArgumentException("this is not ${clz.simpleName}")
    }
    return clz.cast(this)
}

fun parseTopicResponse(jsonObj: JSONObject): TopicInfo? {
    // optInt returns 0 when "code" is absent, so a response without a code counts as success.
    val code = jsonObj.optInt("code")
    if (code != 0) {
        val msg = jsonObj.optStringX("msg")
        throw Exception("请求失败：$msg")
    }
    // A missing data object yields null, and so does one that toTopicInfo rejects.
    return jsonObj.optJSONObject("data")?.toTopicInfo()
}

fun JSONObject.toTopicInfo(): TopicInfo? {
    // runCatching turns every failure, including the subjectId check below, into a null result.
    return runCatching {
        val subjectId = optInt("subjectId")
        val title = optStringX("title")
        val cover = optStringX("cover")
        val icon = optStringX("icon")
        val description = optStringX("description")
        val columnList = optJSONArray("columnList")?.let { array ->
            buildList(array.length()) {
                for (i in 0 until array.length()) {
                    // A non-object entry gives null here, so the next line throws and the whole
                    // topic becomes null.
                    val column = array.optJSONObject(i)
                    add(column.optInt("id") to column.optStringX("name"))
                }
            }
        } ?: emptyList()
        val fitCover = optInt("fitCover", 0)
        // A subjectId that is absent or zero rejects the topic.
        if (subjectId == 0) {
            throw Exception("subjectId is 0")
        }
        TopicInfo(
            cover = cover,
            icon = icon,
            subject_id = subjectId.toString(),
            title = title,
            description = description,
            columnList = columnList,
            fitCover = fitCover == 1
        )
    }.getOrNull()
}

fun parseFeedList(jsonObj: JSONObject): List<IFeedType> {
    val code = jsonObj.optInt("code")
    // Codes 0 and 402 both go on to read the list; any other code throws with the server's msg.
    if (code != 0 && code != 402) {
        val msg = jsonObj.optStringX("msg")
        throw Exception("请求失败：$msg")
    }
    val array = jsonObj.optJSONObject("data")?.optJSONArray("list")
    val list = ArrayList<IFeedType>()
    if (array != null) {
        for (i in 0 until array.length()) {
            // Entries that are not objects, or that toIFeedType rejects, are skipped, so the
            // result can be shorter than the array.
            array.optJSONObject(i)?.toIFeedType()?.let {
                list.add(it)
            }
        }
    }
    return list
}

fun JSONObject.optStringX(key: String): String {
    // isNull is true both for a JSON null and for a missing key, and both cases give "".
    return if (isNull(key)) {
        ""
    } else {
        optString(key)
    }
}

/**
 * The click payload puts sortName under "sort_name", while the read and page payloads below use
 * "name".
 */
fun FeedInfoShared.toTrackClickJson(sortName: String?): JSONObject {
    return JSONObject().apply {
        put("article_id", outId)
        put("title", title)
        put("sort_name", sortName)
    }
}

fun FeedInfoShared.toTrackReadArticle(sortName: String?): JSONObject {
    return JSONObject().apply {
        put("article_id", outId)
        put("title", title)
        put("name", sortName)
    }
}

fun FeedInfoShared.toTrackPageJson(sortName: String?): JSONObject {
    return JSONObject().apply {
        put("article_id", outId)
        put("name", sortName)
        put("title", title)
    }
}

fun TopicInfo.toTrackPageJson(): JSONObject {
    return JSONObject().apply {
        put("article_id", subject_id)
        put("name", "联动专题")
        put("title", title)
        // For example, subject_id "12" with title "A" gives "[12]A".
        put("sort_name", "[${subject_id}]${title}")
    }
}

/**
 * Any exception while parsing is logged in onFailure, and the function then returns null.
 */
fun JSONObject.toIFeedType(): IFeedType? = runCatching {
    val originalId = optStringX("originalId")
    val outside_manuscript_id = optStringX("outside_manuscript_id")
    val manuscriptType = optInt("manuscript_type")
    val title = optStringX("title")
    val specType = optInt("spec_type")
    val issueTime = optLong("issue_time")
    val url = optStringX("url")
    val thumbnailStyle = optInt("thumbnail_style")
    val source = optStringX("source")
    val thumbnail = optJSONArray("thumbnail")?.let { thumbnail ->
        buildList(10) {
            for (j in 0 until thumbnail.length()) {
                // A non-object thumbnail entry adds "", which keeps the positions used for
                // cover100, cover200 and cover1280 aligned.
                add(thumbnail.optJSONObject(j)?.optStringX("path") ?: "")
            }
        }
    } ?: listOf()
    val imgsCount = optJSONArray("imgs_content")?.length() ?: 0
    val videoDuration = optJSONArray("video")?.let { video ->
        buildList(10) {
            for (j in 0 until video.length()) {
                add(video.optJSONObject(j)?.optInt("duration") ?: 0)
            }
        }
    } ?: listOf()
    val audioDuration = optJSONArray("audio")?.let { audio ->
        buildList(10) {
            for (j in 0 until audio.length()) {
                add(audio.optJSONObject(j)?.optInt("duration") ?: 0)
            }
        }
    } ?: listOf()

    // Only the first video duration (type 2) or the first audio duration (type 3) is used; every
    // other type gets 0.
    val duration = when (manuscriptType) {
        2 -> videoDuration.firstOrNull() ?: 0
        3 -> audioDuration.firstOrNull() ?: 0
        else -> 0
    }
    val cover100 = thumbnail.firstOrNull() ?: ""
    val cover200 = thumbnail.getOrNull(1) ?: ""
    val cover1280 = thumbnail.getOrNull(2) ?: ""
    // Values above 10 digits are milliseconds; convert to seconds
    val time = if (issueTime > 9999999999L) {
        // For example, 1700000000123 becomes 1700000000, because integer division drops the
        // millisecond part.
        issueTime / 1000
    } else {
        issueTime
    }
    // The url is kept only for manuscriptType 4 and is "" for every other type.
    val shared = FeedInfoShared(
        id = originalId,
        title = title,
        original = specType == 0,
        type = manuscriptType,
        source = source,
        publishTime = time,
        url = url.takeIf { manuscriptType == 4 } ?: "",
        outId = outside_manuscript_id,
    )

    val mediaShared = FeedMediaShared(
        articleType = manuscriptType,
        thumbnail = ArrayList(thumbnail),
        duration = duration,
        imgCount = imgsCount
    )
    // Styles 1 to 3 need cover100. FeedStyle3 also takes cover200 and cover1280, which may be ""
    // when fewer thumbnails exist.
    when (thumbnailStyle) {
        0 -> FeedStyle0(shared)
        1 -> {
            if (cover100.isEmpty()) {
                CtSdk.logDebug("FeedStyle1 -> FeedStyle0")
                FeedStyle0(shared)
            } else {
                FeedStyle1(cover100, shared, mediaShared)
            }
        }
        2 -> {
            if (cover100.isEmpty()) {
                CtSdk.logDebug("FeedStyle2 -> FeedStyle0")
                FeedStyle0(shared)
            } else {
                FeedStyle2(cover100, shared, mediaShared)
            }
        }
        3 -> {
            if (cover100.isEmpty()) {
                CtSdk.logDebug("FeedStyle3 -> FeedStyle0")
                FeedStyle0(shared)
            } else {
                FeedStyle3(cover100, cover200, cover1280, shared, mediaShared)
            }
        }
        else -> {
            CtSdk.logDebug("unknow style -> FeedStyle0")
            FeedStyle0(shared)
        }
    }
}.onFailure { e ->
    CtSdk.logDebug("toIFeedType error -> ${e.message}")
}.getOrNull()
