/*
 * Robolectric tests for EPGFragment, hosted in a bare FragmentActivity and fed by a local
 * PortalServer. The tests read the fragment's package-visible state (programs, visiblePrograms,
 * dateList and its DateItem entries, the adapter and the RecyclerView) and call selectDate,
 * handleEPGResult and onProgramClick directly instead of through touches. The test instance itself
 * subscribes to EventBusHelper to collect the ChangeProgramEvents that clicks post. The open
 * helper fills the fragment's arguments before commitNow, so the fragment sees the channel and
 * options when its view is created, and awaitPrograms polls the main looper until the first guide
 * arrives.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.rft.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.EventBusHelper;
import portal.PortalServer;

/**
 * A channel's programme guide asks the portal for the day's programmes and lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EPGFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<FragmentActivity> controller;
    /**
     * Events in the order they were posted; JUnit makes a new test instance per test method, so
     * each test starts with an empty list.
     */
    private final List<ChangeProgramEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // Registered once the portal and the binding are in place, and unregistered first in
        // tearDown, so a finished test instance stops receiving events.
        EventBusHelper.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBusHelper.getInstance().unregister(this);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /**
     * EventBus's default POSTING mode delivers on the posting thread, so events from
     * onProgramClick are already in the list when the test asserts right after the calls.
     */
    @Subscribe
    public void onEvent(ChangeProgramEvent event) {
        events.add(event);
    }

    @Test
    public void theGuideListsTheChannelsProgrammesFromThePortal() throws Exception {
        EPGFragment fragment = open("46001", false);

        awaitPrograms(fragment);

        List<String> titles = new ArrayList<>();
        for (EPGBean program : fragment.visiblePrograms) {
            titles.add(program.getTitle());
        }
        // The seed's seven programmes of the channel, by start time from midnight.
        assertEquals(Arrays.asList("夜间重播", "早间新闻", "生活帮", "午间新闻", "电视剧：山河岁月", "城市零距离", "晚间节目"), titles);
        // The adapter shows exactly the visible list, no more and no fewer rows.
        assertEquals(titles.size(), fragment.programAdapter.getItemCount());
        // The reply is kept on today's date entry, so choosing today again asks nothing.
        EPGFragment.DateItem today = fragment.dateList.get(EPGFragment.todayIndex);
        // A non-null list on the date entry is what marks that day as already fetched.
        assertNotNull(today.programs);
        assertEquals(fragment.programs.size(), today.programs.size());
        // The first row shows the first programme's title.
        RecyclerView list = fragment.programRecycler;
        // Measure specs of 0 mean UNSPECIFIED; the layout into 1080 by 5000 px makes the
        // RecyclerView bind rows, without which findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("夜间重播", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anotherDayIsAskedForOnceAndThenShownFromItsEntry() throws Exception {
        EPGFragment fragment = open("46001", false);
        awaitPrograms(fragment);
        EPGFragment.DateItem today = fragment.dateList.get(EPGFragment.todayIndex);
        // In dateList, the entry just after today's index is the day before.
        EPGFragment.DateItem yesterday = fragment.dateList.get(EPGFragment.todayIndex + 1);

        // Yesterday's entry has no programmes yet, so choosing it starts a request, and the loop
        // waits until the entry's programs field is filled.
        fragment.selectDate(yesterday);
        long end = System.currentTimeMillis() + 5000;
        while (yesterday.programs == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull("yesterday's guide never came", yesterday.programs);
        // The fragment's current list has switched to yesterday, as its first programme's EPG date
        // equals that entry's date key.
        assertEquals(yesterday.formatDateKey(), fragment.programs.get(0).getEpgDate());
        // Going back to today takes the kept list at once, without waiting for the portal.
        fragment.selectDate(today);
        // No looper idle runs between selectDate and this check, so the switch back must happen at
        // once from today's kept list.
        assertEquals(today.formatDateKey(), fragment.programs.get(0).getEpgDate());
        assertEquals("夜间重播", fragment.visiblePrograms.get(0).getTitle());
    }

    @Test
    public void anEmptyDayOfARecordingChannelGetsTwentyFourHourlySlots() {
        // A channel opened with recording on; the empty reply below is handed to the fragment
        // directly, with no wait on the portal.
        EPGFragment fragment = open("46001", true);
        EPGResult empty = new EPGResult();
        // A successful reply whose date is today's key and whose list is empty, the case that
        // makes the fragment fill in slots of its own.
        empty.statusOK();
        empty.setDateTime(fragment.dateList.get(EPGFragment.todayIndex).formatDateKey());
        empty.setList(new ArrayList<>());

        fragment.handleEPGResult(empty);

        assertEquals(24, fragment.visiblePrograms.size());
        EPGBean nine = fragment.visiblePrograms.get(9);
        assertEquals(app.getString(R.string.highlight), nine.getTitle());
        // Each slot spans 59 × 60,000 + 59,000 = 3,599,000 ms, one second short of an hour; slot 9
        // is checked as a sample for its title and for carrying the fragment's channel id.
        assertEquals(59 * 60_000L + 59_000L, nine.getEndTime() - nine.getStartTime());
        assertEquals("46001", nine.getChannelId());
    }

    @Test
    public void choosingAProgrammeOnAirTellsThePlayerItIsLive() {
        EPGFragment fragment = open("46002", false);
        // Times are set around the current moment: onAir began a minute ago and ends in a minute,
        // past ended a minute ago.
        long now = System.currentTimeMillis();
        EPGBean onAir = new EPGBean();
        onAir.setId("p-1");
        onAir.setStartTime(now - 60_000L);
        onAir.setEndTime(now + 60_000L);
        EPGBean past = new EPGBean();
        past.setId("p-0");
        past.setStartTime(now - 120_000L);
        past.setEndTime(now - 60_000L);

        // The on-air click comes first, so events.get(0) is its event and events.get(1) the past
        // programme's.
        fragment.onProgramClick(onAir, 1);
        fragment.onProgramClick(past, 0);

        assertEquals(2, events.size());
        assertTrue(events.get(0).isLive());
        // The channel id and date index in the event are the ones open put in the fragment's
        // arguments.
        assertEquals("46002", events.get(0).getBelongToChannelId());
        assertEquals(EPGFragment.todayIndex, events.get(0).getSelectDateIdx());
        assertEquals(false, events.get(1).isLive());
    }

    private EPGFragment open(String channelId, boolean isOpenRecord) {
        EPGFragment fragment = new EPGFragment();
        // The bundle the new fragment already holds is filled in place; it has to be non-null
        // here.
        Bundle args = fragment.getArguments();
        args.putString(EPGFragment.CHANNEL_ID, channelId);
        args.putInt(EPGFragment.SELECT_IDX, EPGFragment.todayIndex);
        args.putBoolean(EPGFragment.IS_TIME_TASK, false);
        args.putBoolean(EPGFragment.IS_OPEN_RECORD, isOpenRecord);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void awaitPrograms(EPGFragment fragment) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds, running main-looper work each pass, and fails with a message
        // if no programmes arrived.
        while (fragment.programs.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the guide got no programmes", !fragment.programs.isEmpty());
    }
}
