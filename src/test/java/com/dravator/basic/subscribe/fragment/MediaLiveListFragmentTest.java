/*
 * A Robolectric test of a media account's live-list fragment against a fresh PortalServer. The
 * theme is built with setters, and only Retrofit is pointed at the portal. The fragment receives
 * account 40003 and a content type through its arguments and is attached to a bare
 * FragmentActivity. The test polls until the adapter holds items, then checks that only the
 * account's live was listed.
 */
package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;

import cn.eltetor.ActivityUtils;
import portal.PortalServer;

/**
 * A media account's live tab lists the account's lives from the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaLiveListFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // Routes and ARouter are set up the same way as in the other subscribe tests before the
        // fragment is attached.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        theme.setApiSign("");
        theme.setListviewRatio("4:3");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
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
    public void theAccountsLivesAreListed() throws Exception {
        MediaLiveListFragment fragment = new MediaLiveListFragment();
        Bundle args = new Bundle();
        // Account 40003 and content type "17" are passed as strings through the fragment's own
        // argument keys.
        args.putString(MediaLiveListFragment.ARG_ID, "40003");
        args.putString(MediaLiveListFragment.ARG_CONTENT_TYPE, "17");
        fragment.setArguments(args);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches synchronously, so the fragment starts loading before the wait below.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // Waits up to 5 seconds without failing; a null adapter after the wait makes the loop
        // below throw.
        long end = System.currentTimeMillis() + 5000;
        while ((fragment.adapter == null || fragment.adapter.getItems().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<String> titles = new ArrayList<>();
        // The adapter holds plain Objects, so each item is cast to NewsItemBean to read its title.
        for (Object item : fragment.adapter.getItems()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        // Only the account's live comes, not its articles.
        assertEquals(titles.toString(), 1, titles.size());
        assertTrue(titles.toString(), titles.contains("直播｜冬季养生讲座"));
    }
}
