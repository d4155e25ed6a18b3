package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A live's web page ("/news/WebLiveDetailFragment"): it loads the address of its "web_url"
 * argument, and back leaves the page's screen instead of going back in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLiveDetailFragmentTest {

    @Test
    public void theLivesPageLoadsAndBackLeavesTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebLiveDetailFragment page = new WebLiveDetailFragment();
        Bundle args = new Bundle();
        args.putString("web_url", "http://127.0.0.1:9/live/10030.html");
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://127.0.0.1:9/live/10030.html", page.webView.getUrl());
        assertTrue(page.onBackPressed());
        assertTrue(activity.isFinishing());
    }
}
