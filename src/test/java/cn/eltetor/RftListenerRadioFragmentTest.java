/*
 * Registers the logic and radio player services with Robolectric, points the HTTP client at a
 * local PortalServer, and opens the radio fragment through its ARouter route with type 2 and a
 * ChannelBean of id 46002. Each test polls the main looper until the portal's reply has filled the
 * part it inspects: either the channel adapter, or the guide fragment found among the page's child
 * fragments. The guide tests then act on the guide directly, by choosing a date and a programme or
 * by rewriting today's programme times and calling reloadPrograms. They then read back the
 * player's URL or the programme adapter's selection.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.widget.media.RadioPlayerService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.R;
import com.dravator.basic.rft.adapter.RadioChannelListAdapter;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.rft.fragment.EPGFragment;

import portal.PortalServer;

/**
 * The radio page, opened by its route from the rft group (as the radio channel of a channel list
 * opens it), lists the portal's radio channels, plays the channel it was opened for and shows
 * that channel's guide and programme pages; a programme that is over plays its recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftListenerRadioFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppContextHolder.init(app);
        // Unlike the chat test, the theme also carries a style with a colour code, filled in
        // through its setters.
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // The radio player service is registered through the intent-keyed variant, so a
        // bindService with an intent for RadioPlayerService receives this binder.
        RadioPlayerService radio = Robolectric.buildService(RadioPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RadioPlayerService.class),
                new ComponentName(app, RadioPlayerService.class), radio.onBind(new Intent(app, RadioPlayerService.class)));
    }

    @After
    public void tearDown() {
        // The controller stays null if the test failed before building the activity; the portal is
        // stopped regardless.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theRadioPageListsThePortalsRadioChannelsAndPlaysTheOneAskedFor() throws Exception {
        ChannelBean channel = new ChannelBean();
        channel.setId("46002");
        channel.setName("广播");
        // The route hands back the fragment with type and channel as its arguments, ready to be
        // added by hand below.
        RftListenerRadioFragment page = (RftListenerRadioFragment) ARouter.getInstance()
                .build("/rft/rftListenerRadioFragment")
                .withInt("type", 2)
                .withParcelable("channel", channel)
                .navigation();
        assertNotNull(page);

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // The adapter field is cast to RadioChannelListAdapter to reach getData and
        // getCurrentBean.
        RadioChannelListAdapter channels = (RadioChannelListAdapter) page.adapter;
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds, idling the main looper each pass so the posted reply is
        // applied.
        while (channels.getData().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<String> names = new ArrayList<>();
        for (RTFLiveBean bean : channels.getData()) {
            names.add(bean.getChannelName());
        }
        // Comparing the list's string form checks both that exactly one channel came back and what
        // its display name is.
        assertEquals("[交通广播 FM91.8]", names.toString());
        // The current bean carries the id passed in the route, so the page selected the channel it
        // was opened for.
        assertEquals("46002", channels.getCurrentBean().getId());
        // Two pages, one behind each of the two tabs checked below.
        assertEquals(2, page.pagerAdapter.getItemCount());

        // The channel strip shows the channel, the guide and programme tabs read so, and the pager
        // under them gets the room that is left.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentRftListenerRadioBinding views = page.viewBinding;
        // A single child in the channel strip matches the single channel returned.
        assertEquals(1, page.recyclerView.getChildCount());
        assertEquals("节目单", views.tlTabs.getTabAt(0).getText().toString());
        assertEquals("点播", views.tlTabs.getTabAt(1).getText().toString());
        // A positive height shows the pager received the space left under the strip and the tabs.
        assertTrue(views.viewPager.getHeight() > 0);

        // All channels: the dialog lists them in rows.
        views.ivAllChannel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllChannelDialog dialog = null;
        // The dialog is a child fragment of the page; if none is found, dialog stays null and the
        // next line throws.
        for (Fragment shown : page.getChildFragmentManager().getFragments()) {
            if (shown instanceof AllChannelDialog) dialog = (AllChannelDialog) shown;
        }
        RecyclerView all = dialog.requireView().findViewById(R.id.recyclerView);
        // One row in the dialog, matching the single channel.
        assertEquals(1, all.getChildCount());
    }
    @Test
    public void aProgrammeOfYesterdayChosenInTheGuidePlaysItsRecording() throws Exception {
        ChannelBean channel = new ChannelBean();
        channel.setId("46002");
        RftListenerRadioFragment page = (RftListenerRadioFragment) ARouter.getInstance()
                .build("/rft/rftListenerRadioFragment").withInt("type", 2).withParcelable("channel", channel).navigation();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // A one-element array holds the guide so the lambda below can assign to it, since locals
        // captured by a lambda must be effectively final.
        EPGFragment[] guide = new EPGFragment[1];
        long end = System.currentTimeMillis() + 5000;
        // Waits up to five seconds until a guide fragment exists and holds programmes.
        while ((guide[0] == null || guide[0].programs.isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Each pass rescans the child fragments, and the last EPGFragment in the list is kept.
            page.getChildFragmentManager().getFragments().forEach(f -> guide[0] = f instanceof EPGFragment ? (EPGFragment) f : guide[0]);
        }

        // The guide's day before: each programme of it is over and has its recording.
        EPGFragment.DateItem yesterday = guide[0].dateList.get(EPGFragment.todayIndex + 1);
        guide[0].selectDate(yesterday);
        // The deadline is the first one plus five seconds, giving the day's request its own
        // allowance. yesterday.programs stays null until the reply for that date is stored.
        while (yesterday.programs == null && System.currentTimeMillis() < end + 5000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the day came back with no programmes, get(0) throws.
        EPGBean first = yesterday.programs.get(0);
        guide[0].onProgramClick(first, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected URL is plain concatenation of the base URL, "rft/record/", the programme
        // id, the date key and ".m3u8", so the base URL must itself end with a slash.
        assertEquals(portal.baseUrl() + "rft/record/" + first.getId() + "/" + yesterday.formatDateKey() + ".m3u8",
                page.audioPlayer.getPlayUrl());
    }

    @Test
    public void theGuideMovesOnWhenAProgrammeStartsBeforeTheOneOnAirEnds() throws Exception {
        ChannelBean channel = new ChannelBean();
        channel.setId("46002");
        RftListenerRadioFragment page = (RftListenerRadioFragment) ARouter.getInstance()
                .build("/rft/rftListenerRadioFragment").withInt("type", 2).withParcelable("channel", channel).navigation();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        EPGFragment[] guide = new EPGFragment[1];
        long end = System.currentTimeMillis() + 5000;
        // At least three programmes are needed, since the test rewrites the first three.
        while ((guide[0] == null || guide[0].programs.size() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            page.getChildFragmentManager().getFragments().forEach(f -> guide[0] = f instanceof EPGFragment ? (EPGFragment) f : guide[0]);
        }

        // Today's guide: the programme after the one on air started a minute ago, before that
        // one ends, and a third starts in an hour.
        List<EPGBean> today = guide[0].programs;
        // Every entry after the third is dropped, so only the three rewritten programmes remain.
        today.subList(3, today.size()).clear();
        // Worked times: the first programme runs from an hour ago to an hour ahead, the second
        // from a minute ago to thirty minutes ahead, and the third from one to two hours ahead. At
        // now, both the first and the second cover the clock.
        long now = System.currentTimeMillis();
        today.get(0).setStartTime(now - 3_600_000);
        today.get(0).setEndTime(now + 3_600_000);
        today.get(1).setStartTime(now - 60_000);
        today.get(1).setEndTime(now + 1_800_000);
        today.get(2).setStartTime(now + 3_600_000);
        today.get(2).setEndTime(now + 7_200_000);

        // The guide's timer fires at a programme's start, and again at the next one's.
        guide[0].reloadPrograms();
        guide[0].reloadPrograms();
        shadowOf(Looper.getMainLooper()).idle();

        // The selection must be the very first entry of the same list the test rewrote, the one
        // with the earliest start and the latest end.
        assertEquals(today.get(0), guide[0].programAdapter.selectedProgram);
    }
}
