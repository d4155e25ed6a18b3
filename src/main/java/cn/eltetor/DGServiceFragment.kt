/*
 * Shows a service page with two parts: a four-column grid of the user's saved common services,
 * read from the local database on every resume, and below it a list of service groups loaded
 * through the ServiceListWrapper presenter. loadData creates the presenter on first use and
 * requests the list. The answer comes back through handleServiceListResult or handleError, and
 * both end the pull-to-refresh. Pull-to-refresh, a tap on the empty view and a ServiceRefreshEvent
 * all start the same load. The search and edit screens receive the kept groups and their services
 * through bundles.
 */
package cn.eltetor

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.ServiceRefreshEvent
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult
import com.dravator.basic.dao.presenter.main.ServiceListPresenter
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper
import com.dravator.basic.main.databinding.FragmentDgServiceBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The service page of the DG site ("/main/DGServiceFragment", variant 63; ServiceActivity hides its
 * own title bar for it): the user's common services on top (saved by ServiceManageActivity), the
 * portal's service groups below, a search over every service, "edit" to the common services'
 * manager and "back home" closing the page.
 */
@Route(path = "/main/DGServiceFragment")
class DGServiceFragment : BaseViewBindingFragment<FragmentDgServiceBinding>(), ServiceListWrapper.View {
    /**
     * Set either by loadData or by setPresenter. onDestroy destroys and clears it, so a later load
     * builds a new one.
     */
    @JvmField
    var presenter: ServiceListWrapper.Presenter? = null
    /**
     * Holds only groups with at least one service and is refilled on every result. handleError
     * reads its emptiness to decide whether to show the error page.
     */
    val groupList = ArrayList<ServiceGroupBean>()
    /** Every service of the groups shown; the search screen searches these. */
    val services = ArrayList<ServiceBean>()
    val groupAdapter = ServiceAdapter(false)
    val homeAdapter = ServiceHeadAdapter(false, true)

    override fun isEventBus(): Boolean = true

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = groupAdapter
        viewBinding.rvHomeService.layoutManager = GridLayoutManager(context, 4)
        viewBinding.rvHomeService.isNestedScrollingEnabled = false
        viewBinding.rvHomeService.adapter = homeAdapter
        homeAdapter.setOnItemClickListener { _, _, position -> openService(homeAdapter.getItem(position)) }
        viewBinding.refreshLayout.setOnRefreshListener { loadData() }
        viewBinding.emptyView.setOnClickListener { loadData() }
        viewBinding.tvSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_DATA", services)
            RouteNavigator.navigateWithBundle("/main/DGServiceSearchActivity", bundle)
        }
        viewBinding.tvEditService.setOnClickListener {
            val bundle = Bundle()
            // These are copies, so the bundle keeps the state at the tap even after a later load
            // clears and refills the live lists.
            bundle.putParcelableArrayList("serviceGroupList", ArrayList(groupList))
            bundle.putParcelableArrayList("homeService", ArrayList(homeAdapter.data))
            RouteNavigator.navigateWithBundle("/main/ServiceManageActivity", bundle)
        }
        viewBinding.tvBackHome.setOnClickListener { activity?.finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.emptyView.setErrorType(2)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The manager may have changed the saved common services.
        showHomeServices()
    }

    fun showHomeServices() {
        // mapNotNull leaves out saved rows whose serviceBean is null, so the grid shows only rows
        // that hold a service.
        val saved = AppDataBase.getInstance(context).commonServiceDao.all.mapNotNull { it.serviceBean }
        homeAdapter.setList(saved)
    }

    fun openService(serviceBean: ServiceBean) {
        // Uses the id-less check, so a tap within 500 ms of the last tap checked through
        // ClickFilter is dropped, whichever view that tap was on.
        if (ClickFilter.isFastClick()) {
            return
        }
        RouteNavigator.openService(context, serviceBean)
    }

    fun loadData() {
        if (presenter == null) {
            presenter = ServiceListPresenter(context, this)
        }
        presenter!!.requestServiceListResult(ServiceParams())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRootRefresh(event: ServiceRefreshEvent?) {
        // A null event starts no load.
        if (event != null) {
            loadData()
        }
    }

    override fun setPresenter(presenter: ServiceListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleError(isMore: Boolean, apiName: String?, errorNo: Int, message: String?) {
        viewBinding.refreshLayout.finishRefresh()
        // The error page only when nothing is shown yet; a failed refresh keeps the list.
        if (groupList.isEmpty()) {
            viewBinding.emptyView.setErrorType(9)
        }
    }

    override fun handleServiceListResult(result: AppServiceResult?) {
        viewBinding.refreshLayout.finishRefresh()
        // Both lists are cleared before filling. If the result or its list is null, the page ends
        // up empty and the empty view gets type 9.
        groupList.clear()
        services.clear()
        // Groups without services are left out, so no empty headings show.
        result?.list?.forEach { group ->
            if (!group.serviceList.isNullOrEmpty()) {
                groupList.add(group)
                services.addAll(group.serviceList)
            }
        }
        // Example: a result with group A of three services and group B with an empty list keeps
        // only A, so services holds three items and the type is 4.
        viewBinding.emptyView.setErrorType(if (groupList.isEmpty()) 9 else 4)
        groupAdapter.setList(groupList)
    }

    override fun handleServiceListResultJson(appServiceResult: AppServiceResult?) {
    }

    override fun handleServiceNoChildResult(result: ServiceNoChildResult?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter along with the fragment, so no answer arrives after the view is
        // gone.
        presenter?.destroy()
        presenter = null
    }
}
