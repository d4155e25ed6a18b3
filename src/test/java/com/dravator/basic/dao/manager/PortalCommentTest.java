/*
 * Runs the app's data manager against a portal server on loopback that is started once for the
 * whole class. setUp points the shared Retrofit base URL at that server and fixes the site id.
 * signIn walks the send-code, login-by-code and user-info path, then stores the user in
 * UserInfoManager. The tests then post a comment through the dao and read the comment list back
 * for the same content id.
 */
package com.dravator.basic.dao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * A comment goes from the app's dao to the portal (its stand-in on loopback) and comes back in the
 * app's comment list, written by the user who signed in with the code the portal sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PortalCommentTest {

    /**
     * Static and shared by every test in the class; it is started before the first test and
     * stopped after the last.
     */
    private static PortalServer portal;
    private AppDataManager dao;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Port 0 is passed, so setUp reads the address back through baseUrl() rather than assuming
        // a port.
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        // Each test re-applies the site id and base URL on process-wide singletons, because
        // another test class may have pointed them elsewhere.
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        // RetrofitManager is a singleton, so after this every request the dao sends goes to the
        // portal.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        dao = AppDataManager.getInstance(app);
    }

    /** Signs in as the app's login screen does: code, login by code, then the user's info kept. */
    private UserInfoBean signIn(String phone) {
        SendCodeParams send = new SendCodeParams();
        send.setPhone(phone);
        // sendCode has to succeed first, because codeSentTo below reads the code the portal issued
        // for this phone, and the login needs that code.
        assertTrue(dao.getUserDataManager().sendCode(send).isSuccess());
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(phone);
        login.setAuthCode(portal.codeSentTo(phone));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        // result.msg is the assertion message, so a rejected login shows the portal's reason
        // instead of only the wrong status.
        assertEquals(result.msg, 200, result.status);
        UserInfoParams info = new UserInfoParams();
        // The user-info request takes the id and the us value from the login result.
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoBean user = dao.getUserDataManager().getUserInfo(info);
        // The comment test relies on this saved user: it expects the listed comment's author id
        // and name to match it, although AddCommentParams carries no author.
        UserInfoManager.getInstance().saveUserInfo(user);
        return user;
    }

    @Test
    public void aPostedCommentComesBackInTheCommentList() {
        UserInfoBean user = signIn("13800000001");
        AddCommentParams comment = new AddCommentParams();
        comment.setContentId("10003");
        comment.setTxt("改造后小区停车方便多了");

        AddCommentResponse added = dao.addComment(comment);

        assertTrue(added.msg, added.isSuccess());
        CommentListParams list = new CommentListParams();
        list.setContentId("10003");
        list.setPageNum(1);
        list.setPageSize(20);
        CommentListResult result = dao.getCommentList(list);
        assertTrue(result.isSuccess());
        // Page 1 of size 20 is read, and the new comment is expected at index 0; a total of 1
        // means this content had no other comments on the portal.
        CommentBean first = result.getList().get(0);
        assertEquals("改造后小区停车方便多了", first.getContent());
        assertEquals(user.getId(), first.getUserId());
        assertEquals(user.getUsername(), first.getUsername());
        assertEquals(1, result.getTotal());
    }

    @Test
    public void aCommentWithoutSigningInIsRefused() {
        AddCommentParams comment = new AddCommentParams();
        comment.setContentId("10003");
        comment.setTxt("没有登录的评论");

        // No signIn call comes before this post.
        AddCommentResponse added = dao.addComment(comment);

        // Refusal is checked two ways, so a post that is reported as failed but was still stored
        // would be caught. The list may hold comments from other tests, so the loop checks that
        // this exact text is absent instead of expecting an empty list.
        assertFalse(added.isSuccess());
        CommentListParams list = new CommentListParams();
        list.setContentId("10003");
        list.setPageNum(1);
        list.setPageSize(20);
        for (CommentBean c : dao.getCommentList(list).getList()) {
            assertFalse(c.getContent(), "没有登录的评论".equals(c.getContent()));
        }
        assertNotNull(added.msg);
    }
}
