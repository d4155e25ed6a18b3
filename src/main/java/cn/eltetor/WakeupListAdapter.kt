package cn.eltetor

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R

/**
 * The news of the morning wake-up list: cover, title and time of each, and whether the list
 * player is reading it now (the red playing icon) or not (the grey one).
 */
class WakeupListAdapter(data: MutableList<NewsItemBean>) :
    BaseQuickAdapter<NewsItemBean, BaseViewHolder>(R.layout.item_wakeup_list, data) {

    override fun convert(holder: BaseViewHolder, item: NewsItemBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvTime, item.publishTime)
        Glide.with(holder.itemView).load(item.carouselImg).into(holder.getView<ImageView>(R.id.ivCover))
        setPlayState(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        // An audio change redraws only the state icon.
        if (payloads.contains(NewsListAdapter.AUDIO_PLAY_CHANGE_PAYLOAD)) {
            setPlayState(holder, item)
        }
    }

    private fun setPlayState(holder: BaseViewHolder, item: NewsItemBean) {
        holder.setImageResource(R.id.ivState, if (isPlaying(item)) R.drawable.ic_playing_red else R.drawable.ic_play_gray)
    }

    /**
     * The item is the one at the list player's position (same id).
     */
    private fun isPlaying(item: NewsItemBean): Boolean {
        val player = AudioPlayerManager.getInstance().audioPlayer ?: return false
        val list = player.playList
        val position = player.playPosition
        if (list.isNullOrEmpty() || position < 0 || position >= list.size) return false
        return TextUtils.equals(list[position]?.id, item.id)
    }
}
