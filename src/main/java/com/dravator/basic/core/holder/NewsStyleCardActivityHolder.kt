/*
 * Binds a style card whose body is a carousel of activity banners, on top of the title binding
 * done by NewsStyleCardTitleHolder. bindData builds one StyleCardActivityAdapter per holder on
 * first use and sets it on the carousel view. Auto-play and looping are turned on only when the
 * list has more than one banner. setImgBlurOnly works with EmptyDrawableTarget and
 * BlurImageLoadListener to load an image only so that a blurred copy of it can be painted as a
 * view's background.
 */
package com.dravator.basic.core.holder

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import cn.eltetor.AppContextHolder
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseCarouselAdapter
import cn.eltetor.CarouselPageTransformer
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils3
import cn.eltetor.ImageLoader4
import cn.eltetor.RouteNavigator
import cn.eltetor.StyleCardActivityAdapter
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean

class NewsStyleCardActivityHolder(adapter: NewsListAdapter) :
    NewsStyleCardTitleHolder(adapter) {

    /**
     * Created on the first bind with a non-empty list and reused afterwards; later binds only swap
     * its data.
     */
    private var mAdapter: BaseCarouselAdapter<StyleCardActivityBean>? = null

    private val dpLeft = AppContextHolder.getContext().resources
        .getDimensionPixelSize(R.dimen.list_item_margin)

    /**
     * 24dp in pixels, used as the preview padding when the first list has two items.
     */
    private val dpTwo = DensityUtils3.dp2px(24f)

    /**
     * 32dp in pixels, the preview padding for three or more items.
     */
    private val dp32 = DensityUtils3.dp2px(32f)

    /**
     * Loads url into a target that discards the drawable, so the view's own image is never set on
     * success; the listener does the visible work. Skips the load for a view in a destroyed
     * Activity, since Glide refuses to start a load for one. The placeholder also goes to the
     * empty target, so it reaches the view only through the listener's fallbacks.
     */
    fun setImgBlurOnly(
        view: ImageView,
        url: String?,
        @DrawableRes placeHolder: Int
    ) {
        if (view.context is Activity && (view.context as Activity).isDestroyed) {
            return
        }
        Glide.with(view.context)
            .asDrawable()
            .load(url)
            .apply(
                RequestOptions()
                    .onlyRetrieveFromCache(ImageLoader4.shouldLoadFromCacheOnly(view.context))
            )
            .placeholder(placeHolder)
            .listener(BlurImageLoadListener(view, placeHolder))
            .into(EmptyDrawableTarget())
    }

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        // The parent binds the title part first. A card without a style card bean then stops here.
        super.bindData(holder, data, position)
        if (data.getStyleCardBean() == null) return
        val list: List<StyleCardActivityBean>? = data.getStyleCardBean().getActivityList()
        val carouselView4 = holder.getView<CarouselView4>(R.id.carousel)
        if (ChannelFlags.isVariant45()) {
            carouselView4.setDuration(2000)
        }
        // Pending auto-play is cleared before rebinding so a recycled carousel does not keep
        // scrolling. It is restarted below only for lists with more than one item.
        carouselView4.removeAutoPlayCallbacks()
        if (!(list == null || list.isEmpty())) {
            carouselView4.setVisibility(View.VISIBLE)
            if (mAdapter == null) {
                mAdapter = StyleCardActivityAdapter(list)
                mAdapter!!.setOnItemClickListener { bean, _ ->
                    RouteNavigator.openWebUrlDefault(
                        holder.getContext(),
                        bean.url
                    )
                }
                // Padding and transformer are set only when the adapter is first created, so the
                // size of that first list fixes the second padding value. One item uses dpLeft,
                // two use 24dp, and three or more use 32dp. For example, a card first bound with 5
                // banners keeps 32dp even if it is later rebound with 1.
                carouselView4.setPreviewPadding(dpLeft, when (list.size) {
                    1 -> {
                        dpLeft
                    }
                    2 -> {
                        dpTwo
                    }
                    else -> {
                        dp32
                    }
                })
                carouselView4.setPageTransformers(CarouselPageTransformer())
            }
            // setData runs on every bind so that the reused adapter shows the current list.
            mAdapter!!.setData(list)
            carouselView4.setAdapter(mAdapter!!)
            // auto-play and loop only when there is more than one item
            if (list.size > 1) {
                carouselView4.startAutoPlay()
                carouselView4.setIsInfinite(true)
            } else {
                carouselView4.setIsInfinite(false)
            }
        } else {
            carouselView4.setVisibility(View.GONE)
        }
    }

    /**
     * Receives the loaded drawable and does nothing with it. As a no-argument CustomTarget, it
     * requests the image at its original size.
     */
    class EmptyDrawableTarget : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    class BlurImageLoadListener(
        private val imageView: ImageView,
        @DrawableRes private val placeHolder: Int
    ) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Only bitmap drawables are blurred; other types leave the view unchanged. Every path
            // returns false, so Glide still hands the resource to the target.
            if (resource !is BitmapDrawable) {
                return false
            }
            // fastBlur scales the bitmap by the overlay ratio from AppFeatureSwitches and blurs it
            // with radius 25. Any exception falls back to the placeholder as the background.
            try {
                this.imageView.background = BitmapDrawable(
                    this.imageView.resources,
                    ImageUtils.fastBlur(
                        resource.bitmap,
                        AppFeatureSwitches.getOverlayRatio(),
                        25f
                    )
                )
            } catch (e: Exception) {
                this.imageView.setBackgroundResource(this.placeHolder)
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // On failure, the placeholder is set as the image rather than the background.
            this.imageView.setImageResource(this.placeHolder)
            return false
        }
    }
}
