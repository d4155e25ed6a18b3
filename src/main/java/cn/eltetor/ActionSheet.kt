/*
 * Builds and shows a bottom sheet of text rows. Builder collects the items, the single-choice
 * flag, the selected position and the click callback, and build() passes them to an ActionSheet.
 * Each show() creates a new dialog, RecyclerView and adapter. Rows use the platform's
 * single-choice list layout.
 */
package cn.eltetor

import android.app.Activity
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing [Item]s; as a single choice the selected one is marked. A tap hands the
 * list's adapter, the row and its position to the click listener and closes the sheet.
 */
class ActionSheet private constructor(
    private val activity: Activity,
    private val items: List<Item>,
    private val singleChoice: Boolean,
    private val selected: Int,
    private val onItemClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?
) {

    class Item(val text: String)

    class Builder(private val activity: Activity) {
        private val items = mutableListOf<Item>()
        private var singleChoice = false
        /**
         * -1 matches no row position, so no row is checked unless setSelected is called.
         */
        private var selected = -1
        private var onItemClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null

        fun addItem(item: Item) = apply { items.add(item) }

        fun asSingleChoice() = apply { singleChoice = true }

        fun setSelected(position: Int) = apply { selected = position }

        fun setOnItemClick(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) = apply { onItemClick = listener }

        /**
         * The sheet gets the builder's own list, not a copy, so items added after build() still
         * appear when show() runs later.
         */
        fun build() = ActionSheet(activity, items, singleChoice, selected, onItemClick)
    }

    fun show() {
        val dialog = BottomSheetDialog(activity)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // The adapter works on a copy of the items, taken at the moment show() runs.
        val adapter = object : BaseQuickAdapter<Item, BaseViewHolder>(android.R.layout.simple_list_item_single_choice, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Item) {
                // The cast to CheckedTextView below relies on text1 of the single-choice layout
                // being one. A row is checked only in single-choice mode and only when its
                // position equals selected; for example, selected 2 checks the third row.
                val text = holder.getView<TextView>(android.R.id.text1)
                text.text = item.text
                (text as CheckedTextView).isChecked = singleChoice && holder.layoutPosition == selected
            }
        }
        // The sheet is dismissed before the callback runs. With no callback set, a tap only closes
        // the sheet.
        adapter.setOnItemClickListener { a, view, position ->
            dialog.dismiss()
            onItemClick?.invoke(a, view, position)
        }
        list.adapter = adapter
        dialog.setContentView(list)
        dialog.show()
    }
}
