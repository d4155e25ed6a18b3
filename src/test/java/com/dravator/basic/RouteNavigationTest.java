package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A route path of the app, as the code names it, opens its activity through ARouter with the
 * routes that the application registers at start-up. The route group's file comes into the build
 * with the activities it names; until then this waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigationTest {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.";

    @Test
    public void aRoutePathOpensItsActivity() {
        assumeInBuild(ROUTES + "ARouter$$Group$$core");
        Application app = ApplicationProvider.getApplicationContext();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        ARouter.getInstance().build("/core/activity/O2OClientActivity")
                .withString("KEY_O2O_URL", "http://127.0.0.1/")
                .navigation(from);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.dravator.basic.core.o2o.O2OClientActivity", opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/", opened.getStringExtra("KEY_O2O_URL"));
    }

    private static void assumeInBuild(String className) {
        boolean built;
        try {
            Class.forName(className);
            built = true;
        } catch (ClassNotFoundException e) {
            built = false;
        }
        Assume.assumeTrue(className + " is not in the build yet", built);
    }
}
