package cn.eltetor

import android.view.View
import android.view.ViewGroup
import com.beyondsw.lib.widget.BaseCardItem
import com.beyondsw.lib.widget.StackCardsView

/**
 * The cards of the stack over the home screen, each making its own view; a tap on a card goes
 * to the item click listener with the card and its place.
 */
class CardStackAdapter : StackCardsView.Adapter() {

    var data: List<BaseCardItem> = emptyList()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    /** The place of the card on top. */
    var currentIndex = 0

    private var onItemClickListener: ((CardStackAdapter, Any?, Int) -> Unit)? = null

    val itemCount: Int
        get() = data.size

    fun setOnItemClickListener(listener: (CardStackAdapter, Any?, Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getCount(): Int = data.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = data[position]
        val view = item.getView(convertView, parent)
        view.setOnClickListener { onItemClickListener?.invoke(this, item, position) }
        return view
    }

    override fun remove(position: Int) {
        if (position in data.indices) {
            data = data.filterIndexed { index, _ -> index != position }
        }
    }
}
