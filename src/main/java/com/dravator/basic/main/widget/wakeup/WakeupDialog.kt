/*
 * Shows a bottom sheet listing news items whose rows can refresh their audio-play state.
 * createContentView inflates the layout, wires the close button and builds an empty
 * WakeupListAdapter, so it has to run before setData, which fills that adapter and triggers one
 * audio refresh. While shown, the dialog is registered on the event bus, so each
 * AudioPlayChangeEvent repaints every row with the audio payload. Dismissal unregisters it.
 */
package com.dravator.basic.main.widget.wakeup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.EventBusHelper
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.WakeupListAdapter

import com.dravator.basic.common.base.BaseBottomDialogView
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R

import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class WakeupDialog @JvmOverloads constructor(root: ViewGroup) : BaseBottomDialogView(root) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: WakeupListAdapter
    private lateinit var btnCancel: ImageView

    /**
     * Registration is tied to visibility and paired with the unregister in onDismissed, so events
     * reach the dialog only while it is on screen.
     */
    override fun onShowing() {
        EventBusHelper.getDefault().register(this)
    }

    override fun onDismissed() {
        EventBusHelper.getDefault().unregister(this)
    }

    override fun onContentShowingChanged(isShowing: Boolean) {
    }

    fun setData(list: List<NewsItemBean>?, pageIdentityHashCode: Int, itemClickListener: OnItemClickListener?) {
        // A null or empty list leaves the adapter's current items and click listener as they were.
        if (list.isNullOrEmpty()) {
            return
        }
        adapter.setList(list)
        adapter.setOnItemClickListener(itemClickListener)
        // Reuses the event handler to repaint rows once right after loading. The payload lets the
        // adapter update audio state without a full rebind.
        audioChange(AudioPlayChangeEvent(pageIdentityHashCode))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun audioChange(event: AudioPlayChangeEvent?) {
        if (event == null) return
        adapter.run {
            notifyItemRangeChanged(0, itemCount, NewsListAdapter.AUDIO_PLAY_CHANGE_PAYLOAD)
        }
    }

    override fun createContentView(context: Context): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wakeup, null)
        // Swallows clicks on the title area
        contentView.findViewById<View>(R.id.cvTitle)!!.setOnClickListener {
        }
        btnCancel = contentView.findViewById<ImageView>(R.id.ivClose)!!
        btnCancel.setOnClickListener {
            dismiss()
        }
        recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        adapter = WakeupListAdapter(arrayListOf())
        recyclerView.adapter = adapter
        return contentView
    }
}
