package com.dravator.basic.dao.appConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.eltetor.AppDataManager;
import cn.eltetor.DateUtils3;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.TaskRateCallback;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * A points action (a share) goes from the app's statistics through the points service, which the
 * dao route group provides, to the portal stand-in, and the points it gives come back to the
 * signed-in user; a user without a phone earns none though the task pages hear the action, and a
 * task used up today is not asked again. A page view reaches the portal's statistics report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntegralStatisticServiceTest {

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
        app = NewsPortal.connect(portal);
        // The site's signature the point requests carry (the portal asks none).
        AppThemeInstance.getInstance().getAppTheme().setApiSign("");
        // The statistics services are looked up by route when the statistics start, as at the
        // app's start; the report with the app's context switches their tracking on.
        AppStatisticUtils.instance = null;
        AppStatisticUtils.getInstance().init(app);
        AppStatisticUtils.getInstance().reportWithContext(app, new HashMap<>());
    }

    @After
    public void tearDown() {
        AppStatisticUtils.instance = null;
    }

    /** Signs in with the code the portal sent, as the phone login screen does. */
    private String signIn(String phone) {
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
        return result.getId();
    }

    private static HashMap<String, String> news(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    private int sharesKeptFor(String userId) {
        return portal.data().rows("integralDetails",
                x -> userId.equals(x.get("userId").getAsString()) && "share".equals(x.get("eventCode").getAsString())).size();
    }

    @Test
    public void aShareEarnsThePortalsPointsForTheUser() {
        String userId = signIn("13800000041");

        AppStatisticUtils.getInstance().reportAdEvent(news("9001"));
        NewsPortal.waitFor(() -> "2".equals(UserInfoManager.getInstance().getUserInfo().getIntegral()));

        // The portal kept the share for the user and the app shows the points it answered.
        assertEquals(1, sharesKeptFor(userId));
        assertEquals("增加2分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageViewReachesThePortalsStatistics() {
        // an article page opens, as the detail screens report it through the user-action tracker
        PageInfoBean page = new PageInfoBean();
        page.setContentId("10001");
        page.setContentType(1);
        page.setTitle("市政府召开常务会议");
        PageInfoHelper.reportEnd(page);

        NewsPortal.waitFor(() -> !portal.data().rows("statistics", r -> r.has("contentId")).isEmpty());
        JsonObject report = portal.data().rows("statistics", r -> r.has("contentId")).get(0);
        assertEquals("10001", report.get("contentId").getAsString());
        assertEquals("市政府召开常务会议", report.get("title").getAsString());
    }

    @Test
    public void aUserWithoutPhoneEarnsNothingButTheTaskPagesHearTheAction() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setId("20002");
        UserInfoManager.getInstance().saveUserInfo(user);
        List<String> heard = new ArrayList<>();
        TaskRateCallback page = (actionType, contentId) -> heard.add(actionType + ":" + contentId);
        AppStatisticUtils.getInstance().addTaskRateCallback(page);
        try {
            AppStatisticUtils.getInstance().reportAdEvent(news("9002"));
            NewsPortal.waitFor(() -> !heard.isEmpty());
        } finally {
            AppStatisticUtils.getInstance().removeTaskRateCallback(page);
        }

        assertEquals("4:9002", heard.get(0));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sharesKeptFor("20002"));
    }

    @Test
    public void aTaskUsedUpTodayIsNotAskedAgain() throws Exception {
        String userId = signIn("13800000042");
        AddIntegralResponse usedUp = new AddIntegralResponse();
        usedUp.setCode("share");
        usedUp.setPower(0);
        usedUp.setTime(DateUtils3.getCurrentDateTime());
        new LocalDataManager(app).saveIntegralBean(usedUp);

        AppStatisticUtils.getInstance().reportAdEvent(news("9003"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // The portal would still give points for it; the app's record of the day keeps it away.
        assertEquals(0, sharesKeptFor(userId));
        assertEquals("0", UserInfoManager.getInstance().getUserInfo().getIntegral());
    }
}
