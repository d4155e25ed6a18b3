/*
 * Exercises the elder-edition home screen under Robolectric. The first test checks that opening
 * the screen writes the large font size and the aging flag to preferences and lays out six column
 * tiles with covers. It then checks that the enter button writes back the normal settings and
 * finishes the activity. The second test starts its own portal server and routes news addresses to
 * it. It clicks the first tile and follows the intent that the click starts into NewsActivity,
 * then compares that screen's listed titles.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;
import com.dravator.basic.news.NewsPortal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppContextHolder;
import cn.eltetor.BaseNewsListFragment;
import cn.eltetor.SpUtils;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * The elder edition's home: it switches the app to the large font, lists its columns, and the
 * enter button goes back to the normal font and closes it; 看新闻 opens the portal's channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElderEditionMainActivityTest {

    /**
     * Set in each setUp; this class starts no shared server, because only the second test needs
     * one.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void listsTheColumnsInLargeFontAndEnteringRestoresTheNormalFont() {
        ElderEditionMainActivity activity = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().visible().get();

        // WORD_SIZE is read with a default of 0, so 0 would mean it was never written; opening the
        // screen writes 4 and entering writes 2.
        assertEquals(4, SpUtils.getInt(app, "WORD_SIZE", 0));
        assertTrue(SpUtils.getBoolean(app, "KEY_AGING_VERSION"));
        assertEquals(6, activity.adapter.getItemCount());
        assertEquals("看新闻", activity.adapter.getItem(0));
        assertEquals("听广播", activity.adapter.getItem(1));
        // each column a tile with its cover, from the app's own pictures
        assertEquals(6, activity.recyclerView.getChildCount());
        for (int i = 0; i < 6; i++) {
            ImageView cover = activity.recyclerView.getChildAt(i).findViewById(R.id.iv_cover);
            // The size is checked first because images load asynchronously; only the drawable
            // needs waiting for.
            assertTrue(cover.getWidth() > 0 && cover.getHeight() > 0);
            NewsPortal.waitFor(() -> cover.getDrawable() != null);
        }

        // performClick runs the button's listener synchronously, so its preference writes can be
        // asserted straight after.
        activity.binding.btEnter.performClick();

        assertEquals(2, SpUtils.getInt(app, "WORD_SIZE", 0));
        assertFalse(SpUtils.getBoolean(app, "KEY_AGING_VERSION"));
        assertTrue(activity.isFinishing());
    }
    @Test
    public void watchingTheNewsOpensTheGovernmentChannelWithThePortalsNews() throws Exception {
        // This server belongs to this test alone, and the finally block stops it even when an
        // assertion fails.
        PortalServer portal = PortalServer.start(0);
        try {
            NewsPortal.connect(portal);
            NewsPortal.redirectAll(portal);
            AppContextHolder.init(app);
            // ARouter keeps the context of its first init (an earlier test's application); the
            // channel screen it opens without one starts in this test's.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // mContext is static, so it is set with a null receiver.
            context.set(null, app);
            ElderEditionMainActivity activity = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().visible().get();
            // Explicit measuring and layout at 1080×1920 px make sure child 0 exists to be
            // clicked.
            activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            activity.recyclerView.layout(0, 0, 1080, 1920);

            // 看新闻 opens the channel zhengqing, which lists the government's news.
            activity.recyclerView.getChildAt(0).performClick();
            // getNextStartedActivity removes the intent it returns, so the assignment inside the
            // lambda keeps it for the assertions; the array works around lambda capture.
            Intent[] started = new Intent[1];
            NewsPortal.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(NewsActivity.class.getName(), started[0].getComponent().getClassName());
            // Robolectric records started activities but does not launch them, so the test builds
            // NewsActivity itself from the captured intent.
            NewsActivity channel = Robolectric.buildActivity(NewsActivity.class, started[0]).setup().get();
            // Waits until fl_content holds a BaseNewsListFragment whose adapter has rows, looking
            // the fragment up again on each poll.
            NewsPortal.waitFor(() -> channel.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof BaseNewsListFragment
                    && ((BaseNewsListFragment) channel.getSupportFragmentManager().findFragmentById(R.id.fl_content)).adapter.getItemCount() > 0);
            List<String> titles = new ArrayList<>();
            for (Object item : ((BaseNewsListFragment) channel.getSupportFragmentManager().findFragmentById(R.id.fl_content)).adapter.getData()) {
                titles.add(((NewsItemBean) item).getTitle());
            }
            // List equality checks both the count and the order of the channel's news.
            assertEquals(List.of("市政府召开常务会议 部署今冬明春重点工作", "全市新增城市绿道120公里 串起十大公园"), titles);
        } finally {
            portal.stop();
        }
    }
}
