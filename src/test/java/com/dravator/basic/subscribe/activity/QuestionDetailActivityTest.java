package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * A media account's questions by the subscribe group's routes: the detail shows the portal's
 * question with the account's answer and a praise goes to the portal; a new question asked on the
 * input screen is kept by the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuestionDetailActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        portal = PortalServer.start(0);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"apiSign\":\"\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().initRetrofit(null);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        AppDataManager.instance = null;
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        UserInfoBean user = new UserInfoBean();
        user.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserInfoManager.getInstance().saveUserInfo(null);
        portal.stop();
        AppDataManager.instance = null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Intent routed(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened for " + path, started);
        return started;
    }

    @Test
    public void theDetailShowsTheQuestionAndItsAnswerAndPraisesAtThePortal() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("id", "43001");
        extras.putString("mediaId", "40001");
        extras.putInt("media_position", 0);
        ActivityController<QuestionDetailActivity> screen = Robolectric.buildActivity(QuestionDetailActivity.class,
                routed("/subscribe/QuestionDetailActivity", extras)).setup();
        controller = screen;
        QuestionDetailActivity activity = screen.get();
        waitFor(() -> activity.detail != null);
        assertEquals("小区附近的供暖什么时候开始检修？", ((TextView) activity.findViewById(R.id.tv_question_content)).getText().toString());
        assertEquals("已转交供热公司，本周内上门检修。", ((TextView) activity.findViewById(R.id.detail_answer)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_replay_parent).getVisibility());

        activity.findViewById(R.id.iv_praise).performClick();
        waitFor(() -> activity.detail.getIsPraise() == 1);
        assertTrue(portal.data().marked("questionPraise", "20002", "43001"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.praise_count)).getText().toString());
    }

    @Test
    public void anAskedQuestionIsKeptByThePortal() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("mediaId", "40001");
        extras.putInt("questionFrom", 111);
        ActivityController<InputQuestionActivity> screen = Robolectric.buildActivity(InputQuestionActivity.class,
                routed("/subscribe/InputQuestionActivity", extras)).setup();
        controller = screen;
        InputQuestionActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.et_qa_content)).setText("公园的路灯坏了，能修吗？");
        activity.findViewById(R.id.tv_confirm).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, portal.data().rows("questions", q -> "公园的路灯坏了，能修吗？".equals(q.get("content").getAsString())
                && "20002".equals(q.get("userId").getAsString()) && "40001".equals(q.get("mediaId").getAsString())).size());
    }
}
