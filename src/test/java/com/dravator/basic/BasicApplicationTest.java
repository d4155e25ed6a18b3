package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.night.NightModeView;
import com.dravator.xinhuasdk.base.XinhuaSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.eltetor.ActivityTracker;
import cn.eltetor.ForegroundManager;
import cn.eltetor.NightModeHelper;
import cn.eltetor.NightModeStore;

/**
 * The application of the manifest, BasicApplication, from its onCreate to the callbacks that it
 * registers for the app's activities.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicApplicationTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void onCreateRunsToItsEnd() {
        assertTrue(app instanceof BasicApplication);
        // ARouter was initialised with the routes registered before it: its own interceptor
        // service, which every navigation goes through, is found by its path.
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() instanceof InterceptorService);
        // The last step of onCreate: the SDK tells the application of foreground and background.
        assertSame(app, XinhuaSdk.getInstance().application);
        assertFalse(XinhuaSdk.getInstance().activityListeners.isEmpty());
    }

    @Test
    public void theAppIsInTheForegroundWhileOneOfItsActivitiesIsStarted() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ForegroundManager.getInstance().isForeground());
        assertSame(controller.get(), ActivityTracker.INSTANCE.currentActivity());

        controller.pause().stop();
        assertFalse(ForegroundManager.getInstance().isForeground());
        // Going to the background starts the page timing that the return reports.
        assertTrue(AppStatisticUtils.getInstance().pageStartTime > 0);

        controller.destroy();
        assertNull(ActivityTracker.INSTANCE.currentActivity());
    }

    @Test
    public void theAppStaysInTheForegroundUntilItsLastStartedActivityStops() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        // The first screen stops after the second has started, as when one screen opens another.
        first.pause().stop();
        assertTrue(ForegroundManager.getInstance().isForeground());
        assertSame(second.get(), ActivityTracker.INSTANCE.currentActivity());

        second.pause().stop();
        assertFalse(ForegroundManager.getInstance().isForeground());
    }

    @Test
    public void anActivityResumedInNightModeIsCoveredByTheNightOverlay() {
        NightModeStore.setNightMode(app, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View overlay = decor.findViewWithTag(NightModeHelper.NIGHT_MODE_TAG);
        assertTrue(overlay instanceof NightModeView);
        // The overlay is the decor's last child, so it draws over the content.
        assertEquals(overlay, decor.getChildAt(decor.getChildCount() - 1));
    }

    @Test
    public void anActivityResumedInDayModeHasNoNightOverlay() {
        NightModeStore.setNightMode(app, false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertNull(activity.getWindow().getDecorView().findViewWithTag(NightModeHelper.NIGHT_MODE_TAG));
    }
}
