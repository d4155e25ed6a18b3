/*
 * Shows a two-column grid of column names read from a string array, and routes each tap to a
 * channel by its code. Opening the screen stores WORD_SIZE 4 in SpUtils. The enter button stores
 * 2, sets KEY_AGING_VERSION to false, returns to the /main/main route and finishes. The search bar
 * opens the search route with the news tool type. The create overrides shape the grid, and
 * initData fills the adapter with the names. Closing through back also stops audio and releases
 * videos through AudioPlayerManager.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.ToastUtils2
import cn.eltetor.AudioPlayerManager
import cn.eltetor.RouteNavigator
import cn.eltetor.SpUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.JYQHElderEditionColumnAdapter
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils

@Route(path = "/main/JYQHElderEditionMainActivity")
class JYQHElderEditionMainActivity :
    BaseRecyclerViewActivity<ActivityElderEditionMainBinding?>() {

    override fun isStatusBarTransparent(): Boolean {
        return true
    }
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        binding!!.apply {
            btEnter.setOnClickListener {
                // Both values are written before navigating and finishing, so they are stored
                // before this screen goes away; WORD_SIZE 2 replaces the 4 stored in initData.
                SpUtils.putInt(context, "WORD_SIZE", 2)
                SpUtils.putBoolean(context, "KEY_AGING_VERSION", false)
                // CLEAR_TOP with SINGLE_TOP reuses an existing /main/main instance in the task:
                // activities above it are removed and the intent goes to that instance instead of
                // creating another copy.
                ARouter.getInstance()
                    .build("/main/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(context)
                finish()
            }
            ivSearchBar.setOnClickListener {
                ARouter.getInstance().build("/main/searchActivity")
                    .withString("toolType", "news").navigation()
            }
        }
    }




    override fun onReload() {

    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // The span count here must match the two columns of the layout manager; the gap is 14dp
        // converted to pixels for this screen's density.
        return GridSpacingItemDecoration(2, DeviceUtils.dp2px(this, 14f).toInt(), false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val mList =
            resources.getStringArray(R.array.jyqh_older_column_name_list).toList()
        // setList replaces any current items, so the order of the array sets the order of the grid
        // cells.
        adapter.setList(mList)
        // This is stored on every initData, so reopening this screen sets WORD_SIZE back to 4
        // after the enter button had set 2.
        SpUtils.putInt(this, "WORD_SIZE", 4)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *>? {
        return JYQHElderEditionColumnAdapter(context)
    }

    private var lastBackPressTime: Long = 0

    // A second back press within three seconds exits, the first one only shows a hint
    override fun onBackPressed() {
        // uptimeMillis counts from boot and is not moved by wall-clock changes, so a time change
        // cannot shrink or stretch the gap between presses.
        val uptimeMillis = SystemClock.uptimeMillis()
        // Example: a press at 50000 stores that time and shows the hint. A press at 52500 gives
        // 2500, under 3000, and closes. A press at 54000 gives 4000, so it only stores the new
        // time.
        if (uptimeMillis - lastBackPressTime < 3000) {
            AudioPlayerManager.getInstance().getAudioPlayer()?.closeAudio()
            AudioPlayerManager.releaseAllVideos()
            finish()
        } else {
            lastBackPressTime = uptimeMillis
            ToastUtils2.showRes(R.string.main_string_exit)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Items are compared as strings with the localized resources, so the array entries must
        // match these texts exactly; any other entry, or a null item, does nothing.
        adapter.getItem(position)?.let {
            when (it) {
                getString(R.string.qh_news) -> {
                    RouteNavigator.openChannelByCode(this, "tuijian")
                }
                getString(R.string.qh_live) -> {
                    RouteNavigator.openChannelByCode(this, "zhibo")
                }
                getString(R.string.qh_video) -> {
                    RouteNavigator.openChannelByCode(this, "shipin")
                }
                getString(R.string.qh_picture) -> {
                    RouteNavigator.openChannelByCode(this, "tupian")
                }
                getString(R.string.qh_media) -> {
                    RouteNavigator.openChannelByCode(this, "dingyuehao")
                }
                getString(R.string.qh_paipai) -> {
                    RouteNavigator.openChannelByCode(this, "wmssp")
                }
            }
        }
    }
}
