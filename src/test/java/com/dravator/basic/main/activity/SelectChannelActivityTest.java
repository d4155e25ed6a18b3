/*
 * Builds SelectChannelActivity under Robolectric with two ChannelBean entries passed as the
 * "channel" parcelable list, finds the row whose tv_name shows 本地, clicks it, and checks that
 * exactly one ChannelSelectEvent carrying that channel was posted on the default EventBus and that
 * the activity is finishing. The test instance subscribes itself before each test and unsubscribes
 * after, so events only collects what was posted while its own test ran.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel selection: the channels handed to the screen are listed, and tapping one reports it to
 * the channel editor and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectChannelActivityTest {
    /**
     * Filled by onChannelSelect; JUnit makes a new test instance for each test method, so the list
     * starts empty every time.
     */
    private final List<ChannelSelectEvent> events = new ArrayList<>();

    @Subscribe
    public void onChannelSelect(ChannelSelectEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Registration has to come before the activity is built and clicked, otherwise the posted
        // event finds no subscriber and events stays empty.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // The default bus outlives the test, so without this it would keep this instance and
        // deliver later posts to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the name is set, because the row lookup below matches rows by their shown name alone.
     */
    private static ChannelBean channel(String name) {
        ChannelBean bean = new ChannelBean();
        bean.setName(name);
        return bean;
    }

    @Test
    public void tappingAListedChannelReportsItAndCloses() {
        ArrayList<ChannelBean> channels = new ArrayList<>();
        channels.add(channel("要闻"));
        channels.add(channel("本地"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectChannelActivity.class)
                .putParcelableArrayListExtra("channel", channels);
        SelectChannelActivity activity = Robolectric.buildActivity(SelectChannelActivity.class, intent)
                .setup().visible().get();
        // Runs the pending main-looper tasks so the RecyclerView has bound and attached its rows
        // before they are searched.
        shadowOf(Looper.getMainLooper()).idle();

        View second = null;
        // Only attached children are scanned; with two channels both fit, so 本地 is missing only if
        // no layout ran. If several rows showed that name, the last one would be taken.
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View child = activity.recyclerView.getChildAt(i);
            TextView name = child.findViewById(R.id.tv_name);
            if (name != null && "本地".contentEquals(name.getText())) {
                second = child;
            }
        }
        assertNotNull("the channel 本地 is listed", second);

        second.performClick();

        // Exactly one event, so a click that posted twice would fail here.
        assertEquals(1, events.size());
        assertEquals("本地", events.get(0).getChannelBean().getName());
        assertTrue(activity.isFinishing());
    }
}
