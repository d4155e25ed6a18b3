/*
 * Provides a view-binding fragment registered with ARouter under a route path; newInstance builds
 * it by navigating to that path and casting the result.
 */
package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.main.databinding.FragmentServiceOtherLinkBinding;

@Route(path = "/main/activity/ServiceOtherLinkFragment")
public class ServiceOtherLinkFragment extends BaseViewBindingFragment<FragmentServiceOtherLinkBinding> {

    public static ServiceOtherLinkFragment newInstance() {
        // This path must match the @Route value above for ARouter to resolve this fragment.
        return (ServiceOtherLinkFragment) ARouter.getInstance().build("/main/activity/ServiceOtherLinkFragment").navigation();
    }
}
