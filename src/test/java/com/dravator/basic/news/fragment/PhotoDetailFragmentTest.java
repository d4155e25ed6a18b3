/*
 * Drives a PhotoDetailFragment inside a Robolectric activity and checks which event it posts on
 * the default EventBus for a tap and for a long press. The test instance is itself the subscriber.
 * It registers before each test and unregisters after, and its two handlers append each received
 * event to one shared list, so a test can assert both the count and the type of what was posted.
 * showPicture must run before photoView is touched, since that view exists only once the fragment
 * is committed.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;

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
 * One picture of the photo gallery: a tap on it (or beside it) asks the gallery to show or hide its
 * bars, a long press asks it to offer saving the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailFragmentTest {
    /**
     * Holds received events in arrival order. JUnit makes a new instance for each test method, so
     * every test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPhotoClick(PhotoClickEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onPhotoLongClick(PhotoLongClickEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Registration has to come before any gesture, because events posted earlier would never
        // reach the list.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Without this, the default bus keeps a reference to a finished test instance and would
        // still deliver later tests' events to it.
        EventBus.getDefault().unregister(this);
    }

    private PhotoDetailFragment showPicture() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoDetailFragment fragment = new PhotoDetailFragment();
        Bundle args = new Bundle();
        args.putString("photo_detail_imgsrc", "http://127.0.0.1:9/none.jpg");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so photoView exists when this returns.
        // The idle then runs whatever the fragment posted to the main looper while it was being
        // created.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void aTapOnThePictureAsksToToggleTheBars() {
        PhotoDetailFragment fragment = showPicture();
        // No picture has arrived, so the tap lands beside it: a view tap.
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap rather than a long press.
        fragment.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        fragment.photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        // Gives tap handling that is delayed on the main looper up to one simulated second to run
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(1, events.size());
        assertEquals(PhotoClickEvent.class, events.get(0).getClass());
    }

    @Test
    public void aLongPressAsksToSaveThePicture() {
        PhotoDetailFragment fragment = showPicture();

        // performLongClick runs the view's long-click handling directly, with no touch sequence
        // and no waiting.
        fragment.photoView.performLongClick();

        assertEquals(1, events.size());
        assertEquals(PhotoLongClickEvent.class, events.get(0).getClass());
    }
}
