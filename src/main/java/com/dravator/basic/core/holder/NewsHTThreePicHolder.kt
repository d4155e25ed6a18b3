/*
 * Binds a three-picture article row: the title is rendered from HTML with read state applied, and
 * when articleBean is present three thumbnails and the picture count are filled. Each image slot
 * resolves its own URL with fallbacks, and the three loads share the same placeholder.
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

/**
 * 三图
 */
class NewsHTThreePicHolder(adapter: HuTuNewsAdapter) :
    BaseAdapterHolder<HuTuNewsAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        val tvPicNum = holder.getTextView(R.id.tv_pic_num)
        val ivPic1 = holder.getImageView(R.id.iv_news_pic1)
        val ivPic2 = holder.getImageView(R.id.iv_news_pic2)
        val ivPic3 = holder.getImageView(R.id.iv_news_pic3)
        val tvTitle = holder.getTextView(R.id.tv_title)
        tvTitle.text = Html.fromHtml(data.title)
        ReadRecordManager.getInstance().applyReadState(tvTitle, data.id)

        val articleBean = data.articleBean
        articleBean?.let {
            // The first URL falls back to mCoverImg_s; the second and third fall back to this
            // resolved first URL rather than to mCoverImg_s directly.
            var mCoverImg1_s: String = if (TextUtils.isEmpty(it.mCoverImg1_s)) it.mCoverImg_s else it.mCoverImg1_s
            // Example: with only mCoverImg_s set, all three slots load mCoverImg_s; with
            // mCoverImg1_s and mCoverImg3_s set, slots one and two show mCoverImg1_s.
            var mCoverImg2_s: String = if (TextUtils.isEmpty(it.mCoverImg2_s)) mCoverImg1_s else it.mCoverImg2_s
            var mCoverImg3_s: String = if (TextUtils.isEmpty(it.mCoverImg3_s)) mCoverImg1_s else it.mCoverImg3_s

            ImageLoader3
                .with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(mCoverImg1_s)
                .into(ivPic1)
            ImageLoader3
                .with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(mCoverImg2_s)
                .into(ivPic2)
            ImageLoader3
                .with(holder.context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(mCoverImg3_s)
                .into(ivPic3)

            // A positive count is shown as text; zero or less hides the label.
            if (it.pics > 0) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = it.pics.toString()
            } else {
                tvPicNum.visibility = View.GONE
            }

        }
    }

}
