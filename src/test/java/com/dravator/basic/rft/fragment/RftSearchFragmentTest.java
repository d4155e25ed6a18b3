/*
 * Runs the radio/TV search fragment inside a Robolectric activity against a local portal server
 * and checks the list it fills for a keyword. setUp prepares the shared singletons the fragment
 * depends on: activity utilities, the app's routes and ARouter, a theme with site id 1, and the
 * Retrofit base URL pointed at the portal. It also makes any bind to ALogicService return the
 * binder of a Robolectric-built instance. The test attaches the fragment, unwraps the list adapter
 * and polls the main looper until results arrive or five seconds pass, while tearDown winds the
 * activity down and stops the portal.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import portal.PortalServer;

/**
 * The radio/TV search lists the portal's programmes whose names hold the keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftSearchFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        // The portal is started fresh for each test and its base URL is read back rather than
        // fixed, so RetrofitManager's singleton is repointed before any request goes out.
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // Robolectric's shadow application hands back this binder whenever the app binds to
        // ALogicService, so calls through the service reach the instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // controller stays null if the test fails before building the activity, so the guard keeps
        // tearDown from throwing and lets portal.stop still run.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theProgrammesNamedByTheKeywordAreListed() throws Exception {
        RftSearchFragment fragment = new RftSearchFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", "新闻");
        args.putInt("type", 1);
        fragment.setArguments(args);
        // Setting the fields as well as the arguments means the fragment searches for 新闻 with type
        // 1 whichever of the two it reads.
        fragment.searchKey = "新闻";
        fragment.type = 1;
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so getView returns its view on the next
        // line.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        LRecyclerView list = fragment.getView().findViewById(R.id.vod_recyclerview);
        // LRecyclerView wraps the real adapter; getInnerAdapter yields the RftChoiceChannelAdapter
        // whose items are the results.
        RftChoiceChannelAdapter adapter = (RftChoiceChannelAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();

        // Results arrive asynchronously, so each pass runs what the main looper has queued and
        // then sleeps 10 ms to let the request progress. After 5000 ms the loop gives up and the
        // assertions below fail on an empty list.
        long end = System.currentTimeMillis() + 5000;
        while (adapter.getItems().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Exactly one programme must match, and it must be 早间新闻.
        assertEquals(1, adapter.getItems().size());
        assertEquals("早间新闻", ((ProgramBean) adapter.getItems().get(0)).getProgramName());
    }
}
