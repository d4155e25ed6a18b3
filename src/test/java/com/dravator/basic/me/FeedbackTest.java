package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean;
import com.dravator.basic.dao.model.response.feedback.FeedbackBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.me.activity.FeedBackActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.CityApi;
import cn.eltetor.ClickFilter;
import cn.eltetor.FeedBackListAdapter;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * Feedback goes from the feedback screen through the dao to the portal stand-in, which keeps it
 * for the signed-in user and lists it back, with each picture sent; an empty text is refused on
 * the screen with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackTest {

    private static PortalServer portal;
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        AppDataManager.instance = null;
        // The repeat-tap guard keeps the last tap across tests; each test starts without one.
        ClickFilter.reset();
        // The presenters reach the dao through the app's logic service, bound as the app binds it.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().saveUserInfo(null);
        AppDataManager.instance = null;
    }

    /** Signs in with the code the portal sent, as the phone login screen does. */
    private void signIn(String phone) {
        AppDataManager dao = AppDataManager.getInstance(app);
        SendCodeParams send = new SendCodeParams();
        send.setPhone(phone);
        assertTrue(dao.getUserDataManager().sendCode(send).isSuccess());
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(phone);
        login.setAuthCode(portal.codeSentTo(phone));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        assertEquals(result.msg, 200, result.status);
        UserInfoParams info = new UserInfoParams();
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoManager.getInstance().saveUserInfo(dao.getUserDataManager().getUserInfo(info));
    }

    /** Runs the main looper until the condition holds (the dao answers on background threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void feedbackSentIsListedForTheUser() {
        signIn("13800000021");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        screen.feedbackInput.setText("小区门口的路灯坏了");
        screen.confirmButton.performClick();
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(app.getString(R.string.opinion_successful), ShadowToast.getTextOfLatestToast());

        // The feedback list asks for the user's feedback as its screen does and shows it unanswered.
        BaseListParam page = new BaseListParam();
        page.pageNum = 1;
        List<FeedbackBean> sent = RetrofitManager.getInstance().createService(CityApi.class)
                .getFeedbackList(page.getMap()).blockingFirst().getList();
        assertEquals(1, sent.size());
        FeedBackListAdapter adapter = new FeedBackListAdapter();
        adapter.setNewData(sent);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("小区门口的路灯坏了", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.me_not_reply), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void anEmptyFeedbackIsRefusedWithTheAppsMessage() {
        signIn("13800000022");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        screen.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
    /** A small picture file, as the gallery hands one over. */
    private static LocalMedia picture(String name) throws Exception {
        File file = new File(java.nio.file.Files.createTempDirectory("feedback").toFile(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return media;
    }

    @Test
    public void feedbackWithTwoPicturesKeepsBoth() throws Exception {
        signIn("13800000023");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The gallery hands back the two pictures chosen.
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(
                new ArrayList<>(Arrays.asList(picture("lamp.png"), picture("road.png")))));

        screen.feedbackInput.setText("路灯和路面都坏了");
        screen.confirmButton.performClick();
        waitFor(screen::isFinishing);

        BaseListParam page = new BaseListParam();
        page.pageNum = 1;
        List<FeedbackBean> sent = RetrofitManager.getInstance().createService(CityApi.class)
                .getFeedbackList(page.getMap()).blockingFirst().getList();
        List<String> names = new ArrayList<>();
        for (FeedbackAttachBean attachment : sent.get(0).getAttachList()) {
            names.add(attachment.getFileName());
            assertTrue(attachment.getPath(), attachment.getPath().startsWith(portal.baseUrl() + "upload/"));
        }
        assertEquals(Arrays.asList("lamp.png", "road.png"), names);
    }
}
