/*
 * Shows one photo full-screen. newInstance stores the URL in the arguments bundle, and initWidget
 * hides the title bar and loads that URL into the photo view. Creating it through newInstance is
 * what sets the key that url reads.
 */
package cn.eltetor

import android.os.Bundle
import android.view.View

import com.dravator.basic.core.base.BaseTitleFragment

import net.dravator.topics.databinding.ScFragmentPreviewPhotoBinding

class PhotoPreviewFragment : BaseTitleFragment<ScFragmentPreviewPhotoBinding>() {

    /**
     * Read once on first access; null if arguments are missing or lack the key.
     */
    private val url by lazy { // 使用 lazy 延迟加载
        arguments?.getString(PHOTO_URL_KEY)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE

        ImageLoader3.with(context)
            .load(url)
            .into(viewBinding.photoView) // 使用 viewBinding 来访问视图
    }

    companion object {
        const val PHOTO_URL_KEY = "KEY_PHOTO_URL"

        fun newInstance(photoUrl: String): PhotoPreviewFragment {
            return PhotoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(PHOTO_URL_KEY, photoUrl)
                }
            }
        }
    }
}
