/*
 * Blank placeholder page for a channel, shown on a white background.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

@Route(path = "/main/EmptyChannelFragment")
public class EmptyChannelFragment extends BaseFragment {

    /**
     * Builds the fragment through ARouter's route and passes the channel as the "channel"
     * parcelable, which initBundle reads back. The cast requires the route to resolve to this
     * class.
     */
    public static EmptyChannelFragment newInstance(ChannelBean channelBean) {
        return (EmptyChannelFragment) ARouter.getInstance().build("/main/EmptyChannelFragment").withParcelable("channel", channelBean).navigation();
    }

    public ChannelBean channel;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Stays null when the argument is missing.
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.setBackgroundResource(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xinhua_activity_fragment_container;
    }

}
