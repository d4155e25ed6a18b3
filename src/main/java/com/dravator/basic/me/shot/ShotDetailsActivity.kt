/*
 * Hosts a ShotDetailsFragment for the shot whose id arrives in the "SHOT_ID" route extra, inside a
 * frame with a back button, a share button and a loading/empty layout. initView2 binds the views,
 * injects the id, shows the loading state and mounts the fragment into fl_content. showShareBtn
 * and showEmptyView let other code hide the share button or change the layout state. Pause, resume
 * and destroy are passed on to AudioPlayerManager, and activity results are passed on to the share
 * SDK.
 */
package com.dravator.basic.me.shot

import com.dravator.basic.dao.presenter.BasePresenter
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import cn.eltetor.AudioPlayerManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.me.R

@Route(path = "/me/ShotDetailActivity")
class ShotDetailsActivity : BaseActivity<BasePresenter<*>>() {

    @JvmField
    @Autowired(name = "SHOT_ID")
    var shotId: String? = null

    /**
     * Kept so that the share button can call setShare on the mounted fragment.
     */
    private var detailsFragment: ShotDetailsFragment? = null

    private lateinit var leftBtn: ImageButton
    private lateinit var rightBtn: ImageButton
    private lateinit var emptyView: EmptyLayout
    private lateinit var leftButtonView: View
    private lateinit var rightButtonView: View

    override fun getLayoutId2(): Int {
        return R.layout.activity_shot_detail
    }

    override fun initView2() {
        bindViews(contentView)
        // Injection must come before newInstance below; otherwise shotId would still be null when
        // the fragment is created.
        ARouter.getInstance().inject(this)

        leftBtn.visibility = View.VISIBLE
        rightBtn.visibility = View.VISIBLE
        rightBtn.setImageResource(R.drawable.ic_share_black)
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)

        detailsFragment = ShotDetailsFragment.newInstance(shotId)
        switchFragment(R.id.fl_content, detailsFragment!!)
    }

    private fun bindViews(rootView: View) {
        leftBtn = rootView.findViewById(R.id.left_btn)!!
        rightBtn = rootView.findViewById(R.id.right_btn)!!
        emptyView = rootView.findViewById(R.id.empty_view)!!

        // These lookups use the same ids as leftBtn and rightBtn, so they return the same two
        // buttons.
        leftButtonView = rootView.findViewById(R.id.left_btn)!!
        rightButtonView = rootView.findViewById(R.id.right_btn)!!

        leftButtonView.setOnClickListener { v -> onLeftButtonClick(v) }
        rightButtonView.setOnClickListener { v -> onRightButtonClick(v) }
    }

    private fun onLeftButtonClick(v: View?) {
        handleButtonClick(v!!)
    }

    private fun onRightButtonClick(v: View?) {
        handleButtonClick(v!!)
    }

    /**
     * Both buttons go through this dispatcher, which tells them apart by view id. Share does
     * nothing while detailsFragment is null.
     */
    private fun handleButtonClick(v: View) {
        val id = v.id
        if (id == R.id.left_btn) {
            finish()
        } else if (id == R.id.right_btn) {
            detailsFragment?.setShare()
        }
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on so that UMShareAPI can finish share flows that come back as an activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When backFromWindowFull returns true, the back press is used up there and the activity
        // stays open.
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    fun showShareBtn(show: Boolean) {
        rightBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showEmptyView(type: Int) {
        emptyView.setErrorType(type)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player video when the activity is destroyed.
        AudioPlayerManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        AudioPlayerManager.onResume()
    }

}
