/*
 * Supplies the tabs of the live appointment screen it extends, routing each tab to
 * LiveNewAppointmentFragment with type 1 and that tab's state.
 */
package com.dravator.basic.me.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The user's bookings on the live platform: LiveAppointmentActivity's tabs, each a
 * LiveNewAppointmentFragment.
 */
@Route(path = "/me/activity/LiveNewAppointmentActivity")
public class LiveNewAppointmentActivity extends LiveAppointmentActivity {

    @Override
    public Fragment createStateFragment(int state) {
        // The state is passed unchanged as the fragment's liveState argument.
        return (Fragment) ARouter.getInstance().build("/me/fragment/LiveNewAppointmentFragment")
                .withInt("type", 1)
                .withInt("liveState", state)
                .navigation();
    }
}
