/*
 * Binds the author, text and counters shared by every city post item in the news list. bindData
 * first sets the follow button through bindUserInfo. It then fills the avatar, name, relative time
 * and title, the optional plate and address labels, and the formatted comment and praise counts.
 * When a partial refresh carries the CONTENT_TYPE_1005 payload, only bindUserInfo runs again, so
 * the follow state is refreshed without reloading the rest.
 */
package com.dravator.basic.core.holder

import android.text.TextUtils
import android.view.View

import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.news.NewsItemBean

import cn.eltetor.AppFeatureSwitches
import cn.eltetor.DateUtils3
import cn.eltetor.ImageLoader4
import cn.eltetor.NumberFormatUtils
import cn.eltetor.UserInfoManager
import cn.eltetor.ViewUtils

open class NewsCityPostInfoHolder(adapter: NewsListAdapter?) : BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {
    fun bindUserInfo(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        val cityPost = data.cityPostBean
        val btFollow = holder.getView<FollowButton>(R.id.followBtn)
        val isSelf = TextUtils.equals(cityPost.userId, UserInfoManager.getInstance().userId)
        // Kotlin's or evaluates both sides; the button is hidden for the post's own author and
        // whenever isFirstLaunchBasicFunction is true.
        val gone = isSelf or AppFeatureSwitches.isFirstLaunchBasicFunction(holder.context)
        btFollow.visibility = if (gone) View.GONE else View.VISIBLE
        val attentionDao = AppDataBase.getInstance(holder.context).attentionDao
        val userId = cityPost.userId
        // Followed means the attention table has a row for type 5 and this userId; with no row,
        // the button shows the unfollowed state.
        btFollow.followed = attentionDao.findByTypeAndId(5, userId) != null
    }

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        bindUserInfo(holder, data, position)
        val cityPostBean = data.cityPostBean
        ImageLoader4.loadAvatar(
            3,
            holder.context,
            holder.getImageView(R.id.groupAvatar),
            cityPostBean.userImg,
            0
        )
        //网友名称
        holder.setText(
            R.id.groupName,
            if (cityPostBean.userName.isNullOrEmpty()) "客户端网友" else cityPostBean.userName
        )
        //时间
        holder.setText(
            R.id.groupTime,
            DateUtils3.getRelativeDateShort(cityPostBean.createtime)
        )
        //填充文字
        holder.setText(R.id.groupTitle, cityPostBean.title)
        val plateName = holder.getTextView(R.id.cityPlate)
        // Plate and address are each hidden when empty and shown with their text otherwise, so a
        // recycled view never keeps a stale label.
        if (TextUtils.isEmpty(cityPostBean.plateName)) {
            ViewUtils.hide(plateName)
        } else {
            ViewUtils.show(plateName)
            plateName.text = cityPostBean.plateName
        }
        val cityAddress = holder.getTextView(R.id.cityAddress)
        if (TextUtils.isEmpty(cityPostBean.address)) {
            ViewUtils.hide(cityAddress)
        } else {
            ViewUtils.show(cityAddress)
            cityAddress.text = cityPostBean.address
        }
        // Counts are widened to Long for NumberFormatUtils.formatCount.
        holder.setText(R.id.cityComment, NumberFormatUtils.formatCount(cityPostBean.commentCount.toLong()))
        holder.setText(R.id.cityPraise, NumberFormatUtils.formatCount(cityPostBean.praiseCount.toLong()))
    }

    override fun bindDataPayloads(
        holder: XYBaseViewHolder,
        data: NewsItemBean,
        position: Int,
        payloads: List<Any?>
    ) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (payloads.isNullOrEmpty().not()) {
            payloads.forEach {
                if (it is Int && it == NewsListAdapter.CONTENT_TYPE_1005) {
                    bindUserInfo(holder, data, position)
                }
            }
        }
    }
}
