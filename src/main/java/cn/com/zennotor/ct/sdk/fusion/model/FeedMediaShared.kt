package cn.com.zennotor.ct.sdk.fusion.model

/**
 * A feed's media facts: its article type, thumbnails, the video or audio duration and the
 * picture count.
 */
data class FeedMediaShared(val articleType: Int, val thumbnail: ArrayList<String>, val duration: Int, val imgCount: Int)
