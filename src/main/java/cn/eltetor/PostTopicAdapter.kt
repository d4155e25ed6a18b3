package cn.eltetor

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

/**
 * The topics a post belongs to, one "#name#" label each, under the post.
 */
class PostTopicAdapter : BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.topic_item_post_topic) {
    override fun convert(helper: BaseViewHolderKt, item: PostTopicData) {
        helper.getView<TextView>(R.id.sc_tv_topic).text = "#${item.topicName}#"
    }
}
