/*
 * Declares an abstract adapter base for VOD lists, adding nothing to BaseRecyclerAdapter.
 */
package cn.eltetor

import androidx.recyclerview.widget.RecyclerView

abstract class BaseVodAdapter<T, VH : RecyclerView.ViewHolder>() : BaseRecyclerAdapter<T, VH>()
