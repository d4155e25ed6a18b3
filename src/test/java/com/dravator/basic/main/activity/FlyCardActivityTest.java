/*
 * Opens the fly card screen on a channel fetched from a local portal server and checks that its
 * first card page shows that channel's news. The server is shared by the class. setUp fetches the
 * app configuration from the server over plain OkHttp to build the theme, and registers the logic
 * service's binder. The test polls the looper until the child fragment tagged f0 exposes card
 * data. tearDown then takes the activity through pause, stop and destroy.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.NewsPortal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

import java.time.Duration;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.FlyCardFragment;
import cn.eltetor.FlyCardListAdapter;
import cn.eltetor.FlyCardListFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * The fly card screen (FlyCardActivity -> FlyCardFragment -> FlyCardListFragment) opens on a
 * channel and shows the portal's news of that channel as cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlyCardActivityTest {

    private static PortalServer portal;
    /**
     * Field initialisers run once per test, because JUnit creates a new instance for each test
     * method.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Kept as a field so tearDown can wind the activity down; it stays null if a test fails before
     * building it.
     */
    private ActivityController<FlyCardActivity> controller;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    /**
     * Makes a synchronous GET to baseUrl plus path with a fresh client and parses the body into a
     * JsonObject; try-with-resources closes the response once the body has been read. The path is
     * appended directly, so baseUrl must supply the separating slash.
     */
    private static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + path).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The news lists name their file's full address; every address goes to the stand-in.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(
                get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pausing, stopping and destroying the activity winds down its lifecycle so nothing it
            // holds carries into the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theChannelsNewsShowAsCards() throws Exception {
        // 要闻 (id 102) has no sub-channels: it is the screen's one page.
        ChannelBean channel = new Gson().fromJson(get("configapi/api/config/channel/getChannelById?id=102"), ChannelBean.class);
        // The cast selects the Parcelable overload, so the channel travels under the key
        // "channel".
        Intent intent = new Intent(app, FlyCardActivity.class).putExtra("channel", (Parcelable) channel);

        controller = Robolectric.buildActivity(FlyCardActivity.class, intent).setup();
        FlyCardFragment fragment = (FlyCardFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.fl_content);
        assertNotNull(fragment);
        List<NewsItemBean> news = null;
        // The 20 s limit is twice the 10 s that the other tests' waitFor allows.
        long end = System.currentTimeMillis() + 20_000;
        while (news == null || news.isEmpty()) {
            assertTrue("timed out waiting for the cards of 要闻", System.currentTimeMillis() < end);
            // idleFor advances the looper clock by 100 ms, so delayed tasks due within that span
            // run too, unlike a plain idle().
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // FragmentStateAdapter tags each page's fragment "f" plus its item id, so "f0" is the
            // first page.
            Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f0");
            if (page instanceof FlyCardListFragment) {
                // The cards come from the inner pager's adapter in the list fragment, not from the
                // outer pager.
                news = ((FlyCardListAdapter) ((FlyCardListFragment) page).viewBinding.viewPager2.getAdapter()).getData();
            }
        }
        // The outer pager has exactly one page, as expected for a channel with no sub-channels.
        assertEquals(1, fragment.viewBinding.viewPager2.getAdapter().getItemCount());
        assertEquals("市政府召开常务会议 部署今冬明春重点工作", news.get(0).getTitle());
    }
}
