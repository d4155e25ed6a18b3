/*
 * Opens VRVideoActivity with a hand-built NewsArticleBean as its "data" extra, for a video on a
 * local PortalServer. It checks two things. First, once the screen has fetched the item's details,
 * its praise count and label follow the server. Second, the VRLandscapeDialog switches the
 * projection. The video's length is registered with ShadowMediaPlayer before the activity is
 * built, so the player finds media info for that address.
 */
package com.dravator.basic.news.vr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
import com.dravator.basic.news.vr.activity.VRVideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.eltetor.VrConfigProvider;
import portal.PortalServer;

/**
 * A VR video as RouteNavigator opens it for an item tagged VR: the screen asks the portal for the
 * item's details and shows its praise state; the mode dialog switches the projection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VRVideoActivityTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Test
    public void showsThePortalsPraiseStateAndSwitchesModes() {
        Application app = NewsPortal.connect(portal);
        // An empty apiSign is set on the theme that connect installed, before the screen makes any
        // request.
        AppThemeInstance.getInstance().getAppTheme().setApiSign("");
        NewsArticleBean article = new NewsArticleBean();
        article.setId("10008");
        article.setContentType(4);
        // The bean starts at 7 praises. The wait below ends only once the server's answer has
        // replaced that count with 0.
        article.setPraiseCount(7);
        String video = portal.baseUrl() + "video/10008.mp4";
        article.setMoVideoPath(video);
        // The video's length as the platform's player would read it from the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(96_000, 0));
        Intent intent = new Intent(app, VRVideoActivity.class).putExtra("data", article);
        VRVideoActivity screen = Robolectric.buildActivity(VRVideoActivity.class, intent).setup().get();
        NewsPortal.waitFor(() -> screen.article.getPraiseCount() == 0);

        // With zero praises, the label shows the word 赞 rather than a number.
        assertEquals("赞", screen.praiseCountText.getText().toString());

        screen.moreButton.performClick();
        // Idling lets the dialog fragment's transaction run, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("VRLandscapeDialog");
        dialog.getView().findViewById(R.id.vr_model_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VrConfigProvider.VR_CONFIG_ID, screen.getVRLibrary().projectionMode);

        screen.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again after the second click, so the option below is clicked on the dialog
        // shown now.
        dialog = screen.getSupportFragmentManager().findFragmentByTag("VRLandscapeDialog");
        dialog.getView().findViewById(R.id.vr_model_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(209, screen.getVRLibrary().projectionMode);
        assertEquals(101, screen.getVRLibrary().displayMode);
    }
}
