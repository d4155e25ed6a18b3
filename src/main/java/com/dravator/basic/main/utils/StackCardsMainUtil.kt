/*
 * Runs the floating recommendation stack on the home screen. loadRecommendData requests channel
 * news, and NewsObserver then adds an entry view. A tap on that view, or the first call on each
 * day, invokes recommendCallback with the list. showCards builds a StackCardsView of CardItems in
 * the root view and wires a CardStackAdapter with a CardSwipeListener. hideCards either removes
 * the stack at once or fades it out, and FadeOutListener finishes the removal. All shared state is
 * cardsView, set by showCards and cleared only when the stack leaves its parent, plus
 * recommendCallback.
 */
package com.dravator.basic.main.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.eltetor.AppFeatureSwitches
import androidx.fragment.app.Fragment
import cn.eltetor.CardItem
import cn.eltetor.CardStackAdapter
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils
import cn.eltetor.ClickFilter
import cn.eltetor.LifecycleTransformers
import cn.eltetor.Library
import cn.eltetor.RouteNavigator
import cn.eltetor.SpUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.beyondsw.lib.widget.BaseCardItem
import com.beyondsw.lib.widget.StackCardsView
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

object StackCardsMainUtil {

    /**
     * showCards assigns this before setupAdapter reads it. hideCards or FadeOutListener clears it
     * only when the view had a parent, and while it is set, showCards builds nothing.
     */
    var cardsView: StackCardsView? = null
    /**
     * Both the entry view's tap and the once-a-day trigger invoke this. If it is null at trigger
     * time, the day is still recorded as done.
     */
    var recommendCallback: ((newsItemBeanList: List<NewsItemBean?>) -> Unit)? = null

    private fun onCardClick(v: View) {
        // Taps within 500 ms of the previous one are ignored so a double tap doesn't restart the
        // fade.
        if (ClickFilter.isFastClick()) return
        hideCards(true)
    }

    fun loadRecommendData(fragment: Fragment, parentView: RelativeLayout) {
        if (AppFeatureSwitches.isSpecialRecommendEnabled) {
            // The request is delayed one second, runs on the IO scheduler and is delivered on the
            // main thread, because NewsObserver adds views. It also passes through bindToLifecycle
            // with the fragment.
            Library.requestChannelNews("tebietuijian_homefloat")
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle<NewsContentResult>(fragment))
                .subscribe(NewsObserver(parentView))
        }
    }


    /**
     * 设置特别推荐
     */
    fun addSpecialRecommendView(parentView: RelativeLayout, newsItemBeans: List<NewsItemBean>) {
        // Chooses between a text label and an image icon as the entry view. Both carry the list as
        // their tag and invoke recommendCallback with it when tapped.
        if (ChannelFlags.isTextRecommendStyle) {
            TextView(parentView.context).apply {
                background = ContextCompat.getDrawable(
                    parentView.context,
                    R.drawable.icon_specially_recommended_aq
                )
                text = "特别推荐"
                setEms(1)
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                paint.isFakeBoldText = true
                gravity = Gravity.CENTER
                setPadding(DensityUtils.dp2px(6f).toInt(), 0, DensityUtils.dp2px(6f).toInt(), 0)
                tag = newsItemBeans
                onClick {
                    recommendCallback?.invoke(newsItemBeans)
                }
                val layoutParams =
                    RelativeLayout.LayoutParams(DensityUtils.dp2px(28f).toInt(), DensityUtils.dp2px(102f).toInt())
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                // The label is aligned to the bottom with a margin of half the screen height minus
                // 90 dp. For example, a 2000 px screen with 90 dp = 270 px gives 1000 - 270 = 730
                // px. If the parent fills the screen, the label's bottom then sits 90 dp below the
                // middle.
                val screenH = DensityUtils.screenHeight(parentView.context) / 2
                layoutParams.bottomMargin = screenH - DensityUtils.dp2px(90f).toInt()
                parentView.addView(this, layoutParams)
            }
        } else {
            ImageView(parentView.context).apply {
                setImageResource(R.mipmap.icon_specially_recommended)
                tag = newsItemBeans
                setOnClickListener {
                    onRecommendClick(newsItemBeans, it)
                }

                val layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                parentView.addView(this, layoutParams)
            }
        }

        // 每天首次进入时自动弹出一次推荐
        val oldDate = SpUtils.getString(parentView.context, "show_stack_card_date")
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so this is not a conventional date string. It only has
        // to change with the day, and a missing or empty stored value never equals it.
        val currentDate = "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH]}-${calendar[Calendar.DAY_OF_MONTH]}"
        val isSameDay = TextUtils.equals(currentDate, oldDate)
        if (!isSameDay) {
            recommendCallback?.invoke(newsItemBeans)
            // The day is stored after the callback runs, so later calls on the same day skip the
            // automatic trigger.
            SpUtils.putString(parentView.context, "show_stack_card_date", currentDate)
        }
    }

    private fun onRecommendClick(newsItemBeans: List<NewsItemBean?>, v: View?) {
        recommendCallback?.invoke(newsItemBeans)
    }

    private fun setupAdapter(context: Context, cardItemList: List<BaseCardItem>) {
        val cardsView = cardsView ?: return
        val cardStackAdapter = CardStackAdapter()
        // Items that are not CardItems are ignored; a CardItem opens the news bean it stores.
        cardStackAdapter.setOnItemClickListener { _, item, _ ->
            onCardItemClick(context, item)
        }
        cardStackAdapter.data = cardItemList
        // The listener gets the same adapter instance the view displays, so its index reset and
        // emptiness check act on the shown cards.
        cardsView.f(CardSwipeListener(cardStackAdapter))
        cardsView.setAdapter(cardStackAdapter)
    }

    private fun onCardItemClick(context: Context, item: Any?) {
        if (item is CardItem) {
            RouteNavigator.openNewsItem(context, item.bean)
        }
    }

    fun resetCards() {
        cardsView?.u()
    }

    fun hideCards(showAnim: Boolean) {
        val view = cardsView ?: return
        // Once an animation has started on the view, further calls return. This keeps repeated
        // taps from restarting a fade or removing the view mid-fade.
        if (view.animation?.hasStarted() == true) return
        if (!showAnim) {
            (view.parent as ViewGroup?)?.run {
                removeView(view)
                cardsView = null
            }
            return
        }
        val disappearAnimation = AlphaAnimation(1f, 0f)
        disappearAnimation.duration = 500
        disappearAnimation.setAnimationListener(FadeOutListener())
        view.startAnimation(disappearAnimation)
    }

    fun releaseCards() {
        cardsView?.x()
    }

    fun showCards(context: Context, rootView: ViewGroup, newsItemBeans: List<NewsItemBean>?) {
        // A null or empty list builds nothing, and while a stack exists a second call is ignored.
        if (newsItemBeans == null || newsItemBeans.isEmpty() || cardsView != null) return

        // Each bean becomes one CardItem built from mCoverImg_s, title and summary. The card keeps
        // the bean for the item click, and its own card listener fades the whole stack.
        val cardItemList = newsItemBeans.map {
            CardItem(context, it.mCoverImg_s, it.title, it.summary).apply {
                bean = it
                cardType = 15
                enabled = true
                setOnCardClickListener {
                    onCardClick(it)
                }
            }
        }

        cardsView = StackCardsView(context).apply {
            setItemWidth(DensityUtils.dp2px(206f))
            setItemHeight(DensityUtils.dp2px(295f))
            setMargin_bottom(DensityUtils.dp2px(140f))
            setMargin_right(DensityUtils.dp2px(14f))
            clipToPadding = false
        }

        cardsView!!.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        rootView.addView(cardsView)
        // This call must follow the assignment and addView, because setupAdapter returns early
        // while cardsView is null.
        setupAdapter(context, cardItemList)
    }

    /**
     * Loads the recommended news of the stack and hands them over.
     */
    fun loadCards(callback: (List<NewsItemBean>) -> Unit) {
        // Unlike loadRecommendData, there is no delay, feature switch or lifecycle binding here. A
        // null list arrives as an empty list, and on error the callback is never called.
        Library.requestChannelNews("tebietuijian_homefloat")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> callback(result.list ?: emptyList()) }, { it.printStackTrace() })
    }

    /**
     * The home screen is left: the stack is hidden with it.
     */
    fun pause() {
        cardsView?.visibility = View.GONE
    }

    /**
     * The home screen is back: the stack shows again, its cards in place.
     */
    fun resume() {
        cardsView?.visibility = View.VISIBLE
        resetCards()
    }
}
