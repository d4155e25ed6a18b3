/*
 * Shows the columns' names as a single-choice list in a plain AlertDialog. setCates must be called
 * before the dialog is created, because onCreateDialog reads cates and selected only at that
 * point.
 */
package cn.eltetor

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The topic page's list of all its columns; picking one tells the listener the column's id.
 */
class TopicCateDialog : DialogFragment() {
    private var listener: ((Int) -> Unit)? = null
    private var cates: List<Pair<Int, String>> = emptyList()
    private var selected = 0

    fun setOnCateSelectedListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun setCates(cates: List<Pair<Int, String>>, selected: Int) {
        this.cates = cates
        this.selected = selected
    }

    fun setSelectedCate(selected: Int) {
        this.selected = selected
    }

    /**
     * The checked row is the first column whose id equals selected; when no column matches,
     * indexOfFirst gives -1 and no row is checked.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(cates.map { it.second }.toTypedArray(), cates.indexOfFirst { it.first == selected }) { dialog, which ->
                dialog.dismiss()
                // which is the row index, so picking the second row of [(5, "A"), (9, "B")]
                // reports 9 to the listener.
                listener?.invoke(cates[which].first)
            }
            .create()
}
