/*
 * Pages a fixed array of drawable ids. Each page is inflated from its binding when the pager asks
 * for it, added to the container and returned as its own key; isViewFromObject matches that key by
 * identity, and destroyItem removes that same view.
 */
package cn.eltetor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dravator.basic.main.databinding.ItemGuideAdapterBinding

/**
 * The guide's pages: one picture (a drawable id) each; a tap on a page goes to the listener.
 */
class GuidePagerAdapter(private val activity: Activity, private val images: Array<Int>) : PagerAdapter() {

    private var onItemClickListener: ((View) -> Unit)? = null

    fun setOnItemClickListener(listener: (View) -> Unit) {
        onItemClickListener = listener
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemGuideAdapterBinding.inflate(activity.layoutInflater, container, false)
        binding.image.setImageResource(images[position])
        // The listener is read when the tap happens, so one set after the pages were built still
        // gets the taps.
        binding.root.setOnClickListener { view -> onItemClickListener?.invoke(view) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
