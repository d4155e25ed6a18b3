/*
 * A NewsFragment, reachable by its route path, that lists news as cards with card dividers and
 * shows loading and refreshes each time lazy loading resumes.
 */
package cn.eltetor

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/news/fragment/TwentyFourHoursFragment")
class TwentyFourHoursFragment : NewsFragment() {

    override fun getData() {
        // No request is made when getChannel returns null.
        getChannel()?.let {
            presenter.requestNewsData(true, false, false, it, pageNum)
        }
    }

    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = CardListAdapter()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration = DividerFactory.cardDividerDecoration(context)
}
