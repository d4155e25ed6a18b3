/*
 * Shows one of three detail fragments in contentFrame, chosen by the injected contentType.
 * initView2 reads the extras, puts contentId, contentType and webUrl into a Bundle and routes to
 * the matching fragment. onNewIntent re-runs that selection with the new extras. A login event
 * reopens the page with the same extras. Activity results are forwarded to UMShareAPI.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.os.Bundle
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.news.R
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.VoteDetailFragment
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/voteDetail")
class VoteDetailActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Only the field for the current contentType is assigned; fields from an earlier selection
     * keep their old references.
     */
    private var voteFragment: VoteDetailFragment? = null
    private var entryFragment: EntryDetailFragment? = null
    private var surveyFragment: SurveyDetailFragment? = null

    @JvmField
    @Autowired(name = "contentId")
    var contentId: String? = null

    /**
     * The default 0, or any value outside 1, 2, 3, 8, 9 and 10, matches no branch, and
     * contentFrame gets no fragment.
     */
    @JvmField
    @Autowired(name = "contentType")
    var contentType = 0

    /**
     * Passed on to the fragments under the key "contentUrl".
     */
    @JvmField
    @Autowired
    var webUrl: String? = null
    override fun getLayoutId2(): Int {
        return R.layout.activity_vote_deatil
    }

    /**
     * Injection runs first because the when below depends on contentType.
     */
    override fun initView2() {
        ARouter.getInstance().inject(this)
        when (contentType) {
            // Both values route to the same fragment; each branch builds an identical three-key
            // bundle and differs only in route and type.
            8, 1 -> {
                val bundle = Bundle()
                bundle.putString("contentId", contentId)
                bundle.putInt("contentType", contentType)
                bundle.putString("contentUrl", webUrl)
                voteFragment = ARouter.getInstance()
                    .build("/news/VoteDetailFragment")
                    .with(bundle)
                    .navigation() as VoteDetailFragment
                // replace swaps out any fragment an earlier call put in contentFrame, so a new
                // intent does not stack fragments.
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentFrame, voteFragment!!)
                    .commit()
            }

            9, 2 -> {
                val bundle = Bundle()
                bundle.putString("contentId", contentId)
                bundle.putInt("contentType", contentType)
                bundle.putString("contentUrl", webUrl)
                entryFragment = ARouter.getInstance()
                    .build("/news/EntryDetailFragment")
                    .with(bundle)
                    .navigation() as EntryDetailFragment
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentFrame, entryFragment!!)
                    .commit()
            }

            10, 3 -> {
                val surveyDetailBundle = Bundle()
                surveyDetailBundle.putString("contentId", contentId)
                surveyDetailBundle.putInt("contentType", contentType)
                surveyDetailBundle.putString("contentUrl", webUrl)
                surveyFragment = ARouter.getInstance()
                    .build("/news/SurveyDetailFragment")
                    .with(surveyDetailBundle)
                    .navigation() as SurveyDetailFragment
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentFrame, surveyFragment!!)
                    .commit()
            }
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also given to UMShareAPI, so Umeng share or auth flows started from this
        // screen receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * After login the page is reopened with the same extras; clear-top replaces this instance with a
     * new one, and finish then closes the old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(successEvent: LoginSuccessEvent?) {
        // The extras use the same keys that injection reads; contentType is also sent under
        // "code_flag".
        ARouter.getInstance()
            .build("/news/voteDetail")
            .withString("contentId", contentId)
            .withInt("contentType", contentType)
            .withInt("code_flag", contentType)
            .withString("webUrl", webUrl)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced before initView2, so injection reads the new extras rather than
        // the old ones.
        setIntent(intent)
        initView2()
    }
}
