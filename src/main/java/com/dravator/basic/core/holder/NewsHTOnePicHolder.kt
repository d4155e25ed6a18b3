/*
 * Binds a single-picture article row for HuTuNewsAdapter: the title is rendered from HTML and
 * marked by read state, then, only when articleBean is present, the thumbnail and picture count
 * are filled.
 */
package com.dravator.basic.core.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import cn.eltetor.ImageLoader3
import cn.eltetor.ReadRecordManager
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.HuTuNewsAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsHTOnePicHolder(adapter: HuTuNewsAdapter?) :
    BaseAdapterHolder<HuTuNewsAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        val title = holder.getTextView(R.id.tv_title)
        title.text = Html.fromHtml(data.title)
        ReadRecordManager.getInstance().applyReadState(title, data.id)
        val ivNews = holder.getImageView(R.id.iv_news_pic1)
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)

        val articleBean = data.articleBean
        articleBean?.let {
            // Prefers mCoverImg1_s and falls back to mCoverImg_s when it is empty.
            val imgUrl = if (TextUtils.isEmpty(it.mCoverImg1_s)) it.mCoverImg_s else it.mCoverImg1_s
            ImageLoader3
                .with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(imgUrl)
                .into(ivNews)

            // The count appears only when positive, e.g. pics 5 shows "5"; 0 hides the label.
            if (it.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = it.pics.toString()
            } else {
                tvPicNum.visibility = View.GONE
            }
        }
    }

}
