package cn.eltetor

import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

/**
 * What a feed list's binders report: a tapped item and an item shown.
 */
interface ItemClickListener {
    fun onItemClick(item: IFeedType, position: Int) {
        handleItem(item, position)
        if (position >= 0) onItemClick(position)
    }

    fun onItemClick(pos: Int) {}

    fun handleItem(itemData: IFeedType, position: Int)

    fun onItemAttached(position: Int) {}
}
