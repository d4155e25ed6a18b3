/*
 * Binds PostData into rows whose layout comes from each item's itemType and the style flag. A full
 * bind runs every bind helper in a fixed order. The payload overload reruns only the helpers named
 * by each payload string. Follow and praise marks are read from local Room tables on every bind,
 * not taken from the item. Helpers fetch views with getViewOrNull and skip the ones that are
 * absent, so one helper serves layouts that lack some of its views.
 */
package cn.eltetor

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import net.dravator.topics.R
import net.dravator.topics.widget.topic.PostTopicListView
import net.dravator.topics.widget.topic.ScTopicListView

/**
 * The circle's post list: one row per post, laid out by the post's itemType (1 one picture,
 * 2 several pictures, 3 a video, else text only). [scStyle] picks the sc_item_post_list_* rows
 * (writer, follow button unless [isShowSubscribe] is false, comment/praise/share counts, topics)
 * over the topic_item_post_list_* rows (writer, title, topic tags, address/comment/praise).
 * Videos play under [videoPlayerTag],
 * the list page's tag. Partial rebinds: PAYLOAD_PRAISE, PAYLOAD_SHARE, PAYLOAD_ATTENTION,
 * PAYLOAD_CONTENT.
 */
class PostListAdapter(
    private val videoPlayerTag: String,
    private val isShowSubscribe: Boolean = true,
    private val scStyle: Boolean = true
) :
    BaseQuickAdapter<PostData, BaseViewHolderKt>(0) {

    /**
     * The two row sets use different view ids, so each style registers its own child click ids;
     * taps on these views go to the adapter's child click listener.
     */
    init {
        if (scStyle) {
            addChildClickViewIds(R.id.group_sc_iv_avatar, R.id.sc_comment, R.id.sc_praise, R.id.sc_share,
                R.id.sc_follow, R.id.sc_image)
        } else {
            addChildClickViewIds(R.id.lj_image, R.id.lj_address, R.id.lj_comment, R.id.lj_praise)
        }
    }

    /**
     * The item's itemType is the view type, so holders are reused only between posts of the same
     * kind, and bindMedia can branch on holder.itemViewType.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    /**
     * Every row layout is chosen here, which is why the base class is given layout 0. Any itemType
     * other than 1, 2 or 3, for example 0, gets the text-only row.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt {
        val layout = when (viewType) {
            1 -> if (scStyle) R.layout.sc_item_post_list_image_one else R.layout.topic_item_post_list_image_one
            2 -> if (scStyle) R.layout.sc_item_post_list_image_multi else R.layout.topic_item_post_list_image_multi
            3 -> if (scStyle) R.layout.sc_item_post_list_video else R.layout.topic_item_post_list_video
            else -> if (scStyle) R.layout.sc_item_post_list_text else R.layout.topic_item_post_list_text
        }
        return createBaseViewHolder(parent, layout)
    }

    /**
     * RecyclerView reuses holders, so every field is set on each full bind; a value left unset
     * would still show the previous post's data.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        bindWriter(holder, item)
        bindContent(holder, item)
        bindAttention(holder, item)
        bindPraise(holder, item)
        bindShare(holder, item)
        // The comment count belongs to no payload, so it changes only on a full bind.
        holder.getViewOrNull<TextView>(if (scStyle) R.id.sc_comment else R.id.lj_comment)?.text =
            item.commentCount.toString()
        if (scStyle) {
            holder.getViewOrNull<ScTopicListView>(R.id.sc_view_topic_list)?.setTopicList(item.topicIdAndName)
        } else {
            holder.getViewOrNull<PostTopicListView>(R.id.lj_tag)?.setTopicList(item.topicIdAndName)
            holder.getViewOrNull<TextView>(R.id.group_lj_tv_title)?.text = item.title
        }
        bindMedia(holder, item)
    }

    /**
     * Payloads can arrive merged in one list, so each one is applied in turn. Strings other than
     * the four handled do nothing.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                "PAYLOAD_PRAISE" -> bindPraise(holder, item)
                "PAYLOAD_SHARE" -> bindShare(holder, item)
                "PAYLOAD_ATTENTION" -> bindAttention(holder, item)
                "PAYLOAD_CONTENT" -> {
                    bindContent(holder, item)
                    bindMedia(holder, item)
                }
            }
        }
    }

    private fun bindWriter(holder: BaseViewHolderKt, item: PostData) {
        holder.getViewOrNull<ImageView>(if (scStyle) R.id.group_sc_iv_avatar else R.id.group_lj_iv_avatar)?.let {
            Glide.with(context).load(item.userImg).placeholder(R.drawable.ic_user_default).into(it)
        }
        holder.getViewOrNull<TextView>(if (scStyle) R.id.group_sc_tv_name else R.id.group_lj_tv_name)?.text = item.userName
        // Only sc rows have a time view; in topic rows the lookup yields null and the assignment
        // is skipped.
        holder.getViewOrNull<TextView>(R.id.group_sc_tv_time)?.text = item.createtime
    }

    private fun bindContent(holder: BaseViewHolderKt, item: PostData) {
        holder.getViewOrNull<TextView>(if (scStyle) R.id.sc_content else R.id.lj_content)?.let {
            it.text = item.content
            // Null or empty content hides the view, so a post without text leaves no blank gap.
            it.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        }
    }

    /** The follow button shows the local follow table's state; the writer's own posts have none. */
    private fun bindAttention(holder: BaseViewHolderKt, item: PostData) {
        val follow = holder.getViewOrNull<TextView>(R.id.sc_follow) ?: return
        // Returns early when the style flag turns following off or the post is the current user's
        // own, so no table lookup is made.
        if (!isShowSubscribe || UserUtils.isCurrentUser(item.userId)) {
            follow.visibility = View.GONE
            return
        }
        follow.visibility = View.VISIBLE
        // Type 1 in the attention table marks a followed user. A blank userId counts as not
        // followed, and the check also keeps the !! from being reached.
        val followed = !TextUtils.isEmpty(item.userId) &&
            AppDataBase.getInstance(context).getAttentionDao().findByTypeAndId(1, item.userId!!) != null
        follow.setText(if (followed) R.string.followed else R.string.follow)
        follow.setBackgroundResource(if (followed) R.drawable.sc_shape_followed else R.drawable.sc_shape_follow)
    }

    /** The praise count, selected when the local praise table holds this post (type 3). */
    private fun bindPraise(holder: BaseViewHolderKt, item: PostData) {
        val praise = holder.getViewOrNull<TextView>(if (scStyle) R.id.sc_praise else R.id.lj_praise) ?: return
        praise.text = item.praiseCount.toString()
        // A blank post id counts as not praised and keeps the !! from being reached.
        praise.isSelected = !TextUtils.isEmpty(item.id) &&
            AppDataBase.getInstance(context).getPostPraiseDao().findByTypeAndId(3, item.id!!) != null
    }

    private fun bindShare(holder: BaseViewHolderKt, item: PostData) {
        holder.getViewOrNull<TextView>(if (scStyle) R.id.sc_share else R.id.lj_address)?.let {
            // One helper fills different data per style: the share count in sc rows, or the post's
            // address in topic rows, which have no share view.
            it.text = if (scStyle) item.shareCount.toString() else item.address
        }
    }

    private fun bindMedia(holder: BaseViewHolderKt, item: PostData) {
        // A null or empty files list skips media binding entirely.
        val files = item.files ?: return
        if (files.isEmpty()) {
            return
        }
        when (holder.itemViewType) {
            1 -> holder.getViewOrNull<ImageView>(if (scStyle) R.id.sc_image else R.id.lj_image)?.let {
                Glide.with(context).load(files[0].path).placeholder(R.drawable.vc_default_image_4_3).into(it)
            }
            2 -> holder.getViewOrNull<RecyclerView>(if (scStyle) R.id.sc_images else R.id.lj_images)?.let {
                it.isNestedScrollingEnabled = false
                // Two or four pictures use 2 columns and every other count uses 3. For example, 4
                // files give two rows of two, and 5 files give a row of 3, then 2.
                it.layoutManager = GridLayoutManager(context, if (files.size == 2 || files.size == 4) 2 else 3)
                it.adapter = PostImageListAdapter(files)
            }
            3 -> holder.getViewOrNull<XYVideoPlayer>(if (scStyle) R.id.sc_video else R.id.lj_video)?.let {
                val file = files[0]
                // When coverImg is empty, the video's own path serves as the cover source.
                it.loadCoverBlurred(if (TextUtils.isEmpty(file.coverImg)) file.path else file.coverImg,
                    R.drawable.vc_default_image_16_9)
                // The page tag and the row's layoutPosition tie this player to its list slot for
                // GSYVideoPlayer. A null path becomes an empty url.
                GSYVideoOptionBuilder()
                    .setUrl(file.path ?: "")
                    .setVideoTitle("")
                    .setPlayTag(videoPlayerTag)
                    .setPlayPosition(holder.layoutPosition)
                    .setCacheWithPlay(true)
                    .build(it)
            }
        }
    }
}
