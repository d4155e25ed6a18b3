/*
 * Robolectric tests that drive the subscribe group's question screens against a PortalServer
 * started fresh for each test. setUp points the theme and Retrofit at the portal's base URL, hands
 * ALogicService's binder to the shadow application and saves user 20002. The first two tests reach
 * their screens through ARouter. `routed` captures the intent ARouter would start, and the
 * activity is built from that intent. The third test starts the whole app through AppLaunch and
 * asks from a media account's page. Every wait goes through a poll that idles the main looper, and
 * tearDown destroys the built activity before stopping the portal.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.RouteNavigator;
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

    /**
     * Robolectric's application context, shared by ARouter, the shadow checks and the string
     * lookup in the toast assertion.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Wildcard type because the tests build different activities; it is set as soon as a screen is
     * built so tearDown can destroy whichever one exists.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // The portal's address is only known once it is running, so the theme and Retrofit are
        // pointed at it after this line.
        portal = PortalServer.start(0);
        // Routes are registered before ARouter.init so that the /subscribe/... paths used by
        // `routed` resolve to activities.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Site 1, an empty apiSign and a theme colour are parsed from JSON; the base URL is set
        // separately because it changes with every portal start.
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"apiSign\":\"\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The service is created in-process and its binder is registered for its component, so a
        // bindService call for ALogicService is answered by this binder instead of starting a real
        // service.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // Id 20002 is the user the portal assertions look for: the praise mark and the userId of
        // stored questions.
        UserInfoBean user = new UserInfoBean();
        user.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        // Null when a test failed before building a screen; the portal is still stopped below.
        if (controller != null) {
            // Runs the remaining lifecycle in order, so the screen is torn down while the portal
            // is still up.
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /**
     * Polls the condition for up to 10 seconds. Each round idles the main looper so callbacks
     * posted there, such as delivered responses, run. It then sleeps 20 ms so background threads
     * can progress. A condition that turns true on the third check returns after about 40 ms of
     * sleeping.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked before idling, so a condition that never turns true fails with "timed out"
            // rather than looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * With the application as context, ARouter asks it to start the activity; under Robolectric
     * nothing opens and the shadow only records the intent. Idling first lets anything ARouter
     * posted run. The intent is returned with its extras, and the test builds the real activity
     * from it.
     */
    private Intent routed(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened for " + path, started);
        return started;
    }

    @Test
    public void theDetailShowsTheQuestionAndItsAnswerAndPraisesAtThePortal() throws Exception {
        // The detail reads question 43001 of media 40001; the position is passed along as 0.
        Bundle extras = new Bundle();
        extras.putString("id", "43001");
        extras.putString("mediaId", "40001");
        extras.putInt("media_position", 0);
        ActivityController<QuestionDetailActivity> screen = Robolectric.buildActivity(QuestionDetailActivity.class,
                routed("/subscribe/QuestionDetailActivity", extras)).setup();
        controller = screen;
        QuestionDetailActivity activity = screen.get();
        // `detail` is filled asynchronously from the portal's response, so the view checks below
        // wait for it.
        waitFor(() -> activity.detail != null);
        assertEquals("小区附近的供暖什么时候开始检修？", ((TextView) activity.findViewById(R.id.tv_question_content)).getText().toString());
        assertEquals("已转交供热公司，本周内上门检修。", ((TextView) activity.findViewById(R.id.detail_answer)).getText().toString());
        // The reply block is shown because this question has an answer.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_replay_parent).getVisibility());

        activity.findViewById(R.id.iv_praise).performClick();
        // isPraise turns 1 only after the praise request has returned, so the portal check below
        // sees the stored mark.
        waitFor(() -> activity.detail.getIsPraise() == 1);
        assertTrue(portal.data().marked("questionPraise", "20002", "43001"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.praise_count)).getText().toString());
    }

    @Test
    public void anAskedQuestionIsKeptByThePortal() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("mediaId", "40001");
        // questionFrom is passed as the value 111, the same value the question list fragment test
        // uses.
        extras.putInt("questionFrom", 111);
        ActivityController<InputQuestionActivity> screen = Robolectric.buildActivity(InputQuestionActivity.class,
                routed("/subscribe/InputQuestionActivity", extras)).setup();
        controller = screen;
        InputQuestionActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.et_qa_content)).setText("公园的路灯坏了，能修吗？");
        activity.findViewById(R.id.tv_confirm).performClick();
        // The input screen finishes after the portal accepts the question, so finishing is the
        // signal to look at the stored rows.
        waitFor(activity::isFinishing);
        // Exactly one stored question must match text, user and media, so a duplicate send also
        // fails.
        assertEquals(1, portal.data().rows("questions", q -> "公园的路灯坏了，能修吗？".equals(q.get("content").getAsString())
                && "20002".equals(q.get("userId").getAsString()) && "40001".equals(q.get("mediaId").getAsString())).size());
    }

    /**
     * Overrides the class-wide plain Application so that BasicApplication's start runs for the
     * full launch.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void questionsWithAPictureOrARecordingReachTheAccount() throws Exception {
        // Starts the splash screen against this portal and moves on to the home, the same path a
        // user takes.
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        // The user is saved after the app start, so 20002 is the user in place when the questions
        // are sent.
        UserInfoBean user = new UserInfoBean();
        user.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(user);

        // With a picture picked: it is uploaded and the question names it.
        InputQuestionActivity question = ask(launcher, "40001", "公园的路灯坏了，能修吗？");
        // Three bytes in a temporary .png are enough for the upload; the content is not a real
        // image.
        File picture = File.createTempFile("lamp", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Tapping the picture button starts a picker for a result. The test answers that request
        // with RESULT_OK and a PictureSelector result holding the file, and receiveResult delivers
        // it to the screen.
        AppLaunch.tap(question.pictureButton);
        shadowOf(question).receiveResult(shadowOf(question).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        AppLaunch.tap(question.confirmButton);
        waitFor(question::isFinishing);
        // A non-empty fileIds shows that the picture was uploaded and its id was sent with the
        // question.
        assertFalse(asked("公园的路灯坏了，能修吗？").get("fileIds").getAsString().isEmpty());

        // With a recording held for five seconds (Robolectric's recorder writes no file: the test
        // writes the clip).
        question = ask(launcher, "40001", "这段路什么时候修？");
        // The microphone permission and feature are granted so the long press is allowed to start
        // recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        question.recordButton.performLongClick();
        // Advances the main looper's clock by five seconds, which is the duration the screen
        // measures for the recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // recordFilePath is set once recording starts, so the clip is written to that path before
        // the release.
        Files.write(new File(question.recordFilePath).toPath(), new byte[]{4, 5, 6});
        // The release (ACTION_UP) ends the recording. The obtain arguments are down time, event
        // time, action, x, y and meta state.
        question.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppLaunch.tap(question.confirmButton);
        waitFor(question::isFinishing);
        JsonObject recorded = asked("这段路什么时候修？");
        assertFalse(recorded.get("questionMediaId").getAsString().isEmpty());
        // The five seconds idled above come back as duration 5.
        assertEquals(5, recorded.get("duration").getAsInt());

        // No text: nothing is sent. A priced question goes to payment, which the portal refuses.
        question = ask(launcher, "40002", "");
        AppLaunch.tap(question.confirmButton);
        // With no text the screen only shows the prompt toast and sends nothing.
        assertEquals(app.getString(R.string.input_your_question), ShadowToast.getTextOfLatestToast());
        question.contentInput.setText("路口的信号灯能延长吗？");
        AppLaunch.tap(question.confirmButton);
        // The portal refuses payment with this message, which arrives as the latest toast.
        AppLaunch.waitFor("the payment's answer", () -> "支付服务未开通".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and no question starting with 路口 is stored.
        assertFalse(question.isFinishing());
        assertTrue(portal.data().rows("questions", q -> q.get("content").getAsString().startsWith("路口")).isEmpty());
    }

    /** The account's page, opened from the home, and its 提问, with the text typed. */
    private InputQuestionActivity ask(SplashMainActivity launcher, String mediaId, String text) {
        // Clears earlier recorded starts so that `opened` returns the pages started by this call,
        // not those from a previous ask.
        AppLaunch.clearStarted();
        RouteNavigator.openMediaDetailById(launcher, mediaId);
        MediaDetailActivity account = AppLaunch.opened(MediaDetailActivity.class).get();
        // The question button is shown only after the account page has loaded, so tapping earlier
        // could miss it.
        AppLaunch.waitFor("the question button", () -> account.findViewById(R.id.qa_personal_question).isShown());
        AppLaunch.tap(account.findViewById(R.id.qa_personal_question));
        InputQuestionActivity question = AppLaunch.opened(InputQuestionActivity.class).get();
        question.contentInput.setText(text);
        return question;
    }

    /**
     * Looks up the stored question by text and user 20002; the size assertion fails on none or on
     * duplicates, so callers get the single row.
     */
    private JsonObject asked(String content) {
        List<JsonObject> rows = portal.data().rows("questions", q -> content.equals(q.get("content").getAsString())
                && "20002".equals(q.get("userId").getAsString()));
        assertEquals(1, rows.size());
        return rows.get(0);
    }
}
