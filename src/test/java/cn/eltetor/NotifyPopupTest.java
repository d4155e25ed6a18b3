/*
 * Builds a NotifyPopup on the application context with a listener that only records the name of
 * each callback, posts two states through update, and reads back what Robolectric's shadow of the
 * NotificationManager holds. The button titles are compared as ordered lists. The pending intents
 * of the last posted notification are then fired, and the recorded callback names are checked in
 * firing order.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio player's playback notification: its actions follow the play list's ends and the
 * play state, a tapped action reaches the player, and release takes the notification away.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyPopupTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * JUnit makes a new instance for each test, so this record starts empty in every test method.
     */
    private final List<String> heard = new ArrayList<>();

    private final OnControlListener player = new OnControlListener() {
        @Override
        public void onPlayPause() {
            heard.add("playPause");
        }

        @Override
        public void onOpenDetail() {
            heard.add("detail");
        }

        @Override
        public void next() {
            heard.add("next");
        }

        @Override
        public void onPrevious() {
            heard.add("previous");
        }

        @Override
        public void close() {
            heard.add("close");
        }
    };

    /**
     * Titles come out in button order, so the assertions check each button's position as well as
     * its presence.
     */
    private List<String> actionTitles(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    @Test
    public void actionsFollowTheListAndReachThePlayer() throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotifyPopup popup = new NotifyPopup(context, player);

        popup.update(true, true, false, "冬季流感高发 专家提醒做好这几点", "");
        Notification first = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("冬季流感高发 专家提醒做好这几点", shadowOf(first).getContentTitle().toString());
        // the first item of the list: no previous; playing: pause
        assertEquals(List.of("暂停", "下一条", "关闭"), actionTitles(first));

        // Index 0 is read again after the second update, so the buttons checked belong to the
        // notification shown after that update.
        popup.update(false, false, true, "本周末气温回升 适宜户外出行", "");
        Notification last = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(List.of("上一条", "播放", "关闭"), actionTitles(last));

        // Index 0 is the previous button and index 1 is play, following the list asserted just
        // above.
        last.actions[0].actionIntent.send();
        last.actions[1].actionIntent.send();
        last.contentIntent.send();
        // The sent intents only reach the listener once the main looper runs, so without this idle
        // the record would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("previous", "playPause", "detail"), heard);

        popup.release();
        // After release the manager must hold no posted notification at all.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
