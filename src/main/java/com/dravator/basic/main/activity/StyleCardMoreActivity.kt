/*
 * Shows the full content behind a style card. The injected StyleCardBean sets the title and
 * decides which fragment fills fl_body_search. Card types 2 and 5 get a news fragment built from a
 * ChannelBean with the card's channel id and json path, and type 3 gets a short video fragment.
 * Any other type shows no content fragment. The activity also handles VideoShareEvent on the main
 * thread by starting a share of the event's article.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.eltetor.ShareManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.events.VideoShareEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.main.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/styleCardMoreActivity")
class StyleCardMoreActivity : BaseActivity<BasePresenter<*>>() {
    private lateinit var leftBtn: ImageButton
    private lateinit var titleTv: TextView

    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    override fun getLayoutId2() = R.layout.activity_style_card
    override fun initView2() {
        bindViews(contentView)
        // Injection must come before styleCardBean is read. The intent must carry a styleCardBean
        // extra, because the card is read below with non-null assertions.
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        var title: String? = styleCardBean!!.title
        // Turns HTML markup in the card title into plain text. An empty or null title is passed
        // through unchanged.
        title = if (!TextUtils.isEmpty(title)) {
            Html.fromHtml(title).toString()
        } else title
        titleTv.text = title
        titleTv.visibility = View.VISIBLE
        leftBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        if (styleCardBean!!.cardType == 2 || styleCardBean!!.cardType == 5) {
            val arguments = Bundle()
            val bean = ChannelBean()
            bean.id = styleCardBean!!.channelId
            bean.jsonPath = styleCardBean!!.jsonPath
            // channelType is 2 for card type 2 and 0 for card type 5.
            bean.channelType = if (styleCardBean!!.cardType == 2) 2 else 0
            arguments.putParcelable("channel", bean)
            // The news fragment receives both the channel and the whole card.
            arguments.putParcelable("styleCardBean", styleCardBean)
            val newsFragment = ARouter.getInstance().build("/news/fragment/NewsFragment")
                    .with(arguments)
                    .navigation() as Fragment
            switchFragment(R.id.fl_body_search, newsFragment)
        } else if (styleCardBean!!.cardType == 3) {
            val newsFragment = ARouter.getInstance().build("/main/NewsShortVideoFragment")
                    .withParcelable("styleCardBean",
                            styleCardBean)
                    .navigation() as Fragment
            switchFragment(R.id.fl_body_search, newsFragment)
        }
    }

    private fun bindViews(contentView: View) {
        leftBtn = contentView.findViewById<ImageButton>(R.id.left_btn)!!
        titleTv = contentView.findViewById<TextView>(R.id.title_tv)!!
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoShareEvent?) {
        if (event != null) {
            val bean = event.bean
            val articleBean = bean.articleBean
            // Share info is built from the article, and its type and id are then set from the
            // article's content type and id.
            val shareInfo: ShareInfo = ShareInfo.getShareInfo(articleBean)
            shareInfo.type = (articleBean.contentType)
            shareInfo.id = articleBean.id
            ShareManager.getInstance().share(activity, shareInfo, false)
        }
    }
}
