/*
 * Shows a list of topics in a RecyclerView with a FlowLayoutManager, hides itself when there are
 * no topics, and opens a second-level topic page when an item is tapped. Every constructor calls
 * initView. initView inflates the layout into this frame, creates the adapter and hooks its click
 * listener to onItemClick. setTopicList switches visibility and hands the list to the adapter.
 * onItemClick reads the item at the tapped position back from the same adapter and routes with a
 * bundle holding its id, name and type 1.
 */
package net.dravator.topics.widget.topic

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.PostTopicAdapter
import cn.eltetor.RouteNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class PostTopicListView : FrameLayout {

    /**
     * View.inflate with this as root attaches the layout here and returns this frame itself, so
     * mView is this view.
     */
    lateinit var mView: View
    lateinit var mContext: Context

    lateinit var mAdapter : PostTopicAdapter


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
        val bundle = Bundle()
        // The cast depends on the adapter holding PostTopicData, which is what setTopicList
        // supplies.
        val data = this.mAdapter.getItem(position) as PostTopicData
        bundle.putString("KEY_ID", data.topicId)
        bundle.putString("KEY_TITLE", data.topicName)
        bundle.putInt("KEY_TYPE", 1)
        //跳转话题二级页
        RouteNavigator.navigateWithBundle("/topics/TopicSecondActivity", bundle)
    }


    fun initView(context: Context) {
        this.mContext = context
        this.mView = View.inflate(context, R.layout.sc_view_post_topic_list, this)

        // The !! throws during construction if the inflated layout lacks sc_recycler_topic.
        val recycler = mView.findViewById<RecyclerView>(R.id.sc_recycler_topic)!!
        recycler.layoutManager = FlowLayoutManager()

        this@PostTopicListView.mAdapter = PostTopicAdapter()
        // The lambda only forwards the click to onItemClick with the tapped position.
        this@PostTopicListView.mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        recycler.adapter = this@PostTopicListView.mAdapter
    }

    /**
     * A null or empty list hides the view as GONE, so it takes no layout space. It returns before
     * setList, so the adapter keeps its old items. For example, [a, b] then null leaves a and b
     * hidden, and a later [c] shows only c.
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
