/*
 * A Robolectric test that builds a ChannelBean, passes it through ChannelFragmentFactory, checks
 * that an RFTFragment comes back and hosts it in a bare FragmentActivity fed by a local
 * PortalServer. setUp readies ActivityUtils, AppContextHolder, the theme's site id, the Retrofit
 * base URL, the ARouter routes and the ALogicService binding before the fragment is made. The test
 * waits until both the live adapter and the on-demand adapter have items, then compares their
 * contents, the header text and the live list's visibility.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.ChannelFragmentFactory;
import portal.PortalServer;

/**
 * The radio channel page, opened as ChannelFragmentFactory opens a radio channel of the default
 * style, lists the portal's radio channels and its radio programmes (not the TV ones).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RFTFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // AppContextHolder is given the application here as well.
        AppContextHolder.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theRadioChannelShowsThePortalsRadioChannelsAndProgrammes() throws Exception {
        ChannelBean channel = new ChannelBean();
        channel.setId("9001");
        channel.setName("广播");
        channel.setSourceType("rft");
        channel.setRftType(4);
        // With these fields set, the factory has to pick the RFTFragment branch;
        // String.valueOf(fragment) names whatever came back instead, or null, when it does not.
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channel);
        assertTrue(String.valueOf(fragment), fragment instanceof RFTFragment);
        RFTFragment page = (RFTFragment) fragment;

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        long end = System.currentTimeMillis() + 5000;
        // The two lists fill from separate replies, so the loop waits for both; waiting on one
        // alone could leave the other empty at the checks.
        while ((page.liveAdapter.getItems().isEmpty() || page.vodAdapter.getItems().isEmpty())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<String> channels = new ArrayList<>();
        for (Object item : page.liveAdapter.getItems()) {
            channels.add(((RTFLiveBean) item).getChannelName());
        }
        List<String> programmes = new ArrayList<>();
        for (Object item : page.vodAdapter.getItems()) {
            programmes.add(((ProgramBean) item).getProgramName());
        }
        // Comparing the list's text checks both the count and the single radio channel's name in
        // one assertion.
        assertEquals("[交通广播 FM91.8]", channels.toString());
        // Only the radio programme appears; a TV programme from the portal would make this text
        // longer.
        assertEquals("[早高峰路况]", programmes.toString());
        // The header shows its own label, which differs from the name set on the ChannelBean.
        assertEquals("广播频道", page.binding.tvItemName.getText().toString());
        // The live channel list is shown once channels have loaded.
        assertEquals(View.VISIBLE, page.binding.liveRecyclerview.getVisibility());
    }
}
