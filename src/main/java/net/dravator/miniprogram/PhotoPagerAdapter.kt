package net.dravator.miniprogram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import androidx.viewpager.widget.PagerAdapter
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.PhotoView

/**
 * 图片大图浏览适配器
 */
class PhotoPagerAdapter(
    private val urls: List<Any?>,
) : PagerAdapter() {
    /**
     * 获取子视图个数
     *
     * @return 子视图个数。
     */
    override fun getCount(): Int {
        // One page per URL; null entries still take a page.
        return urls.size
    }

    /**
     * 判断当前子视图是否由当前对象构建出来的。
     *
     * @param view 当前View
     * @param obj  [instantiateItem]的返回值
     * @return 判断当前子视图是否由当前对象构建出来的。
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself, so the key and the view are the same object.
        return view == obj
    }

    /**
     * 对子视图对象进行实例化。
     *
     * 通过传进来的参数[container]构建一个新的 PhotoView，加载对应图片并将其返回。
     *
     * @param container 子视图的容器。
     * @param position  当前即将实例化的子视图的位置。
     * @return 添加到容器中的 PhotoView。
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val photoView = LayoutInflater.from(container.context)
            .inflate(R.layout.mp_item_photo_view, container, false) as PhotoView
        Coil.imageLoader(photoView.context).enqueue(
            ImageRequest.Builder(photoView.context)
                .data(urls[position])
                .target(photoView)
                .build()
        )

        // The same view is returned as the page key, which isViewFromObject compares by identity.
        container.addView(photoView)
        return photoView
    }

    /**
     * 移除一个给定位置的页面。适配器有责任从容器中移除这个视图。
     *
     * @param container 将要显示你的视图的容器。
     * @param position 被移除视图的位置。
     * @param obj 移除的View
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is always the PhotoView returned by instantiateItem.
        container.removeView(obj as View)
    }
}
