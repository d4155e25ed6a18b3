/*
 * Builds a mini-program title bar from an inflated layout: a left capsule with back and home
 * buttons, a centred title, and a right capsule with more and close buttons. The host supplies an
 * MPAppBean through appBean, which decides title visibility and whether back may be shown, and is
 * read again for share data and for the home button's URL request. Click behaviour is wired
 * through the set*Listener methods, except close, which finishes the host Activity. applyTheme
 * picks status-bar icon darkness and the capsule, icon and text colours, and can only hide
 * right-side buttons, never restore them.
 */
package net.dravator.miniprogram.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.dravator.miniprogram.ActivityUtils
import net.dravator.miniprogram.AppUrlResult
import net.dravator.miniprogram.MiniProgramLoader
import net.dravator.miniprogram.R
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPShareInfo

class MiniProgramNavBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The constructor context must be an Activity; any other Context fails this cast when the view
     * is built, and the close button relies on it.
     */
    private val activity = context as Activity
    private val leftContainer: LinearLayout
    private val leftBack: ImageView
    private val leftHome: ImageView
    private val leftLine: View
    /**
     * Public, so callers can reach the right capsule directly; applyTheme may also hide it.
     */
    val rightContainer: LinearLayout
    private val rightMore: ImageView
    private val rightClose: ImageView
    private val rightLine: View
    private val titleText: TextView

    init {
        // Inflates into this view itself, so every requireViewById below resolves inside the bar
        // and throws at construction if the layout lacks that id.
        View.inflate(context, R.layout.mp_layout_nav_bar, this)
        leftContainer = requireViewById(R.id.leftContainer)
        leftBack = requireViewById(R.id.leftBack)
        leftHome = requireViewById(R.id.leftHome)
        leftLine = requireViewById(R.id.leftLine)
        rightContainer = requireViewById(R.id.rightContainer)
        rightMore = requireViewById(R.id.rightMore)
        rightClose = requireViewById(R.id.rightClose)
        rightLine = requireViewById(R.id.rightLine)
        titleText = requireViewById(R.id.titleText)
        rightClose.setOnClickListener { activity.finish() }
    }

    /**
     * Assigning null throws at the !! below, so once set the bean can be replaced but not cleared.
     * showNav 0 hides the title; every other value shows it.
     */
    var appBean: MPAppBean? = null
        set(value) {
            field = value!!
            if (value.showNav == 0) {
                titleText.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
            }
        }

    /**
     * Returns null until appBean is set. The app icon serves both as the shared picture and as the
     * mini-program icon.
     */
    fun getShareInfo(): MPShareInfo? =
        appBean?.let {
            MPShareInfo().apply {
                type = 1
                shareTitle = it.appName
                shareSummary = it.shareInfo
                shareUrl = it.shareUrl
                sharePic = it.icon
                miniIntroduction = it.introduction
                miniIcon = it.icon
            }
        }

    fun setBackClickListener(backCallback: () -> Unit) {
        leftBack.setOnClickListener { backCallback.invoke() }
    }

    fun setBackVisibility(visibility: Int) {
        // Does nothing before appBean is set or when showNav is anything but 1, so the back button
        // keeps its current visibility in those cases.
        appBean?.let { if (it.showNav == 1) leftBack.visibility = visibility }
    }

    fun setHomeClickListener(urlCallback: (String) -> Unit) {
        leftHome.setOnClickListener {
            appBean?.apply {
                // Asks MiniProgramLoader for the app's URL by its code; only AppUrlResult states
                // reach urlCallback, and other load states are dropped.
                MiniProgramLoader.openUrl(context, code) { state ->
                    if (state is AppUrlResult) {
                        urlCallback(state.url)
                    }
                }
                // Home hides as soon as the request starts, not when the URL arrives; a click
                // before appBean is set does nothing.
                setHomeVisibility(View.GONE)
            }
        }
    }

    fun setHomeVisibility(visibility: Int) {
        leftHome.visibility = visibility
        leftLine.visibility = visibility
        // Reassigning the params makes the view lay out again with the new width: 32dp when home
        // is visible, 20dp for any other visibility, INVISIBLE included.
        leftBack.layoutParams = leftBack.layoutParams.also {
            it.width = if (visibility == View.VISIBLE) ActivityUtils.dp2px(context, 32f) else ActivityUtils.dp2px(context, 20f)
        }
    }

    fun setShareClickListener(shareCallback: (View) -> Unit) {
        // The callback receives the more button itself as its view argument.
        rightMore.setOnClickListener { shareCallback.invoke(rightMore) }
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    /**
     * The hide flags only ever set GONE, so passing false leaves earlier state and a hidden button
     * stays hidden. rightLine goes when either close or more is hidden. mNoMoreClick swaps in an
     * empty listener, which a later setShareClickListener call would replace.
     */
    fun applyTheme(theme: Int, mHideRightContainer: Boolean, mHideClose: Boolean, mHideMore: Boolean, mNoMoreClick: Boolean) {
        if (mHideRightContainer) rightContainer.visibility = View.GONE
        if (mHideClose) {
            rightClose.visibility = View.GONE
            rightLine.visibility = View.GONE
        }
        if (mHideMore) {
            rightMore.visibility = View.GONE
            rightLine.visibility = View.GONE
        }
        if (mNoMoreClick) rightMore.setOnClickListener { /* 不响应菜单点击 */ }
        // Themes 2 and 3 both make status-bar icons light and tint icons and title white; they
        // differ only in capsule border and divider opacity. Any other value, 0 included, selects
        // dark status-bar icons and black text.
        when (theme) {
            2 -> {
                ActivityUtils.setMiuiStatusBarDark(context as Activity, false)
                ActivityUtils.setMeizuStatusBarDark(context as Activity, false)
                ActivityUtils.setLightStatusBarFlag(context as Activity, false)
                leftContainer.setBackgroundResource(R.drawable.mp_shape_border_white)
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)
                rightContainer.setBackgroundResource(R.drawable.mp_shape_border_white)
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)
                leftLine.setBackgroundResource(R.color.white_p20)
                rightLine.setBackgroundResource(R.color.white_p20)
                titleText.setTextColor(Color.WHITE)
            }
            3 -> {
                ActivityUtils.setMiuiStatusBarDark(context as Activity, false)
                ActivityUtils.setMeizuStatusBarDark(context as Activity, false)
                ActivityUtils.setLightStatusBarFlag(context as Activity, false)
                leftContainer.setBackgroundResource(R.drawable.mp_shape_border_general)
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)
                rightContainer.setBackgroundResource(R.drawable.mp_shape_border_general)
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)
                leftLine.setBackgroundResource(R.color.white_p40)
                rightLine.setBackgroundResource(R.color.white_p40)
                titleText.setTextColor(Color.WHITE)
            }
            else -> {
                ActivityUtils.setMiuiStatusBarDark(context as Activity, true)
                ActivityUtils.setMeizuStatusBarDark(context as Activity, true)
                ActivityUtils.setLightStatusBarFlag(context as Activity, true)
                leftContainer.setBackgroundResource(R.drawable.mp_shape_border_black)
                // Colour 0 is fully transparent, so this tint leaves the icons in their drawn
                // colours, undoing a white tint from an earlier call.
                leftBack.setColorFilter(0)
                leftHome.setColorFilter(0)
                rightContainer.setBackgroundResource(R.drawable.mp_shape_border_black)
                rightMore.setColorFilter(0)
                rightClose.setColorFilter(0)
                leftLine.setBackgroundResource(R.color.black_p6)
                rightLine.setBackgroundResource(R.color.black_p6)
                titleText.setTextColor(Color.BLACK)
            }
        }
    }

}
