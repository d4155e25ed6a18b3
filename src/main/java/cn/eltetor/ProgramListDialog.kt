/*
 * Bottom sheet listing VodProgramBean episodes. The caller hands over the first pages, paging
 * state and the playing id, and these can be set before the view exists. onCreateView then pushes
 * them into the adapter. Pulling up at the bottom fetches the next page, adds it to both the
 * dialog's list and the adapter, and stops once the server's total is reached. Listeners for
 * selection and dismissal are called back as the user acts.
 */
package cn.eltetor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.rft.databinding.RtfDialogLayoutOnDemandBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The episode picker of a radio programme: the episodes handed over, more pages of the programme's
 * on-demand list loaded at the bottom, the playing one marked; tapping one hands it to the select
 * listener.
 */
class ProgramListDialog : BottomSheetDialogFragment() {

    var programId: String? = null

    /**
     * The last page already loaded; the next request asks for pageNum + 1.
     */
    private var pageNum = 1
    private var pageSize = 50
    private var sort = 0
    /**
     * Unknown until the first response, so the first pull always sends a request; after that it
     * holds the server's count.
     */
    private var total = Int.MAX_VALUE

    private val programs: ArrayList<VodProgramBean> = ArrayList()
    private var currentPlayId: String? = null
    private var selectListener: ((VodProgramBean) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var binding: RtfDialogLayoutOnDemandBinding? = null
    private val adapter = OnDemandAdapter()

    /** The episodes as now loaded, the handed-over ones followed by the pages loaded here. */
    val programList: List<VodProgramBean>
        get() = programs

    /** The page that the handed-over list ends with, its size and the order to ask for more in. */
    fun setPaging(pageNum: Int, pageSize: Int, sort: Int) {
        this.pageNum = pageNum
        this.pageSize = pageSize
        this.sort = sort
    }

    fun setProgramList(list: List<VodProgramBean>?) {
        programs.clear()
        if (list != null) programs.addAll(list)
        // The adapter gets a copy only once the view exists; before that, onCreateView fills it
        // from programs.
        if (binding != null) adapter.setList(ArrayList(programs))
    }

    fun setSelectListener(listener: (VodProgramBean) -> Unit) {
        selectListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setCurrentPlayId(playId: String?) {
        currentPlayId = playId
        // Also set on the adapter, so an adapter that is already shown marks the new id on its
        // next bind.
        adapter.playingId = playId
    }

    /** Marks the playing episode again (its play state changed). */
    fun updatePlayId(playId: String?) {
        setCurrentPlayId(playId)
        // Rebinds every row with payload 0 instead of a full change, and only while the view
        // exists.
        if (binding != null) adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
    }

    fun showIn(fm: FragmentManager) {
        // The isAdded check stops a second show of the same dialog instance while it is already
        // attached.
        if (!isAdded) show(fm, ProgramListDialog::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = RtfDialogLayoutOnDemandBinding.inflate(inflater, container, false)
        binding = b
        b.tvTitle.text = "选集"
        b.ivClose.setOnClickListener { dismiss() }
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.adapter = adapter
        // State set before the view existed is applied here.
        adapter.playingId = currentPlayId
        adapter.setList(ArrayList(programs))
        adapter.setOnItemClickListener { _, _, position ->
            selectListener?.invoke(adapter.getItem(position))
        }
        b.refreshLayout.setEnableRefresh(false)
        b.refreshLayout.setOnLoadMoreListener { loadNextPage() }
        return b.root
    }

    private fun loadNextPage() {
        // After onDestroyView clears the binding, a late load-more does nothing.
        val b = binding ?: return
        if (programs.size >= total) {
            b.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // If the handed-over list ended at page 1 with size 50, this asks for page 2 with 50 items
        // in the same sort order.
        val params = VodProgramListParams().apply {
            pageNum = this@ProgramListDialog.pageNum + 1
            pageSize = this@ProgramListDialog.pageSize
            sort = this@ProgramListDialog.sort
            // The programme id is sent only when one has been set.
            this@ProgramListDialog.programId?.let { programId = it }
        }
        RetrofitManager.getInstance().createService(VodProgramService::class.java)
            .getProgramVodListObservable(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle<VodProgramListResult>(this))
            .subscribe(object : BaseObserver<VodProgramListResult>() {
                override fun onNext(result: VodProgramListResult) {
                    val list = result.list
                    // A failed result or an empty page ends paging without advancing pageNum.
                    if (!result.isSuccess || list.isNullOrEmpty()) {
                        b.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // pageNum advances only after a page is accepted, so the next pull asks for
                    // the page after this one.
                    pageNum++
                    total = result.total
                    // Both lists are extended, because the adapter holds its own copy of the data.
                    programs.addAll(list)
                    adapter.addData(list)
                    // With a total of 120 and 50 already held, page 2 brings the count to 100 and
                    // more can load; page 3 brings it to 150, which is at least 120, so paging
                    // ends.
                    if (programs.size >= total) b.refreshLayout.finishLoadMoreWithNoMoreData()
                    else b.refreshLayout.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    // Marks the load as failed; pageNum is unchanged, so the next pull retries the
                    // same page.
                    b.refreshLayout.finishLoadMore(false)
                }
            })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onDestroyView() {
        // Drops the binding before the view goes, so no later callback reaches destroyed views.
        binding = null
        super.onDestroyView()
    }
}
