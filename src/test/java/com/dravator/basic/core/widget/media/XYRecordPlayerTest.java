/*
 * Two XYRecordPlayer views share a vertical list in a fresh activity, and each is set up with its
 * own local clip before every test. startPlayLogic is called where the user would tap. Playback
 * goes through the shared GSYVideoManager, whose listener names the clip that plays, so the tests
 * check both each player's state and the manager. tearDown releases the manager and both players.
 */
package com.dravator.basic.core.widget.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice-message player of the comment and chat lists: a tap plays the clip, a tap on the clip
 * that plays pauses it, and starting another clip stops the one before.
 */
@RunWith(RobolectricTestRunner.class)
public class XYRecordPlayerTest {

    private Activity activity;
    private XYRecordPlayer first;
    private XYRecordPlayer second;

    @Before
    public void setUp() {
        // A minimal theme with only a theme colour code is stored on the shared AppThemeInstance
        // before either player is built.
        AppTheme theme = new Gson().fromJson("{\"style\":{\"themeColor\":{\"code\":\"bluecolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(list);
        first = new XYRecordPlayer(activity);
        second = new XYRecordPlayer(activity);
        list.addView(first, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.addView(second, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each player gets a URL, caching off and a title, but neither plays yet.
        first.setUp("http://127.0.0.1/voice/first.mp3", false, "first");
        second.setUp("http://127.0.0.1/voice/second.mp3", false, "second");
    }

    @After
    public void tearDown() {
        GSYVideoManager.releaseAllVideos();
        first.release();
        second.release();
    }

    @Test
    public void aTapPlaysTheClip() {
        // setData(12) sets the length text, which is expected below as 12 followed by a double
        // quote mark.
        first.setData(12);
        first.startPlayLogic();
        // Right after startPlayLogic the clip is only preparing; the looper has to run before it
        // reaches playing.
        assertEquals(GSYVideoView.CURRENT_STATE_PREPAREING, first.getCurrentState());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());
        assertTrue(GSYVideoManager.instance().isPlaying());
        // The manager's listener is this very player, which shows which clip the manager is
        // serving.
        assertSame(first, GSYVideoManager.instance().listener());
        // The play icon's frame animation must run while the clip plays.
        assertTrue(((AnimationDrawable) first.playIcon.getBackground()).isRunning());
        assertEquals("12\"", first.durationText.getText().toString());
    }

    @Test
    public void aTapOnThePlayingClipPausesIt() {
        first.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();

        // A second call on the clip that is playing pauses it, and the manager and the animation
        // stop with it.
        first.startPlayLogic();

        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, first.getCurrentState());
        assertFalse(GSYVideoManager.instance().isPlaying());
        assertFalse(((AnimationDrawable) first.playIcon.getBackground()).isRunning());
    }

    @Test
    public void startingAnotherClipStopsTheFirst() {
        first.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();

        second.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();

        // Starting the second clip sets the first back to NORMAL, not PAUSE, and the manager's
        // listener moves to the second.
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, first.getCurrentState());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, second.getCurrentState());
        assertSame(second, GSYVideoManager.instance().listener());
        // The first clip learnt from the bus that another one plays, so a tap on it plays again.
        first.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());
    }

    @Test
    public void aClipScrolledOffAndBackStillLearnsThatAnotherPlays() {
        first.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();
        // the list scrolls the first clip off screen and back
        ViewGroup list = (ViewGroup) first.getParent();
        // Removing and re-adding the view detaches and reattaches it, as scrolling off and back
        // would. The first clip must still hear when another clip starts, so a later tap plays it
        // instead of pausing.
        list.removeView(first);
        list.addView(first, 0);

        second.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();
        first.startPlayLogic();
        shadowOf(Looper.getMainLooper()).idle();

        // Playing rather than paused means the first clip saw the second clip start despite being
        // reattached.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());
    }
}
