package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import portal.PortalServer;

/**
 * Channel pages of other sites that differ from the plain news list: the ask-the-government
 * channel, opened as ChannelFragmentFactory opens it, shows the portal's carousel of the channel
 * and its sub-channels in its own header; the audio-visual channel puts the portal's lives as a
 * card among the channel's news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SiteChannelFragmentsTest {

    private static PortalServer portal;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The news lists name their files' full addresses; every address goes to the stand-in.
        NewsPortal.redirectAll(portal);
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // The route group news stays out of the build until all its screens are built; the route
        // the channel opens through is added as the group registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/news/fragment/ZZGYAskPoliticsFragment",
                RouteMeta.build(RouteType.FRAGMENT, ZZGYAskPoliticsFragment.class, "/news/fragment/zzgyaskpoliticsfragment", "news", null, -1, Integer.MIN_VALUE)));
        // The site's configuration as start-up reads it from the portal.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(get("configapi/api/config/app/getAppConfig").get("json"), AppTheme.class));
        // Robolectric binds no in-process service by itself: the request service that the
        // presenters bind is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    private static JsonObject get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(portal.baseUrl() + path).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** A channel as the portal gives it. */
    private static ChannelBean channel(String code) throws Exception {
        return new Gson().fromJson(get("configapi/api/config/channel/getChannelByCode?code=" + code), ChannelBean.class);
    }

    private static void show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(item instanceof NewsItemBean ? ((NewsItemBean) item).getTitle() : ((ChannelBean) item).getName());
        }
        return titles;
    }

    @Test
    public void theAskTheGovernmentChannelShowsItsCarouselAndSubChannelsInItsHeader() throws Exception {
        // The portal's 新闻, with its sub-channels and carousel, under the alias of the site's
        // ask-the-government channel.
        ChannelBean channelBean = channel("news");
        channelBean.setAlias("zzgy_askgovernment");
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(app, channelBean);
        assertTrue(String.valueOf(fragment), fragment instanceof ZZGYAskPoliticsFragment);
        ZZGYAskPoliticsFragment page = (ZZGYAskPoliticsFragment) fragment;
        show(page);

        NewsPortal.waitFor(() -> page.midNavAdapter != null && !page.midNavAdapter.getData().isEmpty());
        assertEquals(List.of("推荐", "要闻", "本地", "视频", "图集", "专题", "直播", "听闻", "媒体号", "互动", "随手拍", "拍拍", "电视", "广播", "飞卡", "政务"), titles(page.midNavAdapter.getData()));
        assertEquals(View.VISIBLE, page.askHeader.rvMidNav.getVisibility());

        NewsPortal.waitFor(() -> page.askHeader.carousel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.bannerView.getVisibility());
        List<String> carousel = titles(((BaseCarouselAdapter<?>) page.askHeader.carousel.viewPager.getAdapter()).getData());
        assertTrue(carousel.toString(), carousel.contains("市政府召开常务会议 部署今冬明春重点工作"));
    }

    @Test
    public void theAudioVisualChannelPutsThePortalsLivesAmongItsNews() throws Exception {
        STNewsListFragment page = new STNewsListFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", channel("yaowen"));
        page.setArguments(args);
        show(page);

        NewsPortal.waitFor(() -> {
            for (Object item : page.adapter.getData()) {
                if (((NewsItemBean) item).getContentType() == 502) {
                    return true;
                }
            }
            return false;
        });
        NewsItemBean card = null;
        for (Object item : page.adapter.getData()) {
            if (((NewsItemBean) item).getContentType() == 502) {
                card = (NewsItemBean) item;
            }
        }
        // the newest live first: the one on air
        assertEquals("直播｜冬至民俗文化节", card.getStyleCardBean().getContentList().get(0).getNewLiveBean().getTitle());
        List<String> news = titles(page.adapter.getData());
        assertTrue(news.toString(), news.contains("市政府召开常务会议 部署今冬明春重点工作"));
    }
}
