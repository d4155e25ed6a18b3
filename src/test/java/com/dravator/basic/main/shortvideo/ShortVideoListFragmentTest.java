package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.VideoListCache;
import portal.PortalServer;

/**
 * The short video list (ShortVideoDetailActivity -> ShortVideoListFragment -> ShortVideoDetailAdapter
 * -> NormalVerticalVideoHolder -> XYShortVideoPlayer) opens on the tapped video and plays it; when
 * that video ends the pager moves on to the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShortVideoListFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<ShortVideoDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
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
        AudioPlayerManager.getInstance().releaseAllVideos();
        VideoListCache.INSTANCE.setList(null);
        portal.stop();
    }

    private static NewsItemBean video(String id) {
        NewsItemBean item = new NewsItemBean(id, 1);
        item.getArticleBean().setMoVideoPath("http://127.0.0.1/video/" + id + ".mp4");
        item.setTitle("短视频" + id);
        return item;
    }

    private XYVerticalPlayer playerAt(ShortVideoListFragment fragment, int position) {
        ShortVideoDetailAdapter adapter = fragment.detailAdapter;
        NewsItemBean item = adapter.getData().get(position);
        NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getCachedHolder(
                adapter.getItemType(position), item.getId());
        assertNotNull("the page of " + item.getId() + " is bound", holder);
        return holder.getVideoPlayer();
    }

    @Test
    public void theTappedShortVideoPlaysAndTheNextFollowsWhenItEnds() {
        List<NewsItemBean> list = new ArrayList<>();
        list.add(video("sv1"));
        list.add(video("sv2"));
        VideoListCache.INSTANCE.setList(list);
        Intent intent = new Intent(app, ShortVideoDetailActivity.class).putExtra("mPosition", 0);

        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShortVideoListFragment fragment = (ShortVideoListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.short_video_container);
        assertNotNull(fragment);

        XYVerticalPlayer first = playerAt(fragment, 0);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());
        assertTrue(AudioPlayerManager.getInstance().isPlaying());

        // the first video ends: the pager goes on to the second
        fragment.detailAdapter.getListener().onPlayComplete(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager2 pager = fragment.viewPager;
        assertEquals(1, pager.getCurrentItem());
    }
}
