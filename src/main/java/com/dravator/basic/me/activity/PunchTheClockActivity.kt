/*
 * Shows two pager tabs of punch-the-clock lists for the range startTime to endTime: position 0 is
 * labelled with the incomplete count and position 1 with the completed count. Each list fragment
 * reports its count through OnCountListener. The activity stores the count and calls
 * notifyDataSetChanged, so TabLayoutMediator repopulates the tabs and their titles show the new
 * numbers. A collector on BroadcastEventBus lowers the incomplete count when a refresh event
 * arrives. startTime and endTime must be set before initWidget and createFragment read them.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityPunchTheClockBinding
import com.dravator.basic.me.fragment.PunchTheClockListFragment

import kotlinx.coroutines.launch

@Route(path = "/me/activity/PunchTheClockActivity")
class PunchTheClockActivity : BaseTitleActivity<ActivityPunchTheClockBinding>(),
    PunchTheClockListFragment.OnCountListener {
    /**
     * Shown in the second tab's title. It is set by completed().
     */
    var completedTaskNum = 0
    /**
     * Shown in the first tab's title. It is set by inComplete() and lowered by
     * PunchTheClockEventCollector.
     */
    var inCompleteTaskNum = 0
    /**
     * Assigned only in parseExtras when a saved-state bundle exists. If it is read while
     * unassigned, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var startTime: String
    lateinit var endTime: String
    /**
     * Assigned in initWidget. completed(), inComplete() and the event collector all use it, so
     * none of them may run before initWidget.
     */
    lateinit var pagerAdapter: PunchTheClockPagerAdapter
    override fun parseExtras(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState != null) {
            // For a missing key, getString returns null, and toString() turns that into the text
            // "null" rather than failing.
            startTime = savedInstanceState.getString("START_TIME").toString()
            endTime = savedInstanceState.getString("END_TIME").toString()
        }
        return super.parseExtras(savedInstanceState)
    }

    /**
     * Called by a list fragment. notifyDataSetChanged makes TabLayoutMediator rebuild the tabs
     * through setTabTitle, so the new count appears.
     */
    override fun completed(count: Int) {
        completedTaskNum = count
        pagerAdapter.notifyDataSetChanged()
    }

    override fun inComplete(count: Int) {
        inCompleteTaskNum = count
        pagerAdapter.notifyDataSetChanged()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        titleDivider.visibility = View.GONE
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle("打卡列表")
        titleBar.setLeftButton(
            0, R.drawable.ic_left_back_black
        ) { v -> onBackClicked(v) }
        // Used below directly as a color value for the selected tab text and the indicator.
        val themeColor = AppThemeInstance.getInstance().getThemeColorResource()


        binding.let {
            // Fills the tip string with the same date range that each list fragment receives.
            it.tvTip.text = context.getString(R.string.punch_the_clock_tip, startTime, endTime)
            it.tabLayout.setTabTextColors(
                ContextCompat.getColor(context, R.color.black),
                themeColor
            )
            it.tabLayout.setSelectedTabIndicatorColor(themeColor)
            val viewPager = it.viewPager
            pagerAdapter = PunchTheClockPagerAdapter(this)
            viewPager.adapter = pagerAdapter
            // With only two pages, a limit of 2 keeps both fragments loaded, so each can report
            // its count before its tab is opened.
            viewPager.offscreenPageLimit = 2

            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // Rebuilds the selected tab's title in bold using the count as it stands at
                // selection time.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val text: CharSequence = if (tab.position == 0) {
                        Html.fromHtml(
                            "<b><font>未完成</font></b><small><font>（$inCompleteTaskNum" + "件）</font></small>"
                        )
                    } else {
                        Html.fromHtml(
                            "<b><font>已完成</font></b><small><font>（$completedTaskNum" + "件）</font></small>"
                        )
                    }
                    tab.text = text
                }

                // Reverts to the plain title, which is the same text that setTabTitle produces.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val text: CharSequence = if (tab.position == 0) {
                        Html.fromHtml("<font>未完成</font><small><font>（$inCompleteTaskNum" + "件）</font></small>")
                    } else {
                        Html.fromHtml("<font>已完成</font><small><font>（$completedTaskNum" + "件）</font></small>")
                    }
                    tab.text = text
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // attach() needs the adapter set first and calls setTabTitle for each position.
            // Because the mediator listens to the adapter, later notifyDataSetChanged calls
            // refresh the titles.
            TabLayoutMediator(
                it.tabLayout, it.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                setTabTitle(
                    tab, position
                )
            }.attach()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Position 0 takes the incomplete count, and any other position takes the completed count.
     * This matches getItemCount of 2.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        val text = if (position == 0) {
            Html.fromHtml("<font>未完成</font><small><font>（$inCompleteTaskNum" + "件）</font></small>")
        } else {
            Html.fromHtml("<font>已完成</font><small><font>（$completedTaskNum" + "件）</font></small>")
        }
        tab.text = text
    }

    /**
     * Builds one list fragment per page and passes it the page position and the activity's date
     * range. The casts throw ClassCastException unless the activity is a PunchTheClockActivity.
     */
    class PunchTheClockPagerAdapter(val activity: FragmentActivity) : FragmentStateAdapter(
        activity
    ) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = PunchTheClockListFragment()
            val listFragment = fragment.newInstance(
                position,
                (activity as PunchTheClockActivity).startTime,
                (activity as PunchTheClockActivity).endTime
            )
            // Routes the fragment's counts back into completed() and inComplete() on the activity.
            listFragment.onCountListener = activity as PunchTheClockListFragment.OnCountListener
            return listFragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Collecting in lifecycleScope ends the subscription when the activity is destroyed.
        // collect keeps suspending for as long as the bus flow runs.
        lifecycleScope.launch {
            BroadcastEventBus.events.collect(PunchTheClockEventCollector(this@PunchTheClockActivity))
        }
    }
}
