/*
 * Plays one piece of content fetched from the portal. initView2 binds the views, reads the extras
 * and requests the detail, and handleContentDetail fills the title and the account name and starts
 * the player. The player follows the activity's lifecycle: it is paused in onPause and released in
 * onDestroy.
 */
package com.dravator.basic.subscribe.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper
import com.dravator.basic.subscribe.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A media account's video (content type 14), route "/subscribe/videoDetailActivity": the caller
 * (RouteNavigator) passes the account's bean as "live_media_bean" and the content's ids as
 * "contentId" and "cId". The page asks the portal for the content and plays its video under its
 * title and the account's name.
 */
@Route(path = "/subscribe/videoDetailActivity")
class MediaVideoDetailActivity : BaseActivity<MediaContentDetailPresenter>(), MediaContentDetailWrapper.View {

    /**
     * The account's name is shown from this bean straight away, before the detail arrives.
     */
    var mediaBean: MediaBean? = null
    var contentId: String? = null
    var cId: String? = null
    /**
     * The last detail returned by the presenter.
     */
    var content: MediaBean? = null

    lateinit var videoPlayer: StandardGSYVideoPlayer
    lateinit var titleView: TextView
    lateinit var mediaNameView: TextView

    override fun getLayoutId2(): Int = R.layout.activity_media_video_detail

    override fun initView2() {
        // The !! turns a missing view id into an exception right here instead of at first use.
        videoPlayer = contentView.findViewById<StandardGSYVideoPlayer>(R.id.media_video_player)!!
        titleView = contentView.findViewById<TextView>(R.id.tv_video_title)!!
        mediaNameView = contentView.findViewById<TextView>(R.id.tv_video_media)!!
        contentView.findViewById<View>(R.id.iv_back)!!.setOnClickListener { onBackPressed() }

        mediaBean = intent.getParcelableExtra("live_media_bean")
        contentId = intent.getStringExtra("contentId")
        cId = intent.getStringExtra("cId")
        // mediaName is preferred, with name as the fallback; when both are null the label stays
        // empty.
        mediaNameView.text = mediaBean?.mediaName ?: mediaBean?.name
        // Without a contentId extra the bean's own id is requested, so a caller that passes only
        // the bean still gets a detail.
        if (TextUtils.isEmpty(contentId)) {
            contentId = mediaBean?.id
        }
        val params = MediaContentDetailParams()
        params.contentId = contentId
        params.setCId(cId)
        presenter?.requestContentDetail(params)
    }

    override fun handleContentDetail(result: MediaBean) {
        content = result
        titleView.text = result.title
        // An empty name in the result keeps the one taken from the bean.
        if (!TextUtils.isEmpty(result.mediaName)) {
            mediaNameView.text = result.mediaName
        }
        // The video starts once its address is known; an empty one leaves the player in its error
        // state.
        videoPlayer.setUp(result.playUrl, true, result.title)
        videoPlayer.startPlayLogic()
    }

    override fun handleError(isEmpty: Boolean, tag: String?, errCode: Int, errMsg: String?) {
        // A failure without a message shows the media-closed text.
        ToastUtils2.showToast(if (TextUtils.isEmpty(errMsg)) getString(R.string.string_media_closed) else errMsg)
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers an activity destroyed before initView2 assigned the player, where
        // reading the lateinit property would throw.
        if (::videoPlayer.isInitialized) {
            videoPlayer.release()
        }
    }

    /**
     * The wrapper's view interface requires these callbacks; this page shows no praise,
     * collection, follow or related content, so they do nothing.
     */
    override fun handleArticlesTxtInfo(result: GetArticlesTxtInfoResponse?) {}
    override fun handleAddPraise(newsPraiseBean: NewsPraiseBean?) {}
    override fun handleDelPraise(newsPraiseBean: NewsPraiseBean?) {}
    override fun handleAddCollect(result: NewsCollectBean?) {}
    override fun handleDelCollect(result: NewsCollectBean?) {}
    override fun handleFollowMedia(result: CommonResponse?) {}
    override fun handleDelMedia(result: CommonResponse?) {}
    override fun handleRelatedContent(newsContentResult: NewsContentResult?) {}
    override fun setPresenter(presenter: MediaContentDetailWrapper.Presenter?) {
        this.presenter = presenter as MediaContentDetailPresenter?
    }
}
