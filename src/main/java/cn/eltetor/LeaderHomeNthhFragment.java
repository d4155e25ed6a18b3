/*
 * Puts a single leaders list into its container, choosing the list by the "TYPE" argument and
 * passing every caller argument on to it.
 */
package cn.eltetor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderListNthhFragment;

/**
 * The leaders' home page of the NTHH style: its leaders list (of the "TYPE" channel type).
 */
@Route(path = "/main/LeaderHomeNthhFragment")
public class LeaderHomeNthhFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_home_nthh;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Bundle args = getArguments();
        // A missing bundle or key gives type 0. The caller's whole bundle is then copied into the
        // list's own arguments, so the list sees the same keys.
        LeaderListNthhFragment list = LeaderListNthhFragment.getInstance(args == null ? 0 : args.getInt("TYPE", 0));
        if (args != null) {
            list.getArguments().putAll(args);
        }
        // The replace is committed even after state was saved; it may then be lost if the state is
        // restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_leader_fragment_container, list)
                .commitAllowingStateLoss();
    }
}
