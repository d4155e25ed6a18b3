/*
 * Connects SmartRefreshLayout's multi-listener callbacks to a smaller listener class.
 * setOnPullListener wraps the given OnPullListener in a SimpleMultiListener and hands that wrapper
 * to the layout. The wrapper forwards header movement, state changes and the refresh request.
 */
package cn.com.zennotor.ct.sdk.widget.pullRefreshLayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * The topic page's pull-to-refresh layout: tells its [OnPullListener] the pull offset, the
 * state (0 while idle) and the refresh.
 */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /**
     * Every callback has an empty default body, so a subclass overrides only the events it needs.
     */
    abstract class OnPullListener {
        open fun onPullOffset(y: Int) {}

        open fun onStateChanged(y: Int) {}

        open fun onRefresh() {}
    }

    /**
     * A null listener passes null to setOnMultiListener instead of a wrapper. Each call builds a
     * new wrapper around the listener it gets.
     */
    fun setOnPullListener(listener: OnPullListener?) {
        setOnMultiListener(listener?.let {
            object : SimpleMultiListener() {
                override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) =
                    it.onPullOffset(offset)

                /**
                 * The listener gets the ordinal of the new RefreshState, never the old state, so
                 * the number it sees depends on that enum's order.
                 */
                override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) =
                    it.onStateChanged(newState.ordinal)

                override fun onRefresh(refreshLayout: RefreshLayout) = it.onRefresh()
            }
        })
    }
}
