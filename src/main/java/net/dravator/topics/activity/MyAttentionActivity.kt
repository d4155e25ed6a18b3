/*
 * Shows a tabbed screen whose tabs are linked to a view pager filled by AttentionPagerAdapter,
 * with its own back button in place of the base title bar. TabLayoutMediator calls setTabTitle for
 * each page, taking labels from the attention_tabs string array by position.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import cn.eltetor.AttentionPagerAdapter
import cn.eltetor.IdCompare
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityMyAttentionBinding

@Route(path = "/topics/MyAttentionActivity")
class MyAttentionActivity : BaseTitleActivity<ScActivityMyAttentionBinding>() {
    companion object {
        const val RESULT_CANCEL_ATTENTION_SUC = 100

        const val RESULT_ATTENTION_SUC = 101
    }

    lateinit var pagerAdapter: AttentionPagerAdapter

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Both the title bar and its divider are hidden, so the layout's own back icon is the only
        // way back.
        titleBar.visibility = View.GONE
        titleDivider.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackClicked(
                it
            )
        }
        // The adapter must be set on the pager before attach, because TabLayoutMediator needs an
        // adapter to build its tabs.
        pagerAdapter = AttentionPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        TabLayoutMediator(
            binding.tlTabs,
            binding.viewPager
        ) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    fun setTabTitle(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Position indexes the string array directly, so the array needs at least as many entries
        // as the adapter has pages.
        tab.setText(IdCompare.getStringArray(R.array.attention_tabs)[position])
    }

}
