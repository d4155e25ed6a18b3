/*
 * Registers one binder per feed style on a FeedListAdapter. For each style it chooses between a
 * binder that hands view creation and binding to FusionAgent.feedsAdapter and a default binder.
 * initAdapter asks the agent's adapter, one style class at a time, whether it handles that class,
 * then registers the chosen binder under the same class. registerBinder makes the same choice for
 * any reified style type, using GenericClickFeedBinder when the style is handled. createBinder and
 * createViewBinder return an ItemFeedBinder typed as a delegate for IFeedType or a subtype.
 */
package cn.eltetor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle0
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle1
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle2
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle3
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleHolder
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

fun FeedListAdapter.initAdapter(iItemClick: ItemClickListener): FeedListAdapter {
    /// 设置信息流绑定器
    var isUsedAdapter = FusionAgent.feedsAdapter?.handleFeedType(FeedStyle0::class.java) ?: false
    val style0Binder = DefaultFeedStyle0Binder(iItemClick)
    if (isUsedAdapter) {
        register(FeedStyle0::class.java, FeedStyle0Binder(iItemClick))
    } else {
        register(FeedStyle0::class.java, style0Binder)
    }

    isUsedAdapter = FusionAgent.feedsAdapter?.handleFeedType(FeedStyle1::class.java) ?: false
    val style1Binder = DefaultFeedStyle1Binder(iItemClick)
    if (isUsedAdapter) {
        register(FeedStyle1::class.java, FeedStyle1Binder(iItemClick))
    } else {
        register(FeedStyle1::class.java, style1Binder)
    }

    isUsedAdapter = FusionAgent.feedsAdapter?.handleFeedType(FeedStyle2::class.java) ?: false
    val style2Binder = DefaultFeedStyle2Binder(iItemClick)
    if (isUsedAdapter) {
        register(FeedStyle2::class.java, FeedStyle2Binder(iItemClick))
    } else {
        register(FeedStyle2::class.java, style2Binder)
    }

    isUsedAdapter = FusionAgent.feedsAdapter?.handleFeedType(FeedStyle3::class.java) ?: false
    val style3Binder = DefaultFeedStyle3Binder(iItemClick)
    if (isUsedAdapter) {
        register(FeedStyle3::class.java, FeedStyle3Binder(iItemClick))
    } else {
        register(FeedStyle3::class.java, style3Binder)
    }

    isUsedAdapter = FusionAgent.feedsAdapter?.handleFeedType(FeedStyleHolder::class.java) ?: false
    val holderBinder = DefaultFeedStyleHolderBinder(iItemClick)
    if (isUsedAdapter) {
        register(FeedStyleHolder::class.java, FeedStyleHolderBinder(iItemClick))
    } else {
        register(FeedStyleHolder::class.java, holderBinder)
    }

    isUsedAdapter = FusionAgent.feedsAdapter?.handleFeedType(FeedStyleTail::class.java) ?: false
    val tailBinder = DefaultFeedStyleTailBinder(iItemClick)
    if (isUsedAdapter) {
        register(FeedStyleTail::class.java, FeedStyleTailBinder(iItemClick))
    } else {
        register(FeedStyleTail::class.java, tailBinder)
    }

    // Returns the receiver so the call can be chained onto the adapter's construction.
    return this
}

/**
 * Fixes the type parameter to IFeedType, so the delegate returned is an ItemFeedBinder.
 */
fun createBinder(iItemClick: ItemClickListener): ViewDelegate<IFeedType, View> {
    return createViewBinder<IFeedType>(iItemClick)
}

// 外部适配器接管该样式时使用通用绑定器，否则使用默认绑定器
@Suppress("UNCHECKED_CAST")
inline fun <reified T : IFeedType> registerBinder(adapter: FeedListAdapter, iItemClick: ItemClickListener, handle: Boolean, defBinder: ItemViewDelegate<T, out RecyclerView.ViewHolder>) {
    // T::class.java compiles only because the function is inline with a reified T. The cast to a
    // T-typed delegate is not checked at run time because generic types are erased.
    if (handle) {
        adapter.register(T::class.java, GenericClickFeedBinder(iItemClick) as ViewDelegate<T, View>)
    } else {
        adapter.register(T::class.java, defBinder)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : IFeedType> createViewBinder(iItemClick: ItemClickListener): ViewDelegate<T, View> {
    // T is bounded by IFeedType, so every item the delegate receives is still an IFeedType, which
    // is what ItemFeedBinder accepts. The unchecked cast changes only the static type.
    return ItemFeedBinder(iItemClick) as ViewDelegate<T, View>
}
