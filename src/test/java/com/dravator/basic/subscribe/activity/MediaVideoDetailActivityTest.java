/*
 * Robolectric test that opens MediaVideoDetailActivity with a media bean and a content id, both
 * 42003. It waits until the content from the local PortalServer arrives and checks the title and
 * account name shown. It then checks that the player reaches the playing state at the video
 * address under the portal's base URL. setUp points the theme and RetrofitManager at the portal
 * and binds a locally created ALogicService. tearDown destroys the activity and then stops the
 * portal.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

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
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * A media account's video, opened with the extras that RouteNavigator gives it, shows the portal's
 * content under its title with the account's name, and plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaVideoDetailActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<MediaVideoDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        // Routes are registered before ARouter.init, the same order the other tests use.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        portal = PortalServer.start(0);
        // Only siteId and the theme colour are set; the portal's address is added right after
        // parsing.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The created service's binder answers bindService for ALogicService, so the activity's
        // requests run through this instance.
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

    /**
     * Interruption of the sleep is turned into an AssertionError, so callers need not declare
     * InterruptedException. The deadline is 10,000 ms.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the main looper delivers results posted back from background threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theVideoFromThePortalIsShown() {
        MediaBean media = new MediaBean();
        media.setId("42003");
        Intent intent = new Intent(app, MediaVideoDetailActivity.class);
        // The bean and the contentId extra carry the same id, 42003, which is also the id inside
        // the expected video address.
        intent.putExtra("live_media_bean", media);
        intent.putExtra("contentId", "42003");
        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, intent).setup();
        MediaVideoDetailActivity activity = controller.get();
        // getContent() stays null until the portal's answer has been handled, so the views are
        // read only after that.
        waitFor(() -> activity.getContent() != null);

        assertEquals("雨雪天气行车安全指南", ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("平安交通", ((TextView) activity.findViewById(R.id.tv_video_media)).getText().toString());
        // and plays the video at its address
        waitFor(() -> activity.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        // The expected address is the portal's base URL followed by video/42003.mp4, so the player
        // was given the portal's address for this content.
        assertEquals(portal.baseUrl() + "video/42003.mp4", activity.videoPlayer.getOriginUrl());
    }
}
