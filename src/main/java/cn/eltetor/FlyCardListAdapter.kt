/*
 * Binds NewsItemBean rows into two layouts: articles (type 1) get a cached-only Glide cover, and
 * videos (type 4) get a configured SwitchVideo player. Both types then share title, summary and
 * slide-guidance binding. After layout, a chain of posted steps (adjustTitleLayout, then
 * limitTitleLines, then limitDescLines) fits the title and summary into the text container's
 * height. A PAYLOAD_PLAY_VIDEO payload starts playback on an already bound row. Fullscreen
 * requests go to the host's onFullScreen callback. On completion or error, the player leaves
 * fullscreen and all videos are released through AudioPlayerManager.
 */
package cn.eltetor

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R

class FlyCardListAdapter(
    private val videoPlayerTag: String,
    private val onFullScreen: (SwitchVideo, String) -> Unit,
) :
    BaseMultiItemQuickAdapter<NewsItemBean, BaseViewHolderKt>() {

    companion object {
        /**
         * When convert receives this value in its payloads, it calls startPlayLogic on the row's
         * player.
         */
        const val PAYLOAD_PLAY_VIDEO = 999
    }

    init {
        // These ids must match the values returned by getDefItemViewType; 1 is for articles and 4
        // is for videos.
        addItemType(1, R.layout.item_flycard_article)
        addItemType(4, R.layout.item_flycard_video)
    }

    /**
     * 释放视频组件
     */
    private fun releaseFullscreenPlayer(videoPlayer: GSYBaseVideoPlayer) {
        // Fullscreen is left before the release, so the release does not happen while the
        // fullscreen view is still shown.
        if (videoPlayer.isIfCurrentIsFullscreen){
            videoPlayer.onBackFullscreen()
        }
        AudioPlayerManager.releaseAllVideos()
    }


    override fun convert(holder: BaseViewHolderKt, item: NewsItemBean) {
        // The type comes from item.isVideo through getDefItemViewType, so a video item always
        // takes the player branch.
        when (getDefItemViewType(holder.layoutPosition)) {
            1 -> {
                context.let {
                    Glide.with(it).load(item.mCoverImg_s)
                        .apply(
                            RequestOptions().onlyRetrieveFromCache(
                                ImageLoader4.shouldOnlyRetrieveFromCache(
                                    it
                                )
                            )
                        )
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .into(holder.getView<ImageView>(R.id.ivCover))
                }
            }

            4 -> {
                bindVideoItem(holder, item)
            }
        }
        // This runs for both item types, so both layouts must contain tvTitle, tvDesc, tvTip,
        // iv_up_slide_guidance and ll_txt_container.
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.title
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        tvDesc.text = item.summary
        // The flag chooses which hint is shown: the text tip or the slide-guidance image, never
        // both.
        if (ChannelFlags.isSlideGuidanceEnabled()) {
            holder.getView<View>(R.id.tvTip).visibility = View.GONE
            holder.getView<View>(R.id.iv_up_slide_guidance).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tvTip).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_up_slide_guidance).visibility = View.GONE
        }
        ChannelFlags.isSlideGuidanceEnabled()
        val llTxtContainer = holder.getView<LinearLayout>(R.id.ll_txt_container)
        // The call is posted so that the container has been laid out; before layout its height
        // would be 0 and every line count would collapse.
        llTxtContainer.post {
            adjustTitleLayout(llTxtContainer, tvTitle, tvDesc)
        }
    }

    override fun convert(
        holder: BaseViewHolderKt,
        item: NewsItemBean,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // Each payload is compared to PAYLOAD_PLAY_VIDEO, and only a match starts playback,
        // without rebinding the whole row.
        payloads.forEach {
            if (it as Int == PAYLOAD_PLAY_VIDEO)
                holder.getView<SwitchVideo>(R.id.videoPlayer)
                    .startPlayLogic()
        }
    }

    /**
     * A video item maps to 4 and any other item maps to 1; the items are read from the adapter's
     * data by position.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        val type = if (item.isVideo) {
            4
        } else {
            1
        }
        return type
    }

    /**
     * 视频视图绑定
     */
    fun bindVideoItem(holder: BaseViewHolderKt, item: NewsItemBean) {
        val videoPlayer = holder.getView<SwitchVideo>(R.id.videoPlayer)
        // A player that is already playing is not set up again, so a rebind during playback keeps
        // its URL, cover and callbacks.
        if (!videoPlayer.currentPlayer.isInPlayingState) {
            videoPlayer.ivPlayThumb.apply {
                setImageResource(R.drawable.ic_video_play_red)
            }
            videoPlayer.loadCoverImage(item.mCoverImg_s, R.drawable.vc_default_image_16_9)
            val playUrl = item.playUrl
            // TextUtils.isEmpty treats null as empty, so a null playUrl reaches the builder as "".
            // The tag and layout position identify this row's player.
            GSYVideoOptionBuilder()
                .setUrl(if (TextUtils.isEmpty(playUrl)) "" else playUrl)
                .setVideoTitle(null)
                .setPlayTag(videoPlayerTag)
                .setPlayPosition(holder.layoutPosition)
                .setCacheWithPlay(true)
                .setThumbPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // A finished video and a failed video are handled the same way: fullscreen is
                    // exited and all players are released.
                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        releaseFullscreenPlayer(videoPlayer)

                    }

                    override fun onPlayError(url: String, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        releaseFullscreenPlayer(videoPlayer)
                    }
                })
                .build(videoPlayer)
            VideoPlayerHelper.initPlayer(videoPlayer, playUrl, true, null)

            //隐藏返回按钮
            val backButton = videoPlayer.backButton
            ViewUtils.hide(backButton)
            // The default fullscreen behaviour is replaced, so the click goes through
            // onFullScreenClick.
            videoPlayer.fullscreenButton.setOnClickListener {
                onFullScreenClick(videoPlayer, this@FlyCardListAdapter, playUrl, it)
            }
        }
    }

    private fun onFullScreenClick(
        player: SwitchVideo,
        adapter: FlyCardListAdapter,
        playUrl: String?,
        view: View,
    ) {
        // A click while the player is not playing does nothing. Otherwise the fullscreen is
        // prepared and the player is set as the manager's last listener before the host callback
        // runs.
        if (player.isInPlayingState) {
            VideoPlayerHelper.prepareFullScreen(player)
            player.gsyVideoManager.setLastListener(player)
            adapter.onFullScreen(player, playUrl!!)
        }
    }

}

/**
 * 自适应标题
 */
private fun adjustTitleLayout(layout: LinearLayout, tvTitle: TextView, tvDesc: TextView) {
    // The usable height is the container height minus 8dp. For example, with a 300px container and
    // 8dp equal to 24px, the usable height is 276px.
    val availableHeight: Int = layout.height - DensityUtils2.dp2px(8f)
    tvTitle.post {
        limitTitleLines(tvTitle, availableHeight, tvTitle, tvDesc)
    }
}

/**
 * 限制标题行数
 */
private fun limitTitleLines(
    titleView: TextView,
    availableHeight: Int,
    tvTitle: TextView,
    tvDesc: TextView,
) {
    // On API 28 and later, the line height is the sum of the first-baseline-to-top and
    // last-baseline-to-bottom heights. Earlier versions use lineHeight × multiplier + extra, so 60
    // × 1.2 + 0 gives 72.
    val lineHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        titleView.firstBaselineToTopHeight + titleView.lastBaselineToBottomHeight
    } else {
        ((titleView.lineHeight * titleView.lineSpacingMultiplier)
            .plus(titleView.lineSpacingExtra)).toInt()
    }
    // coerceAtLeast(1) prevents division by zero. For example, 276 / 72 floors to 3 lines. A
    // result of 0 takes the else branch and sets maxLines to 0.
    val titleLines: Int = Math.floorDiv(availableHeight, lineHeight.coerceAtLeast(1))
    if (titleLines == 1) {
        titleView.setSingleLine(true)

    } else {
        titleView.setSingleLine(false)
        titleView.maxLines = titleLines
    }
    // This is posted so that tvTitle.height reflects the new maxLines before the summary space is
    // measured.
    tvTitle.post {
        limitDescLines(tvDesc, availableHeight, tvTitle)
    }
}

/**
 * 描述语限制
 */
private fun limitDescLines(tvDesc: TextView, availableHeight: Int, tvTitle: TextView) {
    val lineHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        tvDesc.firstBaselineToTopHeight + tvDesc.lastBaselineToBottomHeight
    } else {
        ((tvDesc.lineHeight * tvDesc.lineSpacingMultiplier)
            .plus(tvDesc.lineSpacingExtra)).toInt()
    }

    // The summary gets what the title leaves. For example, 276 − 144 = 132, and with a line height
    // of 54 that gives 2 lines. A zero or negative remainder hides the summary.
    val remainHeight: Int = availableHeight - tvTitle.height
    val descLines: Int = Math.floorDiv(remainHeight, lineHeight.coerceAtLeast(1))
    if (descLines > 0) {
        if (descLines == 1) {
            tvDesc.setSingleLine(true)
        } else {
            tvDesc.setSingleLine(false)
            tvDesc.maxLines = descLines
        }
        tvDesc.visibility = View.VISIBLE
    } else {
        tvDesc.visibility = View.GONE
    }
}
