package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

/**
 * 当前SDK数据加载的实现。负责配合Feed列表的视图显示绑定业务的实现。
 */
@Keep
interface ISdkFeedLoader {
    /**
     * 关联对应的RecyclerView以完成业务关联实现。
     * @param recyclerView 关联的目标的RecyclerView。
     */
    fun attachRv(recyclerView: RecyclerView)

    /**
     * 解除关联，中断当前绑定的业务。
     */
    fun detachRv(recyclerView: RecyclerView)

    /**
     * 刷新Feed的实现接口。
     * @param refresh true,进行刷新列表操作，false进行的是加载更多的操作。
     */
    fun loadFeeds(refresh: Boolean)

    /**
     * 进行Feed条目的点击状态操作处理。
     * @param feedItem 当前点击的Feed条目。
     */
    fun clickFeedItem(feedItem : IFeedType)

    /**
     * 进行占位条目的添加和删除操作。
     * @param add true，进行占位条目的显示操作，false进行的是删除操作。
     */
    fun addPlaceHolder(add: Boolean)

    /**
     * 获取当前的Feeds的条目，会有对应的占位条目，所以结果会和结果集不匹配。
     * @return Feed流的条目数量。
     */
    fun getFeedsCount() : Int

    /**
     * 进行当前FeedsList加载的状态监听。
     * @param listener 进行的目前的Feed列表的状态监听。可以设置为空，以解除监听。
     */
    fun setLoadFeedListener(listener: IFeedState?)

    /**
     * Feeds显示之后的状态监听。
     */
    @Keep
    interface IFeedState {
        /**
         * 数据状态结果回调监听。
         * @param state 加载的状态标记。
         * @param increase 当前加载的新数据集。
         */
        @Keep
        fun onLoadResult(state: Int, increase : List<IFeedType>);
    }
}
