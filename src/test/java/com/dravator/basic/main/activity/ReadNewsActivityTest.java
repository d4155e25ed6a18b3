package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.fragment.ReadNewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;

/**
 * The newspaper screen ("/main/epaperActivity" with the issue as "lastPeriod"): the issue page
 * shows the issue handed over, with its back button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadNewsActivityTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
    }

    @Test
    public void showsTheIssueHandedOver() {
        LastPeriodBean issue = new LastPeriodBean();
        issue.setId("62001");
        issue.setName("城市日报");
        issue.setUrl("https://paper.example/rb/2024-12-13/index.html");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReadNewsActivity.class)
                .putExtra("lastPeriod", (android.os.Parcelable) issue);
        ReadNewsActivity activity = Robolectric.buildActivity(ReadNewsActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        ReadNewsFragment page = (ReadNewsFragment) activity.currentFragment;
        assertEquals("62001", ((LastPeriodBean) page.requireArguments().getParcelable("lastPeriodBean")).getId());
        assertTrue(page.requireArguments().getBoolean("SHOW_LEFT_BACK"));
        assertEquals("城市日报", page.titleText.getText().toString());
    }
}
