/*
 * Extends the parent title bar with a white search hint and two shortcut icons placed in the
 * fourth right slot. addShortcutIcons builds a horizontal container, anchors rightOneIv to its
 * end, and loads each icon image by file name. Each tap builds a ChannelBean and opens it through
 * RouteNavigator, with a different rftType for each icon.
 */
package com.dravator.basic.main.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import cn.eltetor.AssetImageLoader
import cn.eltetor.RouteNavigator

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

import org.jetbrains.anko.AnkoException

@Route(path = "/main/MainZZGYFragment")
class MainZZGYFragment : MainFragment() {

    override fun bindTitleBar() {
        // The parent builds the bar first, and the lines below override its search icon, hint and
        // text color.
        super.bindTitleBar()

        titleBar.searchBox.setImageResource(R.mipmap.main_icon_search_white)
        titleBar.searchTv.text = "请输入搜索内容"
        titleBar.searchTv.setTextColor(resources.getColor(R.color.white_p60))

        // The slot must be visible because addShortcutIcons places the icons inside it.
        titleBar.rightFourLayout.visibility = View.VISIBLE

        addShortcutIcons()
    }

    fun addShortcutIcons() {
        val layout = LinearLayout(mContext)
        // RelativeLayout rules refer to views by id, so the container needs an id before
        // rightOneIv can be placed after it.
        layout.id = View.generateViewId()

        (titleBar.rightOneIv.layoutParams as RelativeLayout.LayoutParams).run {
            val layoutId = layout.id
            if (layoutId == View.NO_ID) {
                throw AnkoException("Id is not set for $layout")
            }
            addRule(RelativeLayout.END_OF, layoutId)

            // Reassigning the params makes the new END_OF rule take effect on the next layout
            // pass.
            titleBar.rightOneIv.layoutParams = this
        }

        // The container is dimen30 tall and centered vertically in the slot, with the icons laid
        // out side by side.
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelSize(R.dimen.dimen30)).run {
            addRule(RelativeLayout.CENTER_VERTICAL)
            layout.layoutParams = this

            layout.orientation = LinearLayout.HORIZONTAL

            // 两个图标共用同一份布局参数
            val iconParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            AppCompatImageView(mContext).run {
                // Added first, so the broadcast icon comes before the television icon in the row.
                layout.addView(this)

                iconParams.marginEnd = this@MainZZGYFragment.resources.getDimensionPixelSize(R.dimen.dimen16)
                layoutParams = iconParams

                scaleType = ImageView.ScaleType.FIT_CENTER
                // minimumWidth keeps each icon at least dimen30 wide even when the image is
                // narrower, and FIT_CENTER scales the image within the full height.
                minimumWidth = this@MainZZGYFragment.resources.getDimensionPixelSize(R.dimen.dimen30)

                // The image is named by file name and resolved by AssetImageLoader rather than through
                // a resource id.
                AssetImageLoader.loadImage(this, "icon_zzgy_home_broadcast.png")
                setOnClickListener {
                    onBroadcastClick(it)
                }
            }

            AppCompatImageView(mContext).run {
                layout.addView(this)

                layoutParams = iconParams

                scaleType = ImageView.ScaleType.FIT_CENTER
                minimumWidth = this@MainZZGYFragment.resources.getDimensionPixelSize(R.dimen.dimen30)

                AssetImageLoader.loadImage(this, "icon_zzgy_home_television.png")
                setOnClickListener {
                    onTelevisionClick(it)
                }
            }

            // Both icons are in place before the container joins the slot.
            titleBar.rightFourLayout.addView(layout)
        }

    }

    private fun onTelevisionClick(it: View) {
        openChannelByType(3)
    }

    private fun onBroadcastClick(it: View) {
        openChannelByType(4)
    }

    /**
     * Television taps pass 3 and broadcast taps pass 4; channelType and sourceType are the same
     * for both.
     */
    private fun openChannelByType(rftType: Int) {
        ChannelBean().apply {
            channelType = 1
            sourceType = "rft"
            this.rftType = rftType
            // Called inside apply, so the bean is fully filled in before it is opened.
            RouteNavigator.openChannel(mContext, this)
        }
    }

}
