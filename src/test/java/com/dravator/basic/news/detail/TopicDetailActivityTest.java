/*
 * Drives TopicDetailActivity under Robolectric against one PortalServer that is started before the
 * first test and stopped after the last. Each test connects a fresh Application to that server.
 * Most tests go through openTopic, which builds the screen with the topic route's extras and
 * returns only once the screen holds a loaded TopicDetailResult, so every assertion runs after the
 * portal has answered. The fragment tests take that loaded result, put it in a Bundle with the
 * channel extras, and attach the fragment to a separate blank FragmentActivity. This tests each
 * fragment's own loading and clicks apart from the screen.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.TopicBChannelFragment;
import com.dravator.basic.news.fragment.TopicDetailWithChannelFragment;
import com.dravator.basic.news.fragment.TopicDetailWithoutChannelFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.TopicChannelListFragment;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The topic (special) screen as a topic item opens it ("/news/TopicDetailActivity" with the extras
 * RouteNavigator puts): it loads the topic from the portal stand-in and shows its title; a topic
 * JSON file that can't be had is given up for the detail by the topic's id. The topic's body
 * without channels, handed the loaded topic as the screen hands it, lists the topic's news; the
 * body with channels gives each of the portal's channels a page listing that channel's news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopicDetailActivityTest {

    /**
     * Static so the class-level start and stop methods can reach it. The same server and its data
     * serve every test here, and the collect test reads that data back through data().
     */
    private static PortalServer portal;
    /**
     * Reassigned before each test and used as the Context of every Intent these tests build.
     */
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
        // Runs before each test, so each test's screen talks to the one shared portal through a
        // freshly connected Application.
        app = NewsPortal.connect(portal);
    }

    /** The extras of RouteNavigator's topic branch (content type 6) for the portal's topic 10020. */
    private TopicDetailActivity openTopic(String detailJsonPath) {
        // contentId and topicContentId both name topic 10020. detailJsonPath is passed through
        // unchanged: an empty path opens the topic by id, while a path makes the screen try that
        // JSON file first. isChild and eedsBox go in as int extras.
        Intent intent = new Intent(app, TopicDetailActivity.class)
                .putExtra("contentId", "10020")
                .putExtra("topicContentId", "10020")
                .putExtra("title", "专题")
                .putExtra("longTitle", "")
                .putExtra("url", "")
                .putExtra("detailJsonPath", detailJsonPath)
                .putExtra("channelId", "106")
                .putExtra("channelName", "专题")
                .putExtra("isChild", 0)
                .putExtra("eedsBox", 0);
        // setup() takes the activity through create, start and resume, so the views exist and the
        // load has been started when get() returns it.
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // The topic arrives asynchronously. Every caller relies on getTopicDetail() being non-null
        // on return, so none of their assertions race the portal's reply.
        NewsPortal.waitFor(() -> screen.getTopicDetail() != null);
        return screen;
    }

    @Test
    public void aTopicOpenedByIdShowsThePortalsTopic() {
        TopicDetailActivity screen = openTopic("");

        assertEquals("10020", screen.getTopicDetail().getId());
        // The expected title is the portal's title for topic 10020, not the "专题" title extra. This
        // shows the bar is filled from the loaded detail.
        assertEquals("专题｜聚焦全市重点项目建设", screen.titleText.getText().toString());
        // Share shows once the detail is there.
        assertEquals(View.VISIBLE, screen.rightButton.getVisibility());
    }

    @Test
    public void aNewRouteToTheOpenScreenLoadsItsTopic() {
        // Opens topic 10021 with only contentId and isChild, none of the other route extras that
        // openTopic sets.
        Intent first = new Intent(app, TopicDetailActivity.class).putExtra("contentId", "10021").putExtra("isChild", 0);
        ActivityController<TopicDetailActivity> controller = Robolectric.buildActivity(TopicDetailActivity.class, first).setup();
        // newIntent delivers the second route to the same activity instance instead of building a
        // new screen.
        controller.newIntent(new Intent(app, TopicDetailActivity.class).putExtra("contentId", "10020").putExtra("isChild", 0));
        // The screen asks for the new route's topic, not again for the one it was opened with.
        NewsPortal.waitFor(() -> controller.get().getTopicDetail() != null && "10020".equals(controller.get().getTopicDetail().getId()));
        assertEquals("专题｜聚焦全市重点项目建设", controller.get().titleText.getText().toString());
    }

    @Test
    public void theTopicsShareShowsThePanelWhoseCollectEntryKeepsTheTopic() {
        // A saved user makes the collect request carry user id 20001, which the portal check below
        // looks up together with topic 10020.
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        user.setUs("us-20001");
        UserInfoManager.getInstance().saveUserInfo(user);
        TopicDetailActivity screen = openTopic("");
        // the title bar's share: the panel's targets, the topic's collect entry, then 取消
        screen.rightButton.performClick();
        // Runs the main-looper tasks that the click posted, so the panel is showing before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        List<String> texts = AppLaunch.texts(panel.getWindow().getDecorView());
        // Only the first, second-to-last and last texts are compared, so the number of share
        // targets between them does not matter. For five texts, the indexes checked are 0, 3 and
        // 4.
        assertEquals(List.of("微信", "收藏", "取消"), List.of(texts.get(0), texts.get(texts.size() - 2), texts.get(texts.size() - 1)));
        AppLaunch.tap(panel.getWindow().getDecorView(), "收藏");
        // Collecting goes through the network, so the test waits until the portal has a collect
        // mark for user 20001 on topic 10020.
        NewsPortal.waitFor(() -> portal.data().marked("collect", "20001", "10020"));
        assertFalse(panel.isShowing());
    }

    @Test
    public void aMissingTopicJsonFallsBackToTheTopicsId() {
        // The portal has no file at this path, so the screen must fall back to loading topic 10020
        // by id.
        TopicDetailActivity screen = openTopic("json/topic/none.topicjson");

        assertEquals("专题｜聚焦全市重点项目建设", screen.titleText.getText().toString());
        // After the fallback the screen clears the path to "", the same state as a topic opened by
        // id.
        assertEquals("", screen.detailJsonPath);
    }

    @Test
    public void aTopicJsonWithoutItsTopicLeavesTheScreenAsItWas() {
        TopicDetailActivity screen = openTopic("");

        // A response with no topic in it. The title set by the first load must stay as it was.
        screen.handleTopicDetailJson(new TopicDetailJsonResponse());

        assertEquals("专题｜聚焦全市重点项目建设", screen.titleText.getText().toString());
    }

    @Test
    public void theTopicWithoutChannelsListsItsNews() {
        TopicDetailActivity screen = openTopic("");
        // These are the same keys under which the screen hands the loaded topic to its body.
        Bundle args = new Bundle();
        args.putParcelable("topicDetail", screen.getTopicDetail());
        args.putString("channelId", "106");
        args.putString("channelName", "专题");
        args.putInt("eedsBox", 0);
        TopicDetailWithoutChannelFragment fragment = new TopicDetailWithoutChannelFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView() below already has a
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LRecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // The list's adapter is the library's wrapping adapter; getInnerAdapter() reaches the
        // NewsListAdapter that holds the news items.
        NewsListAdapter news = (NewsListAdapter) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        // The wait ends at the first item, and the exact count of 3 is asserted after that.
        NewsPortal.waitFor(() -> news.getItemCount() > 0);

        // The seed's topic 10020 gathers the news 10002, 10003 and 10004.
        assertEquals(3, news.getItemCount());
        for (Object item : news.getItems()) {
            String id = ((NewsItemBean) item).getId();
            assertTrue(id, id.equals("10002") || id.equals("10003") || id.equals("10004"));
        }
    }

    @Test
    public void aTappedCarouselItemOfTheTopicWithoutChannelsOpensInTheTopicsChannel() {
        assertEquals("专题", channelOfTheTappedCarouselItem(new TopicDetailWithoutChannelFragment()));
    }

    @Test
    public void aTappedCarouselItemOfTheTopicWithChannelsOpensInTheTopicsChannel() {
        assertEquals("专题", channelOfTheTappedCarouselItem(new TopicDetailWithChannelFragment()));
    }

    /** Shows the topic's page in the given fragment and taps its carousel's article. */
    private String channelOfTheTappedCarouselItem(Fragment fragment) {
        TopicDetailActivity screen = openTopic("");
        TopicDetailResult topic = screen.getTopicDetail();
        // The seed's topic has no carousel: it is given one article.
        topic.setCarouselList(List.of(new NewsItemBean("10002", 1)));
        Bundle args = new Bundle();
        args.putParcelable("topicDetail", topic);
        args.putString("channelId", "106");
        args.putString("channelName", "专题");
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets the carousel fill its pages before the first page is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pages = fragment.requireView().findViewById(R.id.banner).findViewById(R.id.viewPager2_carousel);

        ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performClick();
        // The click starts an activity from the host, and the returned value is read from that
        // intent's extras.
        return shadowOf(host).getNextStartedActivity().getStringExtra("channelName");
    }

    @Test
    public void theTopicWithChannelsListsEachChannelsNews() {
        TopicDetailActivity screen = openTopic("");
        Bundle args = new Bundle();
        args.putParcelable("topicDetail", screen.getTopicDetail());
        args.putString("channelId", "106");
        args.putString("channelName", "专题");
        TopicBChannelFragment fragment = new TopicBChannelFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The fragment's pager is read directly and stays without an adapter until the channels
        // have loaded.
        ViewPager pager = fragment.viewPager;
        NewsPortal.waitFor(() -> pager.getAdapter() != null);
        // The portal's topic has one channel, "全部", with the topic's three news.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0).toString());
        // The channel pages are child fragments and are only added once the pager has its adapter.
        NewsPortal.waitFor(() -> fragment.getChildFragmentManager().getFragments().size() > 0);
        TopicChannelListFragment page = (TopicChannelListFragment) fragment.getChildFragmentManager().getFragments().get(0);
        NewsPortal.waitFor(() -> page.adapter != null && page.adapter.getItemCount() == 3);
        // The page keeps the topic it was given, here the one openTopic loaded.
        assertEquals("10020", page.topic.getId());
    }
}
