/*
 * A full-screen guide that, when constructed, marks first install as done, inflates the guide
 * layout into itself and fills its ViewPager with drawables resolved from the theme's guide image
 * paths. Each path becomes "nav" plus its file name without extension. Names that resolve to no
 * resource are dropped. If nothing resolves, onFinish runs on a later frame; otherwise a tap on
 * any page, or on the optional close button, runs it.
 */
package com.dravator.basic.main.launch

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import cn.eltetor.AppInitializer
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils
import cn.eltetor.GuidePagerAdapter
import cn.eltetor.ResourceUtils

import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.R

class GuideView(context: Context): FrameLayout(context) {

    /**
     * Invoked once the guide should close. Because setup runs in init, the caller can only set
     * this after construction, so every invocation is deferred to a post or a click.
     */
    var onFinish: (() -> Unit)? = null

    init {
        setupViews()
    }

    companion object {
        private const val navPrefix = "nav"
    }

    private fun onCloseClicked(view: View) {
        onFinish?.invoke()
    }

    private fun finishGuide() {
        onFinish?.invoke()
    }
    private fun onStartClicked(view: View) {
        onFinish?.invoke()
    }
    private fun addCloseButton() {
        val button = TextView(context).apply {
            text = "关闭"
            setTextColor(Color.WHITE)
            textSize = 14f
            setOnClickListener { onCloseClicked(it) }
        }
        val top = DensityUtils.dp2px(8f)
        val bottom = DensityUtils.dp2px(10f)
        val horizontal = DensityUtils.dp2px(20f)
        button.setPadding(horizontal, top, horizontal, top)
        val bg = GradientDrawable().apply { 
            // All eight radii, two per corner, equal the 20dp horizontal padding in pixels, which
            // rounds every corner of the button.
            cornerRadii = FloatArray(8) { horizontal.toFloat() }
            setColor(ContextCompat.getColor(button.context, R.color.black_60))
        }
        
        button.background = bg
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP or Gravity.END
            // Puts the button below the status bar with a further 10dp gap.
            topMargin = (ResourceUtils.getStatusBarHeight(context) + DensityUtils.dp2px(10f))
            rightMargin = DensityUtils.dp2px(20f)
        }
        addView(button, lp)
    }

    /**
     * Returns the text between the last '/' and the last '.', e.g. "img/guide_1.png" gives start
     * 4, end 11 and "guide_1". A path with no slash ("guide.png", start 0), no dot after the
     * slash, or an empty name ("a/.png") gives null.
     */
    private fun extractFileName(imagePath: String?): String? {
        if (imagePath.isNullOrEmpty()) return null
        val start = imagePath.lastIndexOf('/') + 1
        val end = imagePath.lastIndexOf('.')
        if (start in 1..< end && end <= imagePath.length) {
            return imagePath.substring(start, end)
        }
        return null
    }

    private fun setupViews() {
        // 标记已安装
        AppInitializer.setFirstInstallDone(context)
        // Attaches the inflated layout directly to this frame, so the ViewPager lookup below
        // searches this view.
        LayoutInflater.from(context).inflate(R.layout.activity_guide, this, true)
        val pager = findViewById<ViewPager>(R.id.view_pager)!!
        // Throws if the theme has no guide image list. takeIf turns an id of 0 into null, and
        // mapNotNull then drops that entry.
        val resIds = AppThemeInstance.getInstance().guidePageImg!!.mapNotNull {
            ResourceUtils.getResourceId(
                context,
                "$navPrefix${extractFileName(it)}"
            ).takeIf { id -> id != 0 }
        }
        if (resIds.isEmpty()) {
            // Posted rather than called directly, so that onFinish, which is still null during
            // init, can be set before it runs.
            post {
                finishGuide()
            }
            return
        }
        // Requires the view to be created with an Activity context; any other context makes this
        // cast throw.
        val adapter = GuidePagerAdapter(context as Activity, resIds.toTypedArray()).apply {
            setOnItemClickListener { view ->
                onStartClicked(view)
            }
        }
        pager.adapter = adapter
        if (ChannelFlags.isVariant60()) {
            addCloseButton()
        }
    }
}
