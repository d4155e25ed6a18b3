/*
 * Binds a news-list card that shows up to three live items in three fixed slots: the first, second
 * and third groups. bindData reads the card's content list, picks a slot layout from its size, and
 * passes each entry's live bean to showData, which sets the title, cover, click action and state
 * icon. Only the first slot of the three-item layout gets a subscribe icon, which
 * showSubscribeData fills from LocalDataManager. bindDataPayloads lets the adapter redraw just
 * that icon without a full rebind.
 */
package com.dravator.basic.core.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.eltetor.AppContextHolder
import cn.eltetor.ImageLoader3
import cn.eltetor.RouteNavigator
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.STNewsListAdapter
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsSTLiveHolder(adapter: STNewsListAdapter) : BaseAdapterHolder<STNewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    /**
     * Assigned once in init and not reassigned in this class, yet showSubscribeData still checks
     * it for null before use.
     */
    private var localDataManager: LocalDataManager?

    init {
        localDataManager = LocalDataManager(AppContextHolder.getContext())
    }

    /**
     * Fills one slot from a live bean. The cover image also acts as the share trigger, and it
     * loads with the same default image as both placeholder and error fallback. Because holders
     * are recycled, every call replaces the click listener, title and cover of the slot it is
     * given.
     */
    private fun showData(
        tvTitle: TextView,
        ivImageView: ImageView,
        ivState: ImageView,
        newLiveBean: LiveNewBean,
        context: Context
    ) {
        ivImageView.setOnClickListener { RouteNavigator.shareLiveNews(context, newLiveBean) }
        tvTitle.text = newLiveBean.title
        ImageLoader3.with(context).load(newLiveBean.coverImg).placeholder(R.drawable.vc_default_image_16_9)
            .error(R.drawable.vc_default_image_16_9).into(ivImageView)
        // States 1, 2 and 3 each map to their own icon. Any other value leaves ivState showing
        // whatever image it already had.
        when (newLiveBean.liveState) {
            1 -> ivState.setImageResource(R.drawable.ic_live_notice)
            2 -> ivState.setImageResource(R.drawable.ic_live_living2)
            3 -> ivState.setImageResource(R.drawable.ic_live_review)
            else -> {}
        }
    }

    /**
     * Asks localDataManager.isAppointed about s and shows the subscribed icon only when that
     * returns true. When the manager is null, the not-subscribed icon is shown.
     */
    private fun showSubscribeData(imageView: ImageView, s: String) {
        if (localDataManager != null && localDataManager!!.isAppointed(s)) {
            imageView.setImageResource(com.dravator.basic.core.R.drawable.ic_live_subscribe)
        } else {
            imageView.setImageResource(com.dravator.basic.core.R.drawable.ic_live_no_subscribe)
        }
    }

    /**
     * Returns early only for a null holder. A null data or a missing card gives a null size below,
     * which matches no branch and leaves the slots as they were.
     */
    override fun bindData(holder: XYBaseViewHolder?, data: NewsItemBean?, position: Int) {
        if (null == holder) {
            return
        }
        // The more link is rewired on every bind, whatever the list size.
        holder.getTextView(R.id.tv_more)?.setOnClickListener { view ->
            RouteNavigator.navigateTo("/news/activity/LiveNewActivity")
        }
        val titleList: List<NewsItemBean>? = data?.styleCardBean?.contentList
        // The size picks the layout. With 3 entries they fill first, second and third in order.
        // With 2, the first slot is hidden and second and third are used. With 1, only the second
        // slot is used. With 0 or more than 3, nothing is bound.
        val num = titleList?.size
        when {
            (num == 3) -> {
                // An entry whose live bean is null is skipped, so its group keeps whatever
                // visibility it had from an earlier bind.
                for ((index, bean) in titleList!!.withIndex()) {
                    val newLiveBean = bean.newLiveBean
                    if (null != newLiveBean) {
                        when (index) {
                            0 -> {
                                holder.getView<View>(R.id.group_first).visibility = View.VISIBLE
                                showData(
                                    holder.getTextView(R.id.group_tv_title_first),
                                    holder.getImageView(R.id.group_iv_image_first),
                                    holder.getImageView(R.id.group_iv_state_first),
                                    newLiveBean,
                                    holder.context
                                )
                                val imageView = holder.getImageView(R.id.group_iv_operate_first)
                                if (imageView != null) {
                                    // The subscribe icon appears only for liveState 1. When the
                                    // bean has no id, the icon is made visible but keeps its
                                    // previous image.
                                    if (newLiveBean.liveState == 1) {
                                        imageView.visibility = View.VISIBLE
                                        newLiveBean.id?.let {
                                            showSubscribeData(imageView, it)
                                        }
                                    } else {
                                        imageView.visibility = View.GONE
                                    }
                                }
                            }
                            1 -> {
                                holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                                showData(
                                    holder.getTextView(R.id.group_tv_title_second),
                                    holder.getImageView(R.id.group_iv_image_second),
                                    holder.getImageView(R.id.group_iv_state_second),
                                    newLiveBean,
                                    holder.context
                                )
                            }
                            2 -> {
                                holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                                showData(
                                    holder.getTextView(R.id.group_tv_title_third),
                                    holder.getImageView(R.id.group_iv_image_third),
                                    holder.getImageView(R.id.group_iv_state_third),
                                    newLiveBean,
                                    holder.context
                                )
                            }
                        }
                    }
                }
            }
            (num == 2) -> {
                // These visibility calls repeat on every iteration with the same values. They take
                // effect as soon as any entry has a non-null live bean.
                for ((index, bean) in titleList!!.withIndex()) {
                    val newLiveBean = bean.newLiveBean
                    if (null != newLiveBean) {
                        holder.getView<View>(R.id.group_first).visibility = View.GONE
                        holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                        holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                        holder.getImageView(R.id.group_iv_operate_first).visibility = View.GONE
                        if (index == 0) {
                            showData(
                                holder.getTextView(R.id.group_tv_title_second),
                                holder.getImageView(R.id.group_iv_image_second),
                                holder.getImageView(R.id.group_iv_state_second),
                                newLiveBean,
                                holder.context
                            )
                        }
                        if (index == 1) {
                            showData(
                                holder.getTextView(R.id.group_tv_title_third),
                                holder.getImageView(R.id.group_iv_image_third),
                                holder.getImageView(R.id.group_iv_state_third),
                                newLiveBean,
                                holder.context
                            )
                        }
                    }
                }
            }
            (num == 1) -> {
                // With exactly one entry, the list is indexed directly. A null live bean leaves
                // all three groups untouched.
                val newLiveBean = titleList!![0].newLiveBean
                if (null != newLiveBean) {
                    holder.getView<View>(R.id.group_first).visibility = View.GONE
                    holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the third slot taking up layout space while
                    // it shows nothing.
                    holder.getView<View>(R.id.group_third).visibility = View.INVISIBLE
                    holder.getImageView(R.id.group_iv_operate_first).visibility = View.GONE
                    showData(
                        holder.getTextView(R.id.group_tv_title_second),
                        holder.getImageView(R.id.group_iv_image_second),
                        holder.getImageView(R.id.group_iv_state_second),
                        newLiveBean,
                        holder.context
                    )
                }
            }
        }
    }

    /**
     * Partial rebind. After the base class's handling, each Int payload is checked, and the
     * matching value re-reads the first entry's live bean id to redraw only the first slot's
     * subscribe icon. Visibility, title and cover are left untouched. Non-Int payloads and other
     * values are ignored, and a repeated value just redraws the same icon again.
     */
    override fun bindDataPayloads(
        holder: XYBaseViewHolder?,
        data: NewsItemBean,
        position: Int,
        payloads: List<Any>,
    ) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (!payloads.isNullOrEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    when (payload) {
                        // refresh only the subscribe state of the first live item
                        666 -> {
                            if (null != holder) {
                                val imageView =
                                    holder.getImageView(R.id.group_iv_operate_first)
                                if (imageView != null) {
                                    // Looks only at element 0, the only entry that bindData gives
                                    // a subscribe icon.
                                    data.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.let {
                                        showSubscribeData(imageView, it)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
