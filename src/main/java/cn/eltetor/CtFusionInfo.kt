/*
 * Immutable value holding two image strings and a TopicInfo, with data-class equality and copy.
 */
package cn.eltetor

data class CtFusionInfo(
    val iconImage: String,
    val coverImage: String,
    val topicInfo: TopicInfo,
)
