/*
 * Shows a dialog that lists channels in a RecyclerView, with one highlighted by id, and lets the
 * user pick another. The pick lives in selectedChannel, which is seeded from lastChannelBean and
 * changed by item clicks in initWidget. Confirm hands the pick to the listener, and the second
 * button passes it to ShortcutHelper.createShortCut. Both buttons dismiss the dialog whether or
 * not a channel is picked.
 */
package com.dravator.basic.main.widget

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.BaseDialog
import com.dravator.basic.main.adapter.QuXianChannelAdapter
import cn.eltetor.DensityUtils
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.ShortcutHelper
import com.dravator.basic.main.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class GnhQuXianDialog(
    private var selectedId: String,
    private var lastChannelBean: ChannelBean?,
    val channelDataList: ArrayList<ChannelBean>,
    private val listener: OnChannelSelectedListener
) : BaseDialog() {

    /**
     * Channel that either button delivers; while it is null, the buttons only dismiss.
     */
    private var selectedChannel: ChannelBean? = null
    private var onDialogStateListener: (() -> Unit)? = null

    /** Runs each time the dialog starts, once its window is there (for the window's styling). */
    fun setOnDialogStateListener(listener: () -> Unit) {
        onDialogStateListener = listener
    }

    override fun onStart() {
        super.onStart()
        onDialogStateListener?.invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_gnh_qu_xian
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.white
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        // Seeded here so confirming without a tap delivers lastChannelBean, or nothing when it is
        // null.
        selectedChannel = lastChannelBean

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = QuXianChannelAdapter(selectedId)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(12f)))

        adapter.setNewData(channelDataList)

        adapter.setOnItemClickListener { _, _, position ->
            if (selectedId != adapter.getItem(position).id) {
                selectedChannel = adapter.getItem(position)
            } else {
                selectedChannel = null
            }
            adapter.selectedId = adapter.getItem(position).id
            // Rebinds every row so the highlight follows the new adapter.selectedId.
            adapter.notifyDataSetChanged()
        }

        rootView.findViewById<TextView>(R.id.tv_confirm)!!.apply {
            onClick {
                selectedChannel?.let { listener.onChannelSelected(it) }
                dismiss()
            }
            // The confirm background is built in code as a red fill with 8dp corners.
            val gradientDrawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_gnh_red_12))
                cornerRadius = DensityUtils.dpToPx(8f).toFloat()
            }
            background = gradientDrawable
        }

        rootView.findViewById<TextView>(R.id.tv_add_to_desk)!!.apply {
            onClick {
                // Uses the host activity; when nothing is selected, no shortcut is made but the
                // dialog still closes.
                selectedChannel?.let { ShortcutHelper.createShortCut(requireActivity(), it, null, true) }
                dismiss()
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnChannelSelectedListener {
        fun onChannelSelected(channelBean: ChannelBean)
    }
}
