/*
 * Adds a playback-speed picker to ActivityVideoPlayer. When the feature switch allows it, init
 * puts a speed label in the top container; tapping the label builds, on first use, a right-side
 * RecyclerView panel listing five speeds. Picking a row updates speedIndex, the label and
 * setSpeed, and hides the panel on the next frame. speedIndex is the shared state: cloneParams
 * copies it into the fullscreen player, and the fullscreen enter/exit hooks redraw the label and
 * highlight from it. Completion resets it to the default 1.0X. While the panel is open, it takes
 * UI-toggle taps and keeps the controls from hiding.
 */
package com.dravator.basic.core.widget.media

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.DensityUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.ActivityVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance

open class SpeedVideoPlayer : ActivityVideoPlayer {

    /**
     * Null when the feature switch is off, when mTopContainer was missing, or after removal.
     */
    private var speedView: TextView? = null
    /**
     * Built once by showSpeedPanel and then only shown or hidden.
     */
    private var speedPanel: RecyclerView? = null
    private var speedAdapter: SpeedAdapter? = null
    /**
     * Index shared by speedLabels and speedValues.
     */
    private var speedIndex: Int = DEFAULT_INDEX

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    override fun init(context: Context) {
        super.init(context)
        if (AppFeatureSwitches.isVideoPlayCanChangeSpeed())
            addSpeedView()
    }

    fun setSpeedViewVisible(visible: Boolean) {
        // true only shows an existing label and never recreates it; false removes it from the
        // container, so addSpeedView is needed to bring it back.
        if (visible) {
            speedView?.visibility = VISIBLE
        } else {
            speedView?.let {
                mTopContainer?.removeView(it)
                speedView = null
            }
        }
    }

    fun addSpeedView() {
        // The null check keeps repeated calls from adding a second label.
        if (speedView == null && mTopContainer != null) {
            speedView = TextView(context).apply {
                // Always starts at the default "1.0X"; the fullscreen hooks later correct it from
                // speedIndex.
                text = speedLabels[DEFAULT_INDEX]
                setTextColor(ContextCompat.getColor(context, R.color.white))
                textSize = 14f
                gravity = Gravity.CENTER
                setPadding(DensityUtils.dp2px(10f).toInt(), 0, DensityUtils.dp2px(10f).toInt(), 0)
                setOnClickListener {
                    showSpeedPanel()
                }
            }
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            )
            mTopContainer.addView(speedView, lp)
        }
    }


    override fun onClickUiToggle(e: MotionEvent?) {
        // While the panel is open, a tap only closes it and does not toggle the controls.
        if (null != speedPanel && speedPanel!!.visibility == VISIBLE) {
            setSpeedPanelVisibility(false)
            return
        }
        super.onClickUiToggle(e)
    }

    override fun hideAllWidget() {
        // Controls stay on screen while the panel is open.
        if (null != speedPanel && speedPanel!!.visibility == VISIBLE) {
            return
        }
        super.hideAllWidget()
    }

    override fun onCompletion() {
        super.onCompletion()
        // Each finished playback returns to 1.0X.
        resetSpeed()
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        resetSpeed()
    }

    fun resetSpeed() {
        // Hides the panel, then restores index 1, speed 1.0f, the label and the adapter highlight.
        setSpeedPanelVisibility(false)
        speedIndex = DEFAULT_INDEX
        setSpeed(speedValues[DEFAULT_INDEX])
        speedView?.text = speedLabels[speedIndex]
        speedAdapter?.setSelectedPosition(speedIndex)
    }

    private fun setSpeedPanelVisibility(isVisible: Boolean) {
        // Returns when nothing would change, so the callback fires only on a real change. With no
        // panel yet, a hide request returns here.
        if ((speedPanel?.visibility == VISIBLE) == isVisible) {
            return
        }
        speedPanel?.visibility = if (isVisible) VISIBLE else GONE
        onSpeedPanelVisibilityChanged?.invoke(isVisible)
    }

    /**
     * Receives true or false each time the panel is actually shown or hidden.
     */
    var onSpeedPanelVisibilityChanged: ((isVisible: Boolean) -> Unit)? = null

    fun removeSpeedView() {
        speedView?.let {
            mTopContainer?.removeView(it)
            speedView = null
        }
    }

    fun showSpeedPanel() {
        // The panel is 80 dp wide, full height and placed at the end. isClickable makes it consume
        // taps instead of passing them to the player.
        if (speedPanel == null) {
            speedAdapter = SpeedAdapter(context)
            speedPanel = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = speedAdapter
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.percent60translucentBlack))
                }
                isClickable = true
            }
            val width = DensityUtils.dp2px(80f).toInt()
            val lp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END)
            addView(speedPanel, lp)
        }
        // Clears the other controls before the panel is shown.
        changeUiToClear()
        setSpeedPanelVisibility(true)
        speedAdapter?.setSelectedPosition(speedIndex)
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // After leaving fullscreen, the label and highlight are redrawn from speedIndex.
        if (gsyVideoPlayer is SpeedVideoPlayer) {
            speedView?.text = speedLabels[speedIndex]
            speedAdapter?.setSelectedPosition(speedIndex)
        }
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val fullscreenPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        // The new player's label started at the default, so it is set from the index it received.
        if (fullscreenPlayer is SpeedVideoPlayer) {
            fullscreenPlayer.speedView?.text = speedLabels[fullscreenPlayer.speedIndex]
            fullscreenPlayer.speedAdapter?.setSelectedPosition(fullscreenPlayer.speedIndex)
        }
        return fullscreenPlayer!!
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        if (from is SpeedVideoPlayer && to is SpeedVideoPlayer) {
            // Carries the chosen speed index across fullscreen switches.
            to.speedIndex = from.speedIndex
        }
    }

    /**
     * An inner class, so it reads and writes the outer player's speedIndex, label and panel
     * directly.
     */
    inner class SpeedAdapter(private val context: Context) :
        RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder>() {
        /**
         * -1 means no row is highlighted yet.
         */
        private var selectedPosition: Int = -1

        fun setSelectedPosition(position: Int) {
            // Redraws both the old and new rows, e.g. moving from 1 to 3 notifies rows 1 and 3.
            val previousSelected = selectedPosition
            selectedPosition = position
            if (previousSelected != -1) notifyItemChanged(previousSelected)
            notifyItemChanged(selectedPosition)
        }

        override fun getItemCount(): Int = speedLabels.size

        override fun onBindViewHolder(
            holder: SpeedViewHolder,
            position: Int
        ) {
            val adapterPosition = holder.bindingAdapterPosition
            // Skips holders that are no longer bound to an adapter position.
            if (RecyclerView.NO_POSITION == adapterPosition) {
                return
            }
            holder.textView.text = speedLabels[adapterPosition]
            if (selectedPosition == adapterPosition) {
                holder.textView.setTextColor(AppThemeInstance.getInstance().getThemeColorResource())
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            // The row position is captured at bind time. Tapping the current speed does nothing
            // and leaves the panel open.
            holder.itemView.setOnClickListener {
                val click = adapterPosition
                if (speedIndex != click) {
                    speedIndex = click
                    speedView?.text = speedLabels[click]
                    setSpeed(speedValues[click])
                    setSelectedPosition(click)
                    // Hiding is posted so it runs after the current click has been handled.
                    speedPanel?.post {
                        setSpeedPanelVisibility(false)
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SpeedViewHolder {
            val tv = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textSize = 12f
                gravity = Gravity.CENTER
                val paddingV = DensityUtils.dp2px(8f).toInt()
                setPadding(0, paddingV, 0, paddingV)
            }
            return SpeedViewHolder(tv)
        }

        inner class SpeedViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

    companion object {
        /**
         * Parallel lists of equal length; the index picks both the label and the rate.
         */
        private val speedLabels = listOf("0.5X", "1.0X", "1.25X", "1.5X", "2.0X")
        private val speedValues = listOf(0.5f, 1.0f, 1.25f, 1.5f, 2.0f)
        /**
         * Index 1 maps to "1.0X" and 1.0f.
         */
        const val DEFAULT_INDEX = 1
    }
}
