/*
 * Binds each topic row: Glide loads the cover into iv_img, and the title is set on tv_title.
 */
package cn.eltetor

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

/**
 * The hot topics of a plate, each with its cover and title.
 */
class MoreTopicListAdapter : BaseQuickAdapter<TopicData, BaseViewHolderKt>(R.layout.topic_item_more_topic_list) {
    override fun convert(helper: BaseViewHolderKt, item: TopicData) {
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(context).load(item.coverImg).into(helper.getView<ImageView>(R.id.iv_img))
        helper.getView<TextView>(R.id.tv_title).text = item.title
    }
}
