/*
 * Builds the navigation bar over a mini program page: a back and home capsule on the left, a
 * title, and a share and close capsule on the right. setAppBean should come first, since share
 * info, the home click and setBackVisibility read the stored bean and do nothing without it.
 * applyCapsuleStyle picks the colour scheme and hides right-side buttons. The listener setters
 * pass back, share and home clicks to the host, and close finishes the Activity.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.eltetor.DensityUtils3
import cn.eltetor.hide
import cn.eltetor.setBackgroundRes
import cn.eltetor.setStatusBarDarkText
import cn.eltetor.setStatusBarLightText
import cn.eltetor.show
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.others.ShareInfo
import kotlin.jvm.JvmOverloads
import org.jetbrains.anko.sdk27.coroutines.onClick

class MiniProgramNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The bar must be inflated with an Activity context; any other context makes this cast throw a
     * ClassCastException while the view is being constructed.
     */
    private val activity = context as Activity
    private val leftContainer: LinearLayout
    private val leftBack: ImageView
    private val leftHome: ImageView
    private val leftLine: View
    val rightContainer: LinearLayout
    private val rightMore: ImageView
    private val rightClose: ImageView
    private val rightLine: View
    private val titleText: TextView
    /**
     * Null until setAppBean runs; getShareInfo, the home click and setBackVisibility each check it
     * and do nothing while it is null.
     */
    private var appBean: AppBean? = null

    init {
        View.inflate(context, R.layout.mini_program_nav_bar, this)
        leftContainer = findViewById<LinearLayout>(R.id.leftContainer)!!
        leftBack = findViewById<ImageView>(R.id.leftBack)!!
        leftHome = findViewById<ImageView>(R.id.leftHome)!!
        leftLine = findViewById<View>(R.id.leftLine)!!
        rightContainer = findViewById<LinearLayout>(R.id.rightContainer)!!
        rightMore = findViewById<ImageView>(R.id.rightMore)!!
        rightClose = findViewById<ImageView>(R.id.rightClose)!!
        rightLine = findViewById<View>(R.id.rightLine)!!
        titleText = findViewById<TextView>(R.id.titleText)!!

        rightClose.onClick {
            activity.finish()
        }
    }

    fun setAppBean(appBean: AppBean) {
        this.appBean = appBean
        // Only a showNav of 0 hides the title; any other value, such as 1 or 2, shows it.
        if (appBean.showNav == 0) {
            titleText.hide()
        } else {
            titleText.show()
        }
    }

    fun getAppBean() = appBean

    fun getShareInfo(): ShareInfo? {
        return appBean?.let { mine ->
            ShareInfo().also {
                it.type = 55
                it.shareTitle = mine.appName
                it.shareSummary = mine.shareInfo
                it.shareUrl = mine.shareUrl
                it.sharePic = mine.icon
                it.miniIntroduction = mine.introduction
                it.miniIcon = mine.icon
            }
        }
    }

    // capsuleStyle 2  白色边框
    // capsuleStyle 3  通用边框
    // 其他            黑色边框
    fun applyCapsuleStyle(
        capsuleStyle: Int,
        hideRightCapsule: Boolean,
        hideMiniClose: Boolean = false,
        hideMiniShare: Boolean = false,
        disableMiniShare: Boolean = false
    ) {
        // Hiding is one-way here: a false flag leaves the current visibility as it is and does not
        // show the view again.
        if (hideRightCapsule) {
            rightContainer.hide()
        }
        if (hideMiniClose) {
            rightClose.hide()
            rightLine.hide()
        }

        if (hideMiniShare) {
            rightMore.hide()
            // Both flags hide the single shared rightLine divider, so hiding either the close or
            // the share button removes it.
            rightLine.hide()
        }

        // Replaces any earlier click listener on the share button with an empty one; a later
        // setShareClickListener call would replace it again, so call order decides which listener
        // wins.
        if (disableMiniShare)
            rightMore.setOnClickListener {
                // swallow the click so nothing is shared
            }

        // Styles 2 and 3 both give light status bar text and white icons, differing only in
        // capsule drawable and divider colour; 0, 1 or any other value gives the black scheme.
        when (capsuleStyle) {
            2 -> {
                (context as Activity).setStatusBarLightText()
                leftContainer.setBackgroundRes(R.drawable.mini_program_shape_border_white)
                leftBack.setColorFilter(0xffffffff.toInt())
                leftHome.setColorFilter(0xffffffff.toInt())

                rightContainer.setBackgroundRes(R.drawable.mini_program_shape_border_white)
                rightMore.setColorFilter(0xffffffff.toInt())
                rightClose.setColorFilter(0xffffffff.toInt())

                leftLine.setBackgroundResource(R.color.white_p20)
                rightLine.setBackgroundResource(R.color.white_p20)

                titleText.setTextColor(0xffffffff.toInt())
            }
            3 -> {
                (context as Activity).setStatusBarLightText()
                leftContainer.setBackgroundRes(R.drawable.mini_program_shape_border_general)
                leftBack.setColorFilter(0xffffffff.toInt())
                leftHome.setColorFilter(0xffffffff.toInt())

                rightContainer.setBackgroundRes(R.drawable.mini_program_shape_border_general)
                rightMore.setColorFilter(0xffffffff.toInt())
                rightClose.setColorFilter(0xffffffff.toInt())

                leftLine.setBackgroundResource(R.color.white_p40)
                rightLine.setBackgroundResource(R.color.white_p40)

                titleText.setTextColor(0xffffffff.toInt())
            }
            else -> {
                (context as Activity).setStatusBarDarkText()
                leftContainer.setBackgroundRes(R.drawable.mini_program_shape_border_black)
                leftBack.setColorFilter(0)
                leftHome.setColorFilter(0)

                rightContainer.setBackgroundRes(R.drawable.mini_program_shape_border_black)
                rightMore.setColorFilter(0)
                rightClose.setColorFilter(0)
                leftLine.setBackgroundResource(R.color.black_p6)
                rightLine.setBackgroundResource(R.color.black_p6)
                titleText.setTextColor(0xff000000.toInt())
            }
        }
    }

    fun setBackClickListener(backCallback: () -> Unit) {
        leftBack.onClick {
            backCallback()
        }
    }

    fun setHomeClickListener(urlCallback: (String) -> Unit) {
        leftHome.onClick {
            // Reopens the mini program by its code; only a Ready state passes a URL to the
            // callback, with a null URL turned into an empty string.
            appBean?.let { mine ->
                MiniProgramManager.openUrl(context, mine.code) {
                    if (it is MiniProgramState.Ready) urlCallback(it.url.orEmpty())
                }

                // The home button is hidden right after the request is made, without waiting for
                // the callback.
                setHomeVisibility(View.GONE)
            }
        }
    }

    fun setShareClickListener(shareCallback: (View) -> Unit) {
        rightMore.onClick {
            shareCallback(rightMore)
        }
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun setHomeVisibility(visibility: Int) {
        leftHome.visibility = visibility
        leftLine.visibility = visibility

        val params = leftBack.layoutParams
        // The back icon is 32dp wide when home is visible and 20dp for GONE or INVISIBLE, so
        // passing INVISIBLE also shrinks it.
        params.width = if (visibility == View.VISIBLE) DensityUtils3.dpToPx(32f)
        else DensityUtils3.dpToPx(20f)
        leftBack.layoutParams = params
    }

    fun setBackVisibility(visibility: Int) {
        // Visibility changes only when a bean is set and its showNav is 1; otherwise the call is
        // ignored.
        appBean?.let {
            // back键只可隐藏,或显示
            if (it.showNav == 1) leftBack.visibility = visibility
        }
    }
}
