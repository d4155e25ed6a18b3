package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.news.NewsPortal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portal.PortalServer;

/**
 * A vote's page as the vote screen ("/news/voteDetail") hands it its extras: the page address
 * that came with the item loads at once, and the portal stand-in's vote arrives for sharing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoteDetailFragmentTest {

    private static PortalServer portal;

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
        NewsPortal.connect(portal);
    }

    @Test
    public void aVoteLoadsItsPageAndGetsThePortalsVote() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoteDetailFragment page = new VoteDetailFragment();
        Bundle args = new Bundle();
        args.putString("contentId", "10041");
        args.putInt("contentType", 9);
        args.putString("contentUrl", portal.baseUrl() + "statics/news/detail.html?contentId=10041");
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        NewsPortal.waitFor(() -> page.voteDetail != null);

        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10041", page.webView.getUrl());
        assertEquals("投票｜最美社区工作者评选", page.voteDetail.getTitle());
        // The vote doesn't offer sharing (isShare is not 1), so the share button stays hidden.
        assertEquals(View.GONE, page.rightButton.getVisibility());
    }
}
