package net.dravator.topics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostData
import net.dravator.topics.R

/**
 * One's own posts: the text, the time it was written and its review state (1 waiting, 2 passed,
 * 3 turned down; other states show none).
 */
class MyReleaseAdapter : BaseQuickAdapter<PostData, BaseViewHolderKt>(R.layout.sc_item_release) {

    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        holder.setText(R.id.tv_content, if (item.content.isNullOrEmpty()) item.title else item.content)
        holder.setText(R.id.tv_date, item.createtime)
        holder.setText(R.id.tv_status, when (item.state) {
            1 -> context.getString(R.string.sc_string_to_audit)
            2 -> context.getString(R.string.sc_string_audited)
            3 -> context.getString(R.string.sc_string_audit_fail)
            else -> ""
        })
    }
}
