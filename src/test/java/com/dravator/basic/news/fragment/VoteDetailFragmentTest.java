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
 * that came with the item loads at once, and the portal stand-in's vote arrives for sharing; a
 * vote, entry or survey that came without one loads the address of the portal's detail.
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

    /** The page of that kind as the vote screen ("/news/voteDetail") hands it its extras. */
    private static <T extends androidx.fragment.app.Fragment> T open(T page, String id, int contentType, String address) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("contentId", id);
        args.putInt("contentType", contentType);
        args.putString("contentUrl", address);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void aVoteLoadsItsPageAndGetsThePortalsVote() {
        String address = portal.baseUrl() + "statics/news/detail.html?contentId=10041";
        VoteDetailFragment page = open(new VoteDetailFragment(), "10041", 8, address);
        NewsPortal.waitFor(() -> page.voteDetail != null);

        assertEquals(address, page.webView.getUrl());
        assertEquals("投票｜最美社区工作者评选", page.voteDetail.getTitle());
        // The vote doesn't offer sharing (isShare is not 1), so the share button stays hidden.
        assertEquals(View.GONE, page.rightButton.getVisibility());
    }

    @Test
    public void aVoteEntryOrSurveyWithoutAnAddressLoadsThePageThePortalNames() {
        VoteDetailFragment vote = open(new VoteDetailFragment(), "10041", 8, "");
        EntryDetailFragment entry = open(new EntryDetailFragment(), "10042", 9, "");
        SurveyDetailFragment survey = open(new SurveyDetailFragment(), "10040", 10, "");
        NewsPortal.waitFor(() -> vote.voteDetail != null && entry.entryDetail != null && survey.surveyDetail != null);

        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10041", vote.webView.getUrl());
        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10042", entry.webView.getUrl());
        assertEquals("报名｜冬季长跑节开始报名", entry.entryDetail.getTitle());
        assertEquals(portal.baseUrl() + "statics/news/detail.html?contentId=10040", survey.webView.getUrl());
        assertEquals("问卷｜您对公交线路调整的意见", survey.surveyDetail.getTitle());
    }
}
