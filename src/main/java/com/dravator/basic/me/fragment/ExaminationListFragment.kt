/*
 * Shows a paged list of exam entries whose request, page size and click target all depend on the
 * routed "type" value: types 1 to 3 fetch an exam list, type 4 a special list fetched once, and
 * type 5 a question-and-answer score list with 20 rows per page. loadData picks the presenter call
 * for the current type. The presenter answers through one of the handle methods, and each of them
 * passes its rows to appendList. appendList holds the paging state: it replaces rows on page 1 and
 * appends them on later pages, advances pageNum, and sets the no-more and empty states. The type
 * is injected at the start of initRecyclerView, before the rest of the setup reads it.
 */
package com.dravator.basic.me.fragment

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.eltetor.DensityUtils2
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.model.params.user.ExamListParams
import com.dravator.basic.dao.model.params.user.ExamParams
import com.dravator.basic.dao.model.response.user.ExamBean
import com.dravator.basic.dao.model.response.user.ExamListBean
import com.dravator.basic.dao.model.response.user.ExamScoreListBean
import com.dravator.basic.dao.model.response.user.ExamSpecialBean
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean
import com.dravator.basic.dao.presenter.user.ExamListPresenter
import com.dravator.basic.dao.wrapper.user.ExamListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.adapter.ExamListAdapter
import android.view.View

@Route(path = "/me/activity/ExaminationListFragment")
class ExaminationListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), ExamListWrapper.View {
    private var examPresenter: ExamListPresenter? = null
    private lateinit var scoreDescView: TextView

    /**
     * ARouter fills this from the "type" extra when inject runs. While it is still 0, loadData
     * matches no branch and requests nothing.
     */
    @JvmField
    @Autowired(name = "type")
    var examType = 0

    private var examList: MutableList<Any> = ArrayList<Any>()
    private fun initScoreDescView(view: View) {
        scoreDescView = view.findViewById<TextView>(R.id.tv_score_desc)!!
    }

    /**
     * Tapping the empty or error layout shows the loading state and restarts from page 1.
     */
    private fun onEmptyLayoutClick(v: View?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        onRefresh()
    }

    override fun createAdapter(): BaseRecyclerAdapter<*, *> {
        return ExamListAdapter<Any>(activity).apply {
            selectTypeByLevel(examType)
        }
    }

    override fun initRecyclerView() {
        // Injection comes first so that examType is already set for the type 5 layout check below.
        ARouter.getInstance().inject(this)
        super.initRecyclerView()
        initScoreDescView(rootView)
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        recyclerView.addItemDecoration(divider)
        examPresenter = ExamListPresenter(activity, this)
        emptyLayout.setOnLayoutClickListener { v -> onEmptyLayoutClick(v) }
        adapter.setItemClickListener(this)
        emptyLayout.setBackgroundColor(resources.getColor(R.color.color_bg_f6_1d1d1e))
        // Type 5 moves the list 35 dp down and uses 20 rows per page, which is also the size
        // appendList compares against to stop paging.
        if (examType == 5) {
            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DensityUtils2.dp2px(35f)
            recyclerView.layoutParams = layoutParams
            pageSize = 20
        }
        emptyLayout.root.setBackgroundColor(Color.parseColor("#00000000"))
    }

    override fun getContentView(): Int {
        return R.layout.fragment_exam_list
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onRefresh() {
        // Resetting to 1 makes appendList replace the adapter rows instead of appending to them.
        pageNum = 1
        loadData()
    }

    /**
     * No page change here, because appendList already advanced pageNum after the previous page
     * arrived.
     */
    override fun loadMore() {
        loadData()
    }

    override fun handleError(isFromCache: Boolean, tag: String?, code: Int, message: String?) {
        // Only errors tagged with CancelCollectLogic get a toast on top of the base handling.
        super.handleError(code, message)
        if (tag == CancelCollectLogic::class.java.name) {
            ToastUtils2.showToast(message)
        }
    }

    override fun setPresenter(presenter: ExamListWrapper.Presenter?) {
        examPresenter = presenter as ExamListPresenter?
    }

    override fun handleExamList(bean: ExamListBean?) {
        appendList(bean!!.list)
    }

    override fun handleExamSpecialList(bean: ExamSpecialListBean?) {
        appendList(bean!!.list)
    }

    override fun handleQuestionAndAnswer(bean: ExamScoreListBean?) {
        appendList(bean!!.list)
        // The score description is visible only for type 5 with at least one row; an empty result
        // always hides it.
        if (adapter.itemCount > 0) {
            scoreDescView.visibility = if (examType == 5) View.VISIBLE else View.GONE
        } else {
            scoreDescView.visibility = View.GONE
        }
    }

    fun appendList(list: List<Any?>) {
        // The first argument is true only for page 1, which clears the old rows. Example: with
        // pageSize 20, page 1 returns 20 rows, so pageNum becomes 2 and paging stays open; page 2
        // returns 7 rows, so pageNum becomes 3 and setNoMore is called.
        adapter.updateItems(pageNum == 1, list)
        pageNum++
        recyclerView.refreshComplete(list.size)
        // A page shorter than pageSize counts as the last one. If the last page is exactly full,
        // one more request returns an empty list, and that empty list ends paging.
        if (list.size < pageSize)
            recyclerView.setNoMore(true)

        // The empty state depends on the total row count, so an empty later page keeps the
        // existing rows on screen.
        if (adapter.items.size == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        }
    }

    override fun itemClick(position: Int, item: Any?, view: View) {
        var url: String? = null
        // Types up to 3 open the ryredirect link and type 4 opens url. For type 5, url stays null,
        // so a click does nothing.
        if (examType <= 3) {
            url = (item as ExamBean).ryredirect
        } else if (examType == 4) {
            url = (item as ExamSpecialBean).url
        }
        if (url == null)
            return
        RouteNavigator.openWebUrlSimple(context, url)
    }

    override fun loadData() {
        when (examType) {
            1, 2, 3 -> {
                val params = ExamListParams()
                params.type = examType
                params.pageNum = pageNum
                params.pageSize = pageSize
                examPresenter!!.getExamList(params)
            }
            // Type 4 sends neither page nor size, so the whole list comes with the first page and
            // later loads request nothing.
            4 -> {
                if (pageNum > 1) {
                    // Ends the pending load with zero rows and disables further paging without any
                    // network call.
                    recyclerView.refreshComplete(0)
                    recyclerView.setNoMore(true)
                    return
                }
                val params = ExamParams()
                examPresenter!!.getExamSpecialList(params)
            }
            5 -> {
                // Unlike types 1 to 3, type 5 sends no type field, only the page values.
                val params = ExamListParams()
                params.pageNum = pageNum
                params.pageSize = pageSize
                examPresenter!!.getQuestionAndAnswer(params)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed once and then cleared, so a repeated onDestroy does nothing.
        if (null != examPresenter) {
            examPresenter!!.destroy()
            examPresenter = null
        }
    }
}
