/*
 * Shows one feedback entry passed as a parcelable "feedback" extra. parseExtras stores the entry,
 * initWidget sets up the title bar, and initData fills status, reply, text, time and an image grid
 * from it. Tapping an image opens a media preview with the attachment paths and the tapped index.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import cn.eltetor.DensityUtils3
import cn.eltetor.FeedbackImageAdapter
import cn.eltetor.NumberFormatUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityFeedbackDetailBinding

@Route(path = "/me/FeedBackDetailActivity")
class FeedBackDetailActivity : BaseTitleActivity<ActivityFeedbackDetailBinding>() {
    var feedbackData: FeedbackBean? = null

    override fun parseExtras(bundle: Bundle?): Boolean {
        // feedbackData stays null when the bundle or key is missing. Every later read goes through
        // ?. so a null entry does not throw there.
        feedbackData = bundle?.getParcelable("feedback")
        return super.parseExtras(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.run {
            setTitle(R.string.m_string_feedback)
            setLeftButton(0, R.drawable.ic_back_black) {
                finish()
            }
        }
        // The height of 2 is in pixels, not dp.
        titleDivider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.run {
            tvStatus.run {
                // Only 1 and 0 are handled. Any other value, or a null entry, leaves the view's
                // layout defaults.
                when (feedbackData?.replyStatus) {
                    1 -> {
                        setText(context.getString(R.string.me_reply))
                        setTextColor(ContextCompat.getColor(context, R.color.color_003CA0))
                    }
                    0 -> {
                        setText(context.getString(R.string.me_not_reply))
                        setTextColor(ContextCompat.getColor(context, R.color.color_FF5600))
                    }
                }
            }
            // When there is no reply, the no-reply text and icon are shown and tvReplyContain
            // keeps its default text.
            if (NumberFormatUtils.isEmpty(feedbackData?.replyContent)) {
                tvNoReply.visibility = View.VISIBLE
                ivNoReply.visibility = View.VISIBLE
            } else {
                tvReplyContain.text = feedbackData?.replyContent
            }
            tvTitle.text = feedbackData?.content
            tvTime.text = feedbackData?.createtime

            // A null or empty attachment list skips building the adapter, so the image grid gets
            // no adapter.
            feedbackData?.attachList?.let {
                if (it.isNotEmpty()) {
                    FeedbackImageAdapter().run imageAdapter@{
                        setList(it)
                        // The lambda's parameters are named, so it here still refers to the
                        // attachment list. Every click rebuilds the path list and drops
                        // attachments whose path is null.
                        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                            val mediaList = ArrayList<String>()
                            it.forEach { media ->
                                media.path?.let { urlPath ->
                                    mediaList.add(urlPath)
                                }
                            }
                            ARouter.getInstance().build("/topics/MediaPreviewActivity")
                                .withStringArrayList("MEDIA_LIST", mediaList)
                                .withInt("SELECT_INDEX", position).navigation()
                        }

                        recyclerViewImage.run {
                            // The grid has three columns with 4 dp spacing. this@imageAdapter is
                            // needed because plain this inside recyclerView.run is the
                            // RecyclerView, and the adapter assigned here is that view's property.
                            layoutManager = GridLayoutManager(context, 3)
                            addItemDecoration(SpaceItemDecoration(DensityUtils3.dp2px(4f)))
                            adapter = this@imageAdapter
                        }

                    }
                }
            }
        }
    }
}
