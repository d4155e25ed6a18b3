/*
 * Opens LiveNewFragment in a FragmentActivity backed by a local PortalServer and checks which
 * channels its header lists and which lives each carries. The test wires the app as start-up
 * would: requests go to the portal, ARouter routes are registered, the theme is read from the
 * portal's app configuration, and ALogicService is bound by hand. It then polls until the header's
 * channel list holds a ChannelListAdapter. Finally it compares each channel's name and live
 * titles, in order, to a fixed expectation drawn from the portal's data.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The live platform's page (LiveNewFragment) lists the portal's live channels in its header, each
 * with its own lives (asked for by the channel's code); a channel without lives is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveChannelListTest {

    private static PortalServer portal;
    /**
     * Kept in a field so tearDown can end the activity even when an assertion fails partway
     * through the test.
     */
    private ActivityController<FragmentActivity> host;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @After
    public void tearDown() {
        // Null when the test failed before the activity was built.
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void theHeaderListsTheLiveChannelsWithTheirLives() throws Exception {
        NewsPortal.redirectAll(portal);
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Reads the app configuration with a plain OkHttp call rather than the app's client; the
        // theme object sits under the response's "json" member.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + "configapi/api/config/app/getAppConfig").build()).execute()) {
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                    new Gson().fromJson(response.body().string(), JsonObject.class).get("json"), AppTheme.class));
        }
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // Robolectric's shadow answers a bindService for ALogicService's component with this
        // binder, so requests the fragment routes through the service run in this process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));

        ChannelBean channel = new ChannelBean();
        channel.setId("107");
        channel.setName("直播");
        Bundle args = new Bundle();
        // The channel goes in as a Parcelable under the "channel" key.
        args.putParcelable("channel", channel);
        LiveNewFragment live = new LiveNewFragment();
        live.setArguments(args);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its view exists when polling starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();

        // Polls for at most 20 seconds; each pass advances the main looper by 100 ms and sleeps 20
        // ms so that responses from other threads can post back.
        long end = System.currentTimeMillis() + 20_000;
        // The header can exist before the channels load, so the loop waits until the channel
        // recycler's adapter is a ChannelListAdapter.
        while (live.headerView == null || !(live.headerView.channelRecycler.getAdapter() instanceof ChannelListAdapter)) {
            assertTrue("timed out waiting for the live channels", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Each entry is a channel name, a colon, then its lives' titles joined by commas, e.g. "A:
        // x, y". One list comparison therefore checks both the order and the membership of
        // channels and lives.
        List<String> shown = new ArrayList<>();
        for (LiveChannelListBean c : ((ChannelListAdapter) live.headerView.channelRecycler.getAdapter()).getData()) {
            List<String> lives = new ArrayList<>();
            for (LiveNewBean l : c.getLocalLiveNewBeans()) {
                lives.add(l.getTitle());
            }
            shown.add(c.getName() + ": " + String.join(", ", lives));
        }
        assertEquals(List.of("新闻直播: 直播｜城市发布会：一刻钟便民生活圈建设", "文艺直播: 直播｜冬至民俗文化节, 直播｜新年音乐会"), shown);
    }
}
