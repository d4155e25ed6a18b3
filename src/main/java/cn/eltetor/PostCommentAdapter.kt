/*
 * Binds comment records to list rows in one of two modes chosen by isReply. In the top-level mode,
 * each row previews up to two child replies. In the reply mode, a reply can be prefixed with the
 * name it answers. The full convert fills the avatar, name, relative time, region, content, praise
 * and replies. The payload overload rebinds only the praise view when PAYLOAD_PRAISE is present.
 * Praise state is looked up in the local database on every bind.
 */
package cn.eltetor

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData

import net.dravator.topics.R

class PostCommentAdapter(
    private val isReply: Boolean = false,
    private val commentName: String = ""
) : BaseQuickAdapter<PostCommentData, BaseViewHolderKt>(R.layout.sc_item_post_comment) {

    init {
        // Taps on the praise count, the reply preview area and the more button are reported
        // through the adapter's child click listener.
        addChildClickViewIds(R.id.sc_tv_praise, R.id.sc_ll_reply, R.id.sc_iv_more)
    }

    override fun convert(holder: BaseViewHolderKt, item: PostCommentData) {
        Glide.with(context).load(item.headImage).placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.sc_iv_head))
        holder.setText(R.id.sc_tv_name, item.userName)
        holder.setText(R.id.sc_tv_time, DateUtils3.getRelativeDateShort(item.createtime))
        // A zero count shows an empty string rather than "0".
        holder.setText(
            R.id.sc_tv_child_num,
            if (item.commentCount > 0) "${item.commentCount}" else ""
        )
        val region = item.getRegion()
        if (region.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_comment_ip, false)
        } else {
            holder.setVisible(R.id.tv_comment_ip, true)
            holder.setText(R.id.tv_comment_ip, region)
        }
        // The more button appears only on comments written by the current user.
        holder.setGone(R.id.sc_iv_more, !UserUtils.isCurrentUser(item.userId))
        bindContent(holder, item)
        bindPraise(holder, item)
        bindReplies(holder, item)
    }

    override fun convert(
        holder: BaseViewHolderKt,
        item: PostCommentData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Every payload is cast to Int, so a non-Int payload throws ClassCastException.
            if (payload as Int == PAYLOAD_PRAISE) {
                bindPraise(holder, item)
                break
            }
        }
    }

    private fun bindContent(holder: BaseViewHolderKt, comment: PostCommentData) {
        val replyName = comment.replyName
        // The prefix is added only in reply mode, when replyName is set and differs from
        // commentName; otherwise the plain content is shown.
        if (isReply && !TextUtils.isEmpty(replyName) && !TextUtils.equals(replyName, commentName)) {
            val builder = SpannableStringBuilder()
            builder.append(context.getString(R.string.string_reply)).append(replyName)
                .append("：").append(comment.content)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_theme_blue)),
                2, replyName!!.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.sc_tv_content, builder)
        } else {
            holder.setText(R.id.sc_tv_content, comment.content)
        }
    }

    private fun bindPraise(holder: BaseViewHolderKt, comment: PostCommentData) {
        val praiseView = holder.getView<TextView>(R.id.sc_tv_praise)
        praiseView.text = "${comment.praiseCount}"
        // A stored praise record for this comment id selects the highlighted icon; no record gives
        // the normal icon.
        if (AppDataBase.getInstance(praiseView.context).getPostPraiseDao()
                .findByTypeAndId(4, comment.id) != null
        ) {
            praiseView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    praiseView.context,
                    R.drawable.sc_ic_post_comment_praise_selected
                ), null, null, null
            )
        } else {
            praiseView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    praiseView.context,
                    R.drawable.sc_ic_post_comment_praise_normal
                ), null, null, null
            )
        }
    }

    private fun bindReplies(holder: BaseViewHolderKt, comment: PostCommentData) {
        val children = comment.childrenComment
        // The preview block is shown only in top-level mode and only when child comments exist.
        if (!isReply && children != null && children.isNotEmpty()) {
            holder.setGone(R.id.sc_ll_reply, false)
            val firstReply = children[0]
            holder.setText(R.id.sc_tv_reply_first, buildReplySpan(firstReply))

            val secondTV = holder.getView<TextView>(R.id.sc_tv_reply_second)
            val moreTV = holder.getView<TextView>(R.id.sc_tv_reply_more)
            // With one child, the second line and the total line are hidden. With two or more, the
            // second child is shown as well.
            if (children.size == 1) {
                secondTV.visibility = View.GONE
                moreTV.visibility = View.GONE
            } else {
                secondTV.visibility = View.VISIBLE
                secondTV.text = buildReplySpan(children[1])
                // The total line appears only when commentCount exceeds the two previewed replies.
                // For example, a count of 5 formats 5 into string_child_total.
                if (comment.commentCount > 2) {
                    moreTV.visibility = View.VISIBLE
                    moreTV.text = String.format(
                        context.getString(R.string.string_child_total),
                        comment.commentCount
                    )
                } else {
                    moreTV.visibility = View.GONE
                }
            }
        } else {
            holder.setGone(R.id.sc_ll_reply, true)
        }
    }

    private fun buildReplySpan(replyData: PostCommentData): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(replyData.userName ?: "").append(" ")
            .append(context.getString(R.string.sc_string_post_comment_reply)).append(" ")
            .append(replyData.replyName ?: "").append("：").append(replyData.content ?: "")
        // Only the replier's name is coloured. A null userName gives an empty span starting at 0.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_theme_blue)),
            0, (replyData.userName ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    companion object {
        /**
         * Payload value that makes the payload overload of convert rebind only the praise view.
         */
        const val PAYLOAD_PRAISE = 666
    }
}
