package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * Publishing a saved pai: the screen shows the post handed to it and "publish" goes through
 * PublishPaipaiPresenter to the portal, which marks the post published; the screen then closes.
 * Saving a new video (ShortVideoCommitActivity): the cover goes to the portal, the video through
 * the site's object storage SDK (OSS or OBS, by the site's objectStorage) to the portal's storage,
 * and the post names both by the addresses that the portal gave back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaiPublishActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<PaiPublishActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // toasts as the app sets them up (a success answer carries no message to show)
        ToastUtils2.init(app);
        portal = PortalServer.start(0);
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppThemeInstance.getInstance().setObjectStorage(null);
        portal.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void publishingMarksThePostPublishedAtThePortal() throws Exception {
        JsonObject row = new JsonObject();
        row.addProperty("mediaId", "40001");
        row.addProperty("userId", "20001");
        row.addProperty("contentType", 18);
        row.addProperty("title", "清晨的江边");
        row.addProperty("state", 0);
        JsonObject saved = portal.data().insert("mpContents", row);
        String id = saved.get("id").getAsString();

        MediaBean media = new MediaBean();
        media.setId(id);
        media.setTitle("清晨的江边");
        media.setDescription("晨练的人们");
        NewsItemBean item = new NewsItemBean();
        item.setMediaBean(media);
        controller = Robolectric.buildActivity(PaiPublishActivity.class,
                new Intent(app, PaiPublishActivity.class).putExtra(PaiPublishActivity.PUBLISH_TAG, item)).setup();
        PaiPublishActivity activity = controller.get();
        assertEquals("清晨的江边", ((TextView) activity.findViewById(R.id.tv_pus_title)).getText().toString());
        assertEquals("晨练的人们", ((TextView) activity.findViewById(R.id.tv_pus_content)).getText().toString());

        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1, portal.data().row("mpContents", "id", id).get("state").getAsInt());
    }

    @Test
    public void savingAVideoUploadsItThroughOssToThePortalsStorage() throws Exception {
        savesAVideoThrough("ali");
    }

    @Test
    public void savingAVideoUploadsItThroughObsToThePortalsStorage() throws Exception {
        savesAVideoThrough("hw");
    }

    private void savesAVideoThrough(String objectStorage) throws Exception {
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppThemeInstance.getInstance().setObjectStorage(objectStorage);
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        user.setMediaId("40001");
        user.setMediaList(new ArrayList<>());
        UserInfoManager.getInstance().saveUserInfo(user);
        byte[] video = ("video of " + objectStorage).getBytes();
        File videoFile = new File(app.getCacheDir(), "river.mp4");
        Files.write(videoFile.toPath(), video);
        File coverFile = new File(app.getCacheDir(), "river.jpg");
        Files.write(coverFile.toPath(), "cover".getBytes());
        Bundle bundle = new Bundle();
        bundle.putString(ShortVideoCommitActivity.FILE_PATH, videoFile.getPath());
        bundle.putString(ShortVideoCommitActivity.COVER_IMAGE_PATH, coverFile.getPath());
        bundle.putLong(ShortVideoCommitActivity.FILE_DURATION, 12);
        ActivityController<ShortVideoCommitActivity> commit = Robolectric.buildActivity(ShortVideoCommitActivity.class,
                new Intent(app, ShortVideoCommitActivity.class).putExtra("bundle", bundle)).setup();
        ShortVideoCommitActivity activity = commit.get();
        ((EditText) activity.findViewById(R.id.ed_file_name)).setText("江边的早晨");

        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        JsonObject post = portal.data().rows("mpContents").stream()
                .filter(row -> "江边的早晨".equals(row.get("title").getAsString())).findFirst().get();
        String videoUrl = post.get("moVideoPath").getAsString();
        assertTrue(videoUrl, videoUrl.endsWith("/river.mp4") && !videoUrl.startsWith(portal.baseUrl()));
        try (InputStream kept = new URL(videoUrl).openStream()) {
            assertEquals(new String(video), new String(kept.readAllBytes()));
        }
        try (InputStream kept = new URL(post.get("mCoverImg_s").getAsString()).openStream()) {
            assertEquals("cover", new String(kept.readAllBytes()));
        }
        commit.pause().stop().destroy();
    }
}
