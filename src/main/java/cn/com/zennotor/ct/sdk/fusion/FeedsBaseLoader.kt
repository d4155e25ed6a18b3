/*
 * Base for feed loaders that keep a mutable feeds list and show it through a lazily built
 * FeedListAdapter. attachRv installs the adapter, applies grayscale and registers for sad-mode
 * callbacks, and detachRv undoes the registration and adapter. A placeholder item fills an empty
 * list and a tail item ends it, and clicking the tail starts loadFeeds. updateLoadSate reports
 * each result to the listener.
 */
package cn.com.zennotor.ct.sdk.fusion

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleHolder
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType
import cn.com.zennotor.ct.sdk.fusion.model.ISdkFeedLoader
import cn.com.zennotor.ct.sdk.helper.CtUtils
import cn.eltetor.FeedListAdapter
import cn.eltetor.FusionListener
import cn.eltetor.ItemClickListener
import cn.eltetor.initAdapter
import kotlinx.coroutines.Job

abstract class FeedsBaseLoader : ISdkFeedLoader, ItemClickListener, FusionListener {

    companion object {
        const val FEED_PAGE_SIZE = 10
        const val STATE_DILE = 0
        const val STATE_LOAD_MORE = 1
        const val STATE_REFRESH = 2
    }

    var loadType = STATE_DILE
    var recyclerView: RecyclerView? = null
    private var feedListener: ISdkFeedLoader.IFeedState? = null
    var loadingPosition = 0
    var loadJob: Job? = null
    private var placeholderEnabled = true
    var feeds: MutableList<IFeedType> = mutableListOf()

    val adapter by lazy { FeedListAdapter(feeds).initAdapter(this) }
    /**
     * Single shared instances, because updateTailState and updateHolderState find them with
     * indexOf, so these same objects must be the ones placed in feeds.
     */
    val moreType by lazy { FeedStyleTail(0) }
    val holderType by lazy { FeedStyleHolder(0) }

    override fun addPlaceHolder(add: Boolean) {
        placeholderEnabled = add
    }

    override fun attachRv(recyclerView: RecyclerView) {
        // Attaching a second time without detachRv throws.
        if (this.recyclerView != null) {
            throw Throwable("recyclerView is already attached!")
        }
        this.recyclerView = recyclerView
        CtUtils.setGrayscale(recyclerView, Fusion.sadMode)
        FusionAgent.addListener(this)
        bindAdapter(recyclerView)
    }

    fun bindAdapter(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        // Only an empty adapter slot or a FeedListAdapter is accepted, and any other adapter
        // throws.
        if (adapter != null && adapter !is FeedListAdapter) {
            throw Throwable("adapter is already set!")
        }
        // If this adapter is already installed, success is reported at once. Otherwise it is
        // installed, and success is reported only when real feeds exist.
        if (adapter == this.adapter) {
            updateLoadSate(true)
        } else {
            recyclerView.adapter = this.adapter
            if (getFeedsCount() != 0) {
                updateLoadSate(true)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPlaceholderIfEmpty() {
        if (!placeholderEnabled) return

        // Only an empty list gets the placeholder, so it always ends up at position 0.
        if (feeds.size == 0) {
            feeds.clear()
            feeds.add(holderType)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSadMode(on: Boolean) {
        recyclerView?.let {
            CtUtils.setGrayscale(it, Fusion.sadMode)
        }
    }

    override fun detachRv(recyclerView: RecyclerView) {
        FusionAgent.removeListener(this)
        this.recyclerView = null
        recyclerView.adapter = null
    }

    fun updateLoadSate(result: Boolean = false, newType: Int = STATE_DILE, added: List<IFeedType> = emptyList()) {
        loadType = newType
        // Any non-idle type maps to 0, idle with result to 1, and idle without result to 2. For
        // example, updateLoadSate(true) gives 1, and updateLoadSate(false, STATE_REFRESH) gives 0.
        val state = when {
            newType != STATE_DILE -> 0
            result -> 1
            else -> 2
        }
        feedListener?.onLoadResult(state, added)
    }

    // Counts feeds only while the placeholder is not shown, leaving out one trailing item
    override fun getFeedsCount(): Int {
        // For example, ten feeds plus the tail makes size 11 and returns 10.
        return if (feeds.size > 0 && !feeds.contains(holderType)) {
            (feeds.size - 1)
        } else {
            0
        }
    }

    fun updateHolderState(state: Int) {
        if (!placeholderEnabled) return

        val type = holderType
        type.state = state
        val pos = feeds.indexOf(type)
        // indexOf gives -1 when the placeholder is absent, so a redraw happens only while it sits
        // first.
        if (pos == 0) {
            adapter.notifyItemChanged(pos, state)
        }
    }

    fun updateTailState(state: Int) {
        val type = moreType
        type.state = state
        val pos = feeds.indexOf(type)
        // A tail that is absent (-1) or at position 0 gets no redraw.
        if (pos > 0) {
            adapter.notifyItemChanged(pos, state)
        }
    }

    override fun setLoadFeedListener(iFeedState: ISdkFeedLoader.IFeedState?) {
        feedListener = iFeedState
    }

    override fun onItemClick(pos: Int) {
        val item = feeds[pos]
        if (item is FeedStyleTail) {
            // Only a tail in state 0 starts loading, and clicks in other states are ignored.
            if (item.state == 0) {
                loadFeeds(false)
            }
        }
    }
}
