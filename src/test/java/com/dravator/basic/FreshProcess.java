package com.dravator.basic;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.view.animation.AnimationUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelUtil;
import cn.eltetor.ClickFilter;
import cn.eltetor.FloatWindow;
import cn.eltetor.UserInfoManager;

/**
 * Robolectric runs all tests in one process, which keeps the app's process-wide state from test
 * to test. Before each test (as Robolectric sets its application up) this puts that state back as
 * a fresh start of the app has it:
 * <ul>
 * <li>no data managers: their services name the client, and so the portal stand-in, of the test
 * that made them;</li>
 * <li>the HTTP client as the app builds it: no extra interceptor, the app's own base address;</li>
 * <li>no signed-in user, as on a fresh install;</li>
 * <li>no last tap: its time is on Robolectric's clock, which starts again with each test, so the
 * first tap of a later test came "too soon" after it and was dropped;</li>
 * <li>an event bus without subscribers: the screens that earlier tests left open still heard this
 * test's events (a sign-in) and answered them with requests of their own, whose answers changed
 * the signed-in user of this test;</li>
 * <li>no shared player (one kept listening on an earlier test's application), and no float players
 * known to the float window (else an earlier test's audio player would show on this test's screens);</li>
 * <li>no channel lists kept (ChannelUtil's): else an earlier test's list showed on this test's
 * home at once, before the portal's answer;</li>
 * <li>the theme of the installed config, as the app reads it when it starts;</li>
 * <li>the animation clock of the main thread unread: the time that an earlier test's last frame
 * read, minutes on by its clock, held a later test's smooth scrolls on their first frame while
 * their vsyncs moved the clock on to that time.</li>
 * </ul>
 * And, as the system does and Robolectric doesn't, it reports the app's request service
 * (ALogicService) running once bound: else each request of a presenter binds again and sends all
 * its requests still waiting for their answers once more (a code asked for twice voids the first).
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        AppDataManager.instance = null;
        RetrofitManager.getInstance().init();
        RetrofitManager.getInstance().customRetrofit = null;
        ClickFilter.reset();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(AudioPlayerManager.class, "instance", null);
        ReflectionHelpers.<List<?>>getStaticField(FloatWindow.class, "hosts").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(ChannelUtil.class, "CACHE").clear();
        ReflectionHelpers.<List<?>>getStaticField(ChannelUtil.class, "PRELOAD_LISTENERS").clear();
        ReflectionHelpers.setStaticField(ChannelUtil.class, "loadingPid", null);
        ChannelUtil.setChannelListChangeEvent(null);
        ReflectionHelpers.<ThreadLocal<?>>getStaticField(AnimationUtils.class, "sAnimationState").remove();
        // Before the first test's start there is no user or theme yet: the app reads them on first use.
        if (ActivityUtils.getContext() != null) {
            UserInfoManager.getInstance().userInfo = null;
            AppThemeInstance.getInstance().initData();
        }
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName("com.dravator.basic", ALogicService.class.getName());
        List<ActivityManager.RunningServiceInfo> running = ReflectionHelpers.getStaticField(ShadowActivityManager.class, "services");
        running.add(service);
    }
}
