/*
 * Lays out the images of a multi-image city post as a grid on top of the shared post binding. At
 * most nine files are shown. Two or four images use a two-column grid two-thirds of the screen
 * wide, and any other count uses a three-column grid at full width. The layout manager, spacing
 * decoration and adapter are created on the first bind and reused on rebinds, and tapping an image
 * opens the photo detail page.
 */
package com.dravator.basic.core.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.CityPostImageListAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

import com.blankj.utilcode.util.ScreenUtils
import cn.eltetor.dp

class NewsCityPostImageMultiHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {
    /**
     * Two of three columns after a 34dp margin; e.g. a 1080 px screen with dp(34f) at 102 px gives
     * (1080 - 102) / 3 * 2 = 652.
     */
    private var twoSpanWidth = (ScreenUtils.getScreenWidth() - dp(34f)) / 3 * 2
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
        val rvImages = holder.getView<RecyclerView>(R.id.cityImages)
        val allFiles = data.cityPostBean.files
        //多列的考虑9图
        var files = if (allFiles.size > 9) allFiles.subList(0, 9) else allFiles
        rvImages.layoutParams.width = if (files.size == 2 || files.size == 4) {
            twoSpanWidth
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Reassigning the params makes the view apply the new width through requestLayout.
        rvImages.layoutParams = rvImages.layoutParams
        val spanCount = if (files.size == 2 || files.size == 4) 2 else 3
        if (rvImages.layoutManager == null) {
            rvImages.layoutManager = GridLayoutManager(rvImages.context, spanCount)
        } else {
            (rvImages.layoutManager as GridLayoutManager).spanCount = spanCount
        }
        if (rvImages.itemDecorationCount == 0) {
            rvImages.addItemDecoration(
                SpaceItemDecoration(dp(2f))
            )
        }
        if (rvImages.adapter == null) {
            rvImages.adapter = CityPostImageListAdapter(files)
        } else {
            (rvImages.adapter as CityPostImageListAdapter).replaceData(files)
        }
        (rvImages.adapter as CityPostImageListAdapter).setOnItemClickListener { _, _, it ->
            ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", StringBuilder().also { sb ->
                    files.forEach {
                        // Paths that are null are skipped. If every path is null, the builder is
                        // empty and an empty string is passed.
                        it.path?.let { path ->
                            sb.append(path).append(",")
                        }
                    }
                }.let { sb -> if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1) })
                .withInt("photo_index", it).navigation()
        }
    }
}
