package cn.eltetor

/**
 * A joint topic of the content server: its id, title, pictures, description and columns (id to
 * name); [fitCover] when the cover keeps its bounds.
 */
data class TopicInfo(
    val cover: String,
    val icon: String,
    val subject_id: String,
    val title: String,
    val description: String,
    val columnList: List<Pair<Int, String>>,
    val fitCover: Boolean
) {
    val sortName: String
        get() = "[$subject_id]$title"
}
