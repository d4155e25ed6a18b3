/*
 * A stack card that builds its view from the cover address, title and summary fixed at
 * construction, and hands close-button taps to a listener. bean, cardType and enabled are held but
 * not read in this class.
 */
package cn.eltetor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beyondsw.lib.widget.BaseCardItem
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.databinding.ItemImagecardBinding

/**
 * A news card of the stack: its cover, title and summary; its close button goes to the card
 * click listener.
 */
class CardItem(
    context: Context,
    private val coverImg: String?,
    private val title: String?,
    private val summary: String?
) : BaseCardItem(context) {

    var bean: NewsItemBean? = null
    var cardType = 0
    var enabled = false

    /**
     * Read at tap time, so a listener set after getView still gets the taps; while it is null,
     * taps do nothing.
     */
    private var onCardClickListener: ((View) -> Unit)? = null

    fun setOnCardClickListener(listener: (View) -> Unit) {
        onCardClickListener = listener
    }

    override fun getView(convertView: View?, parent: ViewGroup): View {
        // Inflates a new view on every call and ignores convertView.
        val binding = ItemImagecardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        binding.tvTitle.text = title
        binding.tvContent.text = summary
        Glide.with(mContext).load(coverImg).into(binding.icCover)
        binding.tvClose.setOnClickListener { v -> onCardClickListener?.invoke(v) }
        return binding.root
    }
}
