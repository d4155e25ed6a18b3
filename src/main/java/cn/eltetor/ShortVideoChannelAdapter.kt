/*
 * Binds news items to short-video channel cells, loading each cover with Glide and showing a like
 * count looked up by item id in the shared propertiesMap. A full bind sets the cover, the count
 * and the unliked icon. A partial bind carrying LIKE_PAYLOAD also rewrites the count text.
 * Changing propertiesMap and then notifying with LIKE_PAYLOAD therefore refreshes the count from
 * the map without this class reloading the cover.
 */
package cn.eltetor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dravator.basic.core.adapter.VBViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.LayoutChannelVideoItemBinding
import java.util.HashMap

class ShortVideoChannelAdapter(val propertiesMap: HashMap<String, NewsPropertiesBean>) :
    ViewBindingAdapter<NewsItemBean, LayoutChannelVideoItemBinding>() {

    companion object {
        /**
         * Int payload that the payload overload of convert matches; this class acts on no other
         * payload value.
         */
        const val LIKE_PAYLOAD = 666
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): LayoutChannelVideoItemBinding {
        return LayoutChannelVideoItemBinding.inflate(inflater, parent, false)
    }


    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean
    ) {
        Glide.with(context).load(item.articleBean.mCoverImg_s).into(holder.vb.coverIv)
        updateLikeCount(holder, item)
        // Reset on every full bind, so a recycled cell does not keep the icon of the item it
        // showed before.
        holder.vb.likeIv.setImageResource(R.drawable.ic_unpraise_white_30)
    }

    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            for (p in payloads) {
                // Each payload is checked in turn, so LIKE_PAYLOAD sent twice updates the count
                // twice with the same result.
                if (p is Int && p == LIKE_PAYLOAD) {
                    updateLikeCount(holder, item)
                }
            }

        }
    }

    fun updateLikeCount(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean
    ) {
        // A missing map entry or a praiseCount of zero or less leaves the text empty; for example,
        // a count of 0 shows nothing, while a positive count is formatted by NumberFormatUtils.
        var likeNum: String? = ""
        val propertiesBean = propertiesMap[item.id]
        if (propertiesBean != null) {
            if (propertiesBean.praiseCount > 0) {
                likeNum = NumberFormatUtils.formatCount(propertiesBean.praiseCount.toLong())
            }
        }
        holder.vb.likeNumTv.text = likeNum
    }
}
