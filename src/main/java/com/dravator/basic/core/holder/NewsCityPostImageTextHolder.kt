/*
 * Shows the first file's path_s of a city post as a single image after the shared post binding,
 * sized by the ratio from AppFeatureSwitches and backed by a default drawable; when the files are
 * null or empty, nothing is loaded.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

import cn.eltetor.AppFeatureSwitches
import cn.eltetor.ImageLoader4

class NewsCityPostImageTextHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
        val files = data.cityPostBean.files
        if (files.isNullOrEmpty().not()) {
            ImageLoader4.loadRatioImage(
                holder.context,
                holder.getImageView(R.id.cityImage),
                AppFeatureSwitches.getOverlayRatio(),
                files!![0].path_s,
                R.drawable.vc_default_image_16_9
            )
        }
    }
}
