/*
 * Hosts the topic channel list screen. It shows a title bar with a back button and places a
 * fragment, obtained from the router and given the injected topicBean, into the content container.
 * Audio playback follows the activity lifecycle through AudioPlayerManager, and back presses first
 * let the player leave full-window mode.
 */
package com.dravator.basic.news.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.news.R

@Route(path = "/news/topicChannelList")
class TopicChannelListActivity : BaseActivity<Nothing>() {

    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView
    lateinit var titleBar: ViewGroup
    @JvmField
    @Autowired
    var topicBean: NewsTopicBean? = null

    private fun bindViews(contentView: View) {
        // The !! turns a view missing from the layout into an immediate exception at bind time
        // rather than a later failure.
        leftBtn = contentView.findViewById<ImageButton>(R.id.left_btn)!!
        titleTv = contentView.findViewById<TextView>(R.id.title_tv)!!
        titleBar = contentView.findViewById<ViewGroup>(R.id.title_bar)!!
    }

    override fun getLayoutId2(): Int = R.layout.activity_topic_detail

    override fun initView2() {
        bindViews(contentView!!)
        // Injection has to come before the fragment is built below, otherwise topicBean would not
        // yet hold the launch extra.
        ARouter.getInstance().inject(this)
        titleBar.visibility = View.VISIBLE
        titleTv.visibility = View.VISIBLE
        titleTv.setText(R.string.news_special)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { view ->
            onBackClick(view)
        }

        // The bean is passed on under the same "topicBean" extra name this activity receives it
        // with.
        val topicChannelListFragment = ARouter.getInstance().build("/news/topicChannelListFragment").withParcelable("topicBean", topicBean).navigation() as Fragment?
        switchFragment(R.id.fl_content, topicChannelListFragment)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Audio is released only if no float player is showing. Otherwise playback continues
        // after this screen closes.
        if (!AppStateChecker.isFloatWindowShowing()) {
            AudioPlayerManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        AudioPlayerManager.onResume()
    }

    override fun onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

}
