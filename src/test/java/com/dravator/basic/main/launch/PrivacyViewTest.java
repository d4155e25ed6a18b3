/*
 * Tests PrivacyView in a plain Activity, using a portal server that is shared by the class. setUp
 * adds an interceptor to RetrofitManager that sends every request to the portal's scheme, host and
 * port, then builds the view as the activity's content. One test clicks the agree and cancel views
 * and checks that the listener hears both in order. The other taps the second link before and
 * after the view's two page addresses are set. It checks the view intent that tap starts, and that
 * a quick repeat starts nothing.
 */
package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.main.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Request;
import portal.PortalServer;

/**
 * The launcher's privacy consent (PrivacyView): agree and disagree reach the launcher's listener,
 * and the two links open their pages, the fallback address when the page doesn't answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyViewTest {

    private static PortalServer portal;

    private Activity activity;
    private PrivacyView view;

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
        // Every address (the consent pages name their own host) goes to the stand-in, which has
        // no such pages.
        HttpUrl portalUrl = HttpUrl.get(portal.baseUrl());
        // Only the scheme, host and port are swapped; the path and query stay the request's own.
        RetrofitManager.getInstance().addInterceptor2(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .scheme(portalUrl.scheme()).host(portalUrl.host()).port(portalUrl.port()).build()).build());
        });
        // setup() takes the activity through its lifecycle to resumed.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PrivacyView(activity);
        activity.setContentView(view);
    }

    @Test
    public void agreeAndDisagreeReachTheListener() {
        List<String> heard = new ArrayList<>();
        view.setOnPrivacyListener(new PrivacyView.OnPrivacyListener() {
            @Override
            public void onAgree() {
                heard.add("agree");
            }

            @Override
            public void onDisagree() {
                heard.add("disagree");
            }
        });
        view.show();
        String appName = activity.getString(R.string.app_name);
        // The consent text must include the app's name from its string resource.
        assertTrue(view.contentView.getText().toString().contains(appName));

        view.okView.performClick();
        view.cancelView.performClick();

        // The list records both calls in click order.
        assertEquals(List.of("agree", "disagree"), heard);
    }

    @Test
    public void privacyLinkOpensTheFallbackPageOnceTheCheckAnswers() throws Exception {
        // links() orders the spans by their position in the text, so index 1 is the later of the
        // two links.
        ClickableSpan privacyLink = links()[1];
        // Before the page check has answered, the link has no address and opens nothing.
        privacyLink.onClick(view.contentView);
        // getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        waitForUrls();
        // A second of looper time separates this tap from the earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        privacyLink.onClick(view.contentView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The link opens an ACTION_VIEW intent whose data string is the page address.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://res.news-portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID",
                opened.getDataString());

        // A second tap straight after is a fast click and is dropped.
        privacyLink.onClick(view.contentView);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Fails unless the text holds exactly two clickable spans, then puts the pair in text order by
     * comparing their starts.
     */
    private ClickableSpan[] links() {
        Spanned text = (Spanned) view.contentView.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        if (text.getSpanStart(spans[0]) > text.getSpanStart(spans[1])) {
            return new ClickableSpan[]{spans[1], spans[0]};
        }
        return spans;
    }

    /**
     * Polls for at most 10 seconds, measured by nanoTime, idling the main looper and sleeping 20
     * ms on each pass. Unlike the other waits, it returns without failing on timeout, leaving the
     * assertions that follow to decide.
     */
    private void waitForUrls() throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while ((view.agreementUrl == null || view.privacyUrl == null) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
