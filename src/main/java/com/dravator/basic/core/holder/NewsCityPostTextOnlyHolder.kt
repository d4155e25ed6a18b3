/*
 * Binds a text-only city post with just the shared NewsCityPostInfoHolder binding, adding nothing
 * of its own.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsCityPostTextOnlyHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
    }
}
