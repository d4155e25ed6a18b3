package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.activity.ExaminationActivity;
import com.dravator.basic.me.activity.ExaminationListActivity;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.activity.HistoryActivity;
import com.dravator.basic.me.activity.LightHouseActivity;
import com.dravator.basic.me.activity.MeActivity;
import com.dravator.basic.me.activity.ModifyInfoActivity;
import com.dravator.basic.me.activity.ModifyPwdActivity;
import com.dravator.basic.me.activity.MyCKXXMsgActivity;
import com.dravator.basic.me.activity.PushListActivity;
import com.dravator.basic.me.activity.PunchTheClockActivity;
import com.dravator.basic.me.fragment.PunchTheClockListFragment;
import com.dravator.basic.dao.model.response.user.PunchTheClockBean;
import com.dravator.basic.me.fragment.ExaminationListFragment;
import com.dravator.basic.me.shot.VideoListFragment;
import com.dravator.basic.me.fragment.MeFragment;
import com.dravator.basic.me.fragment.MeStyle2Fragment;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.HistoryManager;
import cn.eltetor.NewsFragment;
import cn.eltetor.ReadRecordManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.TranslationMessageFragment;
import cn.eltetor.UserInfoManager;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.BindOrModifyPhoneActivity;
import com.dravator.basic.me.activity.IntegralDetailActivity;
import com.dravator.certification.activity.LetterOfResidenceActivity;
import com.dravator.certification.activity.RegisterCertificationActivity;
import com.dravator.basic.news.NewsPortal;
import portal.PortalServer;

/**
 * Screens of the route group me: the user centre on a screen of its own
 * (RouteNavigator.openUserCenter, "/me/meActivity") holds the me page with its back button, and
 * the page shows the signed-in user as the portal knows them; the second me tab shows the user's
 * points; a built-in service of the service page opens its channel page under its name. The
 * messages list the portal's pushes and the user's translation reminders; the exams list the
 * portal's exams, and the exam centre the user's answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeRouteScreensTest {

    private static PortalServer portal;
    private Application app;

    /** The screens a test opened; each is ended after it, so none stays to answer a later test. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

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
        // Every address the app asks for (the site's settings by full address too) goes to the stand-in.
        NewsPortal.redirectAll(portal);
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
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theUserCentreShowsTheSignedInUserAsThePortalKnowsThem() {
        // A user signed in earlier, kept on the device under an old name.
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUsername("旧名字");
        UserInfoManager.getInstance().saveUserInfo(kept);

        // RouteNavigator.openUserCenter's route; ARouter keeps the context of its first start, so
        // the test's application is passed.
        ARouter.getInstance().build("/me/meActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(MeActivity.class.getName(), started.getComponent().getClassName());

        MeActivity screen = open(Robolectric.buildActivity(MeActivity.class, started));
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = (MeFragment) screen.meFragment;
        assertTrue(me.isAdded());
        assertEquals(View.VISIBLE, me.binding.ivBack.getVisibility());

        // The page asks the portal for the user and shows the name the portal has.
        waitFor("the portal's user", () -> "晨跑的老张".equals(me.binding.tvUsername.getText().toString()));

        me.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSecondMeTabShowsTheSignedInUserAndTheirPointsFromThePortal() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUsername("旧名字");
        // The session a sign-in keeps with the user; the portal's details are kept under it.
        kept.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(kept);

        // The foot "personal" with the cover "personalCover2" opens this page by its route.
        MeStyle2Fragment me = (MeStyle2Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        assertEquals("旧名字", me.getUsernameView().getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, me.getBackView().getVisibility());

        // The user's points and details come from the portal; the details are kept for the next draw.
        waitFor("the portal's points", () -> "120".equals(me.getUseIntegralView().getText().toString()));
        waitFor("the portal's user", () -> "晨跑的老张".equals(UserInfoManager.getInstance().getUserInfo().getUsername()));
    }

    @Test
    public void theSecondMeTabDrawsTheDetailsThePortalSends() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUsername("旧名字");
        kept.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(kept);

        MeStyle2Fragment me = (MeStyle2Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // The details come within seconds of the page's first draw, and the header shows them.
        waitFor("the portal's user on the page", () -> "晨跑的老张".equals(me.getUsernameView().getText().toString()));
    }

    @Test
    public void theSecondMeTabAsksAGuestToSignIn() {
        MeStyle2Fragment me = (MeStyle2Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.me_login_account), me.getUsernameView().getText().toString());
        assertEquals(View.GONE, me.getUseIntegralView().getVisibility());
    }

    @Test
    public void aBuiltInServiceOpensItsChannelPageUnderItsName() {
        // The route RouteNavigator.openService takes for the built-in service "lighthouse".
        ARouter.getInstance().build("/me/activity/LightHouseActivity").withString("dateType", "lighthouse")
                .withString("service_name", "随手拍").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(LightHouseActivity.class.getName(), started.getComponent().getClassName());

        LightHouseActivity screen = open(Robolectric.buildActivity(LightHouseActivity.class, started));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("随手拍", screen.titleView.getText().toString());
        assertTrue(String.valueOf(screen.contentFragment), screen.contentFragment instanceof VideoListFragment);
        VideoListFragment shots = (VideoListFragment) screen.contentFragment;
        // The shots page lists the portal's shots.
        waitFor("the portal's shots", () -> shots.adapter.getItemCount() >= 1);

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    /** Opens the screen of a route of the group me, as ARouter starts it. */
    private <T extends Activity> T openByRoute(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return open(Robolectric.buildActivity(type, started));
    }

    private ModifyPwdActivity openModifyPwd() {
        return openByRoute("/me/ModifyPwdActivity", ModifyPwdActivity.class);
    }

    @Test
    public void theUserChangesTheirPasswordAtThePortal() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(kept);

        ModifyPwdActivity screen = openModifyPwd();
        assertEquals(app.getString(R.string.me_modify_password), screen.titleText.getText().toString());
        screen.oldPwdInput.setText("old123");
        screen.newPwdInput.setText("abc123");
        screen.confirmPwdInput.setText("abc123");
        assertTrue(screen.submitButton.isEnabled());
        screen.submitButton.performClick();

        waitFor("the change to go through", screen::isFinishing);
        assertEquals(app.getString(R.string.string_modify), ShadowToast.getTextOfLatestToast());
        // The portal keeps the new password as the app sends it, hashed.
        assertEquals(AppFeatureSwitches.hashPassword("abc123"),
                portal.data().row("users", "id", "20002").get("password").getAsString());
    }

    @Test
    public void aNewPasswordThatDoesNotMatchItsConfirmationIsNotSent() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(kept);

        ModifyPwdActivity screen = openModifyPwd();
        screen.oldPwdInput.setText("old123");
        screen.newPwdInput.setText("abc123");
        screen.confirmPwdInput.setText("abc124");
        screen.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.string_pwd_no_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aUserRenamesThemselvesOnTheProfileOpenedByItsRoute() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20002");
        kept.setUsername("小雨");
        // The session a sign-in keeps with the user: without it each save of the user reads as a sign-out.
        kept.setUs("us-20002");
        UserInfoManager.getInstance().saveUserInfo(kept);

        ModifyInfoActivity screen = openByRoute("/me/ModifyInfoActivity", ModifyInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TextView nickname = screen.findViewById(R.id.tv_nick);
        assertEquals("小雨", nickname.getText().toString());

        // The nickname row opens the rename dialog; its confirm sends the new name to the portal.
        screen.findViewById(R.id.rl_nick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = screen.nicknameDialog.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.name)).setText("晨读的小王");
        dialog.findViewById(R.id.confirm).performClick();

        waitFor("the portal's answer", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("晨读的小王", nickname.getText().toString());
        assertEquals("晨读的小王", portal.data().row("users", "id", "20002").get("username").getAsString());
    }
    /** The texts of a list's rows (the view of that id in each), once it is laid out. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void theMessagesListThePortalsPushesWithTheirTextAndTime() {
        // The site's settings as the app config gives them (its requests carry apiSign).
        AppThemeInstance.getInstance().getAppTheme().setApiSign("");
        PushListActivity screen = openByRoute("/me/MyMsgActivity", PushListActivity.class);
        waitFor("the pushes", () -> screen.adapter.getItemCount() == 2);

        assertEquals(List.of("市政府召开常务会议，部署今冬明春重点工作。", "明天起我市将有寒潮天气，请注意防寒保暖。"),
                rowTexts(screen.recyclerView, R.id.tv_push_title));
        assertEquals(List.of("2024-12-13 09:05:00", "2024-12-13 08:00:00"), rowTexts(screen.recyclerView, R.id.tv_push_msg_time));
    }

    @Test
    public void theTranslationTabListsTheUsersReminders() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setPhone("13800000001");
        UserInfoManager.getInstance().saveUserInfo(kept);

        MyCKXXMsgActivity screen = openByRoute("/me/MyCKXXMsgActivity", MyCKXXMsgActivity.class);
        screen.binding.viewPageMsg.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TranslationMessageFragment reminders = (TranslationMessageFragment) screen.fragments[1];
        waitFor("the reminders", () -> reminders.adapter != null && reminders.adapter.getItemCount() == 2);

        assertEquals(List.of("您翻译的稿件《本周末气温回升 适宜户外出行》已发布", "您有一篇稿件待翻译：《冬季流感高发 专家提醒做好这几点》"),
                rowTexts(reminders.recyclerView, R.id.tv_push_title));
    }

    @Test
    public void theExamsListThePortalsExamOfTheirKindAndTheCentreTheUsersAnswering() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        UserInfoManager.getInstance().saveUserInfo(kept);

        // 固定答题 (type 1) lists the fixed exam, not the random one.
        ARouter.getInstance().build("/me/activity/ExaminationListActivity").withInt("type", 1).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        ExaminationListActivity list = open(Robolectric.buildActivity(ExaminationListActivity.class, shadowOf(app).getNextStartedActivity()));
        ExaminationListFragment exams = (ExaminationListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        waitFor("the exams", () -> exams.adapter != null && exams.adapter.getItems().size() > 0);
        assertEquals(1, exams.adapter.getItems().size());
        assertEquals("宪法知识在线答题", ((ExamBean) exams.adapter.getItems().get(0)).getExamTitle());

        // The centre shows how often the user answered and the points it brought.
        ExaminationActivity centre = openByRoute("/me/activity/ExaminationActivity", ExaminationActivity.class);
        waitFor("the user's answering", () -> "1".equals(centre.answerTimesText.getText().toString()));
        assertEquals("10", centre.scoreCountText.getText().toString());
        // each number and entry says what it is
        View page = centre.getWindow().getDecorView();
        for (String label : List.of("积分", "答题次数", "答题记录", "随机答题", "固定答题", "专项答题", "闯关答题")) {
            assertTrue(label, AppLaunch.find(page, label) != null && AppLaunch.find(page, label).getHeight() > 0);
        }
    }

    @Test
    @Config(application = BasicApplication.class)
    public void theNewsReadFromTheHomeAreTheReadingHistoryWithTheirTime() {
        // The history is kept in memory once read: an earlier test's reads are not this user's.
        HistoryManager.getInstance().clearHistory();
        ActivityController<SplashMainActivity> launch = AppLaunch.launch(portal);
        screens.add(launch);
        SplashMainActivity launcher = launch.get();
        NewsFragment news = (NewsFragment) AppLaunch.toHome(launcher).getFragmentList().get(0);
        AppLaunch.waitFor("the first channel's news", () -> news.adapter != null && news.adapter.getData().size() > 1);
        int first = news.adapter.getHeaderLayoutCount();
        // Two news read, the first of them again: it is listed once, as the latest.
        AppLaunch.tapRow(news.adapter.getRecyclerView(), first + 1);
        AppLaunch.tapRow(news.adapter.getRecyclerView(), first);
        AppLaunch.tapRow(news.adapter.getRecyclerView(), first + 1);
        AppLaunch.clearStarted();

        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        AppLaunch.waitFor("the me tab", () -> launcher.findViewById(R.id.rl_read_history) != null
                && launcher.findViewById(R.id.rl_read_history).isShown());
        AppLaunch.tap(launcher.findViewById(R.id.rl_read_history));
        ActivityController<HistoryActivity> opened = AppLaunch.opened(HistoryActivity.class);
        screens.add(opened);
        HistoryActivity history = opened.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> rows = AppLaunch.rowTexts(history.recyclerView);
        assertEquals(List.of("全市新增城市绿道120公里 串起十大公园", "刚刚", "市政府召开常务会议 部署今冬明春重点工作", "刚刚"), rows);
    }

    private static void signIn() {
        UserInfoBean kept = new UserInfoBean();
        kept.setId("20001");
        kept.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(kept);
    }

    /**
     * The points page: without a phone it offers the binding in words (its button a shape the code
     * tints); with one it shows the portal's points over its pages.
     */
    @Test
    public void thePointsPageOffersThePhoneBindingOrShowsThePortalsPoints() {
        signIn();
        IntegralDetailActivity unbound = openByRoute("/me/activity/IntegralDetailActivity", IntegralDetailActivity.class);
        assertTrue(unbound.bindPhoneView.isShown());
        assertEquals(app.getString(R.string.bind_phone_prompt), unbound.bindPhoneView.getText().toString());

        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        user.setPhone("13800000001");
        UserInfoManager.getInstance().saveUserInfo(user);
        IntegralDetailActivity screen = openByRoute("/me/activity/IntegralDetailActivity", IntegralDetailActivity.class);
        waitFor("the portal's points", () -> "120".equals(screen.integralView.getText().toString()));
        assertTrue(screen.viewPager.getHeight() > 0);
    }

    /** Binding a phone: a wrong number is refused; a right one gets the portal's code, which enables the button. */
    @Test
    public void thePhoneBindingSendsACodeToTheNumberTyped() {
        signIn();
        BindOrModifyPhoneActivity screen = openByRoute("/me/bindPhone", BindOrModifyPhoneActivity.class);
        assertEquals(app.getString(R.string.me_binding), screen.registerButton.getText().toString());
        assertFalse(screen.registerButton.isEnabled());

        screen.phoneEdit.setText("138");
        screen.sendCodeView.performClick();
        assertEquals(app.getString(R.string.me_input_right_phone), ShadowToast.getTextOfLatestToast());

        String phone = "13800000071";
        screen.phoneEdit.setText(phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.sendCodeView.performClick();
        waitFor("the portal's code", () -> portal.codeSentTo(phone) != null);
        screen.codeEdit.setText(portal.codeSentTo(phone));
        assertTrue(screen.registerButton.isEnabled());
    }

    /**
     * The certification page's government entry reads its word; the missive page it opens copies
     * the portal's template address with its copy button (a shape the code strokes).
     */
    @Test
    public void theGovernmentEntryOpensTheMissiveWhoseLinkIsCopied() {
        signIn();
        RegisterCertificationActivity entries = openByRoute("/mc/activity/RegisterCertificationActivity",
                RegisterCertificationActivity.class);
        assertEquals(app.getString(R.string.mc_government_auth), entries.governmentAuthText.getText().toString());
        // The entry opens the missive page (by a route without a context, which a test can't follow)
        // with the government type; it is opened here as that route opens it.
        Intent started = new Intent(app, LetterOfResidenceActivity.class)
                .putExtra("authenticate_type", 3)
                .putExtra("title", app.getString(R.string.mc_government_auth));
        LetterOfResidenceActivity missive = open(Robolectric.buildActivity(LetterOfResidenceActivity.class, started));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the portal's template address", () -> {
            missive.copyLinkText.performClick();
            return app.getString(R.string.mc_copy_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** Inside the check-in hours (here the whole day), a task not done yet opens its news. */
    @Test
    public void anUnfinishedTaskOpensItsNewsInsideTheCheckInHours() {
        PunchTheClockActivity screen = open(Robolectric.buildActivity(PunchTheClockActivity.class,
                new Intent(app, PunchTheClockActivity.class).putExtra("START_TIME", "00:00").putExtra("END_TIME", "23:59")));
        shadowOf(Looper.getMainLooper()).idle();
        PunchTheClockListFragment tasks = (PunchTheClockListFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        tasks.adapter.setList(List.of(new Gson().fromJson(
                "{\"contentId\":\"punch-31001\",\"contentType\":1,\"contentTitle\":\"打卡新闻\"}", PunchTheClockBean.class)));
        tasks.onItemClick(tasks.adapter, tasks.requireView(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReadRecordManager.getInstance().getReadIds().contains("punch-31001"));
        assertNotNull("no news opened", shadowOf(app).getNextStartedActivity());
    }

    /** A refresh of the tasks that fails on the network stops the pull-to-refresh indicator. */
    @Test
    public void aTaskRefreshThatFailsOnTheNetworkStopsItsIndicator() {
        PunchTheClockActivity screen = open(Robolectric.buildActivity(PunchTheClockActivity.class,
                new Intent(app, PunchTheClockActivity.class).putExtra("START_TIME", "08:00").putExtra("END_TIME", "18:00")));
        shadowOf(Looper.getMainLooper()).idle();
        PunchTheClockListFragment tasks = (PunchTheClockListFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        // the pull-down header the app's application gives every list
        tasks.refreshLayout.setRefreshHeader(new ClassicsHeader(screen));
        shadowOf(Looper.getMainLooper()).idle();
        AtomicBoolean asked = new AtomicBoolean();
        RetrofitManager.getInstance().addInterceptor2(chain -> {
            asked.set(true);
            throw new IOException("offline");
        });
        assertTrue(tasks.refreshLayout.autoRefresh());
        waitFor("the failed refresh", () -> asked.get() && tasks.refreshLayout.getState() == RefreshState.None);
    }
}
