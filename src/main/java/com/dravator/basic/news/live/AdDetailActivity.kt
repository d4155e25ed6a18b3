/*
 * Opens an ad's detail screen, with a fragment chosen by the ad's type. initView2 first injects
 * the routed ADDetailResponse, then switches the matching fragment into fl_container.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.news.R
import com.dravator.basic.news.live.ad_fragment.AdPicFragment
import com.dravator.basic.news.live.ad_fragment.AdVideoFragment
import com.dravator.basic.news.live.ad_fragment.AdWebViewFragment

@Route(path = "/news/AdDetailActivity")
class AdDetailActivity : BaseActivity<BasePresenter<*>>() {

    @Autowired(name = "ADDetailResponse")
    lateinit var adDetail: ADDetailResponse

    override fun getLayoutId2(): Int = R.layout.activity_ad_detail

    override fun initView2() {
        // adDetail is lateinit, so inject has to run before it is read below.
        ARouter.getInstance().inject(this@AdDetailActivity)
        // Type 1 shows video, types 2 and 4 show a web view, and type 3 shows a picture. Any other
        // adType switches in no fragment.
        if(adDetail.adType == 1){
            switchFragment(R.id.fl_container, AdVideoFragment.getInstance(adDetail))
        }else if(adDetail.adType == 2){
             switchFragment(R.id.fl_container, AdWebViewFragment.getInstance(adDetail))
        }else if(adDetail.adType == 3){
             switchFragment(R.id.fl_container, AdPicFragment.getInstance(adDetail))
        }else if(adDetail.adType == 4){
             switchFragment(R.id.fl_container, AdWebViewFragment.getInstance(adDetail))
        }
    }

    /**
     * Only calls the base onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
