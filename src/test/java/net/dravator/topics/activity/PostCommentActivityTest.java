package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.UserInfoManager;
import net.dravator.topics.R;
import net.dravator.topics.fragment.PostCommentFragment;
import portal.PortalServer;

/**
 * A post's comment screen: a comment written in its bottom bar goes to the portal and comes back
 * in the screen's list, under the name of the user who wrote it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostCommentActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<PostCommentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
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
    public void aCommentWrittenOnTheScreenComesBackInItsList() throws Exception {
        UserInfoBean user = signIn("13800000001");
        Intent intent = new Intent(app, PostCommentActivity.class)
                .putExtra("KEY_POST_ID", "53001")
                .putExtra("KEY_OPEN_COMMENT", true);
        controller = Robolectric.buildActivity(PostCommentActivity.class, intent).setup();
        PostCommentActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        PostCommentFragment fragment = (PostCommentFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PostCommentFragment.class.getSimpleName());
        assertNotNull(fragment);

        // What the bottom bar hands on when the user sends a comment.
        activity.addCommentListener("晚霞真美，拍得好");

        long end = System.currentTimeMillis() + 8000;
        while (fragment.adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            fragment.onRefresh(fragment.refreshLayout);
            for (int i = 0; i < 20 && fragment.adapter.getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }

        assertTrue("the comment never came back", fragment.adapter.getItemCount() > 0);
        PostCommentData comment = (PostCommentData) fragment.adapter.getItem(0);
        assertEquals("晚霞真美，拍得好", comment.getContent());
        assertEquals(user.getUsername(), comment.getUserName());
        RecyclerView list = fragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("晚霞真美，拍得好", ((TextView) first.itemView.findViewById(R.id.sc_tv_content)).getText().toString());
    }

    private UserInfoBean signIn(String phone) {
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
        UserInfoBean user = dao.getUserDataManager().getUserInfo(info);
        UserInfoManager.getInstance().saveUserInfo(user);
        return user;
    }
}
