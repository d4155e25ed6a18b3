/*
 * Binds a news-list row that shows a topic banner: an HTML title, a label image tinted with the
 * theme colour, and a carousel of up to five topic items that can play automatically. bindData
 * sets the carousel up once for each data object, using the carousel's tag to tell which object it
 * last bound. On the first bind it creates a TopicCarouselAdapter; on later binds it updates that
 * adapter. PageChangeListener turns page selections and scroll-state changes into
 * notifyItemChanged calls on the carousel adapter, with CONTENT_TYPE_1010 or CONTENT_TYPE_1011 as
 * the payload. bindDataPayloads handles the same two values for this row: 1010 stops auto-play and
 * the title marquee, 1011 restarts them.
 */
package com.dravator.basic.core.holder

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.eltetor.AppContextHolder
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils3
import cn.eltetor.ResourceUtils
import cn.eltetor.TopicCarouselAdapter
import cn.eltetor.CarouselPageTransformer
import cn.eltetor.ViewBitmapUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsTopicBannerHolder(adapter: NewsListAdapter?) :
    BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(
        adapter
    ) {
    /***
     * 左右各预留露出区域
     */
    private val dpLeft = AppContextHolder.getContext().resources
        .getDimensionPixelSize(R.dimen.list_item_margin)

    /***
     * 左右各预留24dp露出区域
     */
    private val dpTwo = DensityUtils3.dp(24f)

    /***
     * 左右各预留32dp露出区域
     */
    private val dp32 = DensityUtils3.dp(32f)
    /**
     * Resolved on first use, which is the first time the label image is built, and then kept for
     * the life of the holder.
     */
    private val themeColor by lazy {
        AppThemeInstance.getInstance().themeColorResource
    }

    /**
     * Sends carousel payloads on behalf of one CarouselView4. It is registered once for each
     * holder, so its lastPosition carries over when the carousel is rebound to new data.
     */
    class PageChangeListener(val carouselView: CarouselView4) : ViewPager2.OnPageChangeCallback() {
        /**
         * -1 means no page has been selected yet; the scroll-state handlers skip lastPosition
         * while it is still -1.
         */
        var lastPosition = -1
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 与上次位置不同时才处理
            if (lastPosition != position) {
                // Only when leaving the start state (-1) or page 0. For example, selections -1→0
                // and 0→1 each post a 1011 for the new page, but 1→2 does not. post defers the
                // notification until the current layout pass has finished.
                if (lastPosition <= 0) {
                    carouselView.post { notifyItemPlay(this, position) }

                }
                lastPosition = position
            }
        }

        /**
         * Dragging or settling sends 1010 to the last selected page. Idle sends 1011 to whichever
         * page is current once the scroll stops, so a swipe pauses a page and then resumes the
         * page it lands on.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    if (lastPosition >= 0)
                        carouselView.getAdapter()?.notifyItemChanged(lastPosition, NewsListAdapter.CONTENT_TYPE_1010)
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                    if (lastPosition >= 0)
                        carouselView.getAdapter()?.notifyItemChanged(lastPosition, NewsListAdapter.CONTENT_TYPE_1010)
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    carouselView.getAdapter()?.notifyItemChanged(carouselView.getCurrentItem(), NewsListAdapter.CONTENT_TYPE_1011)
                }
            }

        }

        companion object {
            /**
             * Kept static so the posted lambda reaches the carousel only through the listener
             * passed in. The adapter is read at run time, so a null adapter sends nothing.
             */
            private fun notifyItemPlay(
                listener: PageChangeListener,
                position: Int
            ) {
                val carouselView = listener.carouselView
                val adapter = carouselView.getAdapter()
                adapter?.notifyItemChanged(position, NewsListAdapter.CONTENT_TYPE_1011)
            }
        }

    }

    /**
     * Forwards a payload to the page the carousel is showing now, not to lastPosition. Nothing
     * happens when no adapter is set.
     */
    private fun controlScroll(holder: XYBaseViewHolder, payload: Any) {
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        val adapter = cvTopic.getAdapter()
        adapter?.notifyItemChanged(cvTopic.getCurrentItem(), payload)
    }

    private fun startPlay(holder: XYBaseViewHolder, data: NewsItemBean) {
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        // Counts the full list, then caps it at 5 to match the bound list. Auto-play needs at
        // least two items: with 0 or 1 items the pending auto-play callbacks are removed instead.
        val size = data.topicBean.carouselList?.size ?: 0
        val min = Math.min(size, 5)
        val canPlay = min > 1
        if (canPlay) {
            cvTopic.startAutoPlay()
        } else {
            cvTopic.removeAutoPlayCallbacks()
        }
    }

    /**
     * Created on the first bindData and never replaced, so the carousel gets exactly one listener
     * per holder.
     */
    private var onPageChangeListener: PageChangeListener? = null

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        if (ChannelFlags.isVariant45()) {
            // !! throws if the layout has no rl_item_root.
            holder.getView<ConstraintLayout>(R.id.rl_item_root)!!.visibility = View.VISIBLE
        }
        val topicBean = data.topicBean
        //设置logo
        val ivLogo = holder.findViewById<ImageView>(R.id.iv_logo)
        // The label bitmap is built only when the logo is still empty, so a recycled view keeps
        // the first bitmap. The tag layout is inflated without a parent and rendered to a bitmap
        // off-screen.
        if (ivLogo.drawable == null) {
            val inflate =
                LayoutInflater.from(holder.context).inflate(R.layout.news_item_topic_video_tag, null)
            val labelView = inflate.findViewById<TextView>(R.id.tv_label)
            labelView?.background = ResourceUtils.createShapeDrawable(
                Color.TRANSPARENT.toFloat(),
                themeColor,
                themeColor,
                DensityUtils3.dp(4f).toFloat()
            )
            ivLogo.setImageBitmap(ViewBitmapUtils.viewToBitmap(inflate))
        }
        //设置title
        //设置标题
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // Only a non-empty title goes through Html.fromHtml; a null or empty title is assigned as
        // it is.
        if (!TextUtils.isEmpty(topicBean.title)) {
            tvTitle.text = Html.fromHtml(topicBean.title)
        } else {
            tvTitle.text = topicBean.title
        }

        var topicList = topicBean.carouselList ?: mutableListOf()
        // subList returns a view of the bean's list, not a copy. With 8 items, positions 0–4 are
        // bound.
        if (topicList.size > 5) {
            topicList = topicList.subList(0, 5)
        }
        // Fewer than three items use pager mode 1, three or more use mode 2, and the mode is
        // handed to CarouselPageTransformer.
        val pagerMode =
            if (topicList.size < 3) 1 else 2
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        if (ChannelFlags.isVariant45()) {
            //轮播图间隔2s
            cvTopic.setDuration(2000)
        }
        // Identity check: rebinding the same NewsItemBean object returns here, after the title and
        // duration are set but before the adapter update and startPlay.
        if (cvTopic.tag === data) {
            //页面复用
            return
        }
        //设置tag 页面复用的判断
        cvTopic.tag = data
        if (onPageChangeListener == null) {
            val listener = PageChangeListener(cvTopic)
            onPageChangeListener = listener
            cvTopic.addOnPageChangeListener(listener)
        }
        val adapter: RecyclerView.Adapter<*>? = cvTopic.getAdapter()
        // Padding, transformer and infinite mode are applied only when the adapter is created.
        // Later binds keep the padding chosen for the first list size. The second padding value is
        // dpLeft for 1 item, 24dp for 2 and 32dp for 3 or more.
        if (adapter == null) {
            val carouselAdapter = TopicCarouselAdapter(topicList)
            val dpShow = when (topicList.size) {
                1 -> dpLeft
                2 -> dpTwo
                else -> dp32
            }
            //设置左右各露出距离
            cvTopic.setPreviewPadding(dpLeft, dpShow)
            //设置动画 摆动
            cvTopic.setPageTransformers(CarouselPageTransformer(pagerMode))
            // Infinite looping only with two or more items, so a single item cannot be swiped
            // round to itself.
            cvTopic.setIsInfinite(topicList.size > 1)
            //设置adapter
            cvTopic.setAdapter(carouselAdapter)
        } else {
            // The cast assumes the adapter was set by this holder's first bind; any other adapter
            // type throws ClassCastException.
            val carouselAdapter = adapter as TopicCarouselAdapter
            carouselAdapter.updateData(topicList)
            cvTopic.setIsInfinite(topicList.size > 1)
            // Posted so the 1011 for the current page is sent after the updated data has been laid
            // out.
            cvTopic.post { controlScroll(holder, NewsListAdapter.CONTENT_TYPE_1011) }
        }
        startPlay(holder, data)
    }


    /**
     * Each Int payload is handled in list order; payloads of any other type are ignored.
     */
    override fun bindDataPayloads(
        holder: XYBaseViewHolder,
        data: NewsItemBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (payloads.isNotEmpty()) {
            for (o in payloads) {
                if (o is Int) {
                    if (o == NewsListAdapter.CONTENT_TYPE_1010) {
                        holder.getView<CarouselView4>(R.id.cvTopic)
                            .removeAutoPlayCallbacks()
                        holder.getView<Marquee3TextView>(R.id.tv_title)
                            .stopScrolling()
                    } else if (o == NewsListAdapter.CONTENT_TYPE_1011) {
                        startPlay(holder, data)
                        holder.getView<Marquee3TextView>(R.id.tv_title)
                            .startScrolling()
                    }
                    // Every Int payload, including values other than 1010 and 1011, is passed on
                    // to the current carousel page.
                    controlScroll(holder, o)
                }
            }
        }
    }

}
