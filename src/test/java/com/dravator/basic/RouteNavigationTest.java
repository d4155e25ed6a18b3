package com.dravator.basic;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import net.dravator.scan.ScanServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.eltetor.RouteConstants;

/**
 * A route path of the app, as the code names it, reaches its target through ARouter with the
 * routes that the application registers at start-up (the route groups whose targets are in the
 * build; the activity groups come in with their activities).
 */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigationTest {

    @Test
    public void aRoutePathReachesItsService() {
        Object service = ARouter.getInstance().build(RouteConstants.SCAN_SCAN_SERVICE).navigation();
        assertTrue(String.valueOf(service), service instanceof ScanServiceImpl);
    }
}
