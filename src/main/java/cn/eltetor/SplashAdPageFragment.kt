/*
 * Builds one advert page from the SplashADBean passed in its arguments. Type 2 gets an ExoPlayer
 * bound to a player view, and any other type, or no bean, gets a Glide-loaded picture. Clicks and
 * player events go to whichever parent fragment implements Callback, looked up at each event. The
 * player lives from onCreateView until onDestroyView.
 */
package cn.eltetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.main.SplashADBean
import com.dravator.basic.main.databinding.ItemSplashAdImageBinding
import com.dravator.basic.main.databinding.ItemSplashAdVideoBinding

/**
 * One page of the splash advert: its picture, or its video (muted until the voice button is
 * tapped). A tap opens the advert; the page tells its parent (the Callback) when the video starts
 * with its length and when it has played to the end.
 */
class SplashAdPageFragment : Fragment() {

    interface Callback {
        fun onAdClick(adBean: SplashADBean)
        fun onAdFinished()
        fun onVideoStart(duration: Long)
    }

    private var bean: SplashADBean? = null
    private var player: ExoPlayer? = null
    private var videoStarted = false

    /**
     * Null when there is no parent fragment or it is not a Callback. Clicks and playback events
     * are then dropped.
     */
    private val callback: Callback?
        get() = parentFragment as? Callback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ad: SplashADBean? = arguments?.getParcelable(KEY_AD)
        bean = ad
        val root: View = if (ad?.type == 2) {
            val binding = ItemSplashAdVideoBinding.inflate(inflater, container, false)
            val exoPlayer = ExoPlayer.Builder(requireContext()).build()
            player = exoPlayer
            binding.player.player = exoPlayer
            exoPlayer.volume = 0f
            binding.voiceControl.setOnClickListener {
                exoPlayer.volume = if (exoPlayer.volume == 0f) 1f else 0f
                it.isSelected = exoPlayer.volume > 0f
            }
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // STATE_READY comes back after each rebuffer, so videoStarted makes
                    // onVideoStart fire only the first time.
                    if (playbackState == Player.STATE_READY && !videoStarted) {
                        videoStarted = true
                        // An unknown length is reported by the player as a negative value, which
                        // is passed on as 0.
                        callback?.onVideoStart(exoPlayer.duration.coerceAtLeast(0L))
                    } else if (playbackState == Player.STATE_ENDED) {
                        callback?.onAdFinished()
                    }
                }
            })
            // A null path is handed to the player as an empty URI.
            exoPlayer.setMediaItem(MediaItem.fromUri(ad.path ?: ""))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            binding.root
        } else {
            val binding = ItemSplashAdImageBinding.inflate(inflater, container, false)
            Glide.with(this).load(ad?.path).into(binding.ivImg)
            binding.root
        }
        // Both layouts share this click handler. When no bean was given, nothing is reported.
        root.setOnClickListener { bean?.let { callback?.onAdClick(it) } }
        return root
    }

    /**
     * The pager has moved on: a video stops playing.
     */
    fun onPageUnselected() {
        player?.pause()
    }

    override fun onDestroyView() {
        player?.release()
        // Cleared after release, so a later onPageUnselected does nothing instead of pausing a
        // released player.
        player = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_AD = "splash_ad"

        @JvmStatic
        fun newInstance(bean: SplashADBean): SplashAdPageFragment {
            return SplashAdPageFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_AD, bean) }
            }
        }
    }
}
