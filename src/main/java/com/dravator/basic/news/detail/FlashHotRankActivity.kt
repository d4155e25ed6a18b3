/*
 * Shows a hot-ranking page that hosts a NewsFragment for one channel, described by the
 * StyleCardBean passed in the launch extras. parseExtras stores that bean. initWidget builds the
 * ChannelBean and the fragment from it, and initData starts the thumbnail load. onResume and
 * onPause report entry and exit to AnalyticsTracker under the bean's title. Every step after
 * parseExtras reads styleCardBean, so it has to be filled before they run.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import cn.eltetor.AnalyticsTracker
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.NewsFragment
import cn.eltetor.ChannelUtil
import cn.eltetor.LifecycleTransformers
import cn.eltetor.loadImage
import cn.eltetor.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.news.databinding.ActivityFlashHotRankBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/news/FlashHotRankActivity")
class FlashHotRankActivity : BaseViewBindingActivity<ActivityFlashHotRankBinding>() {

    /**
     * Set from the "styleCardBean" extra in parseExtras. It stays null if the bundle is null or
     * lacks that key; tracking is then skipped and the fragment's ChannelBean gets null id and
     * name.
     */
    var styleCardBean: StyleCardBean? = null
    override fun onPause() {
        super.onPause()
        trackPageState(false)
    }

    override fun onResume() {
        super.onResume()
        trackPageState(true)
    }

    /**
     * Reports entry (true, from onResume) or exit (false, from onPause) under the card title.
     * Nothing is sent when there is no bean or its title is null or empty.
     */
    private fun trackPageState(isEnter: Boolean) {
        if (styleCardBean != null && !TextUtils.isEmpty(styleCardBean!!.title)) {
            var miniAppName = styleCardBean!!.title;
            AnalyticsTracker.getInstance().applyMiniAppByName(miniAppName, isEnter)
        }
    }

    override fun parseExtras(bundle: Bundle?): Boolean {
        if (bundle != null) {
            styleCardBean = bundle.getParcelable("styleCardBean")
        }
        return super.parseExtras(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Pushes the back button down by the status bar height, because onCreate makes the status
        // bar transparent and lays it over the content.
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.ivBack.layoutParams = layoutParams
        binding.ivBack.onClick {
            finish()
        }
        val channelFragment = NewsFragment()
        // With a null bean the safe calls give a ChannelBean with null id and name rather than
        // throwing here.
        val channelBean = ChannelBean(styleCardBean?.channelId, styleCardBean?.fromChannelName)
        channelBean.alias = styleCardBean?.channelCode
        // jsonPath is set only when there is a channel code; for example, code "abc" gives
        // .../json/channel/abc/list.json. Otherwise it keeps ChannelBean's default.
        if (!TextUtils.isEmpty(styleCardBean?.channelCode)) {
            val path = String.format("https://feeds.example/json/channel/%s/list.json", styleCardBean?.channelCode)
            channelBean.jsonPath = path
        }
        // The fragment reads its channel from the "channel" argument, and replace swaps out
        // whatever is already in the container.
        val extra = bundleOf("channel" to channelBean)
        channelFragment.arguments = extra
        supportFragmentManager.beginTransaction().replace(binding.flFragmentContainer.id, channelFragment).commit()
    }
    /**
     * Fetches the channel's info on the io scheduler and shows its thumb in ivText on the main
     * thread. It falls back to the bundled icon_hot_top_text.png when thumb is null or empty or
     * the request errors. The subscription is bound to the activity lifecycle.
     */
    fun loadChannelThumb() {
        val wp = ChannelUtil.loadChannelInfo(styleCardBean!!.channelCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        wp.compose(LifecycleTransformers.bindToLifecycle(this)).subscribe(object : Observer<ChannelBean> {
            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                binding.ivText.loadImage("icon_hot_top_text.png")
            }

            override fun onSubscribe(d: Disposable) {}
            override fun onNext(channelBean: ChannelBean) {
                if (!TextUtils.isEmpty(channelBean.thumb)) {
                    Glide.with(binding.ivText).load(channelBean.thumb).into(binding.ivText)
                } else {
                    binding.ivText.loadImage("icon_hot_top_text.png")
                }
            }
            override fun onComplete() {}
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadChannelThumb()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarTransparent(this)
        StatusBarHelper.setStatusBarOverlay(this)
    }
}
