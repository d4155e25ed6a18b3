/*
 * Runs the app from its splash screen through AppLaunch against one PortalServer. It then drives
 * read-aloud from the article page's JS bridge, from the letters screen's autoplay button and from
 * the floating player bar. The main looper is idled for minutes at a time so the TTS can run on or
 * stay put. After each tap the test reads the player's TtsService state and the last JavaScript
 * evaluated in the article's WebView. The player comes from AudioPlayerManager, so one instance is
 * seen across screens.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.activity.LettersDetailActivity;
import com.dravator.basic.news.fragment.NewsDetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.LettersDetailFragment;
import cn.eltetor.NewsFragment;
import portal.PortalServer;

/**
 * An article read aloud from its page's read-aloud entry: the button of the player that the float
 * window shows on the page pauses and resumes the reading, which then reads on to the end; the page
 * hears each turn. The letters' autoplay, turned off, pauses their reading.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {

    /**
     * Static so that one server is started before the tests and stopped after them.
     */
    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        // Retrofit is re-initialised with null before the server stops.
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Test
    public void thePlayersButtonPausesAndResumesTheReadingToItsEnd() {
        // launch returns the splash controller, and toHome reaches the main fragment.
        ActivityController<SplashMainActivity> start = AppLaunch.launch(portal);
        SplashMainActivity launcher = start.get();
        MainFragment home = AppLaunch.toHome(launcher);
        // Called just before the tap whose started screen opened() reads below.
        AppLaunch.clearStarted();
        AppLaunch.tap(home.getView(), "要闻");
        // Index 1 of the home's fragments is the page that the tap on the tab shows.
        NewsFragment news = (NewsFragment) home.getFragmentList().get(1);
        AppLaunch.waitFor("要闻's rows", () -> news.adapter != null && !news.adapter.getData().isEmpty());
        // Header rows come first in the adapter, so the first news row sits at
        // getHeaderLayoutCount().
        AppLaunch.tapRow(news.recyclerView, news.adapter.getHeaderLayoutCount());
        ActivityController<NewsDetailActivity> opened = AppLaunch.opened(NewsDetailActivity.class);
        NewsDetailActivity article = opened.get();
        AppLaunch.waitFor("the article", () -> article.articleDetail != null);
        // The article's WebView, whose last evaluated script shows what the page was told.
        WebView page = AppLaunch.find(article.getWindow().getDecorView(), WebView.class);

        // The page's read-aloud button.
        ((NewsDetailFragment) article.detailFragment).jsBridge.JSCallNative(
                "{\"actionName\":\"readNewsDetailByVoice\",\"callbackActionName\":\"voiceState\"}");
        // The float window shows the shared player on the article, with its button.
        View screen = article.getWindow().getDecorView();
        // The player is attached to the article's window asynchronously, and it must be the
        // manager's shared instance.
        AppLaunch.waitFor("the player", () -> AppLaunch.find(screen, ListAudioPlayer.class) != null);
        ListAudioPlayer player = AppLaunch.find(screen, ListAudioPlayer.class);
        assertSame(AudioPlayerManager.getInstance().getAudioPlayer(), player);
        TtsService tts = player.getTtsService();
        // Waits until a voiceState callback has reached the page; the TTS state and player
        // position are checked only after that.
        AppLaunch.waitFor("the page told", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("voiceState"));
        // Reading starts in TTS state 1, while heard() gives 0.
        assertEquals(1, tts.getState());
        assertEquals(article.newsItem.getId(), player.getCurrentPositionId());
        assertEquals("voiceState", 0, heard(page));
        View button = player.getStartButton();
        // isShown requires the button and all its ancestors to be visible. getGlobalVisibleRect is
        // false when no part of it is on screen. Both together mean a tap can reach the button.
        assertTrue("the player's button shown", button.isShown() && button.getGlobalVisibleRect(new Rect()));

        // The first tap moves the TTS to state 2 and tells the page 1.
        AppLaunch.tap(button);
        assertEquals(2, tts.getState());
        assertEquals("voiceState", 1, heard(page));
        // A paused reading stays where it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(2, tts.getState());

        // The second tap brings back state 1 and tells the page 0 again.
        AppLaunch.tap(button);
        assertEquals(1, tts.getState());
        assertEquals("voiceState", 0, heard(page));

        // Ten idle minutes let the text run to its end. The TTS ends in state 3, and the page is
        // told 1, as after the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(3, tts.getState());
        assertEquals("voiceState", 1, heard(page));

        // The bar's × takes the player off the screen, and the home shows it no more.
        AppLaunch.tap(player.getCloseImageBtn());
        // After the close button, the article's window holds no ListAudioPlayer.
        assertNull(AppLaunch.find(screen, ListAudioPlayer.class));
        // The article is destroyed and the home resumed, then given a second of idle before its
        // window is searched for a player.
        opened.pause().stop().destroy();
        start.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(AppLaunch.find(launcher.getWindow().getDecorView(), ListAudioPlayer.class));
    }

    @Test
    public void turningTheLettersAutoplayOffPausesTheReading() {
        // The controller is not kept; the letters screen is built directly afterwards.
        AppLaunch.launch(portal);
        NewsItemBean letter = new NewsItemBean();
        letter.setId("letter-1");
        letter.setContentType(1);
        letter.setArticleBean(new NewsArticleBean());
        // The same sentence repeated five times; the second letter shares this text.
        letter.setTxt("今日，市政府召开新闻发布会，介绍全市重点项目建设进展情况。".repeat(5));
        NewsItemBean next = new NewsItemBean();
        next.setId("letter-2");
        next.setContentType(1);
        next.setArticleBean(new NewsArticleBean());
        next.setTxt(letter.getTxt());
        // An ArrayList, since putParcelableArrayListExtra takes one.
        ArrayList<NewsItemBean> letters = new ArrayList<>(List.of(letter, next));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LettersDetailActivity.class);
        intent.putParcelableArrayListExtra("KEY_DATA", letters);
        LettersDetailActivity screen = Robolectric.buildActivity(LettersDetailActivity.class, intent).setup().get();
        LettersDetailFragment page = (LettersDetailFragment) screen.currentFragment;
        // The splash animation, which shows the letters when it ends, does not play here.
        page.showList(page.newsList);

        // Autoplay on reads the letter aloud.
        AppLaunch.tap(page.autoPlayButton);
        // Read after the first tap, once the shared player exists.
        TtsService tts = AudioPlayerManager.getInstance().getAudioPlayer().getTtsService();
        AppLaunch.waitFor("the reading", () -> tts.getState() == 1);

        // Autoplay off pauses it where it is.
        AppLaunch.tap(page.autoPlayButton);
        // Still state 2 after ten idle minutes, where the article's unpaused reading above reached
        // 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(2, tts.getState());

        // Swiped on while autoplay reads, the next letter is read; autoplay off pauses that one.
        AppLaunch.tap(page.autoPlayButton);
        // Selects page 1 as a swipe would. The player's TtsService is read again and waited on
        // separately for the second letter.
        page.onPageSelected(1);
        TtsService nextTts = AudioPlayerManager.getInstance().getAudioPlayer().getTtsService();
        AppLaunch.waitFor("the next reading", () -> nextTts.getState() == 1);
        AppLaunch.tap(page.autoPlayButton);
        // The second letter holds state 2 and the first holds 3, the values a paused and a
        // finished reading showed above.
        assertEquals(2, page.newsList.get(1).getState());
        assertEquals(3, page.newsList.get(0).getState());
    }

    @Test
    public void theBarsTitleOpensThePlayingItemsPage() {
        ActivityController<SplashMainActivity> start = AppLaunch.launch(portal);
        MainFragment home = AppLaunch.toHome(start.get());
        AppLaunch.clearStarted();
        // Index 0 of the home's fragments, whose rows include the audio item 10012.
        NewsFragment news = (NewsFragment) home.getFragmentList().get(0);
        // the rows are settled once the leaders card, which the app asks for after the news, is in them
        AppLaunch.waitFor("推荐's rows and leaders card", () -> news.adapter != null && news.adapter.getData().stream()
                .anyMatch(row -> row instanceof NewsItemBean && ((NewsItemBean) row).getLeaderCardBeans() != null));
        List<?> rows = news.adapter.getData();
        int audio = 0;
        // A linear search for row 10012; if the row is missing, the loop runs past the end and
        // get() throws, failing the test.
        while (!(rows.get(audio) instanceof NewsItemBean && "10012".equals(((NewsItemBean) rows.get(audio)).getId()))) {
            audio++;
        }
        // Offset by the header rows, as adapter positions are.
        AppLaunch.tapRow(news.recyclerView, news.adapter.getHeaderLayoutCount() + audio);
        ActivityController<AudioDetailActivity> opened = AppLaunch.opened(AudioDetailActivity.class);
        AppLaunch.waitFor("the audio", () -> opened.get().isDetailLoaded);
        // Leaving the loaded audio detail and resuming the home is what the test waits on to show
        // the player bar.
        opened.pause().stop().destroy();
        start.pause().resume();
        View screen = start.get().getWindow().getDecorView();
        AppLaunch.waitFor("the bar", () -> AppLaunch.find(screen, ListAudioPlayer.class) != null);

        // Tapping the bar's title opens the audio detail again, where currentPosition points at
        // 10012.
        AppLaunch.tap(AppLaunch.find(screen, ListAudioPlayer.class).getTitleTextView());
        ActivityController<AudioDetailActivity> again = AppLaunch.opened(AudioDetailActivity.class);
        AudioDetailActivity page = again.get();
        assertEquals("10012", page.newsList.get(page.currentPosition).getId());
        // Left once loaded, so that its loading does not start the audio in a later test.
        AppLaunch.waitFor("the audio", () -> page.isDetailLoaded);
        again.pause().stop().destroy();
    }

    /** The read-aloud state the page was told last: 0 reading, 1 not. */
    private static int heard(WebView page) {
        // The assertion fails first when no voiceState script was evaluated. The leading ".*" is
        // greedy, so the digits after the last "parameters": are kept. For example, a script
        // ending in "parameters":1} yields 1. Input with no such digits is left as it is, and
        // parseInt then throws.
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js != null && js.contains("\"actionName\":\"voiceState\""));
        return Integer.parseInt(js.replaceAll(".*\"parameters\":(\\d+).*", "$1"));
    }
}
