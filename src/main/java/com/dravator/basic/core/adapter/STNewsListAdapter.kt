/*
 * Extends the news list adapter with a live item style. Items whose contentType is 502 get view
 * type 502 and are bound by NewsSTLiveHolder with the live layout, while every other item,
 * including a null one, keeps the parent's view type.
 */
package com.dravator.basic.core.adapter

import android.content.Context

import com.dravator.basic.core.R
import com.dravator.basic.core.holder.NewsSTLiveHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean

class STNewsListAdapter(context: Context) : NewsListAdapter(context) {

    init {
        // The view type 502 must match the value returned by getItemType.
        registerItemType(502, R.layout.news_item_style_live, NewsSTLiveHolder::class.java)
        addChildClickViewIds(R.id.group_iv_operate_first)
    }

    companion object {
        const val SPECIAL_TYPE = 666
    }

    override fun getItemType(item: NewsItemBean?): Int {
        return when (item?.contentType) {
            502 -> {
                502
            }
            else -> {
                super.getItemType(item)
            }
        }
    }
}
