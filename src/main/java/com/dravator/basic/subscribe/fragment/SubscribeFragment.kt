/*
 * A routed fragment that reads its routed "type" argument when its view is created, then places a
 * SubscribeNewsFragment built from that type into its news container through the child fragment
 * manager. onCreateView sets the order: inflate, bind the container, then loadData. loadData must
 * inject before showNewsFragment reads type. When the fragment stops being visible to the user
 * while the app is not active, audio playback is paused.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.MediaFragmentBase
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.subscribe.R

@Route(path = "/subscribe/subscribeFragment")
class SubscribeFragment : MediaFragmentBase() {


    @JvmField
    @Autowired
    var type: Int = 0

    private lateinit var newsFragment: SubscribeNewsFragment
    private lateinit var newsContainer: FrameLayout

    private fun bindViews(view: View) {
        newsContainer = view.findViewById(R.id.news_frameLayout)!!
    }


    private fun showNewsFragment() {
        // The third argument is derived from type. For example, type 0 gives getNewInstance(0, "",
        // 1, true, null) and type 1 gives getNewInstance(1, "", 2, true, null).
        newsFragment = SubscribeNewsFragment.getNewInstance(type, "", type + 1, true, null)
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Only types 0 and 1 add the fragment. For any other type the empty transaction is still
        // committed, and the container stays empty even though newsFragment was built.
        when (type) {
            0 -> {
                transaction.replace(R.id.news_frameLayout, newsFragment)
            }
            1 -> {
                transaction.replace(R.id.news_frameLayout, newsFragment)
            }
        }
        transaction.commit()
    }


    override fun onBackPressed(): Boolean {
        return false
    }


    fun loadData() {
        // Injection runs here, so type matches the route arguments only from this point on;
        // anything reading type earlier sees the default.
        ARouter.getInstance().inject(this)
        showNewsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_subscribe, container, false)
        bindViews(view)
        loadData()
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads userVisibleHint after super has stored the new value, so this branch runs only
        // when the fragment becomes hidden.
        if (!userVisibleHint) {
            if (!AppStateChecker.isAppActive()) {
                AudioPlayerManager.onPause()
            }
        }
    }
}
