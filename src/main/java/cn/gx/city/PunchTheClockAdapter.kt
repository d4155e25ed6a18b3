package cn.gx.city

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.user.PunchTheClockBean
import com.dravator.basic.me.R

/**
 * The punch-the-clock tasks: each content's title and how far its read, praise, comment and share
 * actions are (0 or 1 of 1).
 */
class PunchTheClockAdapter : BaseQuickAdapter<PunchTheClockBean, BaseViewHolder>(R.layout.list_item_punch_the_clock) {

    override fun convert(holder: BaseViewHolder, item: PunchTheClockBean) {
        holder.setText(R.id.tv_title, item.contentTitle)
            .setText(R.id.tv_read_rate, "阅读 ${item.visitNum}/1")
            .setText(R.id.tv_praise_rate, "点赞 ${item.praiseNum}/1")
            .setText(R.id.tv_comment_rate, "评论 ${item.commentNum}/1")
            .setText(R.id.tv_share_rate, "分享 ${item.shareNum}/1")
    }
}
