/*
 * Checks the channel editor in two ways. Opened directly with five channels, a dragged channel or
 * no edit at all is read back, after finish, from the ChannelListChangeEvent that ChannelUtil
 * holds. Opened from a launched home, channels removed on the label page must stay off the home
 * when the app launches again, after a sign-in and a comment. setUp wires the app to a local
 * portal through NewsPortal.connect and clears any event left in ChannelUtil, so each test reads
 * only its own editor's event.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.BasicApplication;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.NewsPortal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.AppContextHolder;
import cn.eltetor.AppDataManager;
import cn.eltetor.ChannelUtil;
import cn.eltetor.LabelEerDuoSiFragment;
import portal.PortalServer;

/**
 * The channel editor as the home opens it ("/news/changeChannel" with the foot's channels): its
 * label page by route, and on leaving the edited list handed back to the home, marked changed only
 * when the user moved or (un)subscribed a channel; the home keeps the edited list at a later start,
 * a comment posted in between.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelEditActivityTest {

    /**
     * Started once and shared by all three tests.
     */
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
        AppContextHolder.init(app);
        ChannelUtil.setChannelListChangeEvent(null);
    }

    /**
     * The id doubles as the alias; fixed and subscribed are passed as 1 or 0.
     */
    private static ChannelBean channel(String id, String name, int fixed, int subscribed) {
        ChannelBean bean = new ChannelBean();
        bean.setId(id);
        bean.setAlias(id);
        bean.setName(name);
        bean.setIsFixed(fixed);
        bean.setIsDefaultSub(subscribed);
        return bean;
    }

    private ChannelEditActivity open() {
        // Two fixed channels, two subscribed movable ones, and 图集 not subscribed.
        ArrayList<ChannelBean> channels = new ArrayList<>(List.of(channel("101", "推荐", 1, 1),
                channel("102", "要闻", 1, 1), channel("103", "本地", 0, 1), channel("104", "视频", 0, 1),
                channel("105", "图集", 0, 0)));
        Intent intent = new Intent(app, ChannelEditActivity.class)
                .putParcelableArrayListExtra("channelList", channels)
                .putExtra("selectIndex", 0)
                .putExtra("channelId", "100");
        ChannelEditActivity editor = Robolectric.buildActivity(ChannelEditActivity.class, intent).setup().get();
        // Idles so that anything the editor posted during setup has run before a test touches its
        // labels.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static List<String> names(List<ChannelBean> channels) {
        List<String> names = new ArrayList<>();
        for (ChannelBean channel : channels) {
            names.add(channel.getName());
        }
        return names;
    }

    @Test
    public void aMovedChannelIsHandedBackAsAChangedOrder() {
        ChannelEditActivity editor = open();
        LabelEerDuoSiFragment labels = (LabelEerDuoSiFragment) editor.labelFragment;
        // 本地 dragged behind 视频 (rows: title, 推荐, 要闻, 本地, 视频, ...).
        labels.labelAdapter.moveItem(3, 4);
        // Finishing is what hands the list back, so the event is read only afterwards.
        editor.finish();

        ChannelListChangeEvent event = ChannelUtil.getChannelListChangeEvent();
        assertTrue(event.isChangeChannel());
        // The two fixed channels stay first, 本地 and 视频 swap places, and the unsubscribed 图集 stays
        // last.
        assertEquals(List.of("推荐", "要闻", "视频", "本地", "图集"), names(event.getChannelList()));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void leavingWithoutEditsIsNoChange() {
        ChannelEditActivity editor = open();
        editor.finish();

        // There was no move and no subscription change, so the handed-back event must not be
        // marked changed.
        assertFalse(ChannelUtil.getChannelListChangeEvent().isChangeChannel());
    }

    @Test
    @Config(application = BasicApplication.class)
    public void aChannelTakenOffTheHomeStaysOffAtTheNextStart() {
        // This test runs with BasicApplication, so a full launch reaches the home with the
        // portal's channels.
        ActivityController<SplashMainActivity> first = AppLaunch.launch(portal);
        MainFragment home = AppLaunch.toHome(first.get());
        assertTrue(home.channelTitles.contains("视频"));
        // Clears the record of started activities, so opened() finds the editor that the
        // add-channel tap starts.
        AppLaunch.clearStarted();
        AppLaunch.tap(home.titleBar.addChannelIv);
        ChannelEditActivity editor = AppLaunch.opened(ChannelEditActivity.class).get();
        View labels = editor.getWindow().getDecorView();
        // 编辑, then each tapped channel of 我的频道 goes to the channels to add; 推荐 is fixed.
        AppLaunch.tap(labels, "编辑");
        AppLaunch.tap(labels, "× 视频");
        AppLaunch.tap(labels, "× 图集");
        AppLaunch.tap(labels, "推荐");
        AppLaunch.tap(labels, "完成");
        editor.finish();
        // Robolectric does not pass the finished editor's result on by itself, so it is delivered
        // to the launching activity by hand.
        shadowOf(first.get()).receiveResult(new Intent(app, ChannelEditActivity.class), Activity.RESULT_OK, null);
        // The home's channels without 视频 and 图集, with 推荐 still first.
        List<String> kept = List.of("推荐", "要闻", "本地", "专题", "直播", "听闻", "媒体号", "互动", "随手拍", "拍拍", "电视", "广播", "飞卡", "政务");
        // the home reads the saved channels again off the main thread
        AppLaunch.waitFor("the home's kept channels", () -> kept.equals(home.channelTitles));
        // The first launch is torn down before signing in and launching again.
        first.pause().stop().destroy();
        // a comment posted in between changes the portal's data, not its channels
        AppLaunch.signIn(portal, "13800000081");
        AddCommentParams comment = new AddCommentParams();
        comment.setContentId("10001");
        comment.setTxt("频道顺序还在");
        // The comment must be accepted, so the second launch meets changed portal data.
        assertTrue(AppDataManager.getInstance(app).addComment(comment).isSuccess());

        MainFragment again = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // Compared at once, with no wait, so the kept channels must already be in place when
        // toHome returns.
        assertEquals(kept, again.channelTitles);
    }
}
