/*
 * Shows the elder edition of the home screen as a two-column grid of text entries, and opens a
 * channel, a web page or a locally built channel when an entry is tapped, depending on the build
 * variant. Setting up the widget stores WORD_SIZE 4 and sets KEY_AGING_VERSION to true.
 * enterMainActivity writes WORD_SIZE 2 and sets the flag to false before returning to the main
 * route, so the two writers undo each other. initData picks the string array for the grid, and
 * onItemClick matches the tapped string against string resources, so both must follow the same
 * variant checks.
 */
package com.dravator.basic.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ChannelFlags
import cn.eltetor.RouteNavigator
import cn.eltetor.SpUtils
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ElderEditionColumnAdapter
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils

@Route(path = "/main/ElderEditionMainActivity")
class ElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // These writes run every time the widget is set up, so opening this screen always switches
        // the stored preferences to the elder values. Only enterMainActivity switches them back.
        SpUtils.putInt(this, "WORD_SIZE", 4)
        SpUtils.putBoolean(context, "KEY_AGING_VERSION", true)
        // btEnter leaves the elder edition for the main screen, and ivSearchBar opens news search.
        binding.btEnter.setOnClickListener(View.OnClickListener {
            enterMainActivity(this, it)
        })
        binding.ivSearchBar.setOnClickListener(View.OnClickListener {
            openSearch(it)
        })
    }

    /**
     * The grid comes from local string arrays rather than a request, so there is nothing to
     * reload.
     */
    override fun onReload() {

    }

    /**
     * 14dp is converted to pixels for the gap between cells. The span count of 2 must match the
     * GridLayoutManager below.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration(2, DeviceUtils.dp2px(this, 14f).toInt(), false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The default array is replaced when isVariant12 is true, or otherwise when isVariant64 or
        // isVariant45 is true. Variant 12 is checked first, so it takes precedence if more than
        // one flag holds.
        var list = resources.getStringArray(R.array.older_column_name_list).toMutableList()
        if (ChannelFlags.isVariant12()){
            list = resources.getStringArray(R.array.zssm_older_column_name_list).toMutableList()
        }else if(ChannelFlags.isVariant64() || ChannelFlags.isVariant45()){
            list = resources.getStringArray(R.array.shsj_older_column_name_list).toMutableList()
        }
        adapter.setList(list)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ElderEditionColumnAdapter(context)
    }

    /**
     * Uptime in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press normally only shows the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * The base implementation is not called, so a back press closes the screen only through the
     * branch below, after audio and video players are released.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // A second back press within 3 seconds exits
        val currentTime = SystemClock.uptimeMillis()
        // Example: a press at uptime 10000 stores 10000 and shows the toast. A press at 12500
        // differs by 2500, which is under 3000, so the screen exits. A press at 14000 instead
        // would differ by 4000 and only re-arm the timer.
        if (currentTime - lastBackPressTime < 3000) {
            AudioPlayerManager.getInstance().audioPlayer?.closeAudio()
            AudioPlayerManager.releaseAllVideos()
            finish()
        } else {
            lastBackPressTime = currentTime
            ToastUtils2.showToast(R.string.main_string_exit)
        }
    }

    /**
     * Grid items are plain strings, so dispatch compares the displayed text with string resources,
     * and a string that matches no branch does nothing. Unlike initData, which groups variant 64
     * with 45, this method sends variant 64 to the final branch.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (ChannelFlags.isVariant12()){
            val item = adapter.getItem(position)
            when(item){
                getString(R.string.watch_the_news) ->{
                    RouteNavigator.openChannelByCode(this,"XinWen")
                }
                getString(R.string.watch_tv) ->{
                    RouteNavigator.openChannelByCode(this,"KanDianShi")
                }
                getString(R.string.watching_yue_opera) ->{
                    RouteNavigator.openChannelByCode(this,"kanyueju")
                }
                getString(R.string.qh_live) ->{
                    RouteNavigator.openChannelByCode(this,"ZhiBo")
                }
                getString(R.string.health_and_wellness) ->{
                    RouteNavigator.openChannelByCode(this,"jiankangyangsheng")
                }
                getString(R.string.integral_mall) ->{
                    RouteNavigator.openWebUrlSimple(this,"https://activity.example/statics/h5-integral-mall/#/home?appId=YOUR_APP_ID")
                }

            }
        }else if (ChannelFlags.isVariant45()){
            val item = adapter.getItem(position)
            when(item){
                getString(R.string.watch_the_news) ->{
                    RouteNavigator.openChannelByCode(this,"tj")
                }
                getString(R.string.cloud_radio) ->{
                    RouteNavigator.openWebUrlSimple(context, "MediaConvergenceXinhua-broadcast")
                }
                getString(R.string.watch_tv) ->{
                    // No channel lookup is done here: a ChannelBean with channelType 1 and
                    // sourceType "rft" is built and opened directly. TV uses rftType 3, while
                    // cloud radio in the last branch uses rftType 4.
                    val channelBean = ChannelBean()
                    channelBean.name = getString(R.string.watch_tv)
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 3
                    RouteNavigator.openChannel(context,channelBean)
                }
                getString(R.string.integral_mall) ->{
                    RouteNavigator.openWebUrlSimple(this,"https://activity.example/statics/h5-integral-mall/#/home?appId=YOUR_APP_ID")
                }
            }
        }else{
            val item = adapter.getItem(position)
            when(item){
                getString(R.string.watch_the_news) ->{
                    RouteNavigator.openChannelByCode(this,"zhengqing")
                }
                getString(R.string.cloud_radio) ->{
                    val channelBean = ChannelBean()
                    channelBean.name = getString(R.string.cloud_radio)
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 4
                    RouteNavigator.openChannel(context,channelBean)
                }
                getString(R.string.cloud_payment) ->{
                    RouteNavigator.openWebUrlSimple(this,"https://mcn-api.example/index.html#/pages/pay_system/pay_index")
                }
                getString(R.string.watch_tv) ->{
                    val channelBean = ChannelBean()
                    channelBean.name = getString(R.string.watch_tv)
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 3
                    RouteNavigator.openChannel(context,channelBean)
                }
                getString(R.string.cloud_reservation) ->{
                    RouteNavigator.openWebUrlSimple(context,"https://activity.example/statics/cloud-venues-h5/index.html#/?lesseeCode=shsj&app=application-o2o")
                }
                getString(R.string.integral_mall) ->{
                    RouteNavigator.openWebUrlSimple(this,"https://activity.example/statics/h5-integral-mall/#/home?appId=YOUR_APP_ID")
                }
            }
        }
    }

    companion object {

        /**
         * CLEAR_TOP with SINGLE_TOP brings back an existing main activity and removes any screens
         * above it, and this screen then finishes itself.
         */
        @JvmStatic
        fun enterMainActivity(act: ElderEditionMainActivity, view: View) {
            SpUtils.putInt(act, "WORD_SIZE", 2)
            SpUtils.putBoolean(act, "KEY_AGING_VERSION", false)
            ARouter.getInstance().build("/main/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(act)
            act.finish()
        }

        /**
         * Search opens with toolType "news" and is_home_news set to true.
         */
        @JvmStatic
        fun openSearch(view: View) {
            ARouter.getInstance().build("/main/searchActivity")
                .withString("toolType", "news")
                .withBoolean("is_home_news",true)
                .navigation()
        }
    }

}
