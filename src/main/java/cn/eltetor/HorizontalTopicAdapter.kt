package cn.eltetor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

/**
 * A plate's hot topics across the head of its post list: each topic's cover and title.
 */
class HorizontalTopicAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolderKt>(R.layout.topic_item_topic) {

    override fun convert(holder: BaseViewHolderKt, item: TopicData) {
        Glide.with(context).load(item.coverImg).placeholder(R.drawable.vc_default_image_4_3)
            .into(holder.getView<ImageView>(R.id.lj_image))
        holder.setText(R.id.tv_title, item.title)
    }
}
