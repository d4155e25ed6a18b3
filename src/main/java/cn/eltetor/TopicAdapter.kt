/*
 * Fills each topic row with the topic's title and its fan count.
 */
package cn.eltetor

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

class TopicAdapter : BaseQuickAdapter<TopicData, BaseViewHolderKt>(R.layout.sc_item_topic_of_convo) {
    override fun convert(helper: BaseViewHolderKt, topicData: TopicData) {
        helper.getView<TextView>(R.id.tv_name).text = topicData.title
        // The count goes through the fans_num_format string resource, so the wording around the
        // number comes from resources.
        helper.getView<TextView>(R.id.tv_fans_num).text =
            context.getString(R.string.fans_num_format, topicData.fansNum)
    }
}
