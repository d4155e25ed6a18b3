/*
 * Binds a city-post list row whose first attached file is a video. After the parent holder binds
 * the shared post fields, bindData loads the cover and configures the embedded player through
 * GSYVideoOptionBuilder. It also wires the completion and error callbacks into onVideoEnd.
 * onVideoEnd leaves fullscreen, releases every player through AudioPlayerManager and, when list
 * auto-play is on, posts an event naming the next position and the tag from getVideoTag. The same
 * tag is set as the player's play tag.
 */
package com.dravator.basic.core.holder

import android.text.TextUtils
import android.widget.ImageView
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AudioPlayerManager
import cn.eltetor.DateUtils3
import cn.eltetor.EventBusHelper
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import cn.eltetor.ViewUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent
import com.dravator.basic.dao.model.response.city.PostFileBean
import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * 帖子列表视频holder
 */
class NewsCityPostVideoHolder(adapter: NewsListAdapter?) :
        NewsCityPostInfoHolder(adapter) {


    // 优先使用频道id，否则使用帖子id
    private fun getVideoTag(data: NewsItemBean?): String {
        if (adapter.channel != null) {
            return adapter.channel.id
        }
        if (data != null && data.cityPostBean != null) {
            return data.cityPostBean.id
        }
        return ""
    }

    private fun onVideoEnd(holder: XYBaseViewHolder, data: NewsItemBean, videoPlayer: GSYBaseVideoPlayer, position: Int) {
        // Read before onBackFullscreen so the event reports whether the video ended in fullscreen.
        val isFullScreen = videoPlayer.isIfCurrentIsFullscreen
        if (isFullScreen) {
            videoPlayer.onBackFullscreen()
        }
        AudioPlayerManager.releaseAllVideos()

        if (AppFeatureSwitches.isAutoPlayVideoInNewsList()) {
            // Carries position + 1: when the item bound at position 3 ends, the event names 4.
            EventBusHelper.getInstance().post(NewsListVideoAutoPlayEvent(
                    position + 1, isFullScreen, getVideoTag(data)
            ))
        }
    }


    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)

        val files: List<PostFileBean>? = data.getCityPostBean().getFiles()
        // With no files nothing below runs; otherwise only the first file is shown.
        if (files.isNullOrEmpty()) {
            return
        }
        val postFileBean = files[0]
        val videoPlayer: XYVideoPlayer = holder.getView(R.id.cityVideo) as XYVideoPlayer
        // Skips reconfiguring while a video is playing, so a rebind of this row does not reset it.
        if (videoPlayer.currentPlayer.isInPlayingState) {
            return
        }

        val videoUrl = postFileBean.path
        // Without a cover image the video URL itself is passed as the cover source.
        val coverImg = if (TextUtils.isEmpty(postFileBean.coverImg)) {
            videoUrl
        } else {
            postFileBean.coverImg
        }

        videoPlayer.loadCoverImage(coverImg, R.drawable.vc_default_image_16_9, true)

        GSYVideoOptionBuilder()
                .setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
                .setVideoTitle("")
                .setPlayTag(getVideoTag(data))
                .setPlayPosition(holder.layoutPosition)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        onVideoEnd(holder, data, videoPlayer, position)
                    }

                    override fun onPlayError(url: String, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        onVideoEnd(holder, data, videoPlayer, position)
                    }
                })
                .build(videoPlayer)

        val backButton: ImageView = videoPlayer.getBackButton()
        ViewUtils.hide(backButton)

        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(holder.context, false, true)
        }

        // A duration of 0 shows an empty label instead of a formatted time.
        videoPlayer.setCoverDurationTxt(if (postFileBean.duration != 0L) DateUtils3.formatElapsedTime(postFileBean.duration) else "")
        videoPlayer.setThumbPlay(true)

    }

}
