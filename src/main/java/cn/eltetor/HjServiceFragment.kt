package cn.eltetor

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.main.fragment.ServiceListFragment

/**
 * The service tab of the HJ site ("/main/HJServiceListFragment", chosen by ServiceActivity and the
 * home's foot tabs for variant 15): the portal's service groups as the service list page shows
 * them, under the tab name that the route passes ("tabName", filled by its injector).
 */
@Route(path = "/main/HJServiceListFragment")
class HjServiceFragment : ServiceListFragment()
