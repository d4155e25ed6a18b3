/*
 * A Robolectric test of the fragment listing questions put to a media account, run against a fresh
 * PortalServer. The theme is built with setters, and only Retrofit is pointed at the portal. The
 * fragment receives media 40001 and type 111 through its arguments and is attached to a bare
 * FragmentActivity. The test polls until the adapter holds a question, then checks its text and
 * its single reply.
 */
package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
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
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;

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
 * A media account's question page lists the questions put to the account, with their replies,
 * from the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QueryQuestionByMediaFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // No list ratio is set here, unlike the news and live fragment tests.
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        theme.setApiSign("");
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
    public void theAccountsQuestionsAreListedWithTheirReplies() throws Exception {
        QueryQuestionByMediaFragment fragment = new QueryQuestionByMediaFragment();
        Bundle args = new Bundle();
        // FLAG carries the media id and TYPE the value 111, which is also the questionFrom value
        // in the question activity test.
        args.putString(QueryQuestionByMediaFragment.FLAG, "40001");
        args.putInt(QueryQuestionByMediaFragment.TYPE, 111);
        fragment.setArguments(args);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        long end = System.currentTimeMillis() + 5000;
        // mediaAdapter is read without a null check, so it must exist once commitNow returns; the
        // wait gives up after 5 seconds.
        while (fragment.mediaAdapter.getItems().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // One question with one reply, the same text the detail screen test shows for question
        // 43001.
        assertEquals(1, fragment.mediaAdapter.getItems().size());
        SubscribeQABean question = (SubscribeQABean) fragment.mediaAdapter.getItems().get(0);
        assertEquals("小区附近的供暖什么时候开始检修？", question.getContent());
        assertEquals(1, question.getList().size());
        assertEquals("已转交供热公司，本周内上门检修。", question.getList().get(0).getContent());
    }
}
