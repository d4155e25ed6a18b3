/*
 * The address travels in the arguments from newInstance, is read lazily on first use and is set on
 * the player during widget setup. Pausing the fragment pauses the video, and destroying its view
 * releases the player.
 */
package cn.eltetor

import android.os.Bundle
import android.view.View
import com.dravator.basic.core.base.BaseTitleFragment
import net.dravator.topics.databinding.ScFragmentPreviewVideoBinding

/**
 * One video of a media preview: the player set to the video's address, started by the user.
 */
class VideoPreviewFragment : BaseTitleFragment<ScFragmentPreviewVideoBinding>() {

    /**
     * Null when the fragment was made without arguments or without this key.
     */
    private val url by lazy {
        arguments?.getString(VIDEO_URL_KEY)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        viewBinding.videoPlayer.setUp(url, false, "")
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onDestroyView() {
        viewBinding.videoPlayer.release()
        super.onDestroyView()
    }

    companion object {
        const val VIDEO_URL_KEY = "KEY_VIDEO_URL"

        fun newInstance(videoUrl: String): VideoPreviewFragment {
            return VideoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(VIDEO_URL_KEY, videoUrl)
                }
            }
        }
    }
}
