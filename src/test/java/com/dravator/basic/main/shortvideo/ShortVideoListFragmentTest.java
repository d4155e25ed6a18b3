/*
 * Drives the short video screens under Robolectric against a PortalServer that setUp starts for
 * each test and hands to NewsPortal. The news-list tests insert videos into the portal's news
 * table with video and open them through RouteNavigator.openShortVideos. They take the intent that
 * the route started, build ShortVideoDetailActivity from it, and wait for the fragment's
 * detailCache to hold the tapped video's detail. Only then do they check the player, the pager, a
 * late detail reply or the comment sheet. The media account tests go through
 * openMediaAccountsFirstVideo, which hosts MediaNewsListFragment in a plain FragmentActivity and
 * builds MediaShortVideoListActivity from the intent that its item click starts. tearDown clears
 * the audio player and video list singletons so that no test sees the previous test's playback or
 * list.
 */
package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.google.gson.JsonObject;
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

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.MediaNewsListFragment;
import cn.eltetor.RouteNavigator;
import cn.eltetor.VideoListCache;
import cn.gx.city.CommentBottomSheetFragment;
import portal.PortalServer;

/**
 * The short video list (ShortVideoDetailActivity -> ShortVideoListFragment -> ShortVideoDetailAdapter
 * -> NormalVerticalVideoHolder -> XYShortVideoPlayer), as a list's route opens it, opens on the
 * tapped video and plays it; when that video ends the pager moves on to the next one. A media
 * account's short video, tapped in its list, plays in the account's vertical pager, and a swipe
 * plays the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShortVideoListFragmentTest {

    /**
     * The Robolectric application of this test; setUp also writes it into ARouter's static
     * context.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Only the tests that open ShortVideoDetailActivity set this, which is why tearDown checks it
     * for null; the media account tests leave it unset.
     */
    private ActivityController<ShortVideoDetailActivity> controller;
    /**
     * Set by openMediaAccountsFirstVideo. tearDown does not touch it, so each media test destroys
     * this host itself.
     */
    private ActivityController<FragmentActivity> mediaListHost;

    @Before
    public void setUp() throws Exception {
        // A new portal for each test, so rows inserted by video or by the comment test cannot
        // reach the next test.
        portal = PortalServer.start(0);
        NewsPortal.connect(portal);
        // ARouter keeps the context of its first init (an earlier test's application); the list's
        // route opens the player without a context, so there: this test's application it is.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so it must be made accessible and is set with a null
        // instance.
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // AudioPlayerManager is a singleton; without this, a video left playing would carry into
        // the next test, where isPlaying is asserted.
        AudioPlayerManager.getInstance().releaseAllVideos();
        // VideoListCache is a singleton as well; clearing its list keeps one test's videos out of
        // the next screen that is opened.
        VideoListCache.INSTANCE.setList(null);
        portal.stop();
    }

    /** A short video of the portal's: the detail that the list asks for names the same file. */
    private NewsItemBean video(String title) {
        // The new row starts as a deep copy of seeded row 10001, so it has every field that row
        // has while the seeded row stays unchanged. Only id, title and moVideoPath are then
        // overridden. Each call gets its own newId, and the path is built from that id, so every
        // video names a different file. The returned item carries the same path, so the list item
        // and the portal's detail agree.
        JsonObject row = portal.data().row("news", "id", "10001").deepCopy();
        String id = portal.data().newId();
        row.addProperty("id", id);
        row.addProperty("title", title);
        row.addProperty("moVideoPath", "http://127.0.0.1/video/" + id + ".mp4");
        portal.data().insert("news", row);
        NewsItemBean item = new NewsItemBean(id, 1);
        item.getArticleBean().setMoVideoPath(row.get("moVideoPath").getAsString());
        item.setTitle(title);
        return item;
    }

    private XYVerticalPlayer playerAt(ShortVideoListFragment fragment, int position) {
        // The holder is looked up in the adapter's own cache by item type and id, not among the
        // pager's child views. A null result means that page was never bound, and the assertion
        // names the id when that happens.
        ShortVideoDetailAdapter adapter = fragment.detailAdapter;
        NewsItemBean item = adapter.getData().get(position);
        NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getCachedHolder(
                adapter.getItemType(position), item.getId());
        assertNotNull("the page of " + item.getId() + " is bound", holder);
        return holder.getVideoPlayer();
    }

    @Test
    public void theTappedShortVideoPlaysAndTheNextFollowsWhenItEnds() {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        list.add(video("短视频1"));
        list.add(video("短视频2"));
        // The route only asks ARouter to start an activity. The looper is idled so that call runs,
        // the started intent is taken from the shadow application, and Robolectric builds the
        // activity from that intent.
        RouteNavigator.openShortVideos(list, 0, "103", "视频", false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();

        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, intent).setup();
        // 500 ms of main-looper time lets the fragment attach and the first page bind before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShortVideoListFragment fragment = (ShortVideoListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.short_video_container);
        assertNotNull(fragment);
        // the tapped video's detail comes from the portal and is shown on its page
        NewsPortal.waitFor(() -> fragment.detailCache.get(list.get(0).getId()) != null);
        // Once the detail is cached, this extra time lets the page bind that detail and start its
        // player before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        XYVerticalPlayer first = playerAt(fragment, 0);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());
        assertTrue(AudioPlayerManager.getInstance().isPlaying());

        // the first video ends: the pager goes on to the second
        fragment.detailAdapter.getListener().onPlayComplete(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager2 pager = fragment.viewPager;
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aDetailThatComesAfterASwipeStaysWithItsOwnVideo() {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        list.add(video("短视频1"));
        list.add(video("短视频2"));
        RouteNavigator.openShortVideos(list, 0, "103", "视频", false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShortVideoListFragment fragment = (ShortVideoListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.short_video_container);
        String firstId = list.get(0).getId();
        String secondId = list.get(1).getId();
        NewsPortal.waitFor(() -> fragment.detailCache.get(firstId) != null);
        // The swipe gets 1000 ms so the pager can settle on page 1 and request that page's detail
        // before the wait for secondId.
        fragment.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        NewsPortal.waitFor(() -> fragment.detailCache.get(secondId) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        NewsItemBean second = fragment.detailAdapter.getData().get(1);
        // The path is taken before the late reply arrives, so the final check compares against
        // what the second page was actually showing.
        String secondPath = second.getArticleBean().getMoVideoPath();

        // the first video's detail answers late, after the swipe
        NewsDetailResult late = new NewsDetailResult();
        // The late reply reuses the first video's cached detail, wrapped in a NewsDetailResult and
        // passed to handleNewsDetailResult the way a network answer would be.
        late.setArticleDetailResult((ArticleDetailResult) fragment.detailCache.get(firstId));
        fragment.handleNewsDetailResult(late);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Item 1 must keep both its own id and its own path: the late reply for the first video
        // must not be written into the page now shown.
        assertEquals(secondId, second.getArticleBean().getId());
        assertEquals(secondPath, second.getArticleBean().getMoVideoPath());
    }

    @Test
    public void aShortVideosCommentsOpenWithTheReplyOfACommentThatHasOne() {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        list.add(video("短视频1"));
        String videoId = list.get(0).getId();
        // a comment with one reply, as the portal's first news has
        JsonObject comment = portal.data().row("comments", "id", "30001").deepCopy();
        comment.addProperty("id", portal.data().newId());
        comment.addProperty("contentId", videoId);
        portal.data().insert("comments", comment);
        JsonObject reply = portal.data().row("comments", "id", "30002").deepCopy();
        reply.addProperty("id", portal.data().newId());
        reply.addProperty("contentId", videoId);
        reply.addProperty("replyId", comment.get("id").getAsString());
        reply.addProperty("firstCommentId", comment.get("id").getAsString());
        portal.data().insert("comments", reply);
        RouteNavigator.openShortVideos(list, 0, "103", "视频", false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(ShortVideoDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShortVideoListFragment fragment = (ShortVideoListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.dravator.basic.main.R.id.short_video_container);
        NewsPortal.waitFor(() -> fragment.detailCache.get(videoId) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Calls the comment action that the player exposes, passing a null view. The sheet it
        // opens is then found by the tag of its class's simple name.
        playerAt(fragment, 0).getViewClickActionInterface().commentClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        CommentBottomSheetFragment sheet = (CommentBottomSheetFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(CommentBottomSheetFragment.class.getSimpleName());
        assertNotNull(sheet);
        // the comment comes, then its replies' first page
        NewsPortal.waitFor(() -> !sheet.childClickList.isEmpty() && sheet.childClickList.get(0).pageNo == 2);

        CommentBean shown = (CommentBean) sheet.commentAdapter.getItems().get(0);
        assertEquals(comment.get("id").getAsString(), shown.getId());
        // The reply is expected nested in the comment's list, not shown as a second top-level
        // item.
        assertEquals(1, shown.getList().size());
        assertEquals(reply.get("id").getAsString(), shown.getList().get(0).getId());
    }

    @Test
    public void aMediaAccountsShortVideoPlaysAndASwipePlaysTheNext() {
        ActivityController<MediaShortVideoListActivity> media = openMediaAccountsFirstVideo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MediaShortVideoListActivity pager = media.get();
        // The pager is expected to open on the tapped item, position 0 of the account's list.
        assertEquals("42006", pager.adapter.getData().get(0).getId());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, mediaPlayerAt(pager, 0).getCurrentState());

        // A programmatic swipe; 1000 ms lets page 1 bind, after which its own player is expected
        // to be playing.
        pager.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, mediaPlayerAt(pager, 1).getCurrentState());
        // tearDown only handles controller, so both the pager and its host list are destroyed
        // here.
        media.pause().stop().destroy();
        mediaListHost.pause().stop().destroy();
    }

    @Test
    public void aMediaAccountsPagerGetsTheBindDataItAsksFor() {
        ActivityController<MediaShortVideoListActivity> media = openMediaAccountsFirstVideo();
        MediaShortVideoListActivity pager = media.get();

        // The portal answers with the bind data of its video 10008.
        ShortVideoParams params = new ShortVideoParams();
        params.setContentId("10008");
        // Calls the presenter directly instead of waiting for a scroll to trigger it. The reply is
        // stored in videoBindCache under its content id, and the wait ends once that key appears.
        pager.presenter.requestVideoBindData(params);
        NewsPortal.waitFor(() -> pager.videoBindCache.containsKey("10008"));
        media.pause().stop().destroy();
        mediaListHost.pause().stop().destroy();
    }

    @Test
    public void aMediaAccountsPagerIsToldHowManyVideosTheAccountHas() {
        ActivityController<MediaShortVideoListActivity> media = openMediaAccountsFirstVideo();

        // The seed's account 40003 has two short videos: the pager's load-more stops at them.
        assertEquals(2, media.get().totalPages);
        media.pause().stop().destroy();
        mediaListHost.pause().stop().destroy();
    }

    /** Opens the media account's list in a host, then its first short video's pager. */
    private ActivityController<MediaShortVideoListActivity> openMediaAccountsFirstVideo() {
        MediaNewsListFragment list = MediaNewsListFragment.newInstance(0, "40003", "13", 111, "健康养生");
        mediaListHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow creates the fragment's view at once, so its list load has started before the
        // wait below.
        mediaListHost.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // adapter stays null until the fragment creates it; the wait then ends once the account's
        // two videos are listed.
        NewsPortal.waitFor(() -> list.adapter != null && list.adapter.getData().size() == 2);
        // Calls the click handler directly for position 0. The activity it starts is only
        // recorded, so the looper is idled and the intent is taken from the shadow application.
        list.onItemClick(list.adapter, list.getView(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // setup runs the activity through create, start and resume; callers idle further when they
        // need pages bound.
        return Robolectric.buildActivity(MediaShortVideoListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /**
     * The same cache lookup as playerAt, but for the media pager's MediaVerticalVideoHolder.
     */
    private static XYVerticalPlayer mediaPlayerAt(MediaShortVideoListActivity activity, int position) {
        NewsItemBean item = activity.adapter.getData().get(position);
        MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) activity.adapter.getCachedHolder(
                activity.adapter.getItemType(position), item.getId());
        assertNotNull("the page of " + item.getId() + " is bound", holder);
        return holder.getVideoPlayer();
    }
}
