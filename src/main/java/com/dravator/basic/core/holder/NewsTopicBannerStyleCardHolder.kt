/*
 * Binds a style-card row: a title from NewsStyleCardTitleHolder above a carousel of up to five
 * content items that can play automatically. It follows the same pattern as the topic banner
 * holder, but reads styleCardBean.contentList and uses StyleCardCarouselAdapter. The carousel's
 * tag marks which data object is bound, and PageChangeListener sends CONTENT_TYPE_1010 and
 * CONTENT_TYPE_1011 payloads to the carousel adapter. Here 1010 only stops auto-play and 1011 only
 * restarts it; this row has no title marquee. Clicking the title runs the parent's handling and
 * then opens the style-card "more" route.
 */
package com.dravator.basic.core.holder

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.eltetor.AppContextHolder
import cn.eltetor.ChannelFlags
import cn.eltetor.CarouselPageTransformer
import cn.eltetor.DensityUtils3
import cn.eltetor.StyleCardCarouselAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean

class NewsTopicBannerStyleCardHolder(adapter: NewsListAdapter?) :
    NewsStyleCardTitleHolder(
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
     * Supplies the label text the parent title holder shows for this row.
     */
    override fun getLabel(context: Context): String {
        return context.getString(R.string.news_special)
    }

    /**
     * Runs the parent's click handling first, then navigates with ARouter. A null styleCardBean is
     * passed on to the route as it is.
     */
    override fun onClickTitle(context: Context?, styleCardBean: StyleCardBean?) {
        super.onClickTitle(context, styleCardBean)
        ARouter.getInstance()
            .build("/main/styleCardMoreActivity")
            .withParcelable("styleCardBean", styleCardBean)
            .navigation()
    }

    /**
     * One instance is registered per holder. lastPosition starts at -1 and is kept across rebinds
     * to different data.
     */
    class PageChangeListener(val carouselView: CarouselView4) : ViewPager2.OnPageChangeCallback() {
        var lastPosition = -1
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 与上次位置不同时才处理
            if (lastPosition != position) {
                // Posts a 1011 for the new page only when coming from -1 or page 0. For example,
                // -1→0 and 0→1 post one, but 2→3 does not.
                if (lastPosition <= 0) {
                    carouselView.post { notifyItemPlay(this, position) }
                }
                lastPosition = position
            }
        }

        /**
         * Dragging or settling pauses the last selected page with 1010. Reaching idle sends 1011
         * to the page now current.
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
     * Sends the payload to the carousel's current page; nothing happens without an adapter.
     */
    private fun controlScroll(holder: XYBaseViewHolder, payload: Any) {
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        val adapter = cvTopic.getAdapter()
        adapter?.notifyItemChanged(cvTopic.getCurrentItem(), payload)
    }

    private fun startPlay(holder: XYBaseViewHolder, data: NewsItemBean) {
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        // Uses the uncapped contentList size. Capping at 5 never turns more than one item into one
        // or fewer, so the play decision matches the bound list. For example, 7 items start
        // auto-play, while 0 or 1 item removes its callbacks.
        val size = data.styleCardBean.contentList?.size ?: 0
        val canPlay = size > 1
        if (canPlay) {
            cvTopic.startAutoPlay()
        } else {
            cvTopic.removeAutoPlayCallbacks()
        }
    }

    private var onPageChangeListener: PageChangeListener? = null

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        // The parent binds the title first, so it is filled in even when the early return below is
        // taken.
        super.bindData(holder, data, position)
        if (ChannelFlags.isVariant45()) {
            holder.getView<ConstraintLayout>(R.id.rl_item_root)!!.visibility = View.VISIBLE
        }
        val styleCardBean = data.styleCardBean
        val list = styleCardBean.contentList ?: mutableListOf()
        var topicList = list
        // Trimmed to a subList view of the first five items. pagerMode is then 1 for 0–2 items and
        // 2 for 3–5 items.
        if (topicList.size > 5) {
            topicList = topicList.subList(0, 5)
        }
        val pagerMode =
            if (topicList.size < 3) 1 else 2
        val cvTopic: CarouselView4 = holder.getView(R.id.cvTopic)
        if (ChannelFlags.isVariant45()) {
            //轮播图间隔2s
            cvTopic.setDuration(2000)
        }
        // Same object as last time: skips the adapter work and startPlay.
        if (cvTopic.tag === data) {
            //页面复用
            return
        }
        //设置tag
        cvTopic.tag = data
        if (onPageChangeListener == null) {
            val listener = PageChangeListener(cvTopic)
            onPageChangeListener = listener
            cvTopic.addOnPageChangeListener(listener)
        }
        val adapter: RecyclerView.Adapter<*>? = cvTopic.getAdapter()
        // First bind: the second padding value is dpLeft for one item, 24dp for two and 32dp for
        // three or more. The padding and transformer are not reapplied on later binds.
        if (adapter == null) {
            val carouselAdapter = StyleCardCarouselAdapter(topicList)
            val dpShow = when (topicList.size) {
                1 -> dpLeft
                2 -> dpTwo
                else -> dp32
            }
            //设置左右各露出距离
            cvTopic.setPreviewPadding(dpLeft, dpShow)
            //设置动画 摆动
            cvTopic.setPageTransformers(CarouselPageTransformer(pagerMode))
            cvTopic.setIsInfinite(topicList.size > 1)
            //设置adapter
            cvTopic.setAdapter(carouselAdapter)
        } else {
            // Assumes this holder installed a StyleCardCarouselAdapter; any other adapter type
            // throws ClassCastException.
            val carouselAdapter = adapter as StyleCardCarouselAdapter
            carouselAdapter.updateData(topicList)
            cvTopic.setIsInfinite(topicList.size > 1)
            // Deferred so the current page gets its 1011 after the data update has been laid out.
            cvTopic.post { controlScroll(holder, NewsListAdapter.CONTENT_TYPE_1011) }
        }
        startPlay(holder, data)
    }


    override fun bindDataPayloads(
        holder: XYBaseViewHolder,
        data: NewsItemBean,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Non-Int payloads are skipped. Every Int payload is also forwarded to the current
        // carousel page.
        super.bindDataPayloads(holder, data, position, payloads)
        if (payloads.isNotEmpty()) {
            for (o in payloads) {
                if (o is Int) {
                    if (o == NewsListAdapter.CONTENT_TYPE_1010) {
                        holder.getView<CarouselView4>(R.id.cvTopic)
                            .removeAutoPlayCallbacks()
                    } else if (o == NewsListAdapter.CONTENT_TYPE_1011) {
                        startPlay(holder, data)
                    }
                    controlScroll(holder, o)
                }
            }
        }
    }

}
