/*
 * Shows topics in a flow layout with TopicAdapter2, hides itself when given none, and opens a
 * topic detail page on tap. All three constructors run initView. initView inflates the same list
 * layout into this frame and attaches the adapter, whose click listener forwards to onItemClick.
 * setTopicList sets visibility and fills the adapter. onItemClick sends only the tapped item's
 * topicId to the detail route.
 */
package net.dravator.topics.widget.topic

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.RouteNavigator
import cn.eltetor.TopicAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class ScTopicListView : FrameLayout {

    /**
     * View.inflate with this as root attaches the layout here and returns this frame, so mView is
     * this view.
     */
    lateinit var mView: View
    lateinit var mContext: Context

    lateinit var mAdapter : TopicAdapter2


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter was filled with PostTopicData through setTopicList.
        val data = this.mAdapter.getItem(position) as PostTopicData
        val bundle = Bundle()
        bundle.putString("KEY_ID", data.topicId)
        //跳转详情
        RouteNavigator.navigateWithBundle("/topics/TopicDetailActivity", bundle)

    }


    fun initView(context: Context) {
        this.mContext = context
        this.mView = View.inflate(context, R.layout.sc_view_post_topic_list, this)

        // The !! makes construction fail if the layout has no sc_recycler_topic.
        val recycler = mView.findViewById<RecyclerView>(R.id.sc_recycler_topic)!!
        recycler.layoutManager = FlowLayoutManager()

        this@ScTopicListView.mAdapter = TopicAdapter2()
        this@ScTopicListView.mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        recycler.adapter = this@ScTopicListView.mAdapter
    }

    /**
     * Null and empty both hide the view and skip setList, so earlier items stay in the adapter
     * while hidden. Any non-empty list makes it visible and replaces the contents.
     */
    fun setTopicList(topicList: List<PostTopicData>?) {
//        没有话题隐藏该View
        if (topicList == null || topicList.isEmpty()){
            this.visibility = View.GONE
            return;
        } else{
            this.visibility = View.VISIBLE
        }
        mAdapter.setList(topicList)
    }

}
