/*
 * Drives a home screen fragment whose title bar sits over themed content. It rebuilds the top
 * navigation with a weather entry first, adds a more button that opens a popup, and styles the
 * channel tabs in white. Alpha passed to setTitleAlpha is snapped to a whole number, and
 * applyStatusMode then picks the transparent or opaque style. A sticky EventBus event supplies a
 * floating advert that is laid over the root RelativeLayout and shown only on the page recorded by
 * forceCurItemByReflection. selectedPosition, advertView and floatPopData are shared by the event
 * handlers, the page callbacks and the advert clicks.
 */
package com.dravator.basic.main.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import cn.eltetor.AdvertManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ColorUtils2
import cn.eltetor.DensityUtils3
import cn.eltetor.ImageLoader4
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper2
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.clickWithTrigger

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CustomTitleBar
import com.dravator.basic.main.widget.JXXWHomeToolbarPop
import com.dravator.basic.main.widget.MainChannelTitleView

import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

import kotlin.math.floor

@Route(path = "/main/MainJXXW2Fragment")
class MainJXXW2Fragment : MainWhiteFragment() {


    /**
     * Created on the first tap of the more button and reused afterwards, so its dismiss listener
     * is attached only once.
     */
    private var toolbarPop: JXXWHomeToolbarPop? = null
    /**
     * Each access casts rootView, so this layout's root must be a RelativeLayout; the advert's
     * bottom and end alignment rules depend on it.
     */
    private val rlRootView: RelativeLayout get() = rootView as RelativeLayout
    /**
     * Page index the floating advert belongs to; it is set by forceCurItemByReflection and
     * compared in onPageSelectedInternal.
     */
    private var selectedPosition = 0

    private var advertView: View? = null
    private var advertPaused = false
    /**
     * Non-null while an advert is showing; it is cleared on close, so later page changes leave the
     * advert hidden.
     */
    private var floatPopData: PopDataBean? = null
    private var floatAnimator: ObjectAnimator? = null

    /**
     * Read once when the fragment is constructed, so a later theme change is not picked up by
     * setTitleAlpha.
     */
    private val themeColor = AppThemeInstance.getInstance().getThemeColorResource()


    override fun applyOpaqueStyle() {
        super.applyOpaqueStyle()

        // On top of the parent's opaque styling, the nav and add-channel icons are tinted white.
        titleBar.navTop1Iv.setColorFilter(Color.WHITE)
        titleBar.addChannelIv.setColorFilter(Color.WHITE)

    }

    override fun applyTransparentStyle() {
        // Does not call super. It tints the icons and search text white, then swaps in the white
        // search icon, the hint text and the translucent white box.
        titleBar.addChannelIv.setColorFilter(Color.WHITE)
        titleBar.navTop1Iv.setColorFilter(Color.WHITE)

        titleBar.rightTwoIv.setColorFilter(Color.WHITE)
        titleBar.searchTv.setTextColor(Color.WHITE)

        Glide.with(titleBar.context).asBitmap().load(R.mipmap.main_icon_search_white).into(titleBar.searchBox)
        titleBar.searchTv.text = titleBar.context.getString(R.string.input_key_search_jx)
        titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)
    }

    override fun setStatusMode(showLight: Boolean) {
        // showLight is ignored, so every call goes to applyDarkStatusBar.
        StatusBarHelper2.applyDarkStatusBar(mActivity)
    }

    override fun setTitleAlpha(alpha: Float) {
        // floor snaps the value to a whole number: 0.99 becomes 0 and 1.0 stays 1. For inputs in
        // 0..1 the bar is therefore either fully clear or fully themed.
        this.titleAlpha = floor(alpha)
        titleBar.setBackgroundColor(ColorUtils2.applyAlpha(themeColor, titleAlpha))
    }

    override fun applyStatusMode(chooseWhite: Boolean) {
        // The transparent look needs white requested with neither isTitleDark nor noWhiteState
        // set. An alpha already at 0 skips it here, and an alpha of 1 skips the opaque branch
        // below.
        if (chooseWhite && !isTitleDark && !noWhiteState) {
            if (titleAlpha == 0f) {
                return
            }
            applyTransparentStyle()
        } else {
            if (titleAlpha == 1f) {
                return
            }
            applyOpaqueStyle()
        }
    }


    override fun forceCurItemByReflection(targetIndex: Int) {
        super.forceCurItemByReflection(targetIndex)
        // Remembered so that the floating advert is tied to the page forced here.
        selectedPosition = targetIndex
    }

    override fun onPageSelectedInternal(i: Int) {
        super.onPageSelectedInternal(i)

        // With selectedPosition 0, selecting page 2 hides the advert and returning to page 0 shows
        // it again. After a close, floatPopData is null and nothing changes.
        if (floatPopData != null && advertView != null) {
            advertView!!.visibility = if (i == selectedPosition) View.VISIBLE else View.GONE
        }
    }

    /**
     * Because of sticky, EventBus also delivers the last posted FloatEvent when this fragment
     * registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(floatEvent: FloatEvent) {
        floatPopData = floatEvent.bean
        // If the event carries no bean, the first float ad listed for the first channel is used. A
        // null or empty list leaves nothing to show.
        if (floatPopData == null && channels.size > 0) {
            val list = AdvertManager.getInstance().getFloatAds(channels[0].id)
            floatPopData = if (list.isNullOrEmpty()) null else list[0]
        }
        floatPopData?.let {
            showFloatAdvert(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        if (event.editor) {
            // Only an event with editor set triggers a reload of the user's frequent services.
            presenter.requestJXXWUserFrequentService()
        }
    }

    private fun showFloatAdvert(bean: PopDataBean) {
        // Inflated without a parent so it can be added to the root with its own RelativeLayout
        // params.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_news_advert, null)
        advertView = inflate.findViewById(R.id.cl_advert)
        val ivNews = inflate.findViewById<ImageView>(R.id.iv_news)
        ImageLoader4.loadImage(0, mContext, ivNews, bean.floatUrl)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Pins the advert to the bottom end corner, lifted 100dp from the bottom.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        lp.bottomMargin = DensityUtils3.dp2px(100f)

        // The new view is not attached yet, so this finds only an advert from an earlier event and
        // removes it, which keeps a single advert on screen.
        val findViewById = rlRootView.findViewById<View>(R.id.cl_advert)
        findViewById?.let {
            rlRootView.removeView(it)
        }
        rlRootView.addView(inflate, lp)

        // Looked up after the add; the earlier advert is gone by then, so this finds the new close
        // button.
        rlRootView.findViewById<View>(R.id.iv_news_close)!!.setOnClickListener {
            this.onAdvertCloseClick(it)
        }


        // The bean captured here is the one this advert was built from, and a tap passes it to
        // onAdvertClick.
        advertView!!.clickWithTrigger { this.onAdvertClick(bean, it) }
    }

    private fun onAdvertCloseClick(view: View) {
        // Hiding the view, dropping its touch listener and nulling floatPopData together keep
        // onPageSelectedInternal from showing it again.
        advertView?.visibility = View.GONE
        advertView?.setOnTouchListener(null)
        floatPopData = null
    }

    private fun onAdvertClick(bean: PopDataBean, view: View) {
        // While advertPaused is set, a tap resumes floatAnimator and clears the flag instead of
        // navigating; otherwise the bean goes to RouteNavigator.
        if (advertPaused) {
            floatAnimator?.resume()
            advertPaused = false
        } else {
            RouteNavigator.handlePopData(mContext, bean)
        }
    }

    override fun bindTitleBar() {
        // navList is the theme's own list for the current footer tab, so the removals and inserts
        // here change the data that refreshTheme reads.
        val navList = (appTheme.footList[footIndex]).topNav.navList

        //logo去除
        navList?.let {
            // iterator.remove drops entries during the loop without a
            // ConcurrentModificationException; null entries are kept.
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next?.toolType == "logo") iterator.remove()
            }
        }

        // 在首位插入天气入口
        // A theme with no nav list gets this one, so that the title bar shows the entry.
        val data: MutableList<NavListBean?> = navList ?: ArrayList<NavListBean?>().also { appTheme.footList[footIndex].topNav.navList = it }
        val weatherNav = NavListBean("weather")
        weatherNav.icon = "ignore"
        // Weather is inserted at index 0, after the logo entries are removed, so it is always the
        // first item. The list is the theme's own, so a rebind finds it there and adds no other.
        if (data.firstOrNull()?.toolType != "weather") data.add(0, weatherNav)
        // The click callback asserts that the view is non-null before forwarding it to
        // onToolItemClick.
        titleBar.refreshTheme(appTheme, footIndex) { view: View?, bean: NavListBean? ->
            this.onNavItemClick(view!!, bean)
        }

        // The fifth right slot becomes the more button, and rightTwoIv supplies both its icon and
        // the popup anchor.
        val rightLayout = titleBar.rightFiveLayout
        rightLayout.visibility = View.VISIBLE
        titleBar.rightTwoIv.visibility = View.VISIBLE
        titleBar.rightTwoIv.setImageDrawable(
            ContextCompat.getDrawable(
                rightLayout.context,
                R.drawable.ic_tool_more_jxxw
            )
        )

        rightLayout.setOnClickListener {
            onToolbarMoreClick(titleBar, rightLayout, it)
        }

        // The bar starts out in the opaque style after binding.
        applyOpaqueStyle()
    }


    private fun onNavItemClick(v: View, bean: NavListBean?) {
        onToolItemClick(v,bean)
    }

    private fun onToolbarMoreClick(bar: CustomTitleBar, rightLayout: RelativeLayout, it: View) {
        // The icon turns to 45 degrees while the popup is open, and ToolbarDismissListener turns
        // it back to 0.
        bar.rightTwoIv.animate().rotation(45f)
        if (toolbarPop == null) {
            val pop = JXXWHomeToolbarPop(rightLayout.context)
            // Tapping outside closes the popup, and its background is set to the trans color.
            pop.setOutSideDismiss(true)
            pop.setBackgroundColor(
                ContextCompat.getColor(
                pop.context,
                R.color.trans
            ))
            pop.setOnDismissListener(ToolbarDismissListener(bar))
            toolbarPop = pop
        }

        // The popup is anchored to the more icon each time it is shown.
        toolbarPop?.showPopupWindow(bar.rightTwoIv)
    }

    class ToolbarDismissListener(private val bar: CustomTitleBar) : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            bar.rightTwoIv.animate().rotation(0f)
        }
    }

    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One tab is created per entry in channelTitles.
                return channelTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the tabs, so only the title colors mark the
                // selection.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = MainChannelTitleView(context)
                titleView.textSize = 16f
                // Unselected tabs use the white_p60 color and the selected tab plain white, in
                // bold 16sp text.
                titleView.normalColor = ContextCompat.getColor(context, R.color.white_p60)
                titleView.selectedColor = Color.WHITE
                titleView.text = channelTitles[index]
                titleView.setNeedBold(true)
                // Passing false switches the page without the smooth scroll animation.
                titleView.setOnClickListener { viewPager.setCurrentItem(index, false) }
                return titleView
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Runs only when this fragment is loaded, resumed, visible and shown to the user, with the
        // pager on whitePageIndex; the bar is then reset to alpha 0.
        if (resumeLoaded && isResumed && isVisible && userVisibleHint
            && viewPager.currentItem == whitePageIndex
        ) {
            this.setTitleAlpha(0f)
        }
    }


}
