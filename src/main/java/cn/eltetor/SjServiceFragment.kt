package cn.eltetor

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.events.ServiceRefreshEvent
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult
import com.dravator.basic.dao.presenter.main.ServiceListPresenter
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentSjServiceBinding
import com.dravator.basic.main.fragment.ServiceContentFragment
import com.dravator.basic.main.fragment.`SjServiceFragment$$ARouter$$Autowired`
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The service tab of the SJ site ("/main/SjServiceFragment", variant 64): the tab name as title, a
 * search over the services shown, and the portal's service groups in one list page
 * (ServiceContentFragment) below.
 */
@Route(path = "/main/SjServiceFragment")
class SjServiceFragment : BaseViewBindingFragment<FragmentSjServiceBinding>(), ServiceListWrapper.View {
    var tabName: String? = null
    @JvmField
    var presenter: ServiceListWrapper.Presenter? = null
    /** Every service of the groups shown; the search screen searches these. */
    val services = ArrayList<ServiceBean>()

    override fun isEventBus(): Boolean = true

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        `SjServiceFragment$$ARouter$$Autowired`().inject(this)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // "activity" is what ServiceActivity passes: its own title bar shows the title then.
        if (TextUtils.equals("activity", tabName)) {
            viewBinding.tvTitle.visibility = View.GONE
        } else {
            viewBinding.tvTitle.text = tabName
        }
        viewBinding.ivSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_DATA", services)
            RouteNavigator.navigateWithBundle("/main/GovernmentServiceSearchActivity", bundle)
        }
        viewBinding.emptyView.setOnClickListener { loadData() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.emptyView.setErrorType(2)
        loadData()
    }

    fun loadData() {
        if (presenter == null) {
            presenter = ServiceListPresenter(context, this)
        }
        presenter!!.requestServiceListResult(ServiceParams())
    }

    /** The list page's own retry and pull-to-refresh (a first-level page) ask for a reload. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRootRefresh(event: ServiceRefreshEvent?) {
        if (event != null) {
            loadData()
        }
    }

    override fun setPresenter(presenter: ServiceListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleError(isMore: Boolean, apiName: String?, errorNo: Int, message: String?) {
        // The error page only when nothing is shown yet; a failed refresh keeps the list.
        if (services.isEmpty()) {
            viewBinding.emptyView.setErrorType(9)
        }
    }

    override fun handleServiceListResult(result: AppServiceResult?) {
        val groups = result?.list
        if (groups.isNullOrEmpty()) {
            viewBinding.emptyView.setErrorType(9)
            return
        }
        viewBinding.emptyView.setErrorType(4)
        services.clear()
        for (group in groups) {
            group.serviceList?.let { services.addAll(it) }
        }
        val page: Fragment = ServiceContentFragment.newInstance(null, ArrayList<ServiceGroupBean>(groups), 1)
        childFragmentManager.beginTransaction().replace(R.id.fl_container_fragment, page).commitAllowingStateLoss()
    }

    override fun handleServiceListResultJson(appServiceResult: AppServiceResult?) {
    }

    override fun handleServiceNoChildResult(result: ServiceNoChildResult?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        presenter = null
    }
}
